/*
 * Opens named resources for the config readers and turns their I/O failures into
 * MsgFrameClientException with code R90005.
 */
package com.ai.aif.msgframe.common.util;

import com.ai.aif.msgframe.common.exception.ExceptionCodeEnum;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ResourceUtil {

	/**
	 * 先从classpath中查找资源，找不到时按文件路径读取
	 * @param name
	 * @return
	 * @throws MsgFrameClientException
	 */
	public static InputStream parseToInputstream(String name) throws MsgFrameClientException {
		InputStream is = ResourceUtil.class.getClassLoader().getResourceAsStream(name);
		if (null == is) {
			try {
				is = new FileInputStream(name);
			} catch (IOException e) {
				throw new MsgFrameClientException(ExceptionCodeEnum.R90005, e);
			}
		}
		return is;
	}

	/**
	 * 加载properties配置文件
	 * @param name
	 * @return
	 * @throws MsgFrameClientException
	 */
	public static Properties parse(String name) throws MsgFrameClientException {
		Properties props = new Properties();
		// The stream is closed even when load fails, and an error from either load or close is
		// rethrown as R90005.
		try (InputStream is = parseToInputstream(name)) {
			props.load(is);
		} catch (IOException e) {
			throw new MsgFrameClientException(ExceptionCodeEnum.R90005, e);
		}
		return props;
	}
}
