/*
 * Binds TALRANIX_HostStorageExtent from root/cimv2 under the _namespace and _class names, hiding
 * the StorageExtentProviderInterface fields. _super reads that parent's _class, which initializes
 * the interface declaring it.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.providers.cim.StorageExtentProviderInterface;

public interface HostStorageExtentProviderInterface extends StorageExtentProviderInterface 
{
  public static final String TALRANIX_HOST_STORAGE_EXTENT = "TALRANIX_HostStorageExtent";
  public static final String _CLASS = "TALRANIX_HostStorageExtent";
  public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
  public static final CxClass _class = _namespace.getExpectedClass("TALRANIX_HostStorageExtent");
    		
  // superclass
  public static final CxClass _super = StorageExtentProviderInterface._class;
}
