/*
 * Shared string constants naming broker types, storage and log targets, config sources, and the
 * message-type codes that are written into and read back from the "messageType" property.
 */
package com.ai.aif.msgframe.common.util;

import java.util.HashMap;
import java.util.Map;

public final class Constants {
	public final static String MQ_TYPE_ACTIVEMQ = "activemq";
	public final static String MQ_TYPE_ROCKETMQ = "rocketmq";
	public final static String MQ_TYPE_KAFKA = "kafka";
	/**
	 * Mutable static map from a string key to a Boolean flag, shared by every user of this class.
	 */
	public static Map<String,Boolean> MQ_ACTIVE_CLUSTER = new HashMap<String,Boolean>();
	
	public final static String MQ_STORAGE_DB = "db";
	public final static String MQ_STORAGE_CACHE = "cache";
	
	public final static String MQ_ORDERSTORAGE_DB = "db";
	public final static String MQ_ORDERSTORAGE_CACHE = "cache";
	
	public final static String MQ_LOGTYPE_DB = "db";
	public final static String MQ_LOGTYPE_FILE = "file";
	public final static String MQ_LOGTYPE_CLASS = "class";
	
	/**
	 * Codes for the four MsgF message kinds. MessageCovertUtil.fetchMessageType maps a message to
	 * one of them, and CovertToBean and MsgUtil.transMessage branch on them.
	 */
	public final static String MQ_MESSAGETYPE_TEXT = "1";
	public final static String MQ_MESSAGETYPE_OBJECT = "2";
	public final static String MQ_MESSAGETYPE_BYTE = "3";
	public final static String MQ_MESSAGETYPE_MAP = "4";
	
	public final static String ROCKETMQ_CONFIG_FILE = "com/ai/aif/msgframe/common/bean/parser/rocketmqConfig.xml";

	String KAFKA_FILE = "/kafka.properties";

	public final static String CONFIG_LOCAL = "local";
	public final static String CONFIG_AMBER = "amber";
	public final static String CONFIG_REMOTE = "remote";
}
