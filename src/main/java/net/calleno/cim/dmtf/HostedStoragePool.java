/*
 * Names CIM_HostedStoragePool with its own GroupComponent and PartComponent references rather than
 * those of Dependency.
 */
package net.calleno.cim.dmtf;

public interface HostedStoragePool {
	public static final String CIM_HOSTED_STORAGE_POOL = "CIM_HostedStoragePool";
	public static final String GROUP_COMPONENT = "GroupComponent";
	public static final String PART_COMPONENT = "PartComponent";
}
