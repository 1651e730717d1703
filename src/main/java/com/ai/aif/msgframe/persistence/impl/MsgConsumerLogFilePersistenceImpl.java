/*
 * Writes one line per consumed message to the logger named "consumer". The line uses the center
 * name taken from MfConfig at construction, together with the topic and message id, so where it
 * ends up depends on how logging routes that name.
 */
package com.ai.aif.msgframe.persistence.impl;

import com.ai.aif.msgframe.common.bean.cfg.MfConfig;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.log.msglog.ILogPersitence;
import com.ai.aif.msgframe.common.message.MsgFMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类名称: MsgConsumerLogFilePersistenceImpl<br>
 * 功能描述: 消费端日志文件持久化<br>
 */
public class MsgConsumerLogFilePersistenceImpl implements ILogPersitence {

    /**
     * The logger is looked up by name rather than by class, so logging configuration can send it
     * to its own output.
     */
    private static final Logger consumerlog = LoggerFactory.getLogger("consumer");

    String centerName;

    /**
     * Only the center name is taken from the configuration.
     */
    public MsgConsumerLogFilePersistenceImpl(MfConfig mfConfig) {
        centerName = mfConfig.getCenterName();
    }

    /**
     * 方法名称: processLogMessage<br>
     * 参数说明: @param topic
     * 参数说明: @param jmsMessageId<br>
     * 返回信息: void<br>
     */
    @Override
    public void processLogMessage(String topic, String jmsMessageId, String center, MsgFMessage message) throws MsgFrameClientException {

        // The center argument is ignored in favour of the configured centerName. For example,
        // center "A", topic "t1" and id "m1" give center=A|destination=t1|MessageId=m1 when the
        // configured name is "A".
        consumerlog.info("center=" + centerName + "|" + "destination=" + topic + "|" + "MessageId=" + jmsMessageId);

    }

}
