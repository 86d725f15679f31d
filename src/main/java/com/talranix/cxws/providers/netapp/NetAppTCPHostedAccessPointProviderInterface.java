/*
 * Schema handles for the TALRANIX_NetAppTCPHostedAccessPoint association, resolved once when the
 * interface initialises. Antecedent holds the computer system and Dependent holds the TCP
 * endpoint.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.providers.talranix.HostedAccessPointProviderInterface;

public interface NetAppTCPHostedAccessPointProviderInterface extends HostedAccessPointProviderInterface
{

    public static final String TALRANIX_NET_APP_TCP_HOSTED_ACCESS_POINT = "TALRANIX_NetAppTCPHostedAccessPoint";

    public static final String _CLASS = "TALRANIX_NetAppTCPHostedAccessPoint";

    public static final String DEPENDENT = "Dependent";
    
    /**
     * Class name of the endpoint type on the Dependent side; nothing in this interface reads it.
     */
    public static final String TALRANIX_NET_APP_TCP_PROTOCOL_END_POINT = "TALRANIX_NetAppTCPProtocolEndPoint";

    public static final com.talranix.cxws.CxClass _class = _namespace.getExpectedClass(TALRANIX_NET_APP_TCP_HOSTED_ACCESS_POINT);
    public static final com.talranix.cxws.CxClass _super = HostedAccessPointProviderInterface._class;
    
    public static final com.talranix.cxws.CxProperty antecedent = _class.getExpectedProperty("Antecedent");
    public static final com.talranix.cxws.CxProperty dependent = _class.getExpectedProperty(DEPENDENT);

}
