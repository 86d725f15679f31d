/*
 * Resolves the TALRANIX_DiskDrive class in root/cimv2 and its SCSIBus, SCSILogicalUnit and
 * SCSITargetId property handles, and keeps the cim DiskDrive class as _super.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface DiskDriveProviderInterface extends com.talranix.cxws.providers.cim.DiskDriveProviderInterface {
	CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");

	String TALRANIX_DISK_DRIVE =
		"TALRANIX_DiskDrive";

	String SCSI_BUS =
		"SCSIBus";

	String SCSI_LOGICAL_UNIT =
		"SCSILogicalUnit";

	String SCSI_TARGET_ID =
		"SCSITargetId";

	String _CLASS = TALRANIX_DISK_DRIVE;
	CxClass _class =
		_namespace.getExpectedClass("TALRANIX_DiskDrive");

	/**
	 * The three SCSI handles are resolved once, on first use. Each name must be defined on
	 * TALRANIX_DiskDrive.
	 */
	CxProperty scsiBus = _class.getExpectedProperty(SCSI_BUS);

	CxProperty scsiLogicalUnit = _class.getExpectedProperty(SCSI_LOGICAL_UNIT);

	CxProperty scsiTargetId = _class.getExpectedProperty(SCSI_TARGET_ID);

	/**
	 * Reads the parent's _class by qualified name, because an unqualified _class here would
	 * resolve to this interface's own field; this is why _super and _class differ.
	 */
	CxClass _super = com.talranix.cxws.providers.cim.DiskDriveProviderInterface._class;
}
