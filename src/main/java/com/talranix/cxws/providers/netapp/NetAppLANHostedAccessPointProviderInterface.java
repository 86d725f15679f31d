/*
 * Names the NetApp LAN hosted-access-point association and resolves its class and its Antecedent
 * and Dependent reference properties when the interface is initialized.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.HostedAccessPointProviderInterface;

/**
 * @associationMulti
 *
 */
public interface NetAppLANHostedAccessPointProviderInterface 
    extends HostedAccessPointProviderInterface
{
    public static final String TALRANIX_NET_APP_LAN_HOSTED_ACCESS_POINT = "TALRANIX_NetAppLANHostedAccessPoint",
        _CLASS = TALRANIX_NET_APP_LAN_HOSTED_ACCESS_POINT,
        TALRANIX_NET_APP_LAN_END_POINT = "TALRANIX_NetAppLANEndPoint",
        DEPENDENT = "Dependent";
        

    public static final CxClass _super = HostedAccessPointProviderInterface._class,
        _class = _namespace.getExpectedClass(_CLASS);
    /**
     * Antecedent is looked up by a literal and Dependent through the DEPENDENT constant;
     * makeInstance fills them from its first and second argument.
     */
    public static final CxProperty
        antecedent = _class.getExpectedProperty("Antecedent"),
        dependent = _class.getExpectedProperty(DEPENDENT);
}
