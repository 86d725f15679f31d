package com.talranix.cxws.providers.hp;

import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

/**
 * The class the HBA library (APPIQHP) calls back to log through; HpMain hands its name to the
 * library through HbaClassNames.
 */
public class HpNativeMethod
{
	private static TalraNixLogger logger = TalraNixLogger.getLogger("com.talranix.cxws.providers.hp.HpNativeMethod");
	private static HpNativeMethod singleton = new HpNativeMethod();

	public static HpNativeMethod get()
	{
		return singleton;
	}

	protected static void info(String s)
	{
		logger.getLogger().info(s);
	}

	protected static void warn(String s)
	{
		logger.getLogger().warn(s);
	}

	protected static void trace1(String s)
	{
		logger.trace1(s);
	}

	protected static void trace2(String s)
	{
		logger.trace2(s);
	}

	protected static void trace3(String s)
	{
		logger.trace3(s);
	}

	protected boolean isTrace3Enabled()
	{
		return logger.isEnabledFor(TalraNixPriority.TRACE3);
	}
}
