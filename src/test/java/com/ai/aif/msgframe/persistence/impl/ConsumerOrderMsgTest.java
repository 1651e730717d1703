/*
 * Tests storage for ordered consumer messages. A message that cannot be consumed yet is parked
 * under its correlation id, then moved to a consumed record keyed by its JMS message id, then
 * deleted. A message can also be saved as consumed directly, and consumed records older than two
 * days are purged. The factory picks the database implementation for "db", returns null for
 * "cache" and throws for "file".
 */
package com.ai.aif.msgframe.persistence.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ai.aif.msgframe.TestSupport;
import com.ai.aif.msgframe.common.bean.BOMsgConsumptionBean;
import com.ai.aif.msgframe.common.bean.BOMsgNonConsumptionBean;
import com.ai.aif.msgframe.common.bean.cfg.MfConfig;
import com.ai.aif.msgframe.common.ex.IConsumerOrderMsgInterface;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.message.MsgFObjectMessage;
import com.ai.aif.msgframe.common.message.MsgFTextMessage;
import com.ai.aif.msgframe.common.util.MsgUtil;
import com.ai.aif.msgframe.dao.impl.ConsumptionOrderMsgDAOImpl;

import java.sql.Timestamp;
import java.util.ArrayList;

import javax.jms.JMSException;

import org.junit.Before;
import org.junit.Test;

public class ConsumerOrderMsgTest {

	/**
	 * JUnit builds a new test instance for each test method, so each test starts with its own
	 * empty config.
	 */
	private MfConfig config = new MfConfig();

	@Before
	public void setUp() throws Exception {
		TestSupport.createTables();
	}

	@Test
	public void aParkedMessageMovesToConsumed() throws Exception {
		config.setOrderStorage("db");
		IConsumerOrderMsgInterface order = new MsgConsumerOrderFactoryImpl().createConsumerOrder(config);
		MsgFTextMessage message = new MsgFTextMessage("second");
		// The order id is checked later to survive serialization into the parked row.
		message.setOrderMsgId("o1$2");
		order.saveNonConsumptionInfo(message, "corr-1", "jms-1");

		BOMsgNonConsumptionBean parked = order.getNonConsumptionInfo("corr-1");
		assertEquals("jms-1", parked.getJmsMessageId());
		assertEquals("o1$2", MsgUtil.deserializeBean(parked.getMsgContect()).getOrderMsgId());

		// Moving removes the parked row and creates a consumed row keyed by the JMS id; that row
		// keeps the correlation id and gains a consumer date.
		order.moveConsumptionInfo("corr-1");
		assertNull(order.getNonConsumptionInfo("corr-1"));
		BOMsgConsumptionBean consumed = order.getConsumptionInfo("jms-1");
		assertEquals("corr-1", consumed.getJmsCorrelationId());
		assertNotNull(consumed.getConsumerDate());

		order.deleteConsumptionInfo("jms-1");
		assertNull(order.getConsumptionInfo("jms-1"));
	}

	@Test
	public void aMessageThatCannotBeParkedFails() throws Exception {
		// A plain Object is not Serializable, so serializing this list fails, and the save must
		// report a JMSException.
		ArrayList<Object> unserialisable = new ArrayList<Object>();
		unserialisable.add(new Object());
		try {
			new ConsumerOrderMsgImpl().saveNonConsumptionInfo(new MsgFObjectMessage(unserialisable), "corr-3", "jms-3");
			fail();
		} catch (JMSException expected) {
		}
	}

	@Test
	public void consumedRecordsAreSavedReadAndPurgedAfterTwoDays() throws Exception {
		IConsumerOrderMsgInterface order = new ConsumerOrderMsgImpl();
		order.saveConsumptionInfo(new MsgFTextMessage("done"), "corr-2", "jms-2");
		// A record saved straight into the consumed table gets state "1".
		assertEquals("1", order.getConsumptionInfo("jms-2").getState());

		ConsumptionOrderMsgDAOImpl dao = new ConsumptionOrderMsgDAOImpl();
		BOMsgConsumptionBean old = new BOMsgConsumptionBean();
		old.setJmsMessageId("jms-old");
		// 3 × 24 × 3600 × 1000 = 259,200,000 ms, three days back, so this row falls past the
		// two-day purge cutoff.
		old.setConsumerDate(new Timestamp(System.currentTimeMillis() - 3L * 24 * 3600 * 1000));
		dao.saveConsumptionInfo(old);
		dao.deleteConsumerMsg();

		assertNull(dao.getConsumptionInfo("jms-old"));
		// The row saved moments ago is newer than the cutoff and survives the purge.
		assertNotNull(dao.getConsumptionInfo("jms-2"));
	}

	@Test
	public void theFactoryRefusesAnUnknownOrderStorage() throws Exception {
		config.setOrderStorage("cache");
		// "cache" yields null instead of an exception, while "file" below must throw.
		assertNull(new MsgConsumerOrderFactoryImpl().createConsumerOrder(config));
		config.setOrderStorage("file");
		try {
			new MsgConsumerOrderFactoryImpl().createConsumerOrder(config);
			fail();
		} catch (MsgFrameClientException expected) {
		}
	}
}
