/*
 * Core center config: a Center built by passing null to its parent constructor, extended with the
 * core's own topic and queue lists read from the config file.
 */
package com.ai.aif.msgframe.common.bean.cfg;

import java.util.List;

/**
 * 核心中心
 */
public class CoreCenter extends Center {

	private List<Topic> topicList;
	private List<Queue> queueList;

	public CoreCenter() {
		super(null);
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
}
