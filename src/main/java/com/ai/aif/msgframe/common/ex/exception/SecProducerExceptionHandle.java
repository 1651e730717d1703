/*
 * Handles a second-level failure on the producer side by writing one error log entry keyed by
 * message id.
 */
package com.ai.aif.msgframe.common.ex.exception;

import com.ai.aif.msgframe.common.message.MsgFMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecProducerExceptionHandle implements ISecExceptionPersitence {
	private final static Logger LOG = LoggerFactory
	.getLogger(SecProducerExceptionHandle.class);

	@Override
	public void processSecException(MsgFMessage msgfmessage,
			String cluster_se,String currentTraceContext, Exception e)
			throws Exception {
		// The cause is not logged, so only the id links this entry back to the failure.
		LOG.error("SecProducerExceptionHandle处理发送二次异常消息:"+msgfmessage.getMsgId());
	}

}
