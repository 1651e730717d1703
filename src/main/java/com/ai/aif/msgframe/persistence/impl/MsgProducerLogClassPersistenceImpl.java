package com.ai.aif.msgframe.persistence.impl;

import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.log.msglog.ILogPersitence;
import com.ai.aif.msgframe.common.message.MsgFMessage;

/**
 * 类名称: MsgProducerLogClassPersistenceImpl<br>
 * 功能描述: 生产端消息日志类持久化<br>
 */
public class MsgProducerLogClassPersistenceImpl implements ILogPersitence {

    /**
     * No constructor sets this field, so centerName is always null in the output.
     */
    String centerName;//中心

    /**
     * 方法名称: processLogMessage<br>
     * 参数说明: @param topic
     * 参数说明: @param jmsMessageId
     * 参数说明: @throws MsgFrameClientException<br>
     * 返回信息: void<br>
     */
    @Override
    public void processLogMessage(String topic, String jmsMessageId, String fromCenter, MsgFMessage message) throws MsgFrameClientException {
        System.out.println("center=" + centerName + "|" + "fromCenter=" + fromCenter + "|" + "destination=" + topic + "|" + "MessageId=" + jmsMessageId);
    }
}
