/*
 * Produces the single association instance that links the server provider software identity to the
 * Server registered profile. The constructor resolves this association's handles and, from the
 * reference types of Antecedent and Dependent, the handle caches of the two linked classes.
 * Enumeration uses the antecedent class to find its provider, takes that provider's instance and
 * the Server profile, and passes one association to the receiver.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.cim.RegisteredProfileImplementedByProvider;

public class RegisteredProfileImplementedByProviderProvider
  implements Provider, RegisteredProfileImplementedByProvider {
  public RegisteredProfileImplementedByProviderProvider(CxClass cc) {
    this.props = RegisteredProfileImplementedByProviderProperties.getProperties(cc);
    this. antecedentProps =
      ServerProviderSoftwareIdentityProperties.getProperties(props.antecedent.getType().getReferenceClass());
    this. dependentProps =
      RegisteredProfileProperties.getProperties(props.dependent.getType().getReferenceClass());
  }

  public static RegisteredProfileImplementedByProviderProvider forClass(CxClass cc) {
    return (RegisteredProfileImplementedByProviderProvider)cc.getProvider();
  }

  public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
    throws Exception
  {
    // getServerProfile returns null when it fails, and that null is what is passed on as the
    // Dependent value.
    CxInstance serverProfile = RegisteredProfileProvider.getServerProfile();

    ServerProviderSoftwareIdentityProvider provider =
      ServerProviderSoftwareIdentityProvider.forClass(antecedentProps.cc);

    CxInstance serverProviderSoftware = provider.getInstance();

    Object[] values = props.cc.getDefaultValues();
    this.props.antecedent.set(values, serverProviderSoftware);
    this.props.dependent.set(values, serverProfile);
    CxInstance inst = new CxInstance(props.cc, values);
    r.test(inst);
  }

  private RegisteredProfileImplementedByProviderProperties props;
  private ServerProviderSoftwareIdentityProperties antecedentProps;
  private RegisteredProfileProperties dependentProps;
}
