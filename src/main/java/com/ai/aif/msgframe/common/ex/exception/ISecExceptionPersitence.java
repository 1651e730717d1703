/*
 * Defines the handler contract for a second-level failure, passing the message, cluster, trace
 * context and the inner exception.
 */
package com.ai.aif.msgframe.common.ex.exception;

import com.ai.aif.msgframe.common.message.MsgFMessage;

public interface ISecExceptionPersitence {
	void processSecException(MsgFMessage msgfmessage,String cluster_se,String currentTraceContext,Exception innerException) throws Exception;
}
