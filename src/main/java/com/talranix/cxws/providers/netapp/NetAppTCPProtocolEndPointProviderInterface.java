/*
 * Schema handles for TALRANIX_NetAppTCPProtocolEndPoint, looked up once at interface
 * initialisation; the provider fills the properties it inherits from the generic TCP endpoint
 * interface.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.providers.talranix.TCPProtocolEndpointProviderInterface;

public interface NetAppTCPProtocolEndPointProviderInterface extends TCPProtocolEndpointProviderInterface
{

    public static final String TALRANIX_NETAPP_TCP_PROTOCOL_END_POINT = "TALRANIX_NetAppTCPProtocolEndPoint";

    public static final String _CLASS = "TALRANIX_NetAppTCPProtocolEndPoint";

   
    public static final com.talranix.cxws.CxClass _class = _namespace.getExpectedClass(TALRANIX_NETAPP_TCP_PROTOCOL_END_POINT);
    public static final com.talranix.cxws.CxClass _super = TCPProtocolEndpointProviderInterface._class;

    

}
