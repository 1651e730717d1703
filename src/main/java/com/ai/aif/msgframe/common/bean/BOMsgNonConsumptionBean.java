/*
 * Holds one parked ordered-message row. DBOperationUtils fills the fields from JMS_CORRELATION_ID,
 * JMS_MESSAGE_ID, CREATE_DATE, STATE and MSG_CONTENT, and BOMsgConsumptionBean adds the consumed
 * date on top.
 */
package com.ai.aif.msgframe.common.bean;

import java.io.Serializable;
import java.sql.Timestamp;

/** 顺序消息未消费表
 */
public class BOMsgNonConsumptionBean implements Serializable {
	private static final long serialVersionUID = 3127046395561640449L;
	private String jmsCorrelationId;
	private String jmsMessageId;
	private Timestamp createDate;
	private String state;
	private byte[] msgContect;

	public String getJmsCorrelationId() {
		return jmsCorrelationId;
	}
	public void setJmsCorrelationId(String jmsCorrelationId) {
		this.jmsCorrelationId = jmsCorrelationId;
	}
	public String getJmsMessageId() {
		return jmsMessageId;
	}
	public void setJmsMessageId(String jmsMessageId) {
		this.jmsMessageId = jmsMessageId;
	}
	public Timestamp getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	/**
	 * The content array is stored and returned as the same reference, so a caller's later change
	 * to it shows in the bean.
	 */
	public byte[] getMsgContect() {
		return msgContect;
	}
	public void setMsgContect(byte[] msgContect) {
		this.msgContect = msgContect;
	}
}
