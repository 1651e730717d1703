/*
 * Tests that the producer and consumer log persistence factories choose a database, file or
 * named-class writer from the config's log type. The database writer stores the configured center
 * with the destination, and for the producer also the source center. The file and class writers
 * print a pipe-separated line, captured here from output. An unknown log type makes either factory
 * throw MsgFrameClientException.
 */
package com.ai.aif.msgframe.persistence.factory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ai.aif.msgframe.TestSupport;
import com.ai.aif.msgframe.common.bean.cfg.MfConfig;
import com.ai.aif.msgframe.common.bean.parser.MfConfigXmlParser;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.log.msglog.ILogPersitence;
import com.ai.aif.msgframe.common.message.MsgFTextMessage;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class LogPersistenceFactoryTest {

	private MfConfig config;

	@Before
	public void setUp() throws Exception {
		TestSupport.createTables();
		// The config is parsed again before each test, so a log type set in one test does not
		// carry into the next.
		config = new MfConfigXmlParser().initConfigFile("msgframe-config.xml");
	}

	@Test
	public void producerLogGoesToDbFileOrClassByTheConfiguredLogType() throws Exception {
		MsgProducerLogPersistenceFactory factory = new MsgProducerLogPersistenceFactory();
		// No log type is set yet, so this relies on the value in msgframe-config.xml selecting the
		// database writer; the third argument "bj" is the source center.
		factory.createProducerLogPersist(config).processLogMessage("ORDER", "p-db-1", "bj", new MsgFTextMessage("x"));
		// Columns are checked in order: "cs" is the center from the config, "ORDER" the
		// destination and "bj" the source center.
		assertArrayEquals(new Object[] { "cs", "ORDER", "bj" }, TestSupport.rows(
				"select center, destination, from_center from MSG_PRODUCER_PERSISTENCE_LOG where jms_message_id = ?",
				"p-db-1").get(0));

		config.setLogType("file");
		final ILogPersitence file = factory.createProducerLogPersist(config);
		// A null message is enough for the file writer, whose line holds only center, source
		// center, destination and message id.
		assertTrue(TestSupport.captureOutput(() -> file.processLogMessage("ORDER", "p-file-1", "bj", null))
				.contains("producer - center=cs|fromCenter=bj|destination=ORDER|MessageId=p-file-1"));

		config.setLogType("class");
		final ILogPersitence byClass = factory.createProducerLogPersist(config);
		// The class writer must be an instance of exactly the class named as producer log class in
		// the config.
		assertEquals(config.getPersistence().getLogPersistence().getProducerLogClass(), byClass.getClass().getName());
		assertTrue(TestSupport.captureOutput(() -> byClass.processLogMessage("ORDER", "p-class-1", "bj", null))
				.contains("fromCenter=bj|destination=ORDER|MessageId=p-class-1"));
	}

	@Test
	public void consumerLogGoesToDbFileOrClassByTheConfiguredLogType() throws Exception {
		MsgConsumerLogPersistenceFactory factory = new MsgConsumerLogPersistenceFactory();
		factory.createConsumerLogPersist(config).processLogMessage("ORDER", "c-db-1", "bj", new MsgFTextMessage("x"));
		// Unlike the producer row, no source center column is checked for the consumer.
		assertArrayEquals(new Object[] { "cs", "ORDER" }, TestSupport.rows(
				"select center, destination from MSG_CONSUMER_PERSISTENCE_LOG where jms_message_id = ?", "c-db-1")
				.get(0));

		config.setLogType("file");
		final ILogPersitence file = factory.createConsumerLogPersist(config);
		// The consumer file line has no fromCenter field, only center, destination and message id.
		assertTrue(TestSupport.captureOutput(() -> file.processLogMessage("ORDER", "c-file-1", "bj", null))
				.contains("consumer - center=cs|destination=ORDER|MessageId=c-file-1"));

		config.setLogType("class");
		final ILogPersitence byClass = factory.createConsumerLogPersist(config);
		assertEquals(config.getPersistence().getLogPersistence().getConsumerLogClass(), byClass.getClass().getName());
		// Here "bj", passed as the third argument, shows up as center=, unlike the producer class
		// writer's fromCenter=bj.
		assertTrue(TestSupport.captureOutput(() -> byClass.processLogMessage("ORDER", "c-class-1", "bj", null))
				.contains("center=bj|destination=ORDER|MessageId=c-class-1"));
	}

	@Test
	public void aFailedConsumerLogWriteIsReportedAsConsumerFailure() throws Exception {
		// A 300-character destination is too long for its column, so the database insert fails.
		char[] longName = new char[300];
		Arrays.fill(longName, 'T');
		try {
			new MsgConsumerLogPersistenceFactory().createConsumerLogPersist(config)
					.processLogMessage(new String(longName), "c-db-2", null, null);
			fail();
		} catch (MsgFrameClientException e) {
			// The failure must carry the fixed consumer persistence error message, not the
			// underlying database error.
			assertEquals("消费者客户端消息持久化异常", e.getMessage());
		}
	}

	@Test
	public void anUnknownLogTypeThrows() {
		// "kafka" is none of db, file or class, so each factory must throw rather than return a
		// writer.
		config.setLogType("kafka");
		try {
			new MsgProducerLogPersistenceFactory().createProducerLogPersist(config);
			fail();
		} catch (MsgFrameClientException expected) {
		}
		try {
			new MsgConsumerLogPersistenceFactory().createConsumerLogPersist(config);
			fail();
		} catch (MsgFrameClientException expected) {
		}
	}
}
