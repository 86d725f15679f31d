/*
 * Binds the CIM_RedundancyGroup class and its Name, CreationClassName and RedundancyStatus
 * properties to handles looked up by name at interface initialization. It also holds string forms
 * of those names and the numeric RedundancyStatus codes. A handle and its matching string name the
 * same property, so code can address a value either way.
 */
package com.talranix.cxws.providers.cim;

public interface RedundancyGroupProviderInterface
    extends LogicalElementProviderInterface
{
    public static final String _CLASS = "CIM_RedundancyGroup";
  
    public static final com.talranix.cxws.CxClass _class = _namespace.getExpectedClass(_CLASS);
    
    public static final com.talranix.cxws.CxProperty name = _class.getExpectedProperty("Name");
    public static final com.talranix.cxws.CxProperty creationClassName = _class.getExpectedProperty("CreationClassName");
    public static final com.talranix.cxws.CxProperty redundancyStatus = _class.getExpectedProperty("RedundancyStatus");

// Property CxNames
 
    static final String NAME = "Name";
    static final String CREATION_CLASS_NAME = "CreationClassName";
    static final String REDUNDANCY_STATUS = "RedundancyStatus";

    /**
     * Kept under a separate name because the _class declared above hides the parent interface's
     * _class.
     */
    public static final com.talranix.cxws.CxClass CIM_RedundancyGroup_super = LogicalElementProviderInterface._class;

// RedundancyGroup class name
    static final String CIM_REDUNDANCY_GROUP = "CIM_RedundancyGroup";

// RedundancyStatus values
 
    public static final javax.wbem.cim.UnsignedInt16 REDUNDANCY_STATUS_OTHER = new javax.wbem.cim.UnsignedInt16(1);
    /**
     * Declared out of numeric order: 0 unknown, 1 other, 2 fully redundant, 3 degraded, 4 lost, so
     * match by value, not by position.
     */
    public static final javax.wbem.cim.UnsignedInt16 REDUNDANCY_STATUS_DEGRADED_REDUNDANCY = new javax.wbem.cim.UnsignedInt16(3);
    public static final javax.wbem.cim.UnsignedInt16 REDUNDANCY_STATUS_FULLY_REDUNDANT = new javax.wbem.cim.UnsignedInt16(2);
    public static final javax.wbem.cim.UnsignedInt16 REDUNDANCY_STATUS_REDUNDANCY_LOST = new javax.wbem.cim.UnsignedInt16(4);
    public static final javax.wbem.cim.UnsignedInt16 REDUNDANCY_STATUS_UNKNOWN = new javax.wbem.cim.UnsignedInt16(0);

}
