package com.ai.aif.msgframe.common.bean.cfg;

import java.io.Serializable;

/**
 * 容灾中心
 *
 * The parent config is fixed at construction and has no setter. crossCenter starts as false
 * unless it is set.
 */
public class Center implements Serializable{

	private static final long serialVersionUID = -2177255156739742200L;

	private MfConfig parentCfg;
	
	public Center(MfConfig parentCfg) {
		this.parentCfg=parentCfg;
	}

	public MfConfig getParentCfg() {
		return parentCfg;
	}

	//中心名称
	private String name;
	//包含集群
	private String containClusters;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getContainClusters() {
		return containClusters;
	}

	public void setContainClusters(String containClusters) {
		// This is the raw cluster list text, and it is never split here. MfConfig.getCluster
		// returns it exactly as stored.
		this.containClusters = containClusters;
	}
	
	//是否跨中心
	private boolean crossCenter=false;

	public boolean isCrossCenter() {
		return crossCenter;
	}

	public void setCrossCenter(boolean crossCenter) {
		this.crossCenter = crossCenter;
	}
	
}
