/*
 * Declares building the producer-side ILogPersitence from an MfConfig.
 * MsgProducerLogPersistenceFactory implements it by choosing on the configured log type.
 */
package com.ai.aif.msgframe.persistence.factory;

import com.ai.aif.msgframe.common.bean.cfg.MfConfig;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.log.msglog.ILogPersitence;

public interface IMsgProducerLogPersistenceFactory {
    public ILogPersitence createProducerLogPersist(MfConfig config) throws MsgFrameClientException;
}
