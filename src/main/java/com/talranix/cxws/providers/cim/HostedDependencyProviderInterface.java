/*
 * Resolves the CIM_HostedDependency class and its Antecedent and Dependent properties at interface
 * initialization through the inherited namespace, and keeps DependencyProviderInterface's class as
 * the parent.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public interface HostedDependencyProviderInterface extends DependencyProviderInterface
{
  public static final String
    _CLASS = "CIM_HostedDependency",
    ANTECEDENT = "Antecedent",
    CIM_HOSTED_DEPENDENCY ="CIM_HostedDependency",
    CIM_MANAGED_ELEMENT = "CIM_ManagedElement",
    CIM_MANAGED_SYSTEM_ELEMENT = "CIM_ManagedSystemElement",
    DEPENDENT = "Dependent";
  
  static final CxClass  _class = _namespace.getExpectedClass(_CLASS);

  /**
   * Names the parent's class explicitly, since the _class above hides the inherited field.
   */
  static final CxClass
    CIM_HostedDependency_super = DependencyProviderInterface._class;

  static final CxProperty
    antecedent = _class.getExpectedProperty(ANTECEDENT),
    dependent = _class.getExpectedProperty(DEPENDENT);
 
}
