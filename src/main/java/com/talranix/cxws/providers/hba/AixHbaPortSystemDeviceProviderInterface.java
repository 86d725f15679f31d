/*
 * Holds the names and metadata handles for the port-to-system association class in root/cimv2; the
 * provider reads _class, groupComponent and partComponent from here to build instances.
 */
package com.talranix.cxws.providers.hba;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface AixHbaPortSystemDeviceProviderInterface extends Provider {
  public static final String _NAMESPACE = "root/cimv2";
  public static final String _SUPER = "TALRANIX_SystemDevice";
  public static final String _CLASS = "TALRANIX_AixHbaPortSystemDevice";

  public static final String TALRANIX_HBA_SYSTEM_DEVICE = "TALRANIX_HbaSystemDevice";
  public static final String TALRANIX_SYSTEM_DEVICE = "TALRANIX_SystemDevice";
  public static final String CIM_COMPONENT = "CIM_Component";
  public static final String CIM_LOGICAL_DEVICE = "CIM_LogicalDevice";
  public static final String CIM_SYSTEM = "CIM_System";
  public static final String CIM_SYSTEM_COMPONENT = "CIM_SystemComponent";
  public static final String CIM_SYSTEM_DEVICE = "CIM_SystemDevice";
  public static final String GROUP_COMPONENT = "GroupComponent";
  public static final String PART_COMPONENT = "PartComponent";
  public static final String ROOT_CIMV2 = "root/cimv2";

  /**
   * Interface fields initialize in textual order, so the namespace must be resolved before _class
   * is looked up in it, and _class before the two property handles below.
   */
  public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
  public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
  /**
   * GroupComponent takes the system end and PartComponent the port end, as makeInstance in the
   * provider sets them.
   */
  public static final CxProperty groupComponent = _class.getExpectedProperty(GROUP_COMPONENT);
  public static final CxProperty partComponent = _class.getExpectedProperty(PART_COMPONENT);
}
