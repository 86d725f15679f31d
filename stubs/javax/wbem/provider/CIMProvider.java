// Stand-in for the WBEM Services provider API (javax.wbem.provider), written from this project's callers.
package javax.wbem.provider;

import javax.wbem.cim.CIMException;
import javax.wbem.client.CIMOMHandle;

public interface CIMProvider {
    void initialize(CIMOMHandle ch) throws CIMException;

    void cleanup() throws CIMException;
}
