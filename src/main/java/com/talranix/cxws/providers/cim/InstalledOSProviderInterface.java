/*
 * Resolves the CIM_InstalledOS class and its GroupComponent, PartComponent and PrimaryOS
 * properties when the interface is initialized. It redeclares _namespace from the inherited
 * _NAMESPACE rather than reusing an inherited field.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface InstalledOSProviderInterface extends SystemComponentProviderInterface
{
  /**
   * CIM_INSTALLED_OS is defined as _CLASS, so the two can never differ.
   */
  public static final String
    GROUP_COMPONENT = "GroupComponent",
    PART_COMPONENT = "PartComponent",
    PRIMARY_OS = "PrimaryOS",
    _CLASS = "CIM_InstalledOS",
    CIM_INSTALLED_OS = _CLASS,
    CIM_COMPUTER_SYSTEM = "CIM_ComputerSystem",
    CIM_OPERATING_SYSTEM = "CIM_OperatingSystem";
    
  static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
  static final CxClass _class = _namespace.getExpectedClass(_CLASS);
  static final CxClass _super = SystemComponentProviderInterface._class;

  static final CxProperty
    groupComponent = _class.getExpectedProperty(GROUP_COMPONENT),
    partComponent = _class.getExpectedProperty(PART_COMPONENT),
    primaryOS = _class.getExpectedProperty(PRIMARY_OS);
}
