/*
 * Holds the destination section of one MfConfig: shared retry, timeout and resend settings plus
 * separate topic and queue lists. The two lookups walk the lists in opposite orders. The full
 * listing puts topics first, while the by-name lookup searches queues first.
 */
package com.ai.aif.msgframe.common.bean.cfg;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Destinations implements Serializable {
	/**
	 * Set only by the constructor; there is no setter.
	 */
	private MfConfig parentCfg;
	//重试次数
	private int number;
	//超时配置
	private int timeout;
	//重发次数
	private int resendtimes;
	//重发间隔
	private int resenddelay;
	
	/**
	 * Either list may be null; both lookups below skip a list that is null or empty.
	 */
	private List<Topic> topicList;
	private List<Queue> queueList;

	public Destinations(MfConfig parentCfg) {
		this.parentCfg=parentCfg;
	}
	
	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public List<Topic> getTopicList() {
		return topicList;
	}

	public void setTopicList(List<Topic> topicList) {
		this.topicList = topicList;
	}

	public List<Queue> getQueueList() {
		return queueList;
	}

	public void setQueueList(List<Queue> queueList) {
		this.queueList = queueList;
	}

	public MfConfig getParentCfg() {
		return parentCfg;
	}
	
	public int getResendtimes() {
		return resendtimes;
	}

	public void setResendtimes(int resendtimes) {
		this.resendtimes = resendtimes;
	}

	public int getResenddelay() {
		return resenddelay;
	}

	public void setResenddelay(int resenddelay) {
		this.resenddelay = resenddelay;
	}

	/**
	 * Builds a new list on each call, topics first and then queues. Adding to it or removing from
	 * it leaves the configured lists unchanged, though its elements are the same objects.
	 */
	public List<Destination> getDestination() {
		List<Destination> list = new ArrayList<>();
		if (null != topicList && topicList.size() > 0) {
			for (Destination dest : topicList) {
				list.add(dest);
			}
		}
		if (null != queueList && queueList.size() > 0) {
			for (Destination dest : queueList) {
				list.add(dest);
			}
		}
		return list;
	}
	/**
	 * 先获取queue 列表中是否存在此destination,不存在,则获取topic列表中是否存在,都不存在则返回一个null
	 * @param name
	 * @return
	 */
	public Destination getDestination(String name) {
		Destination destination = null;
		if (null != queueList && queueList.size() > 0) {
			for (Destination destn : queueList) {
				if (destn.getName().equals(name)) {
					destination = destn;
					break;
				}
			}
		}
		// A name present in both lists yields the queue entry, and within one list the first
		// matching entry wins because of the break.
		if (null == destination) {
			if (null != topicList) {
				for (Destination destn : topicList) {
					if (destn.getName().equals(name)) {
						destination = destn;
						break;
					}
				}
			}
		}
		return destination;
	}
}
