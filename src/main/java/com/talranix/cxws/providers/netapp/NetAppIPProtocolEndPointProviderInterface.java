/*
 * Names the TALRANIX_NetAppIPProtocolEndPoint class and resolves it, together with its parent IP
 * protocol end point class, when the interface is initialized.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.talranix.IPProtocolEndpointProviderInterface;

public interface NetAppIPProtocolEndPointProviderInterface
       extends IPProtocolEndpointProviderInterface
{
    static String TALRANIX_NETAPP_IP_PROTOCOL_END_POINT
        = "TALRANIX_NetAppIPProtocolEndPoint";

    final static String _CLASS =
        TALRANIX_NETAPP_IP_PROTOCOL_END_POINT;

    CxClass _class =
    	_namespace.getExpectedClass(_CLASS);

    CxClass _super = IPProtocolEndpointProviderInterface._class;
            		
}
