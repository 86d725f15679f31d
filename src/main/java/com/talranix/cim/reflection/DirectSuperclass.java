/*
 * Constant strings for the CIM_DirectSuperclass class name and its Subclass and Superclass
 * property names.
 */
package com.talranix.cim.reflection;

public interface DirectSuperclass {
    
    public String CIM_DIRECT_SUPERCLASS = "CIM_DirectSuperclass";
   
    public String SUBCLASS = "Subclass";
    
    public String SUPERCLASS = "Superclass";
    
}
