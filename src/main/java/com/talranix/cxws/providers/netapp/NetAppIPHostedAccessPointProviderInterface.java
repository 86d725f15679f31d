/*
 * Holds the class and property handles that NetAppIPHostedAccessPointProvider reads and writes,
 * all looked up by name when the interface is initialized.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.HostedAccessPointProviderInterface;

public interface NetAppIPHostedAccessPointProviderInterface
    extends HostedAccessPointProviderInterface
{
    String TALRANIX_NET_APP_IP_HOSTED_ACCESS_POINT =
			"TALRANIX_NetAppIPHostedAccessPoint";
		
    String TALRANIX_NET_APP_IP_PROTOCOL_END_POINT =
			"TALRANIX_NetAppIPProtocolEndPoint";
    String DEPENDENT =
			"Dependent";
		
    final static String _CLASS = TALRANIX_NET_APP_IP_HOSTED_ACCESS_POINT;
    CxClass _class = _namespace.getExpectedClass(_CLASS);
    CxClass _super = HostedAccessPointProviderInterface._class;
    /**
     * Antecedent is the computer system end and Dependent the IP protocol end point, matching the
     * order passed to the AssociationProvider constructor.
     */
    CxProperty antecedent = _class.getExpectedProperty("Antecedent");
    CxProperty dependent = _class.getExpectedProperty(DEPENDENT);
}
