/*
 * Names the TALRANIX_SystemDevice class, its GroupComponent and PartComponent properties and the
 * classes they refer to. It resolves the class and both properties once in root/cimv2 when the
 * interface is initialized.
 */
package com.talranix.cxws.providers.host;

/**
 * Provider interface for the class <code>TALRANIX_SystemDevice</code><br>
 */

public interface SystemDeviceProviderInterface
    extends com.talranix.cxws.Provider
{
  public static final String TALRANIX_SYSTEM_DEVICE = "TALRANIX_SystemDevice";
  public static final String GROUP_COMPONENT = "GroupComponent";
  public static final String PART_COMPONENT = "PartComponent";
  public static final String CIM_LOGICAL_DEVICE = "CIM_LogicalDevice";
  public static final String CIM_SYSTEM = "CIM_System";
  
  

  public static final String _NAMESPACE = "root/cimv2";
  static final String ROOT_CIMV2 = "root/cimv2";
  public static final com.talranix.cxws.CxNamespace _namespace = com.talranix.cxws.CxNamespace.getExistingNamespaceOrNull("root/cimv2");
  /**
   * This is initialized after _namespace and before the two property handles, which each read this
   * class; interface constants follow textual order.
   */
  static final com.talranix.cxws.CxClass TALRANIX_SystemDeviceTALRANIX_SystemDevice = _namespace.getExpectedClass("TALRANIX_SystemDevice");
    static final com.talranix.cxws.CxProperty groupComponent = TALRANIX_SystemDeviceTALRANIX_SystemDevice.getExpectedProperty("GroupComponent");
    static final com.talranix.cxws.CxProperty partComponent = TALRANIX_SystemDeviceTALRANIX_SystemDevice.getExpectedProperty("PartComponent");
}
