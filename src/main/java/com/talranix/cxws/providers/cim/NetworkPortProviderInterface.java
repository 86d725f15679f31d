/*
 * Binds the CIM_NetworkPort class, looked up by name in the inherited _namespace, to CxProperty
 * handles for its port, link and address properties, with UnsignedInt16 code constants for
 * PortType and LinkTechnology. It extends LogicalPortProviderInterface and hides that interface's
 * _CLASS, _class, SPEED and speed with its own, so unqualified uses here resolve against
 * CIM_NetworkPort. Fields initialize top to bottom, and every property lookup needs _class set
 * first.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;

/** 
 * This class maps to the raw feed of the 'CIM_NetworkPort' class.
 */
public interface NetworkPortProviderInterface extends LogicalPortProviderInterface
{

	/**
	 * Constant for class name 
	 */
	public final static String CIM_NETWORK_PORT = "CIM_NetworkPort";
	/**
	 * _CLASS holds the same string as CIM_NETWORK_PORT and is the name the _class lookup below
	 * uses.
	 */
	public final static String _CLASS = CIM_NETWORK_PORT;
	/**
	* This object represents the milestone class
	*/
	public final static CxClass _class = _namespace.getExpectedClass(_CLASS);

	/**
	 * Constant for property name
	 */
	public final static String SPEED="Speed";
	/**
	 * Redeclared so that speed, read through this interface, is the CIM_NetworkPort property;
	 * maxSpeed, requestedSpeed and usageRestriction are not redeclared and still resolve against
	 * CIM_LogicalPort.
	 */
	public final static CxProperty speed = _class.getExpectedProperty(SPEED);

	/**
	 * Constant for property name
	 */
	public final static String PORT_TYPE="PortType";
	public final static CxProperty portType = _class.getExpectedProperty(PORT_TYPE);
	/**
	 * Only codes 0, 1 and 2 get constants here; any other PortType value has no named counterpart
	 * in this interface.
	 */
	public final static UnsignedInt16 PORT_TYPE_UNKNOWN = new UnsignedInt16(0);
	public final static UnsignedInt16 PORT_TYPE_OTHER = new UnsignedInt16(1);
	public final static UnsignedInt16 PORT_TYPE_NOT_APPLICABLE = new UnsignedInt16(2);

	/**
	 * Constant for property name
	 */
	public final static String OTHER_NETWORK_PORT_TYPE="OtherNetworkPortType";
	public final static CxProperty otherNetworkPortType = _class.getExpectedProperty(OTHER_NETWORK_PORT_TYPE);

	/**
	 * Constant for property name
	 */
	public final static String PORT_NUMBER="PortNumber";
	public final static CxProperty portNumber = _class.getExpectedProperty(PORT_NUMBER);

	/**
	 * Constant for property name
	 */
	public final static String LINK_TECHNOLOGY="LinkTechnology";
	public final static CxProperty linkTechnology = _class.getExpectedProperty(LINK_TECHNOLOGY);
	/**
	 * Codes run without gaps from 0 to 11, one constant per value.
	 */
	public final static UnsignedInt16 LINK_TECHNOLOGY_UNKNOWN = new UnsignedInt16(0);
	public final static UnsignedInt16 LINK_TECHNOLOGY_OTHER = new UnsignedInt16(1);
	public final static UnsignedInt16 LINK_TECHNOLOGY_ETHERNET = new UnsignedInt16(2);
	public final static UnsignedInt16 LINK_TECHNOLOGY_IB = new UnsignedInt16(3);
	public final static UnsignedInt16 LINK_TECHNOLOGY_FC = new UnsignedInt16(4);
	public final static UnsignedInt16 LINK_TECHNOLOGY_FDDI = new UnsignedInt16(5);
	public final static UnsignedInt16 LINK_TECHNOLOGY_ATM = new UnsignedInt16(6);
	public final static UnsignedInt16 LINK_TECHNOLOGY_TOKEN_RING = new UnsignedInt16(7);
	public final static UnsignedInt16 LINK_TECHNOLOGY_FRAME_RELAY = new UnsignedInt16(8);
	public final static UnsignedInt16 LINK_TECHNOLOGY_INFRARED = new UnsignedInt16(9);
	public final static UnsignedInt16 LINK_TECHNOLOGY_BLUE_TOOTH = new UnsignedInt16(10);
	public final static UnsignedInt16 LINK_TECHNOLOGY_WIRELESS_LAN = new UnsignedInt16(11);

	/**
	 * Constant for property name
	 */
	public final static String OTHER_LINK_TECHNOLOGY="OtherLinkTechnology";
	public final static CxProperty otherLinkTechnology = _class.getExpectedProperty(OTHER_LINK_TECHNOLOGY);

	/**
	 * Constant for property name
	 */
	public final static String PERMANENT_ADDRESS="PermanentAddress";
	/**
	 * PermanentAddress and NetworkAddresses are resolved against CIM_NetworkPort here, while
	 * NetworkAdapterProviderInterface binds properties of the same names against
	 * CIM_NetworkAdapter, so these are separate handles.
	 */
	public final static CxProperty permanentAddress = _class.getExpectedProperty(PERMANENT_ADDRESS);

	/**
	 * Constant for property name
	 */
	public final static String NETWORK_ADDRESSES="NetworkAddresses";
	public final static CxProperty networkAddresses = _class.getExpectedProperty(NETWORK_ADDRESSES);

	/**
	 * Constant for property name
	 */
	public final static String FULL_DUPLEX="FullDuplex";
	public final static CxProperty fullDuplex = _class.getExpectedProperty(FULL_DUPLEX);

	/**
	 * Constant for property name
	 */
	public final static String AUTO_SENSE="AutoSense";
	public final static CxProperty autoSense = _class.getExpectedProperty(AUTO_SENSE);

	/**
	 * Constant for property name
	 */	
	public final static String SUPPORTED_MAXIMUM_TRANSMISSION_UNIT="SupportedMaximumTransmissionUnit";
	public final static CxProperty supportedMaximumTransmissionUnit = _class.getExpectedProperty(SUPPORTED_MAXIMUM_TRANSMISSION_UNIT);

	/**
	 * Constant for property name
	 */
	public final static String ACTIVE_MAXIMUM_TRANSMISSION_UNIT="ActiveMaximumTransmissionUnit";
	public final static CxProperty activeMaximumTransmissionUnit = _class.getExpectedProperty(ACTIVE_MAXIMUM_TRANSMISSION_UNIT);

	/**
	* This object represents parent class of this class
	*/
	public static final CxClass CIM_NetworkPort_super=LogicalPortProviderInterface._class;
}
