/*
 * Binds the TALRANIX_LogicalDisk class and its added properties to metadata objects from the
 * root/cimv2 namespace, and defines the DriveType codes. The String names are compile-time
 * constants and are inlined where they are used, so reading them does not initialize the
 * interface. Reading any object-valued field does, and that runs the namespace, class and property
 * lookups in textual order.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt32;

/**
 * Initializing this interface looks up the TALRANIX_LogicalDisk class and each of its properties
 * once.
 */
public interface LogicalDiskProviderInterface
extends com.talranix.cxws.providers.cim.LogicalDiskProviderInterface
{
	String TALRANIX_LOGICAL_DISK = "TALRANIX_LogicalDisk";
	String AVAILABLE_SPACE = "AvailableSpace";
	String FILE_SYSTEM = "FileSystem";
	String FILE_SYSTEM_SIZE = "FileSystemSize";

	String DRIVE_TYPE = "DriveType";
	/**
	 * These UnsignedInt32 codes are objects, not constant variables, so comparing a value against
	 * one initializes the interface and runs every lookup below.
	 */
	public static final UnsignedInt32 DRIVE_TYPE_COMPACT_DISC = new UnsignedInt32(5);
	public static final UnsignedInt32 DRIVE_TYPE_LOCAL_DISK = new UnsignedInt32(3);
	public static final UnsignedInt32 DRIVE_TYPE_NETWORK_DRIVE = new UnsignedInt32(4);
	public static final UnsignedInt32 DRIVE_TYPE_NO_ROOT_DIRECTORY = new UnsignedInt32(1);
	public static final UnsignedInt32 DRIVE_TYPE_RAM_DISK = new UnsignedInt32(6);
	public static final UnsignedInt32 DRIVE_TYPE_REMOVABLE_DISK = new UnsignedInt32(2);
	public static final UnsignedInt32 DRIVE_TYPE_UNKNOWN = new UnsignedInt32(0);

	String USED_SPACE = "UsedSpace";
	String PROVIDER_NAME = "ProviderName";
	String VOLUME_NAME = "VolumeName";

	String _CLASS = TALRANIX_LOGICAL_DISK;
	CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	/**
	 * Must stay after _namespace and before the property fields, because each initializer reads
	 * the field declared before it.
	 */
	CxClass _class = _namespace.getExpectedClass(_CLASS);

	CxProperty availableSpace = _class.getExpectedProperty(AVAILABLE_SPACE);
	CxProperty usedSpace = _class.getExpectedProperty(USED_SPACE);
	CxProperty fileSystem = _class.getExpectedProperty(FILE_SYSTEM);
	CxProperty fileSystemSize = _class.getExpectedProperty(FILE_SYSTEM_SIZE);
	CxProperty driveType = _class.getExpectedProperty(DRIVE_TYPE);
	CxProperty providerName = _class.getExpectedProperty(PROVIDER_NAME);
	CxProperty volumeName = _class.getExpectedProperty(VOLUME_NAME);
	
	/**
	 * Qualified because the local _class hides the inherited field of the same name, so this
	 * refers to the parent interface's class object.
	 */
	CxClass _super = com.talranix.cxws.providers.cim.LogicalDiskProviderInterface._class;
}
