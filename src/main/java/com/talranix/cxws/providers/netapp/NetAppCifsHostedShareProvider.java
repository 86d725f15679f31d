/*
 * Associates each CIFS share with the NetApp computer system named by the share's SystemName. The
 * share fills the Dependent role, and the system fills Antecedent; the registered computer-system
 * provider's getInstance looks the system up by that name.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class NetAppCifsHostedShareProvider extends AssociationProvider
  implements NetAppCifsHostedShareProviderInterface {

    public NetAppCifsHostedShareProvider() {
        super(dependent,
              new SingleValuedRelation() {
                  public CxInstance value(CxInstance cifsShr) {
                      String systemName = (String)NetAppCifsShareProvider.systemName.get(cifsShr);

                      // The provider registered for the computer-system class must be a
                      // NetAppComputerSystemProvider, or this cast fails.
                      return ((NetAppComputerSystemProvider) NetAppComputerSystemProvider._class.getProvider()).getInstance(systemName);
                  }
              },
            antecedent);
    }

/**
 * fr is the share and goes into Dependent; t is the computer system and goes into Antecedent, in
 * the same order the constructor passes the roles.
 */
protected CxInstance makeInstance(CxInstance fr, CxInstance t)
  {
    Object[] values = _class.getDefaultValues();
    dependent.set(values, fr);
    antecedent.set(values, t);

    return new CxInstance(_class, values);
  }
}
