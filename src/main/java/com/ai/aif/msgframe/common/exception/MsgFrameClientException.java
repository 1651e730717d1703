/*
 * Checked exception carrying an optional string code next to the message; the enum-based
 * constructors fill both from an ExceptionCodeEnum constant.
 */
package com.ai.aif.msgframe.common.exception;

public class MsgFrameClientException extends Exception {
	
	private static final long serialVersionUID = -6038427492533316043L;
	
	private String code;

	/**
	 * Code becomes the constant's name, e.g. "R20001", and the message becomes its description.
	 */
	public MsgFrameClientException(ExceptionCodeEnum exCodeEnum) {
		this(exCodeEnum.name(), exCodeEnum.getExceptionDesc());
	}

	public MsgFrameClientException(ExceptionCodeEnum exCodeEnum, Throwable cause) {
		super(exCodeEnum.getExceptionDesc(), cause);
		this.code = exCodeEnum.name();
	}
	
	public MsgFrameClientException(String code,String message) {
		super(message);
		this.code = code;
	}
	
	/**
	 * The two message-only constructors leave code null, so callers reading it must allow for
	 * that.
	 */
	public MsgFrameClientException(String message, Throwable cause) {
		super(message,cause);
	}
	public MsgFrameClientException(String message) {
		super(message);
	}
}
