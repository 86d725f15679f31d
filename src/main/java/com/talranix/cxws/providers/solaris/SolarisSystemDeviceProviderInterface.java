/*
 * Declares the names, class and reference properties of the Solaris system-device association,
 * resolving them from root/cimv2 when the interface is initialized.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

/**
 * Schema constants for the TALRANIX_SolarisSystemDevice association in root/cimv2. It pairs the
 * computer system as GroupComponent with a device as PartComponent.
 */
public interface SolarisSystemDeviceProviderInterface extends Provider {
  public static final String _NAMESPACE = SolarisSystemDeviceProviderInterface.ROOT_CIMV2;
  /**
   * _SUPER and _CLASS name constants declared further down; that works only because those
   * constants are compile-time strings.
   */
  public static final String _SUPER = SolarisSystemDeviceProviderInterface.TALRANIX_SYSTEM_DEVICE;
  public static final String _CLASS = SolarisSystemDeviceProviderInterface.TALRANIX_SOLARIS_SYSTEM_DEVICE;
  public static final String TALRANIX_SOLARIS_SYSTEM_DEVICE = "TALRANIX_SolarisSystemDevice";
  public static final String ROOT_CIMV2 = "root/cimv2";
  /**
   * _class depends on _namespace, and groupComponent and partComponent depend on _class, so these
   * four lines must keep this relative order; static fields that are not constants initialize top
   * to bottom.
   */
  public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(ROOT_CIMV2);
  public static final CxClass _class = _namespace.getExpectedClass(TALRANIX_SOLARIS_SYSTEM_DEVICE);
  public static final String GROUP_COMPONENT = "GroupComponent";
  public static final String PART_COMPONENT = "PartComponent";
  public static final CxProperty groupComponent = _class.getExpectedProperty(GROUP_COMPONENT);
  public static final CxProperty partComponent = _class.getExpectedProperty(PART_COMPONENT);
  public static final String CIM_SYSTEM_COMPONENT = "CIM_SystemComponent";
  public static final String TALRANIX_SYSTEM_DEVICE = "TALRANIX_SystemDevice";
  public static final String TALRANIX_SOLARIS_COMPUTER_SYSTEM = "TALRANIX_SolarisComputerSystem";
  public static final String CIM_LOGICAL_DEVICE = "CIM_LogicalDevice";
  public static final String CIM_COMPONENT = "CIM_Component";
  public static final String CIM_SYSTEM_DEVICE = "CIM_SystemDevice";

}
