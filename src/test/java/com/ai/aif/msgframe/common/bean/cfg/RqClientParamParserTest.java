/*
 * Checks the client parameters read from the bundled file, grouped by client type, and the failure
 * on malformed XML.
 */
package com.ai.aif.msgframe.common.bean.cfg;

import static org.junit.Assert.assertEquals;

import com.ai.aif.msgframe.common.exception.MsgFrameClientException;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class RqClientParamParserTest {

	@Test
	public void readsTheBundledClientParametersByClientType() {
		// allParamMap is read without any parse call from the test, and the consumer group holds
		// exactly four entries.
		assertEquals("3000", RqClientParamParser.allParamMap.get("producer").get("sendMsgTimeout"));
		assertEquals("64", RqClientParamParser.allParamMap.get("consumer").get("consumeThreadMax"));
		assertEquals(4, RqClientParamParser.allParamMap.get("consumer").size());
	}

	@Test(expected = MsgFrameClientException.class)
	public void malformedXmlGivesMsgFrameClientException() throws Exception {
		// The unclosed elements make the input malformed, and the parser must report this as
		// MsgFrameClientException.
		new RqClientParamParser().parse(new ByteArrayInputStream("<rocketmq><client>".getBytes("UTF-8")));
	}
}
