/*
 * Binds TALRANIX_OperatingSystem from root/cimv2 under the _namespace and _class names, hiding
 * those of the cim OperatingSystemProviderInterface. Both interfaces share a simple name, so the
 * parent is written fully qualified.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

public interface OperatingSystemProviderInterface extends 
    com.talranix.cxws.providers.cim.OperatingSystemProviderInterface
{
  public static final String TALRANIX_OPERATING_SYSTEM = "TALRANIX_OperatingSystem";
  public static final String _CLASS = "TALRANIX_OperatingSystem";
  public static final CxNamespace _namespace = 
      CxNamespace.getExistingNamespaceOrNull("root/cimv2");
  public static final CxClass _class = 
      _namespace.getExpectedClass("TALRANIX_OperatingSystem");
  // superclass
  public static final CxClass _super = 
      com.talranix.cxws.providers.cim.OperatingSystemProviderInterface._class;
}
