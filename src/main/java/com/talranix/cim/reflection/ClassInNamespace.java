/*
 * Constant strings for the CIM_ClassInNamespace class name and its two property names, which start
 * in lower case.
 */
package com.talranix.cim.reflection;

public interface ClassInNamespace {
    
    public String CIM_CLASS_IN_NAMESPACE = "CIM_ClassInNamespace";
    
    public String THE_CLASS = "theClass";
    
    public String THE_NAMESPACE = "theNamespace";
    
}
