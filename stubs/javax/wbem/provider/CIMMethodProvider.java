// Stand-in for the WBEM Services provider API (javax.wbem.provider), written from this project's callers.
package javax.wbem.provider;

import javax.wbem.cim.CIMArgument;
import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMValue;

public interface CIMMethodProvider extends CIMProvider {
    CIMValue invokeMethod(CIMObjectPath op, String methodName, CIMArgument[] inArgs,
        CIMArgument[] outArgs) throws CIMException;
}
