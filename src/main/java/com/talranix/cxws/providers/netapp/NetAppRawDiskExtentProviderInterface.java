/*
 * Binds the raw disk extent provider to its schema class. It adds the Plex property handle, which
 * NetAppRawDiskExtentProvider fills with the extent's plex name; the other properties that
 * provider sets are not declared here and come from the parent interface.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.HostRawDiskExtentProviderInterface;

public interface NetAppRawDiskExtentProviderInterface extends HostRawDiskExtentProviderInterface
{
	public static final CxClass _class = _namespace.getExpectedClass(NetAppRawDiskExtentProviderInterface.TALRANIX_NETAPP_RAW_DISK_EXTENT);
	public static final String _CLASS = NetAppRawDiskExtentProviderInterface.TALRANIX_NETAPP_RAW_DISK_EXTENT;
	public static final String TALRANIX_NETAPP_RAW_DISK_EXTENT = "TALRANIX_NetAppRawDiskExtent";
	public static final String PLEX = "Plex";
	/**
	 * This must follow _class in declaration order, because the property is fetched from that
	 * class.
	 */
	public static final CxProperty plex = _class.getExpectedProperty(PLEX);
	public static final CxClass TALRANIX_NetAppRawDiskExtent_super = HostRawDiskExtentProviderInterface._class;
}
