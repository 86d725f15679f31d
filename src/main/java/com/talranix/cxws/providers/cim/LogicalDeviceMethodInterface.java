/*
 * Declares the CIM_LogicalDevice instance methods that an implementation must supply. Each takes
 * the target instance first, returns an unsigned 32-bit code and may throw any Exception.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxInstance;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

/**
 * Instance methods of CIM_LogicalDevice.
 */
public interface LogicalDeviceMethodInterface {

  //
  // CIM methods:
  //
  public UnsignedInt32 SetPowerState(CxInstance instance,UnsignedInt16 powerState,String time) throws Exception;
  public UnsignedInt32 Reset(CxInstance instance) throws Exception;
  /**
   * The boxed Boolean parameters here and below let a caller pass null, which implementations
   * receive as is.
   */
  public UnsignedInt32 EnableDevice(CxInstance instance,Boolean enabled) throws Exception;
  public UnsignedInt32 OnlineDevice(CxInstance instance,Boolean online) throws Exception;
  public UnsignedInt32 QuiesceDevice(CxInstance instance,Boolean quiesce) throws Exception;
  public UnsignedInt32 SaveProperties(CxInstance instance) throws Exception;
  public UnsignedInt32 RestoreProperties(CxInstance instance) throws Exception;


}
