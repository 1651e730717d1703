/*
 * Defines how a log line, its creation time, public info and the related message are persisted.
 */
package com.ai.aif.msgframe.common.log.msglog;

import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.message.MsgFMessage;

public interface ILogPersitence {
	void processLogMessage(String logMessage,String createTime,String publicInfo,MsgFMessage msgMessage)  throws MsgFrameClientException;
}
