/*
 * Names CIM_HostedAccessPoint; its references arrive through HostedDependency from Dependency.
 */
package net.calleno.cim.dmtf;

public interface HostedAccessPoint extends HostedDependency {
	public static final String CIM_HOSTED_ACCESS_POINT = "CIM_HostedAccessPoint";
}
