/*
 * Holds separate producer and consumer Properties sets. Both are stored and returned by reference,
 * so changes made through a getter's result alter the held settings.
 */
package com.ai.aif.msgframe.common.bean.cfg;

import java.io.Serializable;
import java.util.Properties;

/** 从配置文件中获取kafka的properties实体类
 */
public class KafkaProperties implements Serializable {
	private Properties prducerProperties;

	private Properties consumerProperties;

	public Properties getPrducerProperties() {
		return prducerProperties;
	}

	public void setPrducerProperties(Properties prducerProperties) {
		this.prducerProperties = prducerProperties;
	}

	public Properties getConsumerProperties() {
		return consumerProperties;
	}

	public void setConsumerProperties(Properties consumerProperties) {
		this.consumerProperties = consumerProperties;
	}
}
