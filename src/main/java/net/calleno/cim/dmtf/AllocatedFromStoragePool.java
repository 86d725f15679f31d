/*
 * Names the CIM_AllocatedFromStoragePool association; Antecedent and Dependent come from
 * Dependency.
 */
package net.calleno.cim.dmtf;

public interface AllocatedFromStoragePool extends Dependency {
	public static final String CIM_ALLOCATED_FROM_STORAGE_POOL = "CIM_AllocatedFromStoragePool";
}
