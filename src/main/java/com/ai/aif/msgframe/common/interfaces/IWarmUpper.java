/*
 * Defines a step that prepares a component before use.
 */
package com.ai.aif.msgframe.common.interfaces;

import com.ai.aif.msgframe.common.exception.MsgFrameClientException;

public interface IWarmUpper {

	void warmup() throws MsgFrameClientException;
}
