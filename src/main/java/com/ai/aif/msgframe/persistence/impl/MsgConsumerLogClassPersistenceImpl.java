/*
 * Prints one line per consumed message to standard output, as center=…|destination=…|MessageId=….
 * The message argument is not used.
 */
package com.ai.aif.msgframe.persistence.impl;

import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.log.msglog.ILogPersitence;
import com.ai.aif.msgframe.common.message.MsgFMessage;

/**
 * 类名称: MsgConsumerLogClassPersistenceImpl<br>
 * 功能描述: 消费端消息日志类持久化<br>
 */
public class MsgConsumerLogClassPersistenceImpl implements ILogPersitence {

    /**
     * 方法名称: processLogMessage<br>
     * 参数说明: @param topic
     * 参数说明: @param jmsMessageId<br>
     * 返回信息: void<br>
     */
    @Override
    public void processLogMessage(String topic, String jmsMessageId, String center, MsgFMessage message) throws MsgFrameClientException {
        // The center argument is printed as given, because this class takes no configuration.
        System.out.println("center=" + center + "|" + "destination=" + topic + "|" + "MessageId=" + jmsMessageId);
    }

}
