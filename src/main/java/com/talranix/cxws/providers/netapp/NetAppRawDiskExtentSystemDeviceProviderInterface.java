/*
 * Declares the schema handles for the raw disk extent-to-system association. The class is fetched
 * by its name constant, and PartComponent is then looked up on it; the other role is not declared
 * here and is inherited from the parent system device interface.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.SystemDeviceProviderInterface;

public interface NetAppRawDiskExtentSystemDeviceProviderInterface extends SystemDeviceProviderInterface
{
	public static final CxClass _class = _namespace.getExpectedClass(NetAppRawDiskExtentSystemDeviceProviderInterface.TALRANIX_NETAPP_RAW_DISK_EXTENT_SYSTEM_DEVICE);
	public static final String _CLASS = NetAppRawDiskExtentSystemDeviceProviderInterface.TALRANIX_NETAPP_RAW_DISK_EXTENT_SYSTEM_DEVICE;
	public static final String TALRANIX_NETAPP_RAW_DISK_EXTENT_SYSTEM_DEVICE = "TALRANIX_NetAppRawDiskExtentSystemDevice";
	public static final String TALRANIX_NETAPP_RAW_DISK_EXTENT = "TALRANIX_NetAppRawDiskExtent";
	public static final String PART_COMPONENT = "PartComponent";
	/**
	 * This must come after _class in declaration order, because the property is fetched from it.
	 */
	public static final CxProperty partComponent = _class.getExpectedProperty(PART_COMPONENT);
	public static final CxClass TALRANIX_NetAppRawDiskExtentSystemDevice_super = SystemDeviceProviderInterface._class;
}
