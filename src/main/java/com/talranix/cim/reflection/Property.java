/*
 * Constant strings for CIM_Property and five property names; DomainName, Name and NamespaceName
 * have the same values as in Method and Parameter.
 */
package com.talranix.cim.reflection;

public interface Property {

    public String CIM_PROPERTY = "CIM_Property";
    
    public String DEFAULT_VALUE = "DefaultValue";
    
    public String DOMAIN_NAME = "DomainName";
    
    public String NAME = "Name";
    
    public String NAMESPACE_NAME = "NamespaceName";
    
    public String TYPE = "Type";
    
}
