/*
 * Row of the consumed ordered-message store: every field of the parked row plus consumerDate,
 * which DBOperationUtils fills from CONSUMER_DATE.
 */
package com.ai.aif.msgframe.common.bean;

import java.sql.Timestamp;

/** 顺序消息已消费表
 */
public class BOMsgConsumptionBean extends BOMsgNonConsumptionBean {
	private static final long serialVersionUID = -4409187386025396271L;
	private Timestamp consumerDate;

	public Timestamp getConsumerDate() {
		return consumerDate;
	}
	public void setConsumerDate(Timestamp consumerDate) {
		this.consumerDate = consumerDate;
	}
}
