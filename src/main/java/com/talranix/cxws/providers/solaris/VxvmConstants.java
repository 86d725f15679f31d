/*
 * Shared constants for the VxVM providers: labels and key=value prefixes for scanning vxprint
 * output, the '#' key delimiter, a 512-byte block size, and the description and vendor text set on
 * CIM instances.
 */
package com.talranix.cxws.providers.solaris;

public interface VxvmConstants {
    /** End of line */
    public static final String EOL = System.getProperty("line.separator");

    /** Key delimiter */
    public static final char KEY_DELIMITER = '#';
    /**
     * Concatenating with an empty string gives the delimiter as a String for APIs that take one.
     * It is the same '#' the association provider splits partition keys on.
     */
    public static final String KEY_DELIMITER_AS_STRING = ""+KEY_DELIMITER;

    /** Block size in bytes */
    public static final long BLOCKSIZE_VALUE = 512; /* bytes */

    /** Strings used/returned by vxprint */
    public static final String subDiskHeadingValue = "Subdisk:";
    public static final String volumeHeadingValue = "Volume:";
    public static final String diskGroupHeadingValue = "Disk group:";
    public static final String subVolumeHeadingValue = "Subvol:";
    public static final String infoKeyValue = "info:";
    public static final String assocKeyValue = "assoc:";
    public static final String deviceKeyValue = "device:";
    public static final String stateKeyValue = "state:";
    public static final String flagsKeyValue = "flags:";   

    /** Strings used for searching the output from vxprint */
    public static final String diskSearchValue = "disk=";
    public static final String volSearchValue = "vol=";
    public static final String deviceSearchValue = "device=";
    public static final String pathSearchValue = "path=";
    public static final String lenSearchValue = "len=";
    public static final String stateSearchValue = "state=";
    public static final String layeredSearchValue = "layered";
    public static final String versionSearchValue = "VERSION:";
    public static final String unknownVersion = "Unknown";
    
    public static final String blockSizeSearchValue = "bsize=";
    
    /** Description of a VERITAS volume/subdisk */
    public static final String VERITAS_VOLUME_DESC = "Volume Manager Volume ";
    public static final String VERITAS_SUB_DISK_DESC = "Volume Manager SubDisk ";
    
    /** Manufacturer description */
    public static final String VERITAS_VENDOR_DESC = "VERITAS Volume Manager";

    /** Software description with version of VERITAS Vol Manager */
    public static final String SOLARIS_VXVM_SOFTWARE = "VERITAS Volume Manager.  Version: ";
    public static final String SOLARIS_VXVM_SOFTWARE_UNAVAILABLE = "VERITAS Volume Manager not available";
}
