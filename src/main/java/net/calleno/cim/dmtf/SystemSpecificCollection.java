/*
 * Names CIM_SystemSpecificCollection and its InstanceID, alongside the names inherited from
 * ManagedElement.
 */
package net.calleno.cim.dmtf;

public interface SystemSpecificCollection extends ManagedElement {
	public static final String CIM_SYSTEM_SPECIFIC_COLLECTION = "CIM_SystemSpecificCollection";
	public static final String INSTANCE_ID = "InstanceID";
}
