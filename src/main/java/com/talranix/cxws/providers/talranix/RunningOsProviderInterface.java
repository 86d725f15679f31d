/*
 * Binds the TALRANIX_RunningOs class in root/cimv2, derived from the base running-OS interface, as
 * constants resolved once when the interface initializes.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.providers.cim.RunningOSProviderInterface;

public interface RunningOsProviderInterface
    extends RunningOSProviderInterface
{
  String TALRANIX_RUNNING_OS="TALRANIX_RunningOs";
    String _CLASS=TALRANIX_RUNNING_OS;
    CxNamespace _namespace =
        CxNamespace
            .getExistingNamespaceOrNull("root/cimv2");
    CxClass _class =
       _namespace.getExpectedClass(_CLASS);
    /**
     * The parent class handle is kept under a separate name because _class here hides the
     * inherited field.
     */
    CxClass _super = RunningOSProviderInterface._class;

}
