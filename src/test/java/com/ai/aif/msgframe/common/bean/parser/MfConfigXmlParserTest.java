/*
 * Parses the bundled msgframe-config.xml by resource name, and small inline XML from streams, then
 * checks each section of the resulting MfConfig. The sections checked are cluster pool sizes and
 * URLs, the core and other centers, destinations and their lookup, subscriptions, and the Kafka
 * producer and consumer properties. Other cases cover the defaults for missing elements and the
 * error code for missing or malformed input.
 */
package com.ai.aif.msgframe.common.bean.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ai.aif.msgframe.common.bean.cfg.Cluster;
import com.ai.aif.msgframe.common.bean.cfg.CoreCenter;
import com.ai.aif.msgframe.common.bean.cfg.Destination;
import com.ai.aif.msgframe.common.bean.cfg.Destinations;
import com.ai.aif.msgframe.common.bean.cfg.MfConfig;
import com.ai.aif.msgframe.common.bean.cfg.Queue;
import com.ai.aif.msgframe.common.bean.cfg.Subscribe;
import com.ai.aif.msgframe.common.exception.ExceptionCodeEnum;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Properties;

import org.junit.Test;

public class MfConfigXmlParserTest {

	@Test
	public void loadsTheWholeConfigByResourceName() throws Exception {
		MfConfig config = new MfConfigXmlParser().initConfigFile("msgframe-config.xml");

		assertEquals("cs", config.getCenterName());
		assertEquals("db", config.getLogType());
		assertEquals("pull", config.getConsumerType());
		assertTrue(config.isLog4x());
		assertEquals("com.example.Injector", config.getProdInjection());
		assertEquals("com.example.WarmUpper", config.getWarmUpClass());
		assertEquals("com.example.CheckListener", config.getTransactionCheckListener());

		// The two persistence sections carry separate flags: exception persistence is off while
		// log persistence is on.
		assertFalse(config.getPersistence().getExceptionPersistence().isExceptionPersitence());
		assertEquals("class", config.getPersistence().getExceptionPersistence().getExceptionType());
		assertTrue(config.getPersistence().getLogPersistence().isLogPersistence());
		assertEquals("class", config.getPersistence().getLogPersistence().getLogType());
		assertEquals("com.ai.aif.msgframe.persistence.impl.MsgConsumerLogClassPersistenceImpl",
				config.getPersistence().getLogPersistence().getConsumerLogClass());

		Cluster rocketmq = config.getClusterList().get("rq1");
		assertEquals("rocketmq", rocketmq.getType());
		assertEquals(5, rocketmq.getPoolSize());
		Cluster kafka = config.getClusterList().get("kf1");
		assertEquals(2, kafka.getPoolSize());
		assertEquals(Arrays.asList("localhost:9092", "localhost:9093"), kafka.getUrlList());
		// This checks identity, not equality: each parsed cluster keeps a reference to the very
		// MfConfig that holds it.
		assertTrue(kafka.getParentCfg() == config);

		CoreCenter core = config.getCoreCenter();
		assertEquals("core", core.getName());
		// getContainClusters yields the string rq1 rather than a Cluster object.
		assertEquals("rq1", core.getContainClusters());
		assertTrue(core.isCrossCenter());
		assertEquals("CORE_TOPIC", core.getTopicList().get(0).getName());
		assertEquals("com.example.Rule", core.getTopicList().get(0).getRuleClass());
		assertEquals("core", core.getQueueList().get(0).getBelong());
		assertEquals("bj", core.getQueueList().get(0).getFromCenter());

		// The core center is held apart: the two entries are bj and cs, and only bj is
		// cross-center.
		assertEquals(2, config.getCenterList().size());
		assertTrue(config.getCenterList().get("bj").isCrossCenter());
		assertFalse(config.getCenterList().get("cs").isCrossCenter());

		Destinations destinations = config.getDestinations();
		// The declared number, 3, matches the three destinations parsed below.
		assertEquals(3, destinations.getNumber());
		assertEquals(3000, destinations.getTimeout());
		assertEquals(1000, destinations.getResenddelay());
		assertEquals(5, destinations.getResendtimes());
		assertEquals(3, destinations.getDestination().size());
		assertEquals("cs", destinations.getDestination("ORDER").getBelong());

		Subscribe subscribe = config.getSubscribeList().get(0);
		assertEquals("ORDER", subscribe.getSubDestination());
		assertEquals("com.example.Listener", subscribe.getImplclass());
		// Tags are stored unsplit, as one comma-separated string.
		assertEquals("a,b", subscribe.getTag());
		assertTrue(subscribe.isTransaction());
		assertFalse(config.getSubscribeList().get(1).isTransaction());

		Properties producer = config.getProperties().getPrducerProperties();
		Properties consumer = config.getProperties().getConsumerProperties();
		assertEquals("all", producer.getProperty("acks"));
		assertEquals("3", producer.getProperty("retries"));
		assertEquals("orders", consumer.getProperty("group.id"));
		// Each properties set holds only the two entries given in the file, with their values kept
		// as strings.
		assertEquals(2, producer.size());
		assertEquals(2, consumer.size());
	}

