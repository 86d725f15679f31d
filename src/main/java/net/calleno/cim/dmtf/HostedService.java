/*
 * Names CIM_HostedService; its references arrive through HostedDependency from Dependency.
 */
package net.calleno.cim.dmtf;

public interface HostedService extends HostedDependency {
	public static final String CIM_HOSTED_SERVICE = "CIM_HostedService";
}
