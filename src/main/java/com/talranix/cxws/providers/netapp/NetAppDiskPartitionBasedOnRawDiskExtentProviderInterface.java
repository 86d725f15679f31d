/*
 * Names the TALRANIX_NetAppDiskPartitionBasedOnRawDiskExtent association and resolves its two
 * reference properties against that class.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.PartitionBasedOnRawDiskExtentProviderInterface;

/**
 * Constants for TALRANIX_NetAppDiskPartitionBasedOnRawDiskExtent. The provider fills Antecedent with
 * the raw disk extent and Dependent with the disk partition.
 */
public interface NetAppDiskPartitionBasedOnRawDiskExtentProviderInterface extends com.talranix.cxws.providers.talranix.PartitionBasedOnRawDiskExtentProviderInterface{
	/**
	 * These name constants are plain strings; among them only _CLASS and the two property names
	 * feed a lookup here.
	 */
	public static final String	TALRANIX_NETAPP_DISK_PARTITION_BASED_ON_RAW_DISK_EXTENT	= "TALRANIX_NetAppDiskPartitionBasedOnRawDiskExtent";
	public static final String	TALRANIX_NETAPP_DISK_PARTITION	= "TALRANIX_NetAppDiskPartition";
	public static final String	TALRANIX_NETAPP_RAW_DISK_EXTENT	= "TALRANIX_NetAppRawDiskExtent";
	public static final String	DEPENDENT	= "Dependent";
	public static final String	_CLASS    = "TALRANIX_NetAppDiskPartitionBasedOnRawDiskExtent";

	/**
	 * _class must come before the property lookups below, since interface fields initialize in
	 * textual order.
	 */
	public static final CxClass	_class    = _namespace.getExpectedClass(_CLASS);

	public static final String	ANTECEDENT	     = "Antecedent";

	public static final CxProperty	antecedent   = _class.getExpectedProperty(ANTECEDENT);
	public static final CxProperty	dependent   = _class.getExpectedProperty(DEPENDENT);

	/**
	 * This is qualified by the superinterface because an unqualified _class here is this
	 * interface's own class.
	 */
	public static final CxClass	_super    = PartitionBasedOnRawDiskExtentProviderInterface._class;
}
