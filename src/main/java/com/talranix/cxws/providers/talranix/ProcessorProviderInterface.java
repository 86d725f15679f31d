/*
 * Binds the TALRANIX_Processor class in root/cimv2 as interface constants, resolved once when the
 * interface is initialized, on top of the base processor interface.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

public interface ProcessorProviderInterface
    extends com.talranix.cxws.providers.cim.ProcessorProviderInterface
{
  String TALRANIX_PROCESSOR="TALRANIX_Processor";
    String _CLASS=TALRANIX_PROCESSOR;
    CxNamespace _namespace =
        CxNamespace
            .getExistingNamespaceOrNull("root/cimv2");
    CxClass _class =
       _namespace.getExpectedClass(_CLASS);
    /**
     * The parent class handle gets its own name because _class here hides the inherited field.
     */
    CxClass _super = com.talranix.cxws.providers.cim.ProcessorProviderInterface._class;

}
