/*
 * Constant strings for CIM_Method and four of its property names; in this package the simple name
 * Method resolves to this interface, even when java.lang.reflect.* is imported on demand.
 */
package com.talranix.cim.reflection;

public interface Method {
    
    public String CIM_METHOD = "CIM_Method";
    
    public String DOMAIN_NAME = "DomainName";
    
    public String NAME = "Name";
    
    public String NAMESPACE_NAME = "NamespaceName";
    
    public String RETURN_TYPE = "ReturnType";
    
}
