/*
 * Adds to PhysicalElement the CIM class name, four property-name strings and the named codes for
 * RemovalConditions, all as implicit public static final fields.
 */
package net.calleno.cim.dmtf;

import javax.wbem.cim.UnsignedInt16;

public interface PhysicalComponent extends PhysicalElement {

	static final String CIM_PHYSICAL_COMPONENT = "CIM_PhysicalComponent";
	static final String REPLACEABLE = "Replaceable";
	static final String HOT_SWAPPABLE = "HotSwappable";
	static final String REMOVABLE = "Removable";
	static final String REMOVAL_CONDITIONS = "RemovalConditions";
	/**
	 * The named removal codes are 0, 2, 3 and 4; no constant here has the value 1.
	 */
	static final UnsignedInt16 REMOVAL_CONDITIONS_UNKNOWN = new UnsignedInt16(
			0);
	static final UnsignedInt16 REMOVAL_CONDITIONS_NOT_APPLICABLE = new UnsignedInt16(
			2);
	static final UnsignedInt16 REMOVAL_CONDITIONS_REMOVABLE_WHEN_OFF = new UnsignedInt16(
			3);
	static final UnsignedInt16 REMOVAL_CONDITIONS_REMOVABLE_WHEN_ON_OR_OFF = new UnsignedInt16(
			4);

}
