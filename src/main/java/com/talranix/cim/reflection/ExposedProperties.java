/*
 * Constant strings for CIM_ExposedProperties and its ExposingClass and Prop property names;
 * ExposingClass has the same value as in ExposedMethods.
 */
package com.talranix.cim.reflection;

public interface ExposedProperties {
    
    public String CIM_EXPOSED_PROPERTIES = "CIM_ExposedProperties";
    
    public String EXPOSING_CLASS = "ExposingClass";
    
    public String PROP = "Prop";
    
}
