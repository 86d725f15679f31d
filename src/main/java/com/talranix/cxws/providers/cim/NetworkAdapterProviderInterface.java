package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/** 
* This class maps to the raw feed of the 'CIM_NetworkAdapter' class.
*/
public interface NetworkAdapterProviderInterface extends LogicalDeviceProviderInterface
{
	/**
	 * Constant for class name 
	 */
	public final static String CIM_NETWORK_ADAPTER = "CIM_NetworkAdapter";
	/**
	 * This hides the inherited _CLASS and _class, so in this interface and its implementers the
	 * simple names mean CIM_NetworkAdapter.
	 */
	public final static String _CLASS = CIM_NETWORK_ADAPTER;

	/**
	* This object represents the milestone class
	*/
	public final static CxClass _class = _namespace.getExpectedClass(_CLASS);

	/**
	 * Constant for property name
	 */
	public final static String PERMANENT_ADDRESS="PermanentAddress";
	/**
	 * Each lookup needs _class, so _class must stay declared above them, because static
	 * initializers run in textual order.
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
	public final static String SPEED="Speed";
	/**
	 * This speed is bound to CIM_NetworkAdapter. This interface does not extend
	 * LogicalPortProviderInterface, so this speed is a separate binding from the one there.
	 */
	public final static CxProperty speed = _class.getExpectedProperty(SPEED);

	/**
	 * Constant for property name
	 */
	public final static String MAX_SPEED="MaxSpeed";
	public final static CxProperty maxSpeed = _class.getExpectedProperty(MAX_SPEED);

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
	public final static String OCTETS_TRANSMITTED="OctetsTransmitted";
	public final static CxProperty octetsTransmitted = _class.getExpectedProperty(OCTETS_TRANSMITTED);

	/**
	 * Constant for property name
	 */
	public final static String OCTETS_RECEIVED="OctetsReceived";
	public final static CxProperty octetsReceived = _class.getExpectedProperty(OCTETS_RECEIVED);

	/**
	* This object represents parent class of this class
	*/
	public static final CxClass _super=LogicalDeviceProviderInterface._class;
}
