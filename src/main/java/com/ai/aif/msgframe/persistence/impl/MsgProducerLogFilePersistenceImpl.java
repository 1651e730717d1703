/*
 * Writes one line per produced message to the logger named "producer". The line records the
 * configured center, the sending center, the topic and the message id. The message argument is not
 * used.
 */
package com.ai.aif.msgframe.persistence.impl;

import com.ai.aif.msgframe.common.bean.cfg.MfConfig;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.log.msglog.ILogPersitence;
import com.ai.aif.msgframe.common.message.MsgFMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类名称: MsgProducerLogFilePersistenceImpl<br>
 * 功能描述: 生产端日志文件持久化<br>
 */
public class MsgProducerLogFilePersistenceImpl implements ILogPersitence {

    /**
     * Looked up by name, so logging configuration decides where producer lines go, separately from
     * class-named loggers.
     */
    private static final Logger producerlog = LoggerFactory.getLogger("producer");

    String centerName;//中心

    /**
     * Only the center name is taken from MfConfig.
     */
    public MsgProducerLogFilePersistenceImpl(MfConfig mfConfig) {
        centerName = mfConfig.getCenterName();
    }
    /**
     * 方法名称: processLogMessage<br>
     * 参数说明: @param topic
     * 参数说明: @param jmsMessageId
     * 参数说明: @throws MsgFrameClientException<br>
     * 返回信息: void<br>
     */
    @Override
    public void processLogMessage(String topic, String jmsMessageId, String fromCenter, MsgFMessage message) throws MsgFrameClientException {
        // For example, configured center "A", fromCenter "B", topic "t1" and id "m1" produce
        // center=A|fromCenter=B|destination=t1|MessageId=m1 at info level.
        producerlog.info("center=" + centerName + "|fromCenter=" + fromCenter + "|destination=" + topic + "|" + "MessageId=" + jmsMessageId);
    }

}
