/*
 * Constant strings for CIM_MethodParameter and its Index, Meth and Param property names.
 */
package com.talranix.cim.reflection;

public interface MethodParameter {

    public String CIM_METHOD_PARAMETER = "CIM_MethodParameter";
    
    public String INDEX = "Index";
    
    public String METH = "Meth";
    
    public String PARAM = "Param";
}
