/*
 * Constant strings for CIM_ExposedMethods and its ExposingClass and Meth property names.
 */
package com.talranix.cim.reflection;

public interface ExposedMethods {
    
    public String CIM_EXPOSED_METHODS = "CIM_ExposedMethods";
    
    public String EXPOSING_CLASS = "ExposingClass";
    
    public String METH = "Meth";
    
}
