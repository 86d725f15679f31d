/*
 * Names CIM_PhysicalElement and the properties that identify a piece of hardware, such as
 * Manufacturer, Model, SerialNumber and Tag.
 */
package net.calleno.cim.dmtf;

public interface PhysicalElement extends ManagedSystemElement {
	public static final String CIM_PHYSICAL_ELEMENT = "CIM_PhysicalElement";
	public static final String CAN_BE_FRUED = "CanBeFRUed";
	/**
	 * Other interfaces here also declare CREATION_CLASS_NAME, so a type inheriting two of them
	 * must qualify the name; otherwise the reference is ambiguous and will not compile.
	 */
	public static final String CREATION_CLASS_NAME = "CreationClassName";
	public static final String MANUFACTURER = "Manufacturer";
	public static final String MANUFACTURE_DATE = "ManufactureDate";
	public static final String MODEL = "Model";
	public static final String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";
	public static final String PART_NUMBER = "PartNumber";
	public static final String POWERED_ON = "PoweredOn";
	public static final String SERIAL_NUMBER = "SerialNumber";
	public static final String SKU = "SKU";
	public static final String TAG = "Tag";
	public static final String USER_TRACKING = "UserTracking";
	public static final String VENDOR_EQUIPMENT_TYPE = "VendorEquipmentType";
	public static final String VERSION = "Version";
}
