/*
 * Defines the handler contract for the first failure of a message send or consume.
 */
package com.ai.aif.msgframe.common.ex.exception;

import com.ai.aif.msgframe.common.message.MsgFMessage;

public interface IExceptionPersitence {
	void processException(MsgFMessage msgfmessage,String cluster_se,String currentTraceContext,Exception e)throws Exception;
}
