/*
 * Builds on the dmtf Controller type, adding a class-name constant and property names for adapter
 * identity, versions and driver.
 */
package com.talranix.cim;

import net.calleno.cim.dmtf.Controller;

public interface HostBusAdapter extends Controller {
	final static String TALRANIX_HOST_BUS_ADAPTER = "TALRANIX_HostBusAdapter";
	/**
	 * These Manufacturer and Model strings match those in CxwsComputerSystem, but they are
	 * separate constants, so changing one leaves the other as it is.
	 */
	final static String MANUFACTURER = "Manufacturer";
	final static String MODEL = "Model";
	final static String FIRMWARE_VERSION = "FirmwareVersion";
	final static String DRIVER_VERSION = "DriverVersion";
	final static String HARDWARE_VERSION = "HardwareVersion";
	final static String OPTION_ROM_VERSION = "OptionRomVersion";
	final static String NODE_SYMBOLIC_NAME = "NodeSymbolicName";
	final static String MODEL_DESCRIPTION = "ModelDescription";
	final static String SERIAL_NUMBER = "SerialNumber";
	final static String VENDOR_SPECIFIC_ID = "VendorSpecificID";
	final static String DRIVER_NAME = "DriverName";
}
