/*
 * Exception-persistence settings with working defaults: persistence is on and the type is "db"
 * until a setter changes them. The producer and consumer handler classes are kept only as
 * class-name strings and are null until set.
 */
package com.ai.aif.msgframe.common.bean.cfg;

import java.io.Serializable;

/** 异常处理配置
 */
public class ExceptionPersistence implements Serializable {
	// 异常是否要持久化
	private boolean isExceptionPersitence = true;
	// 异常持久化方式,默认为db
	private String exceptionType = "db";
	// 异常持久化类
	private String producerExceptionClass;
	/**
	 * The consumer-side counterpart of producerExceptionClass; it is set independently and may be
	 * null while the other is not.
	 */
	private String consumerExceptionClass;

	public boolean isExceptionPersitence() {
		return isExceptionPersitence;
	}

	public void setExceptionPersitence(boolean isExceptionPersitence) {
		this.isExceptionPersitence = isExceptionPersitence;
	}

	public String getExceptionType() {
		return exceptionType;
	}

	public void setExceptionType(String exceptionType) {
		this.exceptionType = exceptionType;
	}

	public String getProducerExceptionClass() {
		return producerExceptionClass;
	}

	public void setProducerExceptionClass(String producerExceptionClass) {
		this.producerExceptionClass = producerExceptionClass;
	}

	public String getConsumerExceptionClass() {
		return consumerExceptionClass;
	}

	public void setConsumerExceptionClass(String consumerExceptionClass) {
		this.consumerExceptionClass = consumerExceptionClass;
	}

}
