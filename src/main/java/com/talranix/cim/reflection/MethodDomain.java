/*
 * Constant strings for CIM_MethodDomain and its Domain and Meth property names.
 */
package com.talranix.cim.reflection;

public interface MethodDomain {
    
    public String CIM_METHOD_DOMAIN = "CIM_MethodDomain";
   
    public String DOMAIN = "Domain";
    
    public String METH = "Meth";

}
