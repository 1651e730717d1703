package com.ai.aif.msgframe.persistence;

import com.ai.aif.msgframe.common.message.MsgFMessage;

/**
 * <p>
 * Title: IMsgConsumerExceptionInterface.java
 * </p>
 * <p>
 * Description:消费者消息落地接口
 * </p>
 * 客户产品保证实现线程安全的接口类.
 */
public interface IMsgConsumerExceptionInterface {
    /**
     * @param msgId
     *            消息消息ID
     * @param transactionId
     *            事务ID(与msgId一致)
     * @param exception
     *            消息系统生成了的异常告警Message对象
     * @param topic
     *            消息Topic
     * @param logInfo 日志信息(包含异常堆栈)          
     * @throws Exception
     *             模板接口实现返回异常给消息系统,消息系统可据此告警
     */
    void saveException(String msgId, String transactionId, MsgFMessage exception, String topic ,String logInfo)
            throws Exception;

}
