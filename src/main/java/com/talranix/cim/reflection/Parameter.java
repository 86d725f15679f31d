/*
 * Constant strings for CIM_Parameter and six property names; INDEX here has the same value as in
 * MethodParameter.
 */
package com.talranix.cim.reflection;

public interface Parameter {
    
    public String CIM_PARAMETER = "CIM_Parameter";
    
    public String DOMAIN_NAME = "DomainName";
    
    public String INDEX = "Index";
    
    public String METHOD_NAME = "MethodName";
    
    public String NAME = "Name";
   
    public String NAMESPACE_NAME = "NamespaceName";
    
    public String TYPE = "Type";
    
}
