/*
 * Message whose payload is any Serializable object, kept as given and set by constructor or
 * setter.
 */
package com.ai.aif.msgframe.common.message;

import java.io.Serializable;

public class MsgFObjectMessage extends MsgFMessage{

	private Serializable msg;

	public Serializable getMsg() {
		return msg;
	}

	public void setMsg(Serializable msg) {
		this.msg = msg;
	}
	
	public MsgFObjectMessage (Serializable msg) {
		this.msg = msg;
	}

	public MsgFObjectMessage ()
	{
		
	}
	
	
}
