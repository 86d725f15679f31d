/*
 * Groups fixed values that providers pick up unqualified by implementing the interface, in
 * addition to those inherited from BaseMofConstants.
 */
package com.talranix.providers.win32;

import com.talranix.elementManager.BaseMofConstants;

/**
 * Headings, key names and descriptive strings used for the VERITAS Volume Manager providers.
 */

public interface Win32VxvmConstants extends BaseMofConstants {

    public static final long BLOCKSIZE_VALUE = (long) 512;
    /**
     * Read once when the interface is initialized, so it follows the host JVM's line.separator
     * property rather than a fixed character sequence.
     */
    public static final String EOL = System.getProperty("line.separator");
    public static final String KEY_DELIMITER_AS_STRING = "_";
    public static final String subDiskHeadingValue = "SubDisk";
    public static final String volumeHeadingValue = "Volume information";
    public static final String diskHeadingValue = "Disk information";
    public static final String diskGroupHeadingValue = "Disk groups are";
    public static final String diskDriveHeadingValue = "Names of the Disk";
    public static final String diskDriveNextHeadingValue = "Disk group information";
    /**
     * The key values mix forms: DiskName has no space while Disk Group has one, and
     * deviceNameKeyValue and deviceName2KeyValue differ only by the space in Device Name.
     */
    public static final String nameKeyValue = "Name";
    public static final String deviceNameKeyValue = "DeviceName";
    public static final String driveLetterKeyValue = "DriveLetter";
    public static final String diskGroupKeyValue = "Disk Group";
    public static final String sizeKeyValue = "Size";
    public static final String statusKeyValue = "Status";
    public static final String typeKeyValue = "Type";
    public static final String subdiskKeyValue = "SubDisk";
    public static final String diskNameKeyValue = "DiskName";
    public static final String lengthKeyValue = "Length";
    public static final String deviceName2KeyValue = "Device Name";
    public static final String mediaNameKeyValue = "Media Name";
    public static final String freeSpaceKeyValue = "FreeSpace";
    public static final String busKeyValue = "BusType";
    public static final String portKeyValue = "Port";
    public static final String targetKeyValue = "Target";
    public static final String channelKeyValue = "Channel";
    public static final String lunKeyValue = "LUN";
    public static final String VERITAS_VENDOR_DESC = "VERITAS Volume Manager";
    /**
     * Built from VERITAS_VENDOR_DESC as a compile-time constant, it ends in a version label with
     * nothing after it.
     */
    public static final String WIN32_VXVM_SOFTWARE = VERITAS_VENDOR_DESC + ".  Version: ";
    public static final String WIN32_VXVM_SOFTWARE_UNAVAILABLE = "VERITAS Volume Manager not available";
    public static final String unknownVersion = "Unknown";

}
