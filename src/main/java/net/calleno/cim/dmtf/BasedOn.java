/*
 * Names CIM_BasedOn with its address and ordering property names; the two reference names come
 * from Dependency.
 */
package net.calleno.cim.dmtf;

public interface BasedOn extends Dependency {
	public static final String CIM_BASED_ON = "CIM_BasedOn";
	public static final String ENDING_ADDRESS = "EndingAddress";
	public static final String ORDER_INDEX = "OrderIndex";
	public static final String STARTING_ADDRESS = "StartingAddress";
}
