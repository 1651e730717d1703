/*
 * Tests the producer and consumer exception writers. A producer send failure is stored with the
 * configured center, the destination, a description cut to 3000 characters and the serialized
 * message. A consumer failure is stored and then read back through the resend DAO as an equal
 * message. The consumer exception DAO's main method writes a row whose message id and destination
 * are both "test".
 */
package com.ai.aif.msgframe.persistence.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ai.aif.msgframe.TestSupport;
import com.ai.aif.msgframe.common.bean.cfg.MfConfig;
import com.ai.aif.msgframe.common.message.MsgFTextMessage;
import com.ai.aif.msgframe.common.util.MsgUtil;
import com.ai.aif.msgframe.dao.impl.ExceptionMessageReSendDAOImpl;
import com.ai.aif.msgframe.dao.impl.MsgConsumerExceptionDAOImpl;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class ExceptionPersistenceTest {

	private MfConfig config = new MfConfig();

	@Before
	public void setUp() throws Exception {
		TestSupport.createTables();
		// Both writers copy this center name into their center column.
		config.setCenterName("cs");
	}

	@Test
	public void aProducerSendFailureIsStoredWithItsTextCutTo3000Characters() throws Exception {
		// A 3500-character trace goes in, and exactly the first 3000 characters must be stored.
		char[] trace = new char[3500];
		Arrays.fill(trace, 'x');
		new MsgProducerExceptionImpl(config).saveException("pe-1", new MsgFTextMessage("lost"), "ORDER", "log",
				new String(trace));

		Object[] row = TestSupport.rows("select center, destination, exception_description, msg_content "
				+ "from MSG_PRODUCER_EXCEPTION where message_id = ?", "pe-1").get(0);
		assertEquals("cs", row[0]);
		assertEquals("ORDER", row[1]);
		assertEquals(3000, ((String) row[2]).length());
		// The content column comes back as raw bytes, which deserialize to the original message.
		assertEquals("lost", ((MsgFTextMessage) MsgUtil.deserializeBean((byte[]) row[3])).getText());
	}

	@Test
	public void aConsumerFailureIsStoredAndReadBackForResending() throws Exception {
		MsgFTextMessage message = new MsgFTextMessage("retry me");
		new MsgConsumerExceptionImpl(config).saveException("ce-1", "jms-ce-1", message, "ORDER", "boom");

		ExceptionMessageReSendDAOImpl resend = new ExceptionMessageReSendDAOImpl();
		MsgFTextMessage back = (MsgFTextMessage) resend.getExceptionById("ce-1");
		assertEquals("retry me", back.getText());
		// The round trip keeps the message's own id as well as its text.
		assertEquals(message.getMsgId(), back.getMsgId());
		assertEquals("cs", TestSupport.rows("select center from MSG_CONSUMER_EXCEPTION where message_id = ?", "ce-1")
				.get(0)[0]);
		// An id with no stored exception gives null rather than an error.
		assertNull(resend.getExceptionById("no-such-id"));
	}

	@Test
	public void theConsumerExceptionDaoMainWritesItsTestRow() throws Exception {
		MsgConsumerExceptionDAOImpl.main(new String[0]);
		assertEquals("test", TestSupport.rows("select destination from MSG_CONSUMER_EXCEPTION where message_id = ?",
				"test").get(0)[0]);
	}
}
