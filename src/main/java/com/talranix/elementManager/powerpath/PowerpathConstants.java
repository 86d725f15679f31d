/*
 * Holds shared string and number constants for the PowerPath providers and parsers. These are the
 * CIM class and property names used when building instances, and the exact key prefixes and header
 * lines that the powermt parsers match against command output. Classes pick them up by
 * implementing this interface, so the names are used unqualified.
 */
package com.talranix.elementManager.powerpath;

import javax.wbem.cim.UnsignedInt16;

public interface PowerpathConstants
{
	
	public static final String POWERPATH_GET_POWERMT_LISTING = "GetPowerpathListing";

	public static final String POWERPATH_GET_POWERPATH_CONFIG = "GetPowerpathConfig";

	/**
	 * CIM class names for the PowerPath extents, disk drives and their associations.
	 */
	public static final String SOLARIS_POWERPATH_RAW_DISK_EXTENT_CLASS = "TALRANIX_SolarisPowerpathRawDiskExtent";
	public static final String WIN32_POWERPATH_RAW_DISK_EXTENT_CLASS = "TALRANIX_Win32PowerpathRawDiskExtent";
	public static final String WIN32_POWERPATH_UNDERLYING_RAW_DISK_EXTENT_CLASS = "TALRANIX_Win32PowerpathUnderlyingRawDiskExtent";
	public static final String WIN32_POWERPATH_DISK_DRIVE_CLASS = "TALRANIX_Win32PowerpathDiskDrive";
	public static final String WIN32_POWERPATH_MEDIAPRESENT_CLASS = "TALRANIX_Win32PowerpathMediaPresent";
	public static final String WIN32_POWERPATH_RAWDISKEXTENTBASEDON_CLASS = "TALRANIX_Win32PowerpathRawDiskExtentBasedOn";
	public static final String WIN32_POWERPATH_RAWDISKEXTENTSYSTEMDEVICE_CLASS = "TALRANIX_Win32PowerpathRawDiskExtentSystemDevice";
	public static final String WIN32_POWERPATH_UNDERLYINGRAWDISKEXTENTSYSTEMDEVICE_CLASS = "TALRANIX_Win32PowerpathUnderlyingRawDiskExtentSystemDevice";
	public static final String WIN32_POWERPATH_DISKDRIVESYSTEMDEVICE_CLASS = "TALRANIX_Win32PowerpathDiskDriveSystemDevice";
	public static final String WIN32_DISK_PARTITION_CLASS = "TalraNix_Win32DiskPartition";
	public static final String WIN32_POWERPATH_MULTIPATHEXTENT_BASED_ON = "TALRANIX_Win32PowerpathMultipathExtentBasedOn";

	/**
	 * Property names that makeInstance in PowerpathRawDiskExtent sets on each instance; it gives
	 * ElementName and Description the same text.
	 */
	public static final String ELEMENT_NAME_PROPERTY = "ElementName";
	public static final String DESCRIPTION_PROPERTY = "Description";
	public static final String CAPTION_PROPERTY = "Caption";
	public static final String OPERATIONAL_STATUS_PROPERTY = "OperationalStatus";
	/**
	 * The single value placed in the OperationalStatus array of every instance built by
	 * makeInstance.
	 */
	public static final UnsignedInt16 OPERATIONAL_STATUS_VALUE = new UnsignedInt16(1); // "Other"
	public static final String STATUS_DESC_PROPERTY = "StatusDescriptions";
	public static final String STATUS_PROPERTY = "Status";
	public static final String SUBPATHS_PROPERTY = "SubPaths";
	public static final String MULTIPATHINGSOFTWARE_PROPERTY = "MultipathingSoftware";
	public static final String MULTIPATHINGSOFTWAREVERSION_PROPERTY ="MultipathingSoftwareVersion";
	public static final String MULTIPATHINGTYPE_PROPERTY = "MultipathingType";
	public static final String SCSIPORT_PROPERTY = "SCSIPort";
	public static final String SCSIBUS_PROPERTY = "SCSIBus";
	public static final String SCSILOGICALUNIT_PROPERTY = "SCSILogicalUnit";
	public static final String SCSITARGETID_PROPERTY = "SCSITargetId";
	

