/*
 * Declares building an IConsumerOrderMsgInterface from an MfConfig, with failures reported through
 * the declared MsgFrameClientException.
 */
package com.ai.aif.msgframe.persistence.factory;

import com.ai.aif.msgframe.common.bean.cfg.MfConfig;
import com.ai.aif.msgframe.common.ex.IConsumerOrderMsgInterface;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;

public interface IMsgConsumerOrderFactory {
    public IConsumerOrderMsgInterface createConsumerOrder(MfConfig config) throws MsgFrameClientException;
}
