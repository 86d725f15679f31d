// Stand-in for the WBEM Services client API (javax.wbem.client), written from this project's callers.
package javax.wbem.client;

import javax.wbem.cim.CIMInstance;

/** The handle a provider gets: a CIMOMHandle that also takes the provider's indications. */
public interface ProviderCIMOMHandle extends CIMOMHandle {
    void deliverEvent(String namespace, CIMInstance indication);
}
