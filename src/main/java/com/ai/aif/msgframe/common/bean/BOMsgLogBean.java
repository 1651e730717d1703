/*
 * Carries one message-log record. It has the same shape as the error record, except that it adds
 * S_SendDate and has no S_ExceptionInfo. Every field is public and is also reachable through a
 * getter and setter that only assign.
 */
package com.ai.aif.msgframe.common.bean;

import java.io.Serializable;
import java.sql.Timestamp;

/** 消息日志表
 */
public class BOMsgLogBean implements Serializable {
	/**
	 * An explicit id, so serialized log records stay compatible across rebuilds while the fields
	 * match.
	 */
	private static final long serialVersionUID = -1091528008275992271L;
	public Timestamp S_ExpireDate;
    public Timestamp S_SendDate;
    public String S_OpId;
    public String S_State;
    /**
     * Defaults to 0 when unset, because the type is the primitive long.
     */
    public long S_MsgId;
    public String S_TransactionId;
    public String S_Topic;
    public Timestamp S_CreateDate;
    /**
     * Held by reference: neither the setter nor the getter copies the byte array.
     */
    public byte[] S_MsgContect;
    
	public Timestamp getS_ExpireDate() {
		return S_ExpireDate;
	}
	public void setS_ExpireDate(Timestamp s_ExpireDate) {
		S_ExpireDate = s_ExpireDate;
	}
	public Timestamp getS_SendDate() {
		return S_SendDate;
	}
	public void setS_SendDate(Timestamp s_SendDate) {
		S_SendDate = s_SendDate;
	}
	public String getS_OpId() {
		return S_OpId;
	}
	public void setS_OpId(String s_OpId) {
		S_OpId = s_OpId;
	}
	public String getS_State() {
		return S_State;
	}
	public void setS_State(String s_State) {
		S_State = s_State;
	}
	public long getS_MsgId() {
		return S_MsgId;
	}
	public void setS_MsgId(long s_MsgId) {
		S_MsgId = s_MsgId;
	}
	public String getS_TransactionId() {
		return S_TransactionId;
	}
	public void setS_TransactionId(String s_TransactionId) {
		S_TransactionId = s_TransactionId;
	}
	public String getS_Topic() {
		return S_Topic;
	}
	public void setS_Topic(String s_Topic) {
		S_Topic = s_Topic;
	}
	public byte[] getS_MsgContect() {
		return S_MsgContect;
	}
	public void setS_MsgContect(byte[] s_MsgContect) {
		S_MsgContect = s_MsgContect;
	}
	public Timestamp getS_CreateDate() {
		return S_CreateDate;
	}
	public void setS_CreateDate(Timestamp s_CreateDate) {
		S_CreateDate = s_CreateDate;
	}
}
