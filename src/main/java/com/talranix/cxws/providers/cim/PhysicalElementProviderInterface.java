package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

/**
 * This class maps to the raw feed of the 'CIM_PhysicalElement' class.
 */
public interface PhysicalElementProviderInterface extends ManagedSystemElementProviderInterface
{

	/**
	 * Subinterfaces hide _CLASS, _class and the property fields by redeclaring them. The _super
	 * declared here stays visible to them and means ManagedSystemElementProviderInterface._class.
	 */
	public static final String CIM_PHYSICAL_ELEMENT="CIM_PhysicalElement";
	public static final String _CLASS = CIM_PHYSICAL_ELEMENT;

	/**
	 * This hides the inherited _namespace with a fresh lookup. If the namespace does not exist
	 * yet, the result is null, and initializing _class throws, so no field of this interface can
	 * be used.
	 */
	public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");

	/**
	* The milestone class
	*/
	public static final CxClass _class = _namespace.getExpectedClass(_CLASS);

	/**
	* Property name Tag
	*/
	public static final String TAG="Tag";
	/**
	 * Tag and CreationClassName are the keys of CIM_PhysicalElement, so together they identify an
	 * instance. All lookups run once, in declaration order, when the interface is first
	 * initialized.
	 */
	public static final CxProperty tag = _class.getExpectedProperty(TAG);	

	/**
	* Property name CreationClassName
	*/
	public static final String CREATION_CLASS_NAME="CreationClassName";
	public static final CxProperty creationClassName = _class.getExpectedProperty(CREATION_CLASS_NAME);

	/**
	* Property name ElementName
	*/
	public static final String ELEMENT_NAME="ElementName";
	public static final CxProperty elementName = _class.getExpectedProperty(ELEMENT_NAME);

	/**
	* Property name Manufacturer
	*/
	public static final String MANUFACTURER="Manufacturer";
	public static final CxProperty manufacturer = _class.getExpectedProperty(MANUFACTURER);

	/**
	* Property name Model
	*/
	public static final String MODEL="Model";
	public static final CxProperty model = _class.getExpectedProperty(MODEL);

	/**
	* Property name SKU
	*/
	public static final String SKU="SKU";
	public static final CxProperty sku = _class.getExpectedProperty(SKU);

	/**
	* Property name SerialNumber
	*/
	public static final String SERIAL_NUMBER="SerialNumber";
	public static final CxProperty serialNumber = _class.getExpectedProperty(SERIAL_NUMBER);

	/**
	* Property name Version
	*/
	public static final String VERSION="Version";
	public static final CxProperty version = _class.getExpectedProperty(VERSION);

	/**
	* Property name PartNumber
	*/
	public static final String PART_NUMBER="PartNumber";
	public static final CxProperty partNumber = _class.getExpectedProperty(PART_NUMBER);

	/**
	* Property name OtherIdentifyingInfo
	*/
	public static final String OTHER_IDENTIFYING_INFO="OtherIdentifyingInfo";
	public static final CxProperty otherIdentifyingInfo = _class.getExpectedProperty(OTHER_IDENTIFYING_INFO);

	/**
	* Property name PoweredOn
	*/
	public static final String POWERED_ON="PoweredOn";
	public static final CxProperty poweredOn = _class.getExpectedProperty(POWERED_ON);

	/**
	* Property name ManufactureDate
	*/
	public static final String MANUFACTURE_DATE="ManufactureDate";
	public static final CxProperty manufactureDate = _class.getExpectedProperty(MANUFACTURE_DATE);

	/**
	* Property name VendorEquipmentType
	*/
	public static final String VENDOR_EQUIPMENT_TYPE="VendorEquipmentType";
	public static final CxProperty vendorEquipmentType = _class.getExpectedProperty(VENDOR_EQUIPMENT_TYPE);

	/**
	* Property name UserTracking
	*/
	public static final String USER_TRACKING="UserTracking";
	public static final CxProperty userTracking = _class.getExpectedProperty(USER_TRACKING);

	/**
	* Property name CanBeFRUed
	*/
	public static final String CAN_BE_FRUED="CanBeFRUed";
	public static final CxProperty canBeFRUed = _class.getExpectedProperty(CAN_BE_FRUED);

	/**
	* This object represents parent class of this class
	*/
	public static final CxClass _super=ManagedSystemElementProviderInterface._class;

}
