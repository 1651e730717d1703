/*
 * Bundles what is known about one send attempt: the message id, topic, center, the multi-cluster
 * configuration and the message itself. It also holds broker and source URLs and exception text.
 * The first group is private behind accessors, while broker_url, source_url and excep_info are
 * public as well.
 */
package com.ai.aif.msgframe.common.bean;

import com.ai.aif.msgframe.common.bean.cfg.MfConfig;
import com.ai.aif.msgframe.common.message.MsgFMessage;

import java.io.Serializable;

public class BOMsgSendLogBean implements Serializable{
	
	/**
	 * Fixes the serialized form's version, independent of the compiler-generated default.
	 */
	private static final long serialVersionUID = -7868204581594968700L;
	//消息的id
	private String msgId;
	//消息的主题名
	private String topic;
	
	private String center;
	//多集群配置
	private MfConfig mfConfig;
	
	/**
	 * Serializing this bean also serializes the referenced MfConfig graph and this message, so
	 * both must be serializable for writing to succeed.
	 */
	private MsgFMessage message;
	
	/**
	 * Public and also exposed through accessors; assignment either way has the same effect.
	 */
	public String broker_url;
	
	public String source_url;
	
	public String excep_info;

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public MfConfig getMfConfig() {
		return mfConfig;
	}

	public void setMfConfig(MfConfig mfConfig) {
		this.mfConfig = mfConfig;
	}

	public MsgFMessage getMessage() {
		return message;
	}

	public void setMessage(MsgFMessage message) {
		this.message = message;
	}

	public String getBroker_url() {
		return broker_url;
	}

	public void setBroker_url(String broker_url) {
		this.broker_url = broker_url;
	}

	public String getSource_url() {
		return source_url;
	}

	public void setSource_url(String source_url) {
		this.source_url = source_url;
	}

	public String getExcep_info() {
		return excep_info;
	}

	public void setExcep_info(String excep_info) {
		this.excep_info = excep_info;
	}

	public String getCenter() {
		return center;
	}

	public void setCenter(String center) {
		this.center = center;
	}
}
