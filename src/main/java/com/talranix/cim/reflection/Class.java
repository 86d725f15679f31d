/*
 * String constants naming CIM_Class and two of its properties; inside this package the simple name
 * Class means this interface, not java.lang.Class.
 */
package com.talranix.cim.reflection;

public interface Class {
    
    public String CIM_CLASS = "CIM_Class" ;
    
    public String NAME = "Name";
    
    public String NAMESPACE_NAME = "NamespaceName";
    
}
