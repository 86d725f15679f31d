/*
 * Names CIM_ElementConformsToProfile and its two references, ConformantStandard and
 * ManagedElement, with no parent interface.
 */
package net.calleno.cim.dmtf;

public interface ElementConformsToProfile {
	public static final String CIM_ELEMENT_CONFORMS_TO_PROFILE = "CIM_ElementConformsToProfile";
	public static final String CONFORMANT_STANDARD = "ConformantStandard";
	public static final String MANAGED_ELEMENT = "ManagedElement";
}
