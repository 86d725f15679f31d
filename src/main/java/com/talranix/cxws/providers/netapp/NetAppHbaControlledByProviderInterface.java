/*
 * Names the association class TALRANIX_NetAppHbaControlledBy, resolves its CxClass from _namespace
 * when the interface is initialised, and records the parent interface's class as _super.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.hba.HbaControlledByProviderInterface;

public interface NetAppHbaControlledByProviderInterface extends HbaControlledByProviderInterface
{
    public final static String TALRANIX_NETAPP_HBA_CONTROLLED_BY = "TALRANIX_NetAppHbaControlledBy";
    public final static String _CLASS = TALRANIX_NETAPP_HBA_CONTROLLED_BY;
    public final static CxClass _class               = _namespace.getExpectedClass(_CLASS);
    public final static CxClass _super               = HbaControlledByProviderInterface._class;
    
}
