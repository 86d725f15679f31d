/*
 * Declares the schema handles for the association between a filer processor and its system. The
 * class is looked up by its name constant, and PartComponent is then fetched on that class.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.SystemDeviceProviderInterface;

public interface NetAppProcessorSystemDeviceProviderInterface extends SystemDeviceProviderInterface
{
	public static final CxClass _class = _namespace.getExpectedClass(NetAppProcessorSystemDeviceProviderInterface.TALRANIX_NETAPP_PROCESSOR_SYSTEM_DEVICE);
	public static final String _CLASS = NetAppProcessorSystemDeviceProviderInterface.TALRANIX_NETAPP_PROCESSOR_SYSTEM_DEVICE;
	public static final String TALRANIX_NETAPP_PROCESSOR_SYSTEM_DEVICE = "TALRANIX_NetAppProcessorSystemDevice";
	public static final String TALRANIX_NETAPP_PROCESSOR = "TALRANIX_NetAppProcessor";
	public static final String PART_COMPONENT = "PartComponent";
	/**
	 * Only PartComponent is looked up here; GroupComponent, which the provider also uses, is not
	 * declared here and comes from the parent interface.
	 */
	public static final CxProperty partComponent = _class.getExpectedProperty(PART_COMPONENT);
	public static final CxClass TALRANIX_NetAppProcessorSystemDevice_super = SystemDeviceProviderInterface._class;
}
