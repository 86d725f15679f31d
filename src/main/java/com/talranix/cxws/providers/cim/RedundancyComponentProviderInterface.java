/*
 * Binds the CIM_RedundancyComponent association to class and property handles, looked up by name
 * when the interface is initialized, and gives string constants for its property names and for the
 * class and reference types of its two ends.
 */
package com.talranix.cxws.providers.cim;

public interface RedundancyComponentProviderInterface
    extends ComponentProviderInterface
{
    public static final String _CLASS = "CIM_RedundancyComponent";
  
    public static final com.talranix.cxws.CxClass _class = _namespace.getExpectedClass(_CLASS);
    
    public static final com.talranix.cxws.CxProperty groupComponent = _class.getExpectedProperty("GroupComponent");
    public static final com.talranix.cxws.CxProperty partComponent = _class.getExpectedProperty("PartComponent");

// Property CxNames
 
    static final String GROUP_COMPONENT = "GroupComponent";
    static final String PART_COMPONENT = "PartComponent";

    /**
     * This interface's own _class field hides the parent's, so this name keeps the parent handle
     * reachable.
     */
    public static final com.talranix.cxws.CxClass CIM_RedundancyComponent_super = ComponentProviderInterface._class;

// RedundancyComponent class name
	static final String CIM_REDUNDANCY_COMPONENT = "CIM_RedundancyComponent";

// RedundancyGroup reference type
	static final String CIM_REDUNDANCY_GROUP = "CIM_RedundancyGroup";
	
// ManagedSystemElement reference type
	static final String CIM_MANAGED_SYSTEM_ELEMENT = "CIM_ManagedSystemElement";

}
