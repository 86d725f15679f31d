/*
 * Resolves CIM_HostedService and its two reference properties. It redeclares ANTECEDENT, DEPENDENT
 * and the property fields so that they hide HostedDependencyProviderInterface's and are looked up
 * on CIM_HostedService rather than on its parent.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public interface HostedServiceProviderInterface extends HostedDependencyProviderInterface
{
  public static final String
    _CLASS = "CIM_HostedService",
    ANTECEDENT = "Antecedent",
    CIM_HOSTED_SERVICE = "CIM_HostedService",
    CIM_SYSTEM ="CIM_System",
    CIM_SERVICE = "CIM_Service",
    DEPENDENT = "Dependent";
  
  static final CxClass  _class = _namespace.getExpectedClass(_CLASS);

  /**
   * Reaches the parent's class through its interface name, because the local _class hides it.
   */
  static final CxClass
    CIM_HostedService_super = HostedDependencyProviderInterface._class;

  static final CxProperty
    antecedent = _class.getExpectedProperty(ANTECEDENT),
    dependent = _class.getExpectedProperty(DEPENDENT);
 
}
