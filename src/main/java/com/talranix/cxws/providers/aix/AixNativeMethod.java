package com.talranix.cxws.providers.aix;

import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

/**
 * Single shared entry point to the AIX native library (APPIQAIXHBA). AixMain also hands this
 * class's name to the HBA library through HbaClassNames, which calls back to log through it.
 */
public class AixNativeMethod
{
	private static TalraNixLogger logger;
	private static AixNativeMethod singleton;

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

	public static AixNativeMethod get()
	{
		return singleton;
	}

	/**
	 * True when the running AIX kernel is the 64-bit one.
	 */
	public synchronized native boolean is64BitKernel();

	static
	{
		System.loadLibrary("APPIQAIXHBA");
		logger = TalraNixLogger.getLogger("com.talranix.cxws.providers.aix.AixNativeMethod");
		singleton = new AixNativeMethod();
	}
}
