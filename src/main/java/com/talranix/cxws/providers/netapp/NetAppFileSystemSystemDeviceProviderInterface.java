/*
 * Names the TALRANIX_NetAppFileSystemSystemDevice association class and resolves it and its
 * PartComponent property once, at interface initialization. groupComponent, which the provider
 * also uses, is not declared here; it comes through the extended interface.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.HostedFileSystemProviderInterface;
import com.talranix.cxws.providers.talranix.SystemDeviceProviderInterface;

public interface NetAppFileSystemSystemDeviceProviderInterface extends
    HostedFileSystemProviderInterface {
  /**
   * Keep equal to TALRANIX_NETAPP_FILESYSTEM in the file system interface; both name the same class.
   */
  static public final String TALRANIX_NETAPP_FILE_SYSTEM = "TALRANIX_NetAppFileSystem";

  static public final String TALRANIX_NETAPP_FILE_SYSTEM_SYSTEM_DEVICE =
      "TALRANIX_NetAppFileSystemSystemDevice";
  static public final String PART_COMPONENT = "PartComponent";

  static public final String _CLASS = TALRANIX_NETAPP_FILE_SYSTEM_SYSTEM_DEVICE;

  static public final CxClass _class = 
      _namespace.getExpectedClass(TALRANIX_NETAPP_FILE_SYSTEM_SYSTEM_DEVICE);

  /**
   * Bound to this association class, so the provider's partComponent holds the file system end of
   * each instance.
   */
  static public final CxProperty partComponent = 
      _class.getExpectedProperty(PART_COMPONENT);

  static public final CxClass TALRANIX_NetAppFileSystemSystemDevice_super = 
      SystemDeviceProviderInterface._class;
}
