/*
 * Binds the TALRANIX_SystemDevice class in root/cimv2, derived from the base system-device
 * interface, as constants resolved once when the interface initializes.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

public interface SystemDeviceProviderInterface
    extends com.talranix.cxws.providers.cim.SystemDeviceProviderInterface
{
  String TALRANIX_SYSTEM_DEVICE="TALRANIX_SystemDevice";
    String _CLASS=TALRANIX_SYSTEM_DEVICE;
    CxNamespace _namespace =
        CxNamespace
            .getExistingNamespaceOrNull("root/cimv2");
    CxClass _class =
       _namespace.getExpectedClass(_CLASS);
    /**
     * The parent class handle is kept under a separate name because _class here hides the
     * inherited field.
     */
    CxClass _super = com.talranix.cxws.providers.cim.SystemDeviceProviderInterface._class;

}
