package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * _namespace is inherited, but _class is redeclared, so these properties resolve on CIM_TapeDrive.
 * The super reference must name MediaAccessDeviceProviderInterface._class explicitly.
 */
public interface TapeDriveProviderInterface extends MediaAccessDeviceProviderInterface {
    /** Name of this class */
    String CIM_TAPE_DRIVE = "CIM_TapeDrive";
 
    String _CLASS = CIM_TAPE_DRIVE;
    /** The CxClass, including all properties and operations. */
    CxClass _class = _namespace.getExpectedClass(_CLASS);

    //The distance in bytes from EOT that signals the 'end of
    // tape' warning zone.

    String EOT_WARNING_ZONE_SIZE = "EOTWarningZoneSize";
    CxProperty eotWarningZoneSize = _class.getExpectedProperty(EOT_WARNING_ZONE_SIZE);

    //The maximum number of partitions that this media
    // access device can support formatting data in.

    String MAX_PARTITION_COUNT = "MaxPartitionCount";
    CxProperty maxPartitionCount=_class.getExpectedProperty(MAX_PARTITION_COUNT);

    String PADDING="Padding";
    CxProperty padding=_class.getExpectedProperty(PADDING);

    // The MaxRewindTime property indicates the maximum time, in seconds,
    //the MediaAccessDevice requires to rewind the media.
    String MAX_REWIND_TIME = "MaxRewindTime";
    /**
     * Every lookup here runs at interface initialization, in declaration order after _class. None
     * of them runs when only a String name constant is read.
     */
    CxProperty maxRewindTime = _class.getExpectedProperty(MAX_REWIND_TIME);

    /** reference to the super class from which this class is derived from */
    CxClass CIM_TapeDrive_super = MediaAccessDeviceProviderInterface._class;
}
