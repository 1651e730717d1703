/*
 * Declares saving a producer log entry for one message. Unlike the consumer variant, it takes a
 * topic and no log text.
 */
package com.ai.aif.msgframe.persistence;

import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.message.MsgFMessage;

public interface IMsgProducerLogPersistenceInterface {
    public void saveLogMessage(String msgId, String transactionId,String topic, MsgFMessage msg)
            throws MsgFrameClientException;
}
