/*
 * Names CIM_ServiceAccessPoint and the CreationClassName, SystemCreationClassName and SystemName
 * properties that tie an access point to its system.
 */
package net.calleno.cim.dmtf;

public interface ServiceAccessPoint extends EnabledLogicalElement {
	public static final String CIM_SERVICE_ACCESS_POINT = "CIM_ServiceAccessPoint";
	public static final String CREATION_CLASS_NAME = "CreationClassName";
	public static final String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
	public static final String SYSTEM_NAME = "SystemName";
}
