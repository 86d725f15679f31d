/*
 * Constant strings for CIM_ManagedElement and three property names, which Namespace inherits by
 * extending this interface.
 */
package com.talranix.cim.reflection;

public interface ManagedElement {

    public String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";
    
    public String CAPTION = "Caption";
    
    public String DESCRIPTION = "Description";
    
    public String ELEMENT_NAME = "ElementName";
}
