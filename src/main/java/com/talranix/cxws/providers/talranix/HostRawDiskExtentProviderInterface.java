/*
 * Binds TALRANIX_HostRawDiskExtent from root/cimv2, hiding the _namespace and _class inherited
 * from HostStorageExtentProviderInterface, and keeps that parent's class as _super.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

public interface HostRawDiskExtentProviderInterface extends HostStorageExtentProviderInterface 
{
  public static final String TALRANIX_HOST_RAW_DISK_EXTENT = "TALRANIX_HostRawDiskExtent";
  public static final String _CLASS = "TALRANIX_HostRawDiskExtent";
  public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
  public static final CxClass _class = _namespace.getExpectedClass("TALRANIX_HostRawDiskExtent");
      		
  // superclass
  public static final CxClass _super = HostStorageExtentProviderInterface._class;
}
