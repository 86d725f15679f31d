/*
 * Names CIM_HostedCollection; its references arrive through HostedDependency from Dependency.
 */
package net.calleno.cim.dmtf;

public interface HostedCollection extends HostedDependency {
	public static final String CIM_HOSTED_COLLECTION = "CIM_HostedCollection";
}
