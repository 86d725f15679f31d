/*
 * Names CIM_ManagedElement and its Caption, Description and ElementName properties, which every
 * interface extending it inherits.
 */
package net.calleno.cim.dmtf;

public interface ManagedElement {
	public static final String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";
	public static final String CAPTION = "Caption";
	public static final String DESCRIPTION = "Description";
	public static final String ELEMENT_NAME = "ElementName";
}
