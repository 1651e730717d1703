/*
 * Declares storage of one producer log entry as text, keyed by message id, transaction id and
 * topic.
 */
package com.ai.aif.msgframe.dao.interfaces;

import com.ai.aif.msgframe.common.exception.MsgFrameClientException;

public interface IMsgProducerLogDbPersistenceDAO {
    
    public void saveLogMessage(String msgId, String transactionId, String topic, String msgLogInfo)
            throws MsgFrameClientException;
}
