/*
 * Caches, per class, the four property handles of the association that links a registered profile
 * to the provider software that implements it. getProperties searches a static linked list by
 * class identity and, on a miss, prepends a newly built entry. The Antecedent and Dependent
 * handles also carry the reference types that the association's provider uses to find the linked
 * classes.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.cim.RegisteredProfileImplementedByProvider;

public class RegisteredProfileImplementedByProviderProperties
  implements RegisteredProfileImplementedByProvider
{
  public static synchronized RegisteredProfileImplementedByProviderProperties getProperties(CxClass cc) {
    if (head != null) {
      RegisteredProfileImplementedByProviderProperties props = head.getPropertiesFor(cc);
      if (props != null)
        return props;
    }
    return (head = new RegisteredProfileImplementedByProviderProperties(cc));
  }

  private static RegisteredProfileImplementedByProviderProperties head = null;

  private RegisteredProfileImplementedByProviderProperties(CxClass cc) {
    this.cc = cc;
    antecedent = cc.getExpectedProperty("Antecedent");
    dependent = cc.getExpectedProperty("Dependent");
    upgradeCondition = cc.getExpectedProperty("UpgradeCondition");
    otherUpgradeCondition =
      cc.getExpectedProperty("OtherUpgradeCondition");
    next = head;
  }

  private RegisteredProfileImplementedByProviderProperties getPropertiesFor(CxClass cc) {
    // Uses reference comparison, so only the same CxClass object matches.
    return this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc));
  }

  public CxClass cc;
  private RegisteredProfileImplementedByProviderProperties next;
  public CxProperty antecedent;
  public CxProperty dependent;
  public CxProperty upgradeCondition;
  public CxProperty otherUpgradeCondition;
}
