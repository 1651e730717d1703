/*
 * Checks that initEnvironmentConfig fills the config and rule path system properties with their
 * defaults and keeps a non-blank value that is already set. It also checks that it leaves the
 * initialized flag false.
 */
package com.ai.aif.msgframe.common.amber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.aif.msgframe.common.bean.cfg.MfConfig;
import com.ai.aif.msgframe.common.bean.parser.MfConfigXmlParser;

import org.junit.After;
import org.junit.Test;

public class AmberUtilTest {

	/**
	 * Clearing after each test keeps one test's properties from changing the other's outcome.
	 */
	@After
	public void clearProperties() {
		System.clearProperty("msgframe.config.path");
		System.clearProperty("msgframe.destinationRule.path");
	}

	@Test
	public void fillsThePathsFromAmberPropertiesAndTheConfigLoadsFromThere() throws Exception {
		clearProperties();
		AmberUtil.initEnvironmentConfig();

		assertEquals("rules/destination_rule.xml", System.getProperty("msgframe.destinationRule.path"));
		MfConfig config = new MfConfigXmlParser().initConfigFile(System.getProperty("msgframe.config.path"));
		assertEquals("cs", config.getCenterName());

		// The first compareAndSet succeeds only if the flag is still false after initialization.
		// The second must fail because the first set it, and the reset restores false for other
		// tests.
		assertTrue(AmberUtil.getInitialized().compareAndSet(false, true));
		assertFalse(AmberUtil.getInitialized().compareAndSet(false, true));
		AmberUtil.getInitialized().set(false);
	}

	@Test
	public void aNonBlankSystemPropertyWinsAndABlankOneFallsBack() throws Exception {
		System.setProperty("msgframe.config.path", "/etc/app/msgframe-config.xml");
		// A whitespace-only value counts as blank and is replaced by the default.
		System.setProperty("msgframe.destinationRule.path", "  ");
		AmberUtil.initEnvironmentConfig();

		assertEquals("/etc/app/msgframe-config.xml", System.getProperty("msgframe.config.path"));
		assertEquals("rules/destination_rule.xml", System.getProperty("msgframe.destinationRule.path"));
	}
}
