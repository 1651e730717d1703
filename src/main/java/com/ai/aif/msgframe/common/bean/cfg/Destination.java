/*
 * Fields shared by topic and queue config nodes, each created with the Destinations section that
 * contains it. In the bundled config, belong names the center whose cluster MfConfig.getCluster
 * returns.
 */
package com.ai.aif.msgframe.common.bean.cfg;

import java.io.Serializable;

/**
 * Topic与Queue的公共定义
 */
public class Destination implements Serializable {

	private Destinations parentCfg;
	//名称
	private String name;
	//来源中心
	private String fromCenter;
	//所属中心
	private String belong;
	//规则类
	private String ruleClass;

	public Destination(Destinations parentCfg) {
		this.parentCfg = parentCfg;
	}

	/**
	 * There is no setter, so the owning section is fixed at construction.
	 */
	public Destinations getParentCfg() {
		return parentCfg;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFromCenter() {
		return fromCenter;
	}

	public void setFromCenter(String fromCenter) {
		this.fromCenter = fromCenter;
	}

	public String getBelong() {
		return belong;
	}

	public void setBelong(String belong) {
		this.belong = belong;
	}

	public String getRuleClass() {
		return ruleClass;
	}

	public void setRuleClass(String ruleClass) {
		this.ruleClass = ruleClass;
	}
}
