/*
 * Names CIM_ControlledBy; its Antecedent and Dependent names are inherited from Dependency.
 */
package net.calleno.cim.dmtf;

public interface ControlledBy extends Dependency {
	public static final String CIM_CONTROLLED_BY = "CIM_ControlledBy";
}
