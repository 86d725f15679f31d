/*
 * Binds the JNI entry points of the library loaded in the static initializer, and hands out the
 * one shared instance through get(). Logical disk, computer system and operating system queries
 * are protected, so only this package's providers call them; processor, disk I/O and CPU queries
 * are public. The methods marked synchronized lock that shared instance, so calls among them run
 * one at a time. The logging helpers wrap the class logger.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.util.Vector;

public class SolarisNativeMethod
implements VxvmConstants
{
	private static TalraNixLogger logger;
	private static SolarisNativeMethod singleton;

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

	public static SolarisNativeMethod get()
	{
		return singleton;
	}

	protected native com.talranix.cxws.providers.solaris.SolarisComputerSystemProvider.SolarisComputerSystem getComputerSystem();

	/**
	 * Returns a Vector of SolarisLogicalDisk objects, which SolarisLogicalDiskCache then prunes
	 * and updates in place.
	 */
	protected native Vector enumerateLogicalDiskNames();

	protected native com.talranix.cxws.providers.solaris.SolarisLogicalDiskProvider.SolarisLogicalDisk getLogicalDiskByName(String s);

	protected synchronized native com.talranix.cxws.providers.solaris.SolarisOperatingSystemProvider.SolarisOperatingSystem getOperatingSystem();

	public native Vector enumerateProcessors();

	public native com.talranix.cxws.providers.solaris.processor.SolarisProcessorProvider.SolarisProcessorData getProcessor(int i);

	public synchronized native Vector enumerateDiskIOInformation();

	public synchronized native com.talranix.cxws.providers.solaris.SolarisDiskIOInformationProvider.SolarisDiskIOInformation getDiskIOInformation(String s);

	public synchronized native Vector enumerateCpuUtilizationInfo();

	public synchronized native com.talranix.cxws.providers.solaris.processor.SolarisCpuUtilizationInformationProvider.SolarisCpuUtilizationData getCpuUtilizationInfo(int i);

	/**
	 * The library loads before the logger and singleton are set. If loading fails, class
	 * initialization fails, and neither get() nor the logging helpers can be used.
	 */
	static 
	{
		System.loadLibrary("APPIQSOLARIS");
		logger = TalraNixLogger.getLogger("com.talranix.cxws.providers.solaris.SolarisNativeMethod");
		singleton = new SolarisNativeMethod();
	}
}
