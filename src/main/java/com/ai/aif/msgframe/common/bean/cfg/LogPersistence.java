/*
 * Log-persistence settings, off by default, unlike the exception settings, which start enabled.
 * The log type and the producer and consumer class names stay null until set and are held only as
 * strings.
 */
package com.ai.aif.msgframe.common.bean.cfg;

import java.io.Serializable;

/** 消息日志配置
 */
public class LogPersistence implements Serializable {
	// 是否要记录日志
	private boolean isLogPersistence = false;
	// 持久化日志类型
	private String logType;
	// 持久化日志类
	private String producerLogClass;
	/**
	 * Set independently of producerLogClass; either one may be null.
	 */
	private String consumerLogClass;

	public boolean isLogPersistence() {
		return isLogPersistence;
	}

	public void setLogPersistence(boolean isLogPersistence) {
		this.isLogPersistence = isLogPersistence;
	}

	public String getLogType() {
		return logType;
	}

	public void setLogType(String logType) {
		this.logType = logType;
	}

	public String getProducerLogClass() {
		return producerLogClass;
	}

	public void setProducerLogClass(String producerLogClass) {
		this.producerLogClass = producerLogClass;
	}

	public String getConsumerLogClass() {
		return consumerLogClass;
	}

	public void setConsumerLogClass(String consumerLogClass) {
		this.consumerLogClass = consumerLogClass;
	}
}
