/*
 * Config node for one message cluster, built by the XML parser with the MfConfig that owns it.
 * When the XML gives no pool size the parser leaves it at 2, and the URL list holds one entry per
 * listed address.
 */
package com.ai.aif.msgframe.common.bean.cfg;

import java.io.Serializable;
import java.util.List;

/**
 * 消息集群
 */
public class Cluster implements Serializable {

	private MfConfig parentCfg;
	//集群名称
	private String name;
	//集群类型
	private String type;
	//连接池大小
	private int poolSize;
	//连接地址
	private List<String> urlList;

	/**
	 * The owner is fixed here but can be replaced through setParentCfg.
	 */
	public Cluster(MfConfig parentCfg) {
		this.parentCfg = parentCfg;
	}

	public MfConfig getParentCfg() {
		return parentCfg;
	}

	public void setParentCfg(MfConfig parentCfg) {
		this.parentCfg = parentCfg;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getPoolSize() {
		return poolSize;
	}

	public void setPoolSize(int poolSize) {
		this.poolSize = poolSize;
	}

	public List<String> getUrlList() {
		return urlList;
	}

	public void setUrlList(List<String> urlList) {
		this.urlList = urlList;
	}
}
