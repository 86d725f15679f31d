/*
 * Property handles are resolved from the root/cimv2 namespace during static initialization, so the
 * first use of any constant here resolves all of them together. deviceID, name, description and
 * the SCSI address handles that the disk provider also writes are inherited, not declared here.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.DiskDriveProviderInterface;

/**
 * CIM names and property handles for TALRANIX_SolarisDiskDrive; the providers read and write instance
 * values through these.
 */
public interface SolarisDiskDriveProviderInterface extends DiskDriveProviderInterface {
	public final static String _CLASS = "TALRANIX_SolarisDiskDrive";
	
	/**
	 * The namespace must already exist: if this is null, the next line fails while the interface
	 * initializes, and no handle here becomes usable.
	 */
	public final static CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	public final static CxClass _class = _namespace.getExpectedClass(_CLASS);
	
	/**
	 * Same text as _CLASS. The disk provider writes it as CreationClassName, and the I/O
	 * information provider writes it as DeviceCreationClassName.
	 */
	public final static String TALRANIX_SOLARIS_DISK_DRIVE = "TALRANIX_SolarisDiskDrive";
	
    /**
     * Each name must match a property of the CIM class exactly, because the handles below are
     * looked up by it.
     */
    public final static String CAPTION = "Caption";
    public final static String CREATION_CLASS_NAME = "CreationClassName";
    public final static String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
    public final static String SYSTEM_NAME = "SystemName";
    public final static String DISK_TYPE = "DiskType";
    public final static String DISK_LABEL = "DiskLabel";
    public final static String SECTORS_PER_CYLINDER = "SectorsPerCylinder";
    public final static String HEADS_PER_CYLINDER = "HeadsPerCylinder";
    public final static String SECTORS_PER_TRACK = "SectorsPerTrack";
    public final static String BYTES_PER_CYLINDER = "BytesPerCylinder";
    public final static String PHYSICAL_CYLINDERS = "PhysicalCylinders";
    public final static String DATA_CYLINDERS = "DataCylinders";
    public final static String ALTERNATE_CYLINDERS = "AlternateCylinders";
    public final static String ACTUAL_CYLINDERS = "ActualCylinders";
    public final static String FDISK_REQUIRED = "FdiskRequired";
    public final static String FDISK_PRESENT = "FdiskPresent";
    public final static String IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";
    public final static String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";

    /**
     * getExpectedProperty runs once per handle at initialization. Providers then use the handle to
     * set values in arrays from _class.getDefaultValues() and to read values from instances.
     */
    public final static CxProperty caption = _class
            .getExpectedProperty(CAPTION);
    public final static CxProperty systemCreationClassName = _class
            .getExpectedProperty(SYSTEM_CREATION_CLASS_NAME);
    public final static CxProperty systemName = _class
            .getExpectedProperty(SYSTEM_NAME);
    public final static CxProperty creationClassName = _class
            .getExpectedProperty(CREATION_CLASS_NAME);
    public final static CxProperty otherIdentifyingInfo = _class
            .getExpectedProperty(OTHER_IDENTIFYING_INFO);
    public final static CxProperty identifyingDescriptions = _class
            .getExpectedProperty(IDENTIFYING_DESCRIPTIONS);
    
    public final static CxProperty diskType = _class
            .getExpectedProperty(DISK_TYPE);

    /**
     * makeDisk1 sets only DataCylinders, AlternateCylinders, PhysicalCylinders, HeadsPerCylinder
     * and SectorsPerTrack; the other geometry properties keep the class defaults in its instances.
     */
    public final static CxProperty diskLabel = _class
            .getExpectedProperty(DISK_LABEL);
    public final static CxProperty sectorsPerCylinder = _class
            .getExpectedProperty(SECTORS_PER_CYLINDER);
    public final static CxProperty headsPerCylinder = _class
            .getExpectedProperty(HEADS_PER_CYLINDER);
    public final static CxProperty sectorsPerTrack = _class
            .getExpectedProperty(SECTORS_PER_TRACK);
    public final static CxProperty bytesPerCylinder = _class
            .getExpectedProperty(BYTES_PER_CYLINDER);
    public final static CxProperty physicalCylinders = _class
            .getExpectedProperty(PHYSICAL_CYLINDERS);
    public final static CxProperty dataCylinders = _class
            .getExpectedProperty(DATA_CYLINDERS);
    public final static CxProperty alternateCylinders = _class
            .getExpectedProperty(ALTERNATE_CYLINDERS);
    public final static CxProperty actualCylinders = _class
            .getExpectedProperty(ACTUAL_CYLINDERS);
    public final static CxProperty fdiskRequired = _class
            .getExpectedProperty(FDISK_REQUIRED);
    public final static CxProperty fdiskPresent = _class
            .getExpectedProperty(FDISK_PRESENT);
    /**
     * Handle of the parent CIM class, taken from the interface this one extends.
     */
    public final static CxClass _super = DiskDriveProviderInterface._class;
}
