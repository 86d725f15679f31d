/*
 * Declares the class name, the property names and the resolved handles for the association that
 * ties a NetApp disk drive to its system.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.SystemDeviceProviderInterface;

/**
 * Constants for TALRANIX_NetAppDiskDriveSystemDevice. Only PartComponent is resolved here;
 * groupComponent is inherited from SystemDeviceProviderInterface.
 */
public interface NetAppDiskDriveSystemDeviceProviderInterface extends com.talranix.cxws.providers.talranix.SystemDeviceProviderInterface{
	public static final String	TALRANIX_NETAPP_DISK_DRIVE_SYSTEM_DEVICE	= "TALRANIX_NetAppDiskDriveSystemDevice";
	public static final String	TALRANIX_NETAPP_DISK_DRIVE	= "TALRANIX_NetAppDiskDrive";
	public static final String	PART_COMPONENT	= "PartComponent";
	public static final String	_CLASS    = "TALRANIX_NetAppDiskDriveSystemDevice";

	/**
	 * _class must stay above partComponent, because interface fields initialize in textual order
	 * and the property lookup reads it.
	 */
	public static final CxClass	_class    = _namespace.getExpectedClass(_CLASS);

	public static final CxProperty	partComponent   = _class.getExpectedProperty(PART_COMPONENT);

	/**
	 * This is qualified with the superinterface name because an unqualified _class here means this
	 * interface's own class.
	 */
	public static final CxClass	TALRANIX_NetAppDiskDriveSystemDevice_super    = SystemDeviceProviderInterface._class;
}
