/*
 * Traces messages through each conversion the library offers: a send-table row back to its MsgF
 * message, and ActiveMQ JMS messages to MsgF types. It also covers MsgF messages to bytes by type
 * code, RocketMQ messages by their messageType property, and JMS object wrapping and rebuilding
 * from bytes. Tag expressions are checked too, as is the rule that bodies which cannot be
 * serialized or read fail with MsgFrameClientException.
 */
package com.ai.aif.msgframe.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.aif.msgframe.common.bean.BOMsgSendBean;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.message.MsgFByteMessage;
import com.ai.aif.msgframe.common.message.MsgFMapMessage;
import com.ai.aif.msgframe.common.message.MsgFMessage;
import com.ai.aif.msgframe.common.message.MsgFObjectMessage;
import com.ai.aif.msgframe.common.message.MsgFTextMessage;
import com.alibaba.rocketmq.common.message.Message;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.jms.TextMessage;

import org.apache.activemq.command.ActiveMQMapMessage;
import org.apache.activemq.command.ActiveMQObjectMessage;
import org.apache.activemq.command.ActiveMQTextMessage;
import org.junit.Test;

public class MessageConversionTest {

	@Test
	public void aSendTableRowTurnsBackIntoItsMessage() throws Exception {
		MsgFTextMessage message = new MsgFTextMessage("order 42");
		message.setTag("tagA");
		BOMsgSendBean row = new BOMsgSendBean();
		// The row's content is the serialized message, so transformBean restores the id, text and
		// tag from it.
		row.setS_MsgContect(MsgUtil.serializeObject(message));

		MsgFMessage back = MsgUtil.transformBean(row);
		assertEquals(message.getMsgId(), back.getMsgId());
		assertEquals("order 42", ((MsgFTextMessage) back).getText());
		assertEquals("tagA", back.getTag());
	}

	@Test
	public void jmsMessagesBecomeMsgFMessages() throws Exception {
		ActiveMQTextMessage text = new ActiveMQTextMessage();
		text.setText("hi");
		// The msgId string property becomes the MsgF message's id.
		text.setStringProperty("msgId", "m1");
		MsgFMessage fromText = MsgUtil.transMessage(text);
		assertEquals("hi", ((MsgFTextMessage) fromText).getText());
		assertEquals("m1", fromText.getMsgId());

		ActiveMQObjectMessage object = new ActiveMQObjectMessage();
		object.setObject(Integer.valueOf(7));
		assertEquals(7, ((MsgFObjectMessage) MsgUtil.transMessage(object)).getMsg());

		Map<String, Object> body = new HashMap<String, Object>();
		body.put("k", "v");
		ActiveMQMapMessage map = new ActiveMQMapMessage();
		// A map message's body is read from its mapMsg entry.
		map.setObject("mapMsg", body);
		assertEquals("v", ((MsgFMapMessage) MsgUtil.transMessage(map)).getMapmessage().get("k"));
	}

	@Test
	public void aMsgFMessageBecomesBytesByItsTypeCode() throws Exception {
		MsgFTextMessage text = new MsgFTextMessage("abc");
		MsgFByteMessage bytes = new MsgFByteMessage();
		bytes.setBytearray(new byte[] { 1, 2 });
		MsgFObjectMessage object = new MsgFObjectMessage("payload");

		// Each MsgF subclass maps to its own type code, and that code then selects the byte
		// conversion below.
		assertEquals(Constants.MQ_MESSAGETYPE_TEXT, MessageCovertUtil.fetchMessageType(text));
		assertEquals(Constants.MQ_MESSAGETYPE_BYTE, MessageCovertUtil.fetchMessageType(bytes));
		assertEquals(Constants.MQ_MESSAGETYPE_OBJECT, MessageCovertUtil.fetchMessageType(object));
		assertEquals(Constants.MQ_MESSAGETYPE_MAP, MessageCovertUtil.fetchMessageType(new MsgFMapMessage()));

		// Text gives the bytes of its text, a byte message gives its array, and an object message
		// gives serialized bytes that toObject reads back.
		assertArrayEquals("abc".getBytes(), MsgUtil.transMessage(text, MessageCovertUtil.fetchMessageType(text)));
		assertArrayEquals(new byte[] { 1, 2 }, MsgUtil.transMessage(bytes, Constants.MQ_MESSAGETYPE_BYTE));
		assertEquals("payload", MsgUtil.toObject(MsgUtil.transMessage(object, Constants.MQ_MESSAGETYPE_OBJECT)));
	}

