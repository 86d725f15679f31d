/*
 * Constant strings for CIM_PropertyOverrides and its OverriddenProperty and OverridingProperty
 * property names.
 */
package com.talranix.cim.reflection;

public interface PropertyOverrides {
  public String CIM_PROPERTY_OVERRIDES = "CIM_PropertyOverrides";
  public String OVERRIDDEN_PROPERTY = "OverriddenProperty";
  public String OVERRIDING_PROPERTY = "OverridingProperty";
}
