/*
 * Message whose payload is a plain string; the no-argument constructor leaves it null.
 */
package com.ai.aif.msgframe.common.message;

public class MsgFTextMessage extends MsgFMessage {

	private String text;

	public MsgFTextMessage(String text) {
		this.text = text;
	}

	public MsgFTextMessage()
	{
		
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

}
