/*
 * Schema handles for the TALRANIX_NetAppTCPPEPBindsToIPPEP association, resolved from the
 * namespace once when the interface initialises. Its Antecedent and Dependent properties are what
 * the provider fills, one TCP endpoint and one IP endpoint per instance.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.providers.talranix.BindsToProviderInterface;

public interface NetAppTCPPEPBindsToIPPEPProviderInterface extends BindsToProviderInterface
{

    public static final String TALRANIX_NETAPP_TCPPEP_BINDS_TO_IPPEP = "TALRANIX_NetAppTCPPEPBindsToIPPEP";

    public static final String _CLASS = "TALRANIX_NetAppTCPPEPBindsToIPPEP";

    public static final String DEPENDENT = "Dependent";
    public static final String ANTECEDENT = "Antecedent";

    public static final com.talranix.cxws.CxClass _class = _namespace.getExpectedClass(TALRANIX_NETAPP_TCPPEP_BINDS_TO_IPPEP);
    /**
     * Handle for the parent BindsTo class, kept beside _class; nothing in this interface reads it.
     */
    public static final com.talranix.cxws.CxClass _super = BindsToProviderInterface._class;

    /**
     * Class names of the two endpoint types joined by this association; nothing here reads them.
     */
    public static final String TALRANIX_NETAPP_TCP_PROTOCOL_END_POINT = "TALRANIX_NetAppTCPProtocolEndPoint";
    public static final String TALRANIX_NETAPP_IP_PROTOCOL_END_POINT = "TALRANIX_NetAppIPProtocolEndPoint";
    
    public static final com.talranix.cxws.CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);
    public static final com.talranix.cxws.CxProperty dependent = _class.getExpectedProperty(DEPENDENT);

}
