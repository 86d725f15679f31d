/*
 * Names CIM_System and its properties. Inside this package, a type named System takes precedence
 * over java.lang.System, so code here must write java.lang.System in full.
 */
package net.calleno.cim.dmtf;

public interface System extends EnabledLogicalElement {
	public static final String CIM_SYSTEM = "CIM_System";
	public static final String CREATION_CLASS_NAME = "CreationClassName";
	public static final String NAME_FORMAT = "NameFormat";
	public static final String PRIMARY_OWNER_CONTACT = "PrimaryOwnerContact";
	public static final String PRIMARY_OWNER_NAME = "PrimaryOwnerName";
	public static final String ROLES = "Roles";
}
