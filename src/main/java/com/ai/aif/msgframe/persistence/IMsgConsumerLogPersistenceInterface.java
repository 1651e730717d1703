/*
 * Declares saving a consumer log entry for one message from its ids, the MsgFMessage and the log
 * text.
 */
package com.ai.aif.msgframe.persistence;

import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.message.MsgFMessage;

public interface IMsgConsumerLogPersistenceInterface {
    public void saveLogMessage(String msgId, String transactionId, MsgFMessage msg, String consumerLogInfo) throws MsgFrameClientException;
}
