// Stand-in for the WBEM Services client API (javax.wbem.client), written from this project's callers.
package javax.wbem.client;

import java.util.EventListener;

public interface CIMListener extends EventListener {
    void indicationOccured(CIMEvent e);
}
