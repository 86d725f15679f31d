/*
 * Names the CIM_CommMechanismForManager association as a subtype of ServiceAccessBySAP.
 */
package net.calleno.cim.dmtf;

public interface CommMechanismForManager extends ServiceAccessBySAP {
	public static final String CIM_COMM_MECHANISM_FOR_MANAGER = "CIM_CommMechanismForManager";
}
