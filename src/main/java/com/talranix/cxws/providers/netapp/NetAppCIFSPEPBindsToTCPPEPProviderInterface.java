/*
 * Names the CIFS-to-TCP binding association class and resolves that class, and its Antecedent and
 * Dependent properties, from the namespace when the interface is initialized. Implementing
 * providers use these constants to read and write the association's two references.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.BindsToProviderInterface;

public interface NetAppCIFSPEPBindsToTCPPEPProviderInterface extends BindsToProviderInterface
{
    public static final String TALRANIX_NET_APP_CIFSPEP_BINDS_TO_TCPPEP = "TALRANIX_NetAppCIFSPEPBindsToTCPPEP";

  public static final String _CLASS= TALRANIX_NET_APP_CIFSPEP_BINDS_TO_TCPPEP;
  public static final CxClass _class =
    _namespace.getExpectedClass(TALRANIX_NET_APP_CIFSPEP_BINDS_TO_TCPPEP);

  /**
   * Records the parent binding class that this association specializes.
   */
  public static final CxClass TALRANIX_NetAppCIFSPEPBindsToTCPPEP_super =  BindsToProviderInterface._class;

  public static final String TALRANIX_NET_APP_TCP_PROTOCOL_END_POINT = "TALRANIX_NetAppTCPProtocolEndPoint";

  public static final String TALRANIX_NET_APP_CIFS_PROTOCOL_END_POINT = "TALRANIX_NetAppCIFSProtocolEndPoint";

  public static final String  ANTECEDENT = "Antecedent";
  public static final String  DEPENDENT = "Dependent";

  /**
   * Resolved once, on first use of the interface, and shared by every implementing provider.
   */
  public static final CxProperty antecedent =
    _class.getExpectedProperty(ANTECEDENT);
  public static final CxProperty dependent =
    _class.getExpectedProperty(DEPENDENT);
}