	/**
	 * Minimum block length for the pseudo device layout. Powerpath41Parser uses
	 * MIN_LINES_PER_HPUX_DEVICE instead, which has the same value of 7.
	 */
	public static final int MIN_LINES_PER_PSEUDO_DEVICE = 7;
	/**
	 * Keys are matched with startsWith and then stripped by their length. The trailing '=' is
	 * therefore part of the key, and the value is everything after it, including any trailing
	 * spaces.
	 */
	public static final String pseudoNameKeyValue = "Pseudo name=";
	/**
	 * Prefix of the state line; Powerpath41Parser ends the state value at the first ';'.
	 */
	public static final String pseudoDeviceStateKeyValue = "state=";
	
	/**
	 * Keys and header for the layout whose header has a Symm director column.
	 */
	public static final String symmIdKeyValue20 = "Symmetrix frame ID=";
	public static final String symmDevNameKeyValue20 = "volume ID=";
	public static final String headerLine1_20 = "==============================================================================";
	public static final String headerLine2_20 = "------------- Host Devices ------------  - Symm -  --- Path ----  -- Stats ---";
	public static final String headerLine3_20 = "### HW-path                   device     director  mode    state  q-IOs errors";
	public static final String headerLine4_20 = "==============================================================================";

	/**
	 * Keys and header for the layout with Stor and I/O Path columns. The _41 set below repeats
	 * these strings and adds the Hitachi and HP xp ID keys.
	 */
	public static final String symmIdKeyValue30 = "Symmetrix ID=";
	public static final String clarIdKeyValue30 = "CLARiiON ID=";
	public static final String symmDevNameKeyValue30 = "Logical device ID=";
	public static final String headerLine1_30 = "==============================================================================";
	public static final String headerLine2_30 = "---------------- Host ---------------   - Stor -   -- I/O Path -  -- Stats ---";
	public static final String headerLine3_30 = "### HW Path                 I/O Paths    Interf.   Mode    State  Q-IOs Errors";
	public static final String headerLine4_30 = "==============================================================================";

	/**
	 * Powerpath41Parser stops starting blocks once this many or fewer lines remain after its
	 * cursor.
	 */
	public static final int MIN_LINES_PER_HPUX_DEVICE = 7;
	public static final String symmIdKeyValue41 = "Symmetrix ID=";
	public static final String clarIdKeyValue41 = "CLARiiON ID=";
	public static final String hitachiIdKeyValue41 = "Hitachi ID=";
	public static final String hpxpIdKeyValue41 = "HP xp ID=";
	public static final String devNameKeyValue41 = "Logical device ID=";
	/**
	 * The first and fourth header lines are the same row of '=' characters. The parser's lookahead
	 * therefore takes the first such row after the state line as the start of the header.
	 */
	public static final String headerLine1_41 = "==============================================================================";
	public static final String headerLine2_41 = "---------------- Host ---------------   - Stor -   -- I/O Path -  -- Stats ---";
	public static final String headerLine3_41 = "### HW Path                 I/O Paths    Interf.   Mode    State  Q-IOs Errors";
	public static final String headerLine4_41 = "==============================================================================";
	
	public static final String WIN32_POWERPATH_MULTIPATHING_SOFTWARE = "Powerpath Multipathing Software.  Version: ";
	public static final String WIN32_POWERPATH_MULTIPATHING_SOFTWARE_UNAVAILABLE = "Powerpath Multipathing Software not available";
	
	/**
	 * getPowerpathPseudoDevices returns no devices for any version string that starts with this
	 * text.
	 */
	public static final String unknownVersion = "Unknown";

}