	@Test
	public void destinationLookupPrefersQueuesAndGivesTheClusterOfItsCenter() throws Exception {
		MfConfig config = new MfConfigXmlParser().initConfigFile("msgframe-config.xml");

		// SHARED comes back as a Queue belonging to bj, and an unknown name gives null rather than
		// an exception.
		Destination shared = config.getDestinations().getDestination("SHARED");
		assertTrue(shared instanceof Queue);
		assertEquals("bj", shared.getBelong());
		assertNull(config.getDestinations().getDestination("NONE"));

		// The cluster follows the destination's center in this file: ORDER, in center cs, gives
		// rq1, and SHARED, in center bj, gives kf1.
		assertEquals("rq1", config.getCluster("ORDER"));
		assertEquals("kf1", config.getCluster("SHARED"));
	}

	@Test
	public void aStreamWithoutKafkaClusterLeavesKafkaPropertiesUnset() throws Exception {
		// Minimal input: a center name and one cluster with neither a pool size nor URLs.
		String xml = "<msgframe><center>c1</center><clusters><cluster name=\"a\" type=\"activemq\"/></clusters></msgframe>";
		MfConfig config = new MfConfigXmlParser().initConfigFile(new ByteArrayInputStream(xml.getBytes("UTF-8")));

		assertEquals("c1", config.getCenterName());
		// With no pool size given, the cluster's pool size comes back as 2.
		assertEquals(2, config.getClusterList().get("a").getPoolSize());
		// Without a Kafka cluster the properties stay null, and without a destinations element so
		// do the destinations, while the subscription list is empty rather than null.
		assertNull(config.getProperties());
		assertNull(config.getDestinations());
		assertTrue(config.getSubscribeList().isEmpty());
	}

	@Test
	public void aMissingFileOrMalformedXmlGivesR90004() throws Exception {
		try {
			// A missing file and malformed XML both surface as R90004, so the code alone does not
			// tell them apart.
			new MfConfigXmlParser().initConfigFile("no-such-msgframe-config.xml");
			fail();
		} catch (MsgFrameClientException e) {
			assertEquals(ExceptionCodeEnum.R90004.getExceptionDesc(), e.getMessage());
		}
		try {
			new MfConfigXmlParser().initConfigFile(new ByteArrayInputStream("<msgframe>".getBytes("UTF-8")));
			fail();
		} catch (MsgFrameClientException e) {
			assertEquals(ExceptionCodeEnum.R90004.getExceptionDesc(), e.getMessage());
		}
	}

	@Test(expected = MsgFrameClientException.class)
	public void destinationsWithoutTheirNumbersFailTheParse() throws Exception {
		// The destinations element gives a timeout but none of the other numbers, and that is
		// enough to fail the parse.
		String xml = "<msgframe><destinations timeout=\"1\"><topic name=\"T\"/></destinations></msgframe>";
		new MfConfigXmlParser().initConfigFile(new ByteArrayInputStream(xml.getBytes("UTF-8")));
	}

}
