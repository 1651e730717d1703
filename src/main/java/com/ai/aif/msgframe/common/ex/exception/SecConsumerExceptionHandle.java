/*
 * Handles a second-level failure on the consumer side by logging an error line, and nothing else,
 * through this class's logger.
 */
package com.ai.aif.msgframe.common.ex.exception;

import com.ai.aif.msgframe.common.message.MsgFMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecConsumerExceptionHandle implements ISecExceptionPersitence {
	private final static Logger LOG = LoggerFactory
	.getLogger(SecConsumerExceptionHandle.class);
	@Override
	public void processSecException(MsgFMessage msgfmessage,
			String cluster_se, String currentTraceContext, Exception innerException) throws Exception {
		// Only the message id reaches the log; the cluster, trace context and inner exception are
		// dropped.
		LOG.error("SecConsumerExceptionHandle处理发送二次异常消息:"+msgfmessage.getMsgId());
	}

}
