/*
 * Resolves two msgframe file-path system properties and holds a JVM-wide flag. For each key, a
 * non-blank system property that is already set is kept. Otherwise the non-blank value from
 * amber.properties is copied in. Otherwise a built-in file name is set.
 */
package com.ai.aif.msgframe.common.amber;

import com.ai.aif.msgframe.common.util.ResourceUtil;

import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

public class AmberUtil {
	/**
	 * A single flag shared by the whole JVM; getInitialized hands out this same instance, so every
	 * caller reads and changes the one value.
	 */
	private  static  final AtomicBoolean initialized =  new AtomicBoolean(false);
	
	public static void initEnvironmentConfig() throws Exception{
		Properties props = ResourceUtil.parse("amber.properties");

		String msgframeConfigPath = props
				.getProperty("msgframe.config.path");
		String destinationRulePath = props
				.getProperty("msgframe.destinationRule.path");
		
		if (null == System.getProperty("msgframe.config.path") 
				|| 0 == System.getProperty("msgframe.config.path").trim().length()) {
			// Example: the system property is unset and the file holds "  ", so trim gives length
			// 0 and msgframe-config.xml is set.
			if (null == msgframeConfigPath || 0 == msgframeConfigPath.trim().length()){
				System.setProperty("msgframe.config.path", "msgframe-config.xml");
			}else{
				System.setProperty("msgframe.config.path", msgframeConfigPath);
			}
		}
		if (null == System.getProperty("msgframe.destinationRule.path") 
				|| 0 == System.getProperty("msgframe.destinationRule.path").trim().length()) {
			if (null == destinationRulePath || 0 == destinationRulePath.trim().length()){
				System.setProperty("msgframe.destinationRule.path",	"destination_rule.xml");
			}else{
				System.setProperty("msgframe.destinationRule.path", destinationRulePath);
			}
		}
	}
	
	public static AtomicBoolean getInitialized() {
		return initialized;
	}
}
