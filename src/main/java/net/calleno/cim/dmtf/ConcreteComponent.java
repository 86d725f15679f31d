/*
 * Names CIM_ConcreteComponent and its GroupComponent and PartComponent references; it extends no
 * other interface.
 */
package net.calleno.cim.dmtf;

public interface ConcreteComponent {
	public static final String CIM_CONCRETE_COMPONENT = "CIM_ConcreteComponent";
	public static final String GROUP_COMPONENT = "GroupComponent";
	public static final String PART_COMPONENT = "PartComponent";
}
