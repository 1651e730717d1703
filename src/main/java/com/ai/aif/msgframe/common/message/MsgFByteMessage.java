/*
 * Message whose body is a raw byte array, stored and returned as the same reference.
 */
package com.ai.aif.msgframe.common.message;

public class MsgFByteMessage extends MsgFMessage {

	private byte[] bytearray;

	public byte[] getBytearray() {
		return bytearray;
	}

	public void setBytearray(byte[] bytearray) {
		this.bytearray = bytearray;
	}
}
