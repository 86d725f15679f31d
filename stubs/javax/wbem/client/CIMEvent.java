// Stand-in for the WBEM Services client API (javax.wbem.client), written from this project's callers.
package javax.wbem.client;

import java.util.EventObject;

import javax.wbem.cim.CIMInstance;

/** An indication delivered to a CIMListener; the indication instance is the event source. */
public class CIMEvent extends EventObject {
    public CIMEvent(CIMInstance indication) {
        super(indication);
    }
}
