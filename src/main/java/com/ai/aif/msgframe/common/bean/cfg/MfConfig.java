/*
 * Root of the message-framework configuration. It holds scalar options, named clusters and
 * centers, the destination section, subscriptions, Kafka properties and persistence settings.
 * Destinations, Center and Subscribe keep a back-reference to their MfConfig, so the object graph
 * is cyclic and serializes as one unit. getCluster is the one method that combines parts: it
 * resolves a topic through destinations into centerList.
 */
package com.ai.aif.msgframe.common.bean.cfg;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class MfConfig implements Serializable{
	private static final long serialVersionUID = -7872732099939623841L;
	
	private String centerName;
	
	private String storageType;

    /**
     * Starts false until setLog4x is called.
     */
    private boolean log4x = false;
	
	private String orderStorage;
	// 生产者注入类名
	private String prodInjection; 

	private String warmUpClass; 

	private String logType;

	private Map<String, Cluster> clusterList;
	
	private CoreCenter coreCenter;
	
	/**
	 * Keyed by the value that a destination's getBelong returns, which is the key getCluster looks
	 * up.
	 */
	private Map<String, Center> centerList;
	
	private Destinations destinations;
	
	/**
	 * Starts as "push"; it is the only string option in this class with a preset value.
	 */
	private String consumerType = "push";
	
	private String transactionCheckListener;
	
	public String getTransactionCheckListener() {
		return transactionCheckListener;
	}

	public void setTransactionCheckListener(String transactionCheckListener) {
		this.transactionCheckListener = transactionCheckListener;
	}

	public String getConsumerType() {
		return consumerType;
	}

	public void setConsumerType(String consumerType) {
		this.consumerType = consumerType;
	}

	public Destinations getDestinations() {
		return destinations;
	}

	public String getCenterName() {
		return centerName;
	}

	public void setCenterName(String centerName) {
		this.centerName = centerName;
	}

	public void setDestinations(Destinations destinations) {
		this.destinations = destinations;
	}
	
	public Map<String, Cluster> getClusterList() {
		return clusterList;
	}

	public void setClusterList(Map<String, Cluster> clusterList) {
		this.clusterList = clusterList;
	}
	
	public Map<String, Center> getCenterList() {
		return centerList;
	}

	public void setCenterList(Map<String, Center> centerList) {
		this.centerList = centerList;
	}
	
	public CoreCenter getCoreCenter() {
		return coreCenter;
	}

	public void setCoreCenter(CoreCenter coreCenter) {
		this.coreCenter = coreCenter;
	}
	
	// 订阅消息
	private List<Subscribe> subscribeList;

	public List<Subscribe> getSubscribeList() {
		return subscribeList;
	}

	public void setSubscribeList(List<Subscribe> subscribeList) {
		this.subscribeList = subscribeList;
	}

	/**
	 * @return the storageType
	 */
	public String getStorageType() {
		return storageType;
	}

	/**
	 * @param storageType the storageType to set
	 */
	public void setStorageType(String storageType) {
		this.storageType = storageType;
	}
	
	public String getLogType() {
		return logType;
	}

	public void setLogType(String logType) {
		this.logType = logType;
	}

	/**
	 * @return the orderStorage
	 */
	public String getOrderStorage() {
		return orderStorage;
	}

	/**
	 * @param orderStorage the orderStorage to set
	 */
	public void setOrderStorage(String orderStorage) {
		this.orderStorage = orderStorage;
	}
	
	/**
	 * 获取topic所在集群名称
	 * @param topic
	 * @return
	 */
	public String getCluster(String topic){
		// Chains three lookups: the destination named topic (queues before topics), its belong
		// value as a key into centerList, and that Center's containClusters string, returned as
		// stored. Example: topic T belongs to C1, and C1 contains "k1", so the call returns "k1".
		// Both destinations and centerList must be set before calling.
		return centerList.get(destinations.getDestination(topic).getBelong()).getContainClusters();
	}
	/**
	 * Kafka producer and consumer property sets; null until setProperties is called.
	 */
	private KafkaProperties properties;

	public KafkaProperties getProperties() {
		return properties;
	}

	public void setProperties(KafkaProperties properties) {
		this.properties = properties;
	}
	private Persistence persistence;

	public Persistence getPersistence() {
		return persistence;
	}

	public void setPersistence(Persistence persistence) {
		this.persistence = persistence;
	}

    public boolean isLog4x() {
        return log4x;
    }
    public void setLog4x(boolean log4x) {
        this.log4x = log4x;
    }

	public String getWarmUpClass() {
		return warmUpClass;
	}

	public void setWarmUpClass(String warmUpClass) {
		this.warmUpClass = warmUpClass;
	}

	public String getProdInjection() {
		return prodInjection;
	}

	public void setProdInjection(String prodInjection) {
		this.prodInjection = prodInjection;
	}
}
