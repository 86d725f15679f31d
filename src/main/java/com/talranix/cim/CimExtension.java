/*
 * Adds a class-name constant to ObjectManager, along with property names for three feature flags,
 * OS device-name mapping support and a three-part version, so CxwsAgent inherits them all.
 */
package com.talranix.cim;

public interface CimExtension extends ObjectManager {
	final static String TALRANIX_CIM_EXTENSION = "TALRANIX_CimExtension";
	final static String DOES_BACKUP = "DoesBackup";
	final static String DOES_FSRM = "DoesFsrm";
	final static String DOES_LSI_PERFORMANCE_MANAGER = "DoesLsiPerformanceManager";
	/**
	 * The version is held in three separate properties, read as major, then minor, then small.
	 */
	final static String MAJOR_VERSION = "MajorVersion";
	final static String MINOR_VERSION = "MinorVersion";
	final static String SMALL_VERSION = "SmallVersion";
	final static String SUPPORTS_OS_DEVICE_NAME_MAPPING = "SupportsOsDeviceNameMapping";
}
