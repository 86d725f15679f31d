/*
 * Names the NetApp LAN endpoint class and resolves its CxClass from the inherited namespace, with
 * the generic LAN endpoint class as its superclass.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.talranix.LANEndpointProviderInterface;

public interface NetAppLANEndPointProviderInterface extends LANEndpointProviderInterface
{
    public static final String TALRANIX_NETAPP_LAN_END_POINT = "TALRANIX_NetAppLANEndPoint",
        _CLASS = TALRANIX_NETAPP_LAN_END_POINT;

    public static final CxClass _super = LANEndpointProviderInterface._class,
        _class = _namespace.getExpectedClass(_CLASS);
}