	@Test
	public void rocketMqMessagesConvertByTheirMessageTypeProperty() throws Exception {
		Message text = new Message("ORDER", "tagA", "hello".getBytes());
		// The messageType user property picks the MsgF type to build, and a msgId property
		// supplies the id.
		text.putUserProperty("messageType", Constants.MQ_MESSAGETYPE_TEXT);
		text.putUserProperty("msgId", "rq-1");
		MsgFMessage fromText = MessageCovertUtil.CovertToBean(text);
		assertEquals("hello", ((MsgFTextMessage) fromText).getText());
		assertEquals("rq-1", fromText.getMsgId());

		HashMap<String, String> body = new HashMap<String, String>();
		body.put("k", "v");
		// Map and object bodies must be Java-serialized, as MsgUtil.serialize does, before
		// CovertToBean can read them.
		Message map = new Message("ORDER", "tagA", MsgUtil.serialize(body));
		map.putUserProperty("messageType", Constants.MQ_MESSAGETYPE_MAP);
		assertEquals("v", ((MsgFMapMessage) MessageCovertUtil.CovertToBean(map)).getMapmessage().get("k"));

		Message object = new Message("ORDER", "tagA", MsgUtil.serialize("payload"));
		object.putUserProperty("messageType", Constants.MQ_MESSAGETYPE_OBJECT);
		assertEquals("payload", ((MsgFObjectMessage) MessageCovertUtil.CovertToBean(object)).getMsg());

		// With no messageType property the body is taken as raw bytes and a new id is made that
		// starts with g.
		Message raw = new Message("ORDER", "tagA", new byte[] { 9 });
		MsgFMessage fromRaw = MessageCovertUtil.CovertToBean(raw);
		assertArrayEquals(new byte[] { 9 }, ((MsgFByteMessage) fromRaw).getBytearray());
		assertTrue(fromRaw.getMsgId().startsWith("g"));
	}

	@Test
	public void jmsObjectMessagesWrapAndUnwrapAndRebuildFromBytes() throws Exception {
		MsgFTextMessage message = new MsgFTextMessage("wrapped");
		// transMessage is overloaded in both directions: a MsgF message goes into a JMS message
		// and comes back out with its text.
		javax.jms.Message wrapped = MessageCovertUtil.transMessage(message);
		assertEquals("wrapped", ((MsgFTextMessage) MessageCovertUtil.transMessage(wrapped)).getText());

		// ActiveMQ's messages are not java.io.Serializable; a serializable proxy stands for one that is.
		TextMessage text = (TextMessage) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { TextMessage.class }, new StoredText("stored"));
		// byteArrayToMessage deserializes the bytes and returns them as a JMS message, which here
		// answers getText through the proxy.
		javax.jms.Message rebuilt = MessageCovertUtil.byteArrayToMessage(MsgUtil.serializeObject(text));
		assertEquals("stored", ((TextMessage) rebuilt).getText());
	}

	/**
	 * The handler is Serializable so that the proxy built on it can itself be serialized; every
	 * call other than getText returns null.
	 */
	private static class StoredText implements InvocationHandler, Serializable {
		private final String text;

		StoredText(String text) {
			this.text = text;
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) {
			return "getText".equals(method.getName()) ? text : null;
		}
	}

	@Test
	public void tagExpressionsJoinTagsWithOr() {
		// Null and empty both give *, meaning every tag; a list such as a,b,c has each comma
		// replaced by ' || '.
		assertEquals("*", StringUtil.fetchTagstr(null));
		assertEquals("*", StringUtil.fetchTagstr(""));
		assertEquals("a", StringUtil.fetchTagstr("a"));
		assertEquals("a || b || c", StringUtil.fetchTagstr("a,b,c"));
	}

	@Test
	public void objectAndMapBodiesThatCannotBeConvertedFail() throws Exception {
		Map<String, Object> unserialisable = new HashMap<String, Object>();
		// A plain Object is not Serializable, so the map body cannot be converted and the error
		// comes out as MsgFrameClientException.
		unserialisable.put("k", new Object());
		try {
			MsgUtil.transMessage(new MsgFMapMessage(unserialisable), Constants.MQ_MESSAGETYPE_MAP);
			throw new AssertionError("expected MsgFrameClientException");
		} catch (MsgFrameClientException expected) {
		}

		// These bytes are not a Java serialization stream, so reading the object body fails.
		Message corrupt = new Message("ORDER", "tagA", "not an object".getBytes());
		corrupt.putUserProperty("messageType", Constants.MQ_MESSAGETYPE_OBJECT);
		// Its class lies outside the trusted packages, so it is not read.
		Message untrusted = new Message("ORDER", "tagA", MsgUtil.serialize(new MsgFTextMessage("x")));
		untrusted.putUserProperty("messageType", Constants.MQ_MESSAGETYPE_OBJECT);
		for (Message body : new Message[] { corrupt, untrusted }) {
			try {
				MessageCovertUtil.CovertToBean(body);
				throw new AssertionError("expected MsgFrameClientException");
			} catch (MsgFrameClientException expected) {
			}
		}
	}

	@Test
	public void bytesThatAreNoSerialisedMessageFail() throws Exception {
		// Both byte readers wrap the failure to deserialize in MsgFrameClientException.
		byte[] garbage = "not a message".getBytes();
		try {
			MsgUtil.deserializeBean(garbage);
			throw new AssertionError("expected MsgFrameClientException");
		} catch (MsgFrameClientException expected) {
		}
		try {
			MessageCovertUtil.byteArrayToMessage(garbage);
			throw new AssertionError("expected MsgFrameClientException");
		} catch (MsgFrameClientException expected) {
		}
	}
}
