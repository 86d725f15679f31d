/*
 * Constant strings for CIM_MethodOverrides and two property names whose values are the same as
 * those in PropertyOverrides.
 */
package com.talranix.cim.reflection;

public interface MethodOverrides {
  public String CIM_METHOD_OVERRIDES = "CIM_MethodOverrides";
  public String OVERRIDDEN_PROPERTY = "OverriddenProperty";
  public String OVERRIDING_PROPERTY = "OverridingProperty";
}
