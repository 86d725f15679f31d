/*
 * Adds the CIM_NamespaceInManager class name to the members inherited from HostedDependency.
 */
package net.calleno.cim.dmtf;

public interface NamespaceInManager extends HostedDependency
{
	String CIM_NAMESPACE_IN_MANAGER = "CIM_NamespaceInManager";
}
