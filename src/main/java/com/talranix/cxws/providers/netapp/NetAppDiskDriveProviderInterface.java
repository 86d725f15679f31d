package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.DiskDriveProviderInterface;

/**
 * Constants for TALRANIX_NetAppDiskDrive. The class and property handles are looked up by name when
 * this interface is initialized, so these strings must match the class definition exactly.
 */
public interface NetAppDiskDriveProviderInterface extends com.talranix.cxws.providers.talranix.DiskDriveProviderInterface{
	public static final String	TALRANIX_NETAPP_DISK_DRIVE	= "TALRANIX_NetAppDiskDrive";
	public static final String	_CLASS    = "TALRANIX_NetAppDiskDrive";

	public static final CxClass	_class    = _namespace.getExpectedClass(_CLASS);

	public static final String	FIRMWARE_REVISION	     = "FirmwareRevision";
	public static final String	SERIAL_NUMBER	     = "SerialNumber";
	public static final String	MANUFACTURER	     = "Manufacturer";

	public static final CxProperty	firmwareRevision   = _class.getExpectedProperty(FIRMWARE_REVISION);
	public static final CxProperty	serialNumber   = _class.getExpectedProperty(SERIAL_NUMBER);
	public static final CxProperty	manufacturer   = _class.getExpectedProperty(MANUFACTURER);

	/**
	 * Parent class handle, taken from DiskDriveProviderInterface.
	 */
	public static final CxClass	TALRANIX_NetAppDiskDrive_super    = DiskDriveProviderInterface._class;
}
