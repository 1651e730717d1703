package com.ai.aif.msgframe.persistence;

import com.ai.aif.msgframe.common.message.MsgFMessage;

/**
 * <p>
 * Title: IMsgProducerExceptionInterface.java
 * </p>
 * <p>
 * Description:生产者异常落地接口
 * </p>
 * 客户产品保证实现线程安全的接口类.<br>
 */
public interface IMsgProducerExceptionInterface {
    /**
     * The exception argument is the alert message built for the failure, not a Java exception.
     */
    void saveException(String msgId, MsgFMessage exception, String topic,
            String msgLogInfo, String producerLogInfo)
            throws Exception;
}
