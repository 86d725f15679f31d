/*
 * Declares the CIM_ProcessIndication class handle, looking it up in the namespace inherited from
 * IndicationProviderInterface, and exposes the parent's class as CIM_ProcessIndication_super.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;

public interface ProcessIndicationProviderInterface extends IndicationProviderInterface
{

    //metadata

    String _CLASS = "CIM_ProcessIndication";
    // _namespace is inherited from IndicationProviderInterface
    CxClass _class = _namespace.getExpectedClass( _CLASS );
    CxClass CIM_ProcessIndication_super = IndicationProviderInterface._class;

    String CIM_PROCESS_INDICATION = "CIM_ProcessIndication";


}
