/*
 * Base message carrying an id, routing names, a header map and the ordered-message link; the
 * subclasses add only the payload. Tag and inject info are stored as header entries.
 */
package com.ai.aif.msgframe.common.message;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MsgFMessage implements Serializable {

	private static final long serialVersionUID = 1652458659520545044L;

	/**
	 * Each instance starts with its own random UUID string unless setMsgId replaces it.
	 */
	private String msgId = UUID.randomUUID().toString();
	
    //实际发送/接收的queueName
	private String realQueueName;
	
	private String globalCenter;

    //发送/接收的物理中心
    private String center;

    //发送/接收的集群
    private String cluster;
    
    private String destination;

    private String tag;
    
    private boolean isOver;

	/**
	 * Starts empty so setTag and setInjectInfo can write at once; replacing it with setHeaderMap
	 * discards any stored tag or inject info.
	 */
	private Map<String,String> headerMap = new HashMap<String,String>(); 
	
	private boolean isNeedReturn ;
	
    private String currentTraceContext;
    
	public String getMsgId() {
		return msgId;
	}
	
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
	
    public boolean isNeedReturn() {
		return isNeedReturn;
	}

	public void setNeedReturn(boolean isNeedReturn) {
		this.isNeedReturn = isNeedReturn;
	}

	public Map<String, String> getHeaderMap() {
		return headerMap;
	}

	public void setHeaderMap(Map<String, String> headerMap) {
		this.headerMap = headerMap;
	}

	//以下为顺序消息关联关系
	private String orderMsgId ;
    /**
     * Ordered means only that orderMsgId is non-null; its value takes the form prefix$sequence,
     * e.g. "abc$1".
     */
    public boolean isOrder() {
		return this.orderMsgId!=null;
	}
    
    /**
     * "abc$1" splits on the escaped '$' into ["abc","1"] and returns true; a non-null id with no
     * '$' throws ArrayIndexOutOfBoundsException, and toString calls this too.
     */
    public boolean isStart(){
    	if(this.orderMsgId!=null){
    		return "1".equals(this.orderMsgId.split("\\$")[1]);
    	}
    	return false;
    }
    
    public boolean isOver() {
		return isOver;
	}

    
	/**
	 * Adds one to the sequence part: "abc$1" yields "abc$2"; a null id or a non-numeric sequence
	 * throws.
	 */
	public String getNextOrderMsgId(){
    	String[] strArray = this.orderMsgId.split("\\$");
    	return strArray[0]+"$"+(Integer.valueOf(strArray[1])+1);
    }

	public void setOrderMsgId(String orderMsgId) {
		this.orderMsgId = orderMsgId;
	}

	public void setOver(boolean isOver) {
		this.isOver = isOver;
	}
	//以上为顺序消息关联关系

	public String getOrderMsgId() {
		return orderMsgId;
	}
	
	public static void main(String[] args){
		MsgFMessage m = new MsgFMessage();
		
		m.getNextOrderMsgId();
	}

	public String getCurrentTraceContext() {
		return currentTraceContext;
	}

	public void setCurrentTraceContext(String currentTraceContext) {
		this.currentTraceContext = currentTraceContext;
	}
	
	/**
	 * Inject info is kept in headerMap under "publicInfo".
	 */
	public void setInjectInfo(String injectInfo){
		this.headerMap.put("publicInfo", injectInfo);
	}

	public String getInjectInfo(){
		return this.headerMap.get("publicInfo");
	}
	
	public String getRealQueueName() {
		return realQueueName;
	}

	public void setRealQueueName(String realQueueName) {
		this.realQueueName = realQueueName;
	}

	public String getGlobalCenter() {
		return globalCenter;
	}

	public void setGlobalCenter(String globalCenter) {
		this.globalCenter = globalCenter;
	}

	public String getCenter() {
		return center;
	}

	public void setCenter(String center) {
		this.center = center;
	}

	public String getCluster() {
		return cluster;
	}

	public void setCluster(String cluster) {
		this.cluster = cluster;
	}
	

	/**
	 * The tag is kept in headerMap under "region", not in the tag field.
	 */
	public String getTag() {
		return headerMap.get("region");
	}

	public void setTag(String tag) {
		headerMap.put("region",tag);
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	@Override
	public String toString() {
		return "MsgFMessage [msgId=" + msgId + ", topicName="
				+ realQueueName + ",tag="+getTag()+",center="+center+",cluster="+cluster+",destination="+destination
				+",globalCenter="+globalCenter+",currentTraceContext="+currentTraceContext+",orderMsgId="+orderMsgId+",isOver="+isOver+
				",isOrder="+isOrder()+",isStart="+isStart()+",isNeedReturn="+isNeedReturn+",orderMsgId="+orderMsgId+",headerMap="+headerMap+"]";
	}

}
