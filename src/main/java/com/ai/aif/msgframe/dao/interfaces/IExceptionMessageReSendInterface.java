/*
 * Declares a lookup that returns a message as MsgFMessage for a given exception id.
 */
package com.ai.aif.msgframe.dao.interfaces;

import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.message.MsgFMessage;

public interface IExceptionMessageReSendInterface {
    public MsgFMessage getExceptionById(String exceptionId)
            throws MsgFrameClientException;
}
