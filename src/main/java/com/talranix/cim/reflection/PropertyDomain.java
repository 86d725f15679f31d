/*
 * Constant strings for CIM_PropertyDomain and its Domain and Prop property names.
 */
package com.talranix.cim.reflection;

public interface PropertyDomain {
    
    public String CIM_PROPERTY_DOMAIN = "CIM_PropertyDomain";
    
    public String DOMAIN = "Domain";
    
    public String PROP = "Prop";

}
