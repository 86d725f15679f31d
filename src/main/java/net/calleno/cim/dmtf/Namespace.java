/*
 * Names CIM_Namespace, its naming and object-manager properties, and the ClassInfo codes, adding
 * them to ManagedElement's members.
 */
package net.calleno.cim.dmtf;

import javax.wbem.cim.UnsignedInt16;

public interface Namespace extends ManagedElement
{
	String CIM_NAMESPACE = "CIM_Namespace";
	String CLASS_INFO = "ClassInfo";
	String CREATION_CLASS_NAME = "CreationClassName";
	String DESCRIPTION_OF_CLASS_INFO = "DescriptionOfClassInfo";
	String NAME = "Name";
	String OBJECT_MANAGER_CREATION_CLASS_NAME = "ObjectManagerCreationClassName";
	String OBJECT_MANAGER_NAME = "ObjectManagerName";
	String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
	String SYSTEM_NAME = "SystemName";

	/**
	 * ClassInfo codes rise by one per schema release, from CIM 1.0 at 2 to 2.8 at 11, with 0 for
	 * unknown and 1 for other. The recast codes jump to 200 to 202, so 12 to 199 have no constant
	 * here. Like the other code sets, these are separate objects and must be compared with equals.
	 */
	UnsignedInt16 CLASS_INFO_CIM_1_0 = new UnsignedInt16(2);
	UnsignedInt16 CLASS_INFO_CIM_2_0 = new UnsignedInt16(3);
	UnsignedInt16 CLASS_INFO_CIM_2_1 = new UnsignedInt16(4);
	UnsignedInt16 CLASS_INFO_CIM_2_2 = new UnsignedInt16(5);
	UnsignedInt16 CLASS_INFO_CIM_2_3 = new UnsignedInt16(6);
	UnsignedInt16 CLASS_INFO_CIM_2_4 = new UnsignedInt16(7);
	UnsignedInt16 CLASS_INFO_CIM_2_5 = new UnsignedInt16(8);
	UnsignedInt16 CLASS_INFO_CIM_2_6 = new UnsignedInt16(9);
	UnsignedInt16 CLASS_INFO_CIM_2_7 = new UnsignedInt16(10);
	UnsignedInt16 CLASS_INFO_CIM_2_8 = new UnsignedInt16(11);
	UnsignedInt16 CLASS_INFO_CMIP_RECAST = new UnsignedInt16(202);
	UnsignedInt16 CLASS_INFO_DMI_RECAST = new UnsignedInt16(200);
	UnsignedInt16 CLASS_INFO_OTHER = new UnsignedInt16(1);
	UnsignedInt16 CLASS_INFO_SNMP_RECAST = new UnsignedInt16(201);
	UnsignedInt16 CLASS_INFO_UNKNOWN = new UnsignedInt16(0);
}
