/*
 * Names the TALRANIX_DiskIOInformation class and four of its properties, each as a string constant
 * and as a handle resolved from the root/cimv2 namespace. Each handle is built from the one above
 * it: first the namespace, then the class from the namespace, then each property from the class.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

/**
 * Constants for TALRANIX_DiskIOInformation. Every lookup runs once, when this interface is first
 * initialized, so a failing lookup surfaces there.
 */
public interface DiskIOInformationProviderInterface extends DeviceStatisticalInformationProviderInterface {
  public static final String TALRANIX_DISK_IO_INFORMATION = "TALRANIX_DiskIOInformation";
  /**
   * _CLASS and TALRANIX_DISK_IO_INFORMATION hold the same text. As compile-time constants, reading
   * either one does not initialize this interface, but reading a handle such as timeActive does.
   */
  public static final String _CLASS = "TALRANIX_DiskIOInformation";
  public static final CxNamespace _namespace = CxNamespace
      .getExistingNamespaceOrNull("root/cimv2");
  public static final CxClass _class = _namespace
      .getExpectedClass("TALRANIX_DiskIOInformation");

  public static final String TIME_ACTIVE = "TimeActive";
  public static final CxProperty timeActive = _class
      .getExpectedProperty("TimeActive");
  public static final String SAMPLING_TIME = "SamplingTime";
  public static final CxProperty samplingTime = _class
      .getExpectedProperty("SamplingTime");
  public static final String READ_BYTES = "ReadBytes";
  public static final CxProperty readBytes = _class
      .getExpectedProperty("ReadBytes");
  public static final String WRITE_BYTES = "WriteBytes";
  public static final CxProperty writeBytes = _class
      .getExpectedProperty("WriteBytes");

  // superclass
  public static final CxClass _super = DeviceStatisticalInformationProviderInterface._class;
}
