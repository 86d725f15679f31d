// Stand-in for the WBEM Services provider API (javax.wbem.provider), written from this project's callers.
package javax.wbem.provider;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMInstance;
import javax.wbem.cim.CIMObjectPath;

public interface CIMAssociatorProvider extends CIMProvider {
    CIMInstance[] associators(CIMObjectPath assocName, CIMObjectPath objectName, String resultClass,
        String role, String resultRole, boolean includeQualifiers, boolean includeClassOrigin,
        String[] propertyList) throws CIMException;

    CIMInstance[] references(CIMObjectPath assocName, CIMObjectPath objectName, String role,
        boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList) throws CIMException;
}
