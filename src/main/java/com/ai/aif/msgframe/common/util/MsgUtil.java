/*
 * Java-serializes MsgF and JMS messages to byte arrays and back, and maps JMS message kinds and
 * type codes to and from MsgF messages. serializeObject and deserializeBean handle a whole
 * MsgFMessage. serialize and toObject handle only a payload, and toObject limits which classes it
 * will load. transMessage(MsgFMessage, String) picks the payload bytes by type code. Failures are
 * logged and rethrown as MsgFrameClientException.
 */
package com.ai.aif.msgframe.common.util;

import com.ai.aif.msgframe.common.bean.BOMsgSendBean;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.message.MsgFByteMessage;
import com.ai.aif.msgframe.common.message.MsgFMapMessage;
import com.ai.aif.msgframe.common.message.MsgFMessage;
import com.ai.aif.msgframe.common.message.MsgFObjectMessage;
import com.ai.aif.msgframe.common.message.MsgFTextMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.TextMessage;

import org.apache.activemq.util.ClassLoadingAwareObjectInputStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MsgUtil {

	private static final Logger log = LoggerFactory.getLogger(MsgUtil.class);

	/**
	 * 把消息实体对象转换为 MsgFMesasge;
	 * 
	 * @param msgSendBean
	 */
	public static MsgFMessage transformBean(BOMsgSendBean msgSendBean) throws MsgFrameClientException {
		// deserializeBean already wraps its failures, so an error caught here ends up wrapped a
		// second time.
		try {
			return deserializeBean(msgSendBean);
		} catch (Exception e) {
			log.error("对象转化为消息异常" + e);
			throw new MsgFrameClientException("对象转化为消息异常", e);
		}
	}

	/**
	 * 序列化消息对象至消息正文
	 * 
	 * @param message
	 * @return
	 */
	public static byte[] serializeObject(MsgFMessage message) throws MsgFrameClientException {
		byte[] result = null;
		try {
			// A null message returns null instead of bytes. flush pushes data still buffered in
			// the ObjectOutputStream into the byte stream before toByteArray reads it.
			if (null != message) {
				ByteArrayOutputStream saos = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(saos);
				oos.writeObject(message);
				oos.flush();
				result = saos.toByteArray();
			}
			return result;
		} catch (Exception e) {
			log.error("消息序列化出现异常", e);
			throw new MsgFrameClientException("消息序列化出现异常", e);
		}
	}

	/**
	 * 序列化消息对象至消息正文
	 *
	 * @param message
	 * @return
	 */
	public static byte[] serializeObject(Message message) throws MsgFrameClientException {
		byte[] result = null;
		try {
			// Same steps as the MsgFMessage overload, applied to a JMS message.
			if (null != message) {
				ByteArrayOutputStream saos = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(saos);
				oos.writeObject(message);
				oos.flush();
				result = saos.toByteArray();
			}
			return result;
		} catch (Exception e) {
			log.error("消息序列化出现异常", e);
			throw new MsgFrameClientException("消息序列化出现异常", e);
		}
	}

	/**
	 * 反序列化消息对象
	 * 
	 * @param msgSendBean
	 * @return
	 */
	public static MsgFMessage deserializeBean(BOMsgSendBean msgSendBean) throws MsgFrameClientException {
		try {
			// The S_MsgContect bytes must hold one serialized MsgFMessage, the form produced by
			// serializeObject(MsgFMessage).
			ByteArrayInputStream sais = new ByteArrayInputStream(msgSendBean.getS_MsgContect());
			ObjectInputStream ois = new ObjectInputStream(sais);
			return (MsgFMessage) ois.readObject();
		} catch (Exception e) {
			log.error("消息反序列化出现异常", e);
			throw new MsgFrameClientException("消息反序列化出现异常", e);
		}
	}

	/**
	 * 反序列化消息对象
	 *
	 * @param msg_content
	 * @return
	 */
	public static MsgFMessage deserializeBean(byte[] msg_content) throws MsgFrameClientException {
		try {
			// If the bytes hold an object that is not a MsgFMessage, the cast fails and the error
			// is rethrown wrapped.
			ByteArrayInputStream sais = new ByteArrayInputStream(msg_content);
			ObjectInputStream ois = new ObjectInputStream(sais);
			return (MsgFMessage) ois.readObject();
		} catch (Exception e) {
			log.error("消息反序列化出现异常", e);
			throw new MsgFrameClientException("消息反序列化出现异常", e);
		}
	}

	/**
	 * Serializes a bare payload such as an object or map body; toObject reads these bytes back.
	 */
	public static byte[] serialize(Object object) throws MsgFrameClientException {
		ObjectOutputStream oos = null;
		ByteArrayOutputStream baos = null;
		try {
			baos = new ByteArrayOutputStream();
			oos = new ObjectOutputStream(baos);
			oos.writeObject(object);
			return baos.toByteArray();
		} catch (Exception e) {
			log.error("消息序列化出现异常", e);
			throw new MsgFrameClientException("消息序列化出现异常", e);
		}
	}

	/**
	 * 反序列化消息正文; 只接受 java.util 与 ActiveMQ 信任包中的类
	 * (系统属性 org.apache.activemq.SERIALIZABLE_PACKAGES)
	 */
	public static Object toObject(byte[] bytes) throws MsgFrameClientException {

		Object obj = null;

		try {
			ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
			// This ActiveMQ stream refuses classes outside its trusted packages. Adding java.util
			// lets map bodies such as HashMap through in CovertToBean's map branch.
			ClassLoadingAwareObjectInputStream ois = new ClassLoadingAwareObjectInputStream(bis);
			ois.addTrustedPackage("java.util");
			obj = ois.readObject();
			ois.close();
			bis.close();
		} catch (IOException | ClassNotFoundException ex) {
			log.error("消息反序列化出现异常", ex);
			throw new MsgFrameClientException("消息反序列化出现异常", ex);
		}
		return obj;
	}

	/**
	 * ObjectMessage and TextMessage copy their payload, and MapMessage takes its map only from the
	 * "mapMsg" entry. Each of these copies the msgId string property. Any other JMS kind, such as
	 * a BytesMessage, returns null.
	 */
	public static MsgFMessage transMessage(javax.jms.Message message) throws JMSException {
		MsgFMessage msgFMessage = null;
		if (message instanceof ObjectMessage) {
			msgFMessage = new MsgFObjectMessage();
			ObjectMessage objMessage = (ObjectMessage) message;
			((MsgFObjectMessage)msgFMessage).setMsg(objMessage.getObject());
			msgFMessage.setMsgId(message.getStringProperty("msgId"));
		} else if (message instanceof TextMessage) {
			TextMessage textMessage = (TextMessage) message;
			msgFMessage = new MsgFTextMessage();
			((MsgFTextMessage)msgFMessage).setText(textMessage.getText());
			msgFMessage.setMsgId(message.getStringProperty("msgId"));
		} else if (message instanceof MapMessage) {
			MapMessage mapMessage = (MapMessage) message;
			msgFMessage = new MsgFMapMessage();
			msgFMessage.setMsgId(message.getStringProperty("msgId"));
			// The map is set only when "mapMsg" holds a Map; otherwise the new MsgFMapMessage is
			// returned without one.
			if (mapMessage.getObject("mapMsg") instanceof Map) {
				((MsgFMapMessage)msgFMessage).setMapmessage((Map) mapMessage.getObject("mapMsg"));
			}
		}
		return msgFMessage;
	}

	/**
	 * The type code must match the message's class or the cast throws ClassCastException; for
	 * example, "2" with a text message fails. Text bytes use the platform default charset. An
	 * unknown or null code returns null.
	 */
	public static byte[] transMessage(MsgFMessage message, String type) throws MsgFrameClientException {
		byte[] contents = null;

		if (Constants.MQ_MESSAGETYPE_OBJECT.equals(type)) {
			contents = serialize(((MsgFObjectMessage)message).getMsg());
		} else if (Constants.MQ_MESSAGETYPE_TEXT.equals(type)) {
			contents = ((MsgFTextMessage)message).getText().getBytes();
		} else if (Constants.MQ_MESSAGETYPE_BYTE.equals(type)) {
			contents = ((MsgFByteMessage)message).getBytearray();
		} else if (Constants.MQ_MESSAGETYPE_MAP.equals(type)) {
			contents = serialize(((MsgFMapMessage)message).getMapmessage());
		}

		return contents;
	}

}
