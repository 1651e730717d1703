/*
 * Message whose payload is a raw Map, set by the constructor or the setter.
 */
package com.ai.aif.msgframe.common.message;

import java.util.Map;

public class MsgFMapMessage extends MsgFMessage{

	private Map mapmessage;

	public MsgFMapMessage(Map mapmessage) {
		this.mapmessage = mapmessage;
	}

	/**
	 * Leaves the map null until setMapmessage is called.
	 */
	public MsgFMapMessage()
	{
		
	}
	
	public Map getMapmessage() {
		return mapmessage;
	}

	public void setMapmessage(Map mapmessage) {
		this.mapmessage = mapmessage;
	}
}
