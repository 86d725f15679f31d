package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;

/**
 * This class maps to the raw feed of the 'CIM_PhysicalComponent' class.
*/
public interface PhysicalComponentProviderInterface extends PhysicalElementProviderInterface
{

	/**
	* Constant for class name 
	*/
	public static final String CIM_PHYSICAL_COMPONENT="CIM_PhysicalComponent";
	/**
	 * This hides the inherited _CLASS and _class. The inherited _super is not hidden and here
	 * still means ManagedSystemElementProviderInterface._class, not CIM_PhysicalElement.
	 */
	public final static String _CLASS = CIM_PHYSICAL_COMPONENT;


	/**
	* This object represents the milestone class
	*/
	public static final CxClass _class = _namespace.getExpectedClass(_CLASS);

	/**
	* Constant for property name
	*/
	public static final String REMOVAL_CONDITIONS="RemovalConditions";
	public static final CxProperty removalConditions = _class.getExpectedProperty(REMOVAL_CONDITIONS);
	/**
	 * The codes are not contiguous: 0, then 2 to 4. Compare them with equals, since they are
	 * objects.
	 */
	public final static UnsignedInt16 REMOVAL_CONDITIONS_UNKNOWN = new UnsignedInt16(0);
	public final static UnsignedInt16 REMOVAL_CONDITIONS_NOT_APPLICABLE = new UnsignedInt16(2);
	public final static UnsignedInt16 REMOVAL_CONDITIONS_REMOVABLE_WHEN_OFF = new UnsignedInt16(3);
	public final static UnsignedInt16 REMOVAL_CONDITIONS_REMOVABLE_WHEN_ON_OR_OFF = new UnsignedInt16(4);


	/**
	* Constant for property name
	*/
	public static final String REMOVABLE="Removable";
	public static final CxProperty removable = _class.getExpectedProperty(REMOVABLE);

	/**
	* Constant for property name
	*/
	public static final String REPLACEABLE="Replaceable";
	public static final CxProperty replaceable = _class.getExpectedProperty(REPLACEABLE);

	/**
	* Constant for property name
	*/
	public static final String HOT_SWAPPABLE="HotSwappable";
	public static final CxProperty hotSwappable = _class.getExpectedProperty(HOT_SWAPPABLE);

	/**
	* This object represents parent class of this class
	*/
	public static final CxClass CIM_PhysicalComponent_super=PhysicalElementProviderInterface._class;
}
