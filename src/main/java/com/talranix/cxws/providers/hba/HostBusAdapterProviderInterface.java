/*
 * Names the host-bus-adapter class and its properties, extending the controller interface. The
 * unqualified _namespace comes from ControllerProviderInterface, so the adapter class is resolved
 * in the same namespace.
 */
package com.talranix.cxws.providers.hba;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.cim.ControllerProviderInterface;

/**
 * Properties List :
 *    Properties:
 *       manufacturer
 *       serialNumber
 *       model
 *       modelDescription
 *       nodeSymbolicName
 *       hardwareVersion
 *       driverVersion
 *       optionRomVersion
 *       firmwareVersion
 *       vendorSpecificID
 *       driverName
 */
public interface HostBusAdapterProviderInterface
    extends ControllerProviderInterface
{
    /**
     * Property names must match the TALRANIX_HostBusAdapter schema exactly; they are resolved once,
     * at interface initialization.
     */
    public static final String TALRANIX_HOST_BUS_ADAPTER = "TALRANIX_HostBusAdapter";
    public static final String MANUFACTURER = "Manufacturer";
    public static final String SERIAL_NUMBER = "SerialNumber";
    public static final String MODEL = "Model";
    public static final String MODEL_DESCRIPTION = "ModelDescription";
    public static final String NODE_SYMBOLIC_NAME = "NodeSymbolicName";
    public static final String HARDWARE_VERSION = "HardwareVersion";
    public static final String DRIVER_VERSION = "DriverVersion";
    public static final String FIRMWARE_VERSION = "FirmwareVersion";
    public static final String VENDOR_SPECIFIC_ID = "VendorSpecificID";
    public static final String DRIVER_NAME = "DriverName";
    public static final String OPTION_ROM_VERSION = "OptionRomVersion";
    
    public static final String _CLASS = TALRANIX_HOST_BUS_ADAPTER;

    /**
     * Reading ControllerProviderInterface._class makes sure that interface is initialized, and
     * this field exposes the superclass handle.
     */
    public static final CxClass TALRANIX_HostBusAdapter_super = ControllerProviderInterface._class; 

    /**
     * _class must be declared before the property fields below, because static initializers run in
     * textual order and a null _class would make them throw.
     */
    public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
    /**
     * Each handle is resolved once. A misspelled constant above breaks initialization of the whole
     * interface, not just one property.
     */
    public static final CxProperty manufacturer = _class.getExpectedProperty(MANUFACTURER);
    public static final CxProperty serialNumber = _class.getExpectedProperty(SERIAL_NUMBER);
    public static final CxProperty model = _class.getExpectedProperty(MODEL);
    public static final CxProperty modelDescription = _class.getExpectedProperty(MODEL_DESCRIPTION);
    public static final CxProperty nodeSymbolicName = _class.getExpectedProperty(NODE_SYMBOLIC_NAME);
    public static final CxProperty hardwareVersion = _class.getExpectedProperty(HARDWARE_VERSION);
    public static final CxProperty driverVersion = _class.getExpectedProperty(DRIVER_VERSION);
    public static final CxProperty optionRomVersion = _class.getExpectedProperty(OPTION_ROM_VERSION);
    public static final CxProperty firmwareVersion = _class.getExpectedProperty(FIRMWARE_VERSION);
    public static final CxProperty vendorSpecificID = _class.getExpectedProperty(VENDOR_SPECIFIC_ID);
    public static final CxProperty driverName = _class.getExpectedProperty(DRIVER_NAME);
    
}
