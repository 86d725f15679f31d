/*
 * Names the CIFS hosted-access-point association class and resolves it from the namespace. Its
 * Antecedent and Dependent properties are looked up using role-name constants inherited from the
 * hosted-access-point parent interface.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.HostedAccessPointProviderInterface;

public interface NetAppCifsHostedAccessPointProviderInterface extends HostedAccessPointProviderInterface
{
  public static final String TALRANIX_NETAPP_CIFS_HOSTED_ACCESS_POINT = "TALRANIX_NetAppCifsHostedAccessPoint";
  public static final String _CLASS =
    TALRANIX_NETAPP_CIFS_HOSTED_ACCESS_POINT;
  public static final CxClass _class =
    _namespace.getExpectedClass(TALRANIX_NETAPP_CIFS_HOSTED_ACCESS_POINT);
  /**
   * Records the parent association class that this class specializes.
   */
  public static final CxClass _super = HostedAccessPointProviderInterface._class;
  /**
   * ANTECEDENT and DEPENDENT are not declared here, so these lookups use the inherited names.
   */
  public static final CxProperty antecedent =
    _class.getExpectedProperty(ANTECEDENT);
  public static final CxProperty dependent =
    _class.getExpectedProperty(DEPENDENT);
}
