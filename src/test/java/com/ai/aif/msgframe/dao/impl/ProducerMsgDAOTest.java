/*
 * Tests the producer-side DAOs against tables set up before each test. They cover saving send
 * rows, reading them by transaction id, updating their state, deleting them, writing log and error
 * rows, and turning a failing statement into a MsgFrameClientException. Send rows come from one
 * helper that fixes their state to "0" and their topic to "ORDER", and stores a serialized text
 * message as the content.
 */
package com.ai.aif.msgframe.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ai.aif.msgframe.TestSupport;
import com.ai.aif.msgframe.common.bean.BOMsgErrorBean;
import com.ai.aif.msgframe.common.bean.BOMsgLogBean;
import com.ai.aif.msgframe.common.bean.BOMsgSendBean;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.message.MsgFTextMessage;
import com.ai.aif.msgframe.common.util.MsgUtil;

import org.junit.Before;
import org.junit.Test;

public class ProducerMsgDAOTest {

	@Before
	public void setUp() throws Exception {
		// Runs before every test; the exact row counts asserted below assume the tables hold only
		// what the running test wrote.
		TestSupport.createTables();
	}

	private static BOMsgSendBean sendBean(String transactionId, String text) throws Exception {
		BOMsgSendBean bean = new BOMsgSendBean();
		bean.setS_TransactionId(transactionId);
		bean.setS_State("0");
		bean.setS_Topic("ORDER");
		// Content is stored as serialized message bytes; the read-back check turns them into a
		// message again with MsgUtil.transformBean.
		bean.setS_MsgContect(MsgUtil.serializeObject(new MsgFTextMessage(text)));
		return bean;
	}

	@Test
	public void transactionRowsAreSavedReadUpdatedAndDeleted() throws Exception {
		ProducerMsgInfoDAOImpl dao = new ProducerMsgInfoDAOImpl();
		dao.saveMsg(sendBean("tx-1", "a"));
		// Two rows share tx-1 while a third uses tx-2, so the lookup, update and delete can each
		// be shown to touch only one transaction id.
		dao.saveMsg(sendBean("tx-1", "b"));
		dao.saveMsg(sendBean("tx-2", "c"));

		BOMsgSendBean[] rows = dao.getMsgInfo("tx-1");
		assertEquals(2, rows.length);
		// Rows saved under the same transaction id still get distinct message ids.
		assertTrue(rows[0].getS_MsgId() != rows[1].getS_MsgId());
		assertEquals("ORDER", rows[0].getS_Topic());
		// Expecting "a" at index 0 relies on rows coming back in the order they were saved.
		assertEquals("a", ((MsgFTextMessage) MsgUtil.transformBean(rows[0])).getText());

		dao.updateMsgInfo("tx-1", "1");
		// The update covers every tx-1 row, checked here on the second one, and leaves tx-2 at its
		// initial "0".
		assertEquals("1", dao.getMsgInfo("tx-1")[1].getS_State());
		assertEquals("0", dao.getMsgInfo("tx-2")[0].getS_State());

		dao.deleteSendMsg(rows);
		// Once no row matches, the lookup returns null rather than an empty array.
		assertNull(dao.getMsgInfo("tx-1"));
		assertEquals(1, dao.getMsgInfo("tx-2").length);
	}

	@Test
	public void logAndErrorRowsAreWritten() throws Exception {
		BOMsgLogBean log = new BOMsgLogBean();
		log.setS_MsgId(901);
		log.setS_TransactionId("tx-log");
		new ProducerMsgLogDAOImpl().saveLogMsg(new BOMsgLogBean[] { log });
		assertEquals("tx-log", TestSupport.rows("select transaction_id from MSG_LOG where msg_id = 901").get(0)[0]);

		BOMsgErrorBean error = new BOMsgErrorBean();
		error.setS_MsgId(902);
		error.setS_ExceptionInfo("rolled back");
		new ProducerMsgErrorDAOImpl().saveErrorMsg(error);
		assertEquals("rolled back", TestSupport.rows("select exception_info from MSG_ERROR where msg_id = 902").get(0)[0]);
	}

	@Test(expected = MsgFrameClientException.class)
	public void aFailingStatementGivesMsgFrameClientException() throws Exception {
		BOMsgSendBean bean = sendBean("tx-3", "d");
		// A state longer than its column makes the insert fail, and the DAO must surface that as
		// MsgFrameClientException.
		bean.setS_State("a state too long for its column");
		new ProducerMsgInfoDAOImpl().saveMsg(bean);
	}
}
