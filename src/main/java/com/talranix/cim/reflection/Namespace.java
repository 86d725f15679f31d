/*
 * Names the CIM_Namespace class and its properties, and fixes the UnsignedInt16 codes for its
 * ClassInfo property. Because it extends ManagedElement, Caption, Description and ElementName can
 * also be reached through Namespace. Each code is a single UnsignedInt16 object, created once when
 * the interface is initialized and shared by every user.
 */
package com.talranix.cim.reflection;

import javax.wbem.cim.UnsignedInt16;

public interface Namespace extends ManagedElement {

    public String CIM_NAMESPACE = "CIM_Namespace";
    
    public String CLASS_INFO = "ClassInfo";
    
    /**
     * ClassInfo codes run 0 for UNKNOWN, 1 for OTHER, 2 through 11 for CIM_1_0 through CIM_2_8 in
     * steps of one, and 200 to 202 for the recast codes. Declaration order is not numeric order.
     */
    public UnsignedInt16 CLASS_INFO_CIM_1_0 =
        new UnsignedInt16(2);
    
    public UnsignedInt16 CLASS_INFO_CIM_2_0 =
        new UnsignedInt16(3);
    
    public UnsignedInt16 CLASS_INFO_CIM_2_1 =
        new UnsignedInt16(4);
    
    public UnsignedInt16 CLASS_INFO_CIM_2_2 =
        new UnsignedInt16(5);
    
    public UnsignedInt16 CLASS_INFO_CIM_2_3 =
        new UnsignedInt16(6);
    
    public UnsignedInt16 CLASS_INFO_CIM_2_4 =
        new UnsignedInt16(7);

    public UnsignedInt16 CLASS_INFO_CIM_2_5 =
        new UnsignedInt16(8);

    public UnsignedInt16 CLASS_INFO_CIM_2_6 =
        new UnsignedInt16(9);

    public UnsignedInt16 CLASS_INFO_CIM_2_7 =
        new UnsignedInt16(10);

    public UnsignedInt16 CLASS_INFO_CIM_2_8 =
        new UnsignedInt16(11);

    /**
     * The recast codes are declared CMIP, DMI, SNMP, but their values are 202, 200 and 201, so
     * read the number, not the position.
     */
    public UnsignedInt16 CLASS_INFO_CMIP_RECAST =
        new UnsignedInt16(202);
    
    public UnsignedInt16 CLASS_INFO_DMI_RECAST =
        new UnsignedInt16(200);
    
    public UnsignedInt16 CLASS_INFO_OTHER =
        new UnsignedInt16(1);
    
    public UnsignedInt16 CLASS_INFO_SNMP_RECAST =
        new UnsignedInt16(201);
    
    public UnsignedInt16 CLASS_INFO_UNKNOWN =
        new UnsignedInt16(0);

    /**
     * From here on the constants are plain property-name strings, not ClassInfo codes.
     */
    public String CREATION_CLASS_NAME = "CreationClassName";
    
    public String DESCRIPTION_OF_CLASS_INFO = "DescriptionOfClassInfo";
    
    public String NAME = "Name";
    
    public String OBJECT_MANAGER_CREATION_CLASS_NAME = 
        "ObjectManagerCreationClassName";
    
    public String OBJECT_MANAGER_NAME = "ObjectManagerName";
    
    public String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";

    public String SYSTEM_NAME = "SystemName";

}
