/*
 * Converts between the framework's MsgF messages and broker formats. A RocketMQ Message becomes a
 * MsgF message according to its "messageType" user property, and MsgF messages are wrapped as
 * ActiveMQ object messages or unwrapped from JMS object messages. Object and map bodies are
 * decoded through MsgUtil.toObject. A Java-serialized byte array can also be read back as a JMS
 * message.
 */
package com.ai.aif.msgframe.common.util;

import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.message.MsgFByteMessage;
import com.ai.aif.msgframe.common.message.MsgFMapMessage;
import com.ai.aif.msgframe.common.message.MsgFMessage;
import com.ai.aif.msgframe.common.message.MsgFObjectMessage;
import com.ai.aif.msgframe.common.message.MsgFTextMessage;
import com.alibaba.rocketmq.common.message.Message;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.UUID;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;

import org.apache.activemq.command.ActiveMQObjectMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageCovertUtil {

	private static final Logger LOG = LoggerFactory
			.getLogger(MsgFMessage.class);

	/**
	 * rocketmq 消息转 MsgFMessage
	 * @param msg
	 * @return
	 * @throws MsgFrameClientException
	 */
	public static MsgFMessage CovertToBean(Message msg) throws MsgFrameClientException {
		String messageId = null;
		// A missing msgId user property gets a new id made of "g" plus a random UUID, so the
		// returned message always carries a non-null id.
		if (msg.getUserProperty("msgId") == null) {
			messageId = "g" + UUID.randomUUID().toString();
		} else {
			messageId = msg.getUserProperty("msgId");
		}
		// Code "1" decodes the body with the platform default charset. Codes "2" and "4" go
		// through MsgUtil.toObject. Any other or missing code, including "3", falls through to the
		// byte branch, which keeps the raw body.
		if (Constants.MQ_MESSAGETYPE_TEXT.equals(msg.getUserProperty("messageType"))) {
			MsgFTextMessage tm = new MsgFTextMessage();
			tm.setText(new String(msg.getBody()));
			tm.setMsgId(messageId);
			return tm;
		} else if (Constants.MQ_MESSAGETYPE_OBJECT.equals(msg.getUserProperty("messageType"))) {
			MsgFObjectMessage om = new MsgFObjectMessage();
			om.setMsg((Serializable) MsgUtil.toObject(msg.getBody()));
			om.setMsgId(messageId);
			return om;
		} else if (Constants.MQ_MESSAGETYPE_MAP.equals(msg.getUserProperty("messageType"))) {
			MsgFMapMessage mfm = new MsgFMapMessage();
			mfm.setMapmessage((Map) MsgUtil.toObject(msg.getBody()));
			mfm.setMsgId(messageId);
			return mfm;
		} else {
			MsgFByteMessage bm=new  MsgFByteMessage();
			bm.setBytearray(msg.getBody());
			bm.setMsgId(messageId);
			return bm;
		}
	}

	/**
	 * Tests the runtime class in the order object, text, byte, map. Any other subclass, or null
	 * input, returns null.
	 */
	public static String fetchMessageType(MsgFMessage message) {
		String messageType = null;
		if (message instanceof MsgFObjectMessage) {
			messageType = Constants.MQ_MESSAGETYPE_OBJECT;
		} else if (message instanceof MsgFTextMessage) {
			messageType = Constants.MQ_MESSAGETYPE_TEXT;
		} else if (message instanceof MsgFByteMessage) {
			messageType = Constants.MQ_MESSAGETYPE_BYTE;
		} else if (message instanceof MsgFMapMessage) {
			messageType = Constants.MQ_MESSAGETYPE_MAP;
		}
		return messageType;
	}

	public static MsgFMessage transMessage(javax.jms.Message message) throws JMSException {
		// Expects an ObjectMessage whose payload is a MsgFMessage; any other JMS kind or payload
		// throws ClassCastException.
		return (MsgFMessage)((ObjectMessage)message).getObject();
	}

	public static javax.jms.Message transMessage(MsgFMessage message) throws JMSException, MsgFrameClientException {
		// Stores the whole MsgFMessage as the ActiveMQ object payload, the shape the method above
		// unwraps.
		javax.jms.ObjectMessage jmsmessage = new ActiveMQObjectMessage();
		jmsmessage.setObject(message);
		return jmsmessage;
	}

	/**
	 * 反序列化消息
	 * @param message
	 * @return
	 * @throws MsgFrameClientException
	 */
	public static javax.jms.Message byteArrayToMessage(byte[] message) throws MsgFrameClientException {
		try {
			// Reads one Java-serialized object and casts it to a JMS Message. Any failure,
			// including a wrong type, is logged and rethrown as MsgFrameClientException.
			ByteArrayInputStream sais = new ByteArrayInputStream(message);
			ObjectInputStream ois = new ObjectInputStream(sais);
			return (javax.jms.Message) ois.readObject();
		} catch (Exception e) {
			LOG.error("消息反序列化出现异常", e);
			throw new MsgFrameClientException("消息反序列化出现异常", e);
		}
	}
}
