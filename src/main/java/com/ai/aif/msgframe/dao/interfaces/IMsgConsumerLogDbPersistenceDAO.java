/*
 * Declares storage of one consumer log entry, given as text along with the consumer id and topic.
 */
package com.ai.aif.msgframe.dao.interfaces;

import com.ai.aif.msgframe.common.exception.MsgFrameClientException;

public interface IMsgConsumerLogDbPersistenceDAO {

    public void saveLogMessage(String consumerId, String topic, String consumerLogInfo)
            throws MsgFrameClientException;
    
}
