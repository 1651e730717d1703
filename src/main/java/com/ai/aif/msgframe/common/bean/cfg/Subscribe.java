/*
 * Describes one subscription: the destination subscribed to, its belong and tag values, the
 * implementing class name, the subscribing center, and whether it is transactional. Unlike Center
 * and Destinations, the parent MfConfig comes from a setter rather than the constructor, so it
 * stays null until setParentCfg is called.
 */
package com.ai.aif.msgframe.common.bean.cfg;

import java.io.Serializable;

/**
 * 订阅关系
 *
 */
public class Subscribe implements Serializable{

	private MfConfig parentCfg;
	
	private String belong;
	//是否事务型消息
	private boolean transaction;
	
	private String tag;
	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getBelong() {
		return belong;
	}

	public void setBelong(String belong) {
		this.belong = belong;
	}

	//订阅消息的主题名
	private String subDestination;
	
	private String implclass;

	public String getSubDestination() {
		return subDestination;
	}

	public void setSubDestination(String subDestination) {
		this.subDestination = subDestination;
	}

	public String getImplclass() {
		return implclass;
	}

	public void setImplclass(String implclass) {
		this.implclass = implclass;
	}

	public MfConfig getParentCfg() {
		return parentCfg;
	}

	public void setParentCfg(MfConfig parentCfg) {
		this.parentCfg = parentCfg;
	}

	public String getSubscribeCenter() {
		return subscribeCenter;
	}

	public void setSubscribeCenter(String subscribeCenter) {
		this.subscribeCenter = subscribeCenter;
	}
	
	/**
	 * Declared after its accessors; like the other strings here, it is null until set.
	 */
	private String subscribeCenter;
	
	/**
	 * False unless setTransaction(true) has been called, since the boolean field has no
	 * initializer.
	 */
	public boolean isTransaction() {
		return transaction;
	}

	public void setTransaction(boolean transaction) {
		this.transaction = transaction;
	}
	
}
