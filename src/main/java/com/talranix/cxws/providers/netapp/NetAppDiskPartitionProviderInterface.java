/*
 * Binds the TALRANIX_NetAppDiskPartition class name to its class handle and records the handle of
 * its superclass.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.talranix.DiskPartitionProviderInterface;

/**
 * Constants for TALRANIX_NetAppDiskPartition. The property handles the provider uses come from
 * DiskPartitionProviderInterface.
 */
public interface NetAppDiskPartitionProviderInterface extends com.talranix.cxws.providers.talranix.DiskPartitionProviderInterface{
	public static final String	TALRANIX_NETAPP_DISK_PARTITION	= "TALRANIX_NetAppDiskPartition";
	public static final String	_CLASS    = "TALRANIX_NetAppDiskPartition";

	public static final CxClass	_class    = _namespace.getExpectedClass(_CLASS);

	/**
	 * This is qualified with the superinterface name because an unqualified _class here refers to
	 * this interface's own class.
	 */
	public static final CxClass	_super    = DiskPartitionProviderInterface._class;
}
