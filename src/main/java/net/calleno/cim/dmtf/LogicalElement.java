/*
 * Names the CIM_LogicalElement class as a subtype of ManagedSystemElement.
 */
package net.calleno.cim.dmtf;

public interface LogicalElement extends ManagedSystemElement {
	public static final String CIM_LOGICAL_ELEMENT = "CIM_LogicalElement";
}
