/*
 * Defines a hook that processes an outgoing message and may reject it with a client exception.
 */
package com.ai.aif.msgframe.common.interfaces;

import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.message.MsgFMessage;

public interface IProsInjectionProcessor {
	public void process(MsgFMessage msg)throws MsgFrameClientException;
}
