/*
 * Declares saving a log entry for one message, given its message id, transaction id, MsgFMessage
 * and log text.
 */
package com.ai.aif.msgframe.persistence;

import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.message.MsgFMessage;

public interface IMsgLogPersistenceInterface {
    public void saveLogMessage(String msgId, String transactionId, MsgFMessage msg,String logInfo)
            throws MsgFrameClientException;
}
