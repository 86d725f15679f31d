/*
 * Holds the names and resolved handles for the association between a NetApp disk partition and its
 * system.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.SystemDeviceProviderInterface;

/**
 * Constants for TALRANIX_NetAppDiskPartitionSystemDevice. Only PartComponent is resolved here;
 * groupComponent is inherited from SystemDeviceProviderInterface.
 */
public interface NetAppDiskPartitionSystemDeviceProviderInterface extends com.talranix.cxws.providers.talranix.SystemDeviceProviderInterface{
	public static final String	TALRANIX_NETAPP_DISK_PARTITION_SYSTEM_DEVICE	= "TALRANIX_NetAppDiskPartitionSystemDevice";
	public static final String	TALRANIX_NETAPP_DISK_PARTITION	= "TALRANIX_NetAppDiskPartition";
	public static final String	PART_COMPONENT	= "PartComponent";
	public static final String	_CLASS    = "TALRANIX_NetAppDiskPartitionSystemDevice";

	/**
	 * _class is declared before partComponent because interface fields initialize in textual order
	 * and that lookup reads _class.
	 */
	public static final CxClass	_class    = _namespace.getExpectedClass(_CLASS);

	public static final CxProperty	partComponent   = _class.getExpectedProperty(PART_COMPONENT);

	/**
	 * This is qualified with the superinterface name since an unqualified _class means this
	 * interface's own class.
	 */
	public static final CxClass	_super    = SystemDeviceProviderInterface._class;
}
