/*
 * Names CIM_HostedDependency, the parent of the hosted associations here.
 */
package net.calleno.cim.dmtf;

public interface HostedDependency extends Dependency {
	public static final String CIM_HOSTED_DEPENDENCY = "CIM_HostedDependency";
}
