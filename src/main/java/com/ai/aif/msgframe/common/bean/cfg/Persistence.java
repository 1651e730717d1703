/*
 * Groups the log and exception persistence settings held by MfConfig. Both parts are null until
 * set, so their defaults apply only once the sub-objects are installed.
 */
package com.ai.aif.msgframe.common.bean.cfg;

import java.io.Serializable;

/**
 * 持久化配置
 */
public class Persistence implements Serializable{
	private LogPersistence logPersistence;

	private ExceptionPersistence exceptionPersistence;

	public LogPersistence getLogPersistence() {
		return logPersistence;
	}

	public void setLogPersistence(LogPersistence logPersistence) {
		this.logPersistence = logPersistence;
	}

	public ExceptionPersistence getExceptionPersistence() {
		return exceptionPersistence;
	}

	public void setExceptionPersistence(ExceptionPersistence exceptionPersistence) {
		this.exceptionPersistence = exceptionPersistence;
	}
}
