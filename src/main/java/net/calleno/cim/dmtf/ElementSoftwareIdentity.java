/*
 * Names CIM_ElementSoftwareIdentity; Antecedent and Dependent come from Dependency.
 */
package net.calleno.cim.dmtf;

public interface ElementSoftwareIdentity extends Dependency {
	public static final String CIM_ELEMENT_SOFTWARE_IDENTITY = "CIM_ElementSoftwareIdentity";
}
