/*
 * Drives the producer and consumer exception handlers, both the first-time and the second-time
 * ones, with one failed message. It captures their console output to check the line each one logs.
 */
package com.ai.aif.msgframe.common.ex.exception;

import static org.junit.Assert.assertTrue;

import com.ai.aif.msgframe.TestSupport;
import com.ai.aif.msgframe.common.message.MsgFTextMessage;

import org.junit.Test;

public class ExceptionHandleTest {

	@Test
	public void eachHandlerLogsTheFailedMessageIdUnderItsOwnName() throws Exception {
		final MsgFTextMessage message = new MsgFTextMessage("failed");
		final Exception cause = new Exception("broker down");
		// Standard output and standard error go to one buffer, so the lines are found whichever
		// stream the logger uses.
		String out = TestSupport.captureOutput(() -> {
			new ProducerExceptionHandle().processException(message, "rq1", null, cause);
			new ConsumerExceptionHandle().processException(message, "rq1", null, cause);
			new SecProducerExceptionHandle().processSecException(message, "rq1", null, cause);
			new SecConsumerExceptionHandle().processSecException(message, "rq1", null, cause);
		});
		// Each expected line is the handler's class name, a dash, the handler's own phrase and
		// then the message id.
		assertTrue(out.contains(ProducerExceptionHandle.class.getName() + " - processException处理发送异常消息:"
				+ message.getMsgId()));
		assertTrue(out.contains(ConsumerExceptionHandle.class.getName() + " - ConsumerExceptionHandle处理发送异常消息:"
				+ message.getMsgId()));
		assertTrue(out.contains(SecProducerExceptionHandle.class.getName() + " - SecProducerExceptionHandle处理发送二次异常消息:"
				+ message.getMsgId()));
		assertTrue(out.contains(SecConsumerExceptionHandle.class.getName() + " - SecConsumerExceptionHandle处理发送二次异常消息:"
				+ message.getMsgId()));
	}
}
