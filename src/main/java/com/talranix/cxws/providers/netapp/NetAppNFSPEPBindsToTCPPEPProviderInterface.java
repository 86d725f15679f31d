/*
 * Names the NFS-to-TCP endpoint binding association class and its Antecedent and Dependent roles
 * as constants, then resolves them against the inherited _namespace when the interface is first
 * initialized.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.BindsToProviderInterface;

public interface NetAppNFSPEPBindsToTCPPEPProviderInterface extends com.talranix.cxws.providers.talranix.BindsToProviderInterface 
{
   public static final String TALRANIX_NET_APP_NFSPEP_BINDS_TO_TCPPEP = "TALRANIX_NetAppNFSPEPBindsToTCPPEP";
   public static final String TALRANIX_NET_APP_NFS_PROTOCOL_END_POINT = "TALRANIX_NetAppNFSProtocolEndPoint";
   public static final String TALRANIX_NET_APP_TCP_PROTOCOL_END_POINT = "TALRANIX_NetAppTCPProtocolEndPoint";
   public static final String ANTECEDENT = "Antecedent";
   public static final String DEPENDENT = "Dependent";
   public static final String _CLASS = "TALRANIX_NetAppNFSPEPBindsToTCPPEP";
   /**
    * Looked up once during interface initialization, so the first access to any of these fields
    * from a provider triggers the class and property lookups.
    */
   public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
   public static final CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);
   public static final CxProperty dependent = _class.getExpectedProperty(DEPENDENT);
   public static final CxClass TALRANIX_NetAppNFSPEPBindsToTCPPEP_super = BindsToProviderInterface._class;
}
