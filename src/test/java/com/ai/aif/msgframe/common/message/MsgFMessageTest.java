/*
 * Checks how an ordered message id marks the first message of a sequence and yields the next id,
 * and where the tag and inject info are stored.
 */
package com.ai.aif.msgframe.common.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class MsgFMessageTest {

	@Test
	public void orderedMessageIdsMarkTheStartAndGiveTheNextId() {
		MsgFTextMessage message = new MsgFTextMessage("hello");
		assertFalse(message.isOrder());
		assertFalse(message.isStart());

		// The part after $ is the sequence number: 1 marks the start, and the next id here raises
		// it by one, giving batch7$2.
		message.setOrderMsgId("batch7$1");
		assertTrue(message.isOrder());
		assertTrue(message.isStart());
		assertEquals("batch7$2", message.getNextOrderMsgId());

		// Once the id has moved on to $2 the message is no longer the start, and toString reports
		// isStart=false.
		message.setOrderMsgId(message.getNextOrderMsgId());
		assertFalse(message.isStart());
		assertTrue(message.toString().contains("isStart=false"));
	}

	@Test
	public void tagAndInjectInfoLiveInTheHeaderMap() {
		MsgFMapMessage message = new MsgFMapMessage(Collections.singletonMap("k", "v"));
		message.setTag("tagA");
		message.setInjectInfo("trace-1");

		// setTag stores the tag under the region key and setInjectInfo stores under publicInfo,
		// both in the same header map.
		assertEquals("tagA", message.getHeaderMap().get("region"));
		assertEquals("trace-1", message.getHeaderMap().get("publicInfo"));
		assertEquals("trace-1", message.getInjectInfo());
		assertEquals("v", message.getMapmessage().get("k"));
	}
}
