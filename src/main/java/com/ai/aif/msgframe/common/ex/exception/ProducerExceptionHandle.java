package com.ai.aif.msgframe.common.ex.exception;

import com.ai.aif.msgframe.common.message.MsgFMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProducerExceptionHandle implements IExceptionPersitence {
	private final static Logger LOG = LoggerFactory
	.getLogger(ProducerExceptionHandle.class);

	@Override
	public void processException(MsgFMessage msgfmessage,String cluster_se,String currentTraceContext, Exception e)
			throws Exception {
		// Logs only the message id; the exception and other arguments are dropped.
		LOG.error("processException处理发送异常消息:"+msgfmessage.getMsgId());
	}

}
