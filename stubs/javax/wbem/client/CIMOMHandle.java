// Stand-in for the WBEM Services client API (javax.wbem.client), written from this project's callers.
package javax.wbem.client;

import java.util.Enumeration;

import javax.wbem.cim.CIMArgument;
import javax.wbem.cim.CIMClass;
import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMInstance;
import javax.wbem.cim.CIMNameSpace;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMQualifierType;
import javax.wbem.cim.CIMValue;

/** The operations a client or provider asks of a CIM object manager. */
public interface CIMOMHandle {
    void close() throws CIMException;

    void createNameSpace(CIMNameSpace ns) throws CIMException;

    void deleteNameSpace(CIMNameSpace ns) throws CIMException;

    Enumeration enumNameSpace(CIMObjectPath path, boolean deep) throws CIMException;

    void createQualifierType(CIMObjectPath name, CIMQualifierType qt) throws CIMException;

    Enumeration enumQualifierTypes(CIMObjectPath path) throws CIMException;

    CIMQualifierType getQualifierType(CIMObjectPath name) throws CIMException;

    void setQualifierType(CIMObjectPath name, CIMQualifierType qt) throws CIMException;

    void deleteQualifierType(CIMObjectPath path) throws CIMException;

    void createClass(CIMObjectPath name, CIMClass cc) throws CIMException;

    Enumeration enumerateClassNames(CIMObjectPath path, boolean deep) throws CIMException;

    Enumeration enumerateClasses(CIMObjectPath path, boolean deep, boolean localOnly,
        boolean includeQualifiers, boolean includeClassOrigin) throws CIMException;

    CIMClass getClass(CIMObjectPath name, boolean localOnly, boolean includeQualifiers,
        boolean includeClassOrigin, String[] propertyList) throws CIMException;

    void setClass(CIMObjectPath name, CIMClass cc) throws CIMException;

    void deleteClass(CIMObjectPath path) throws CIMException;

    CIMObjectPath createInstance(CIMObjectPath name, CIMInstance ci) throws CIMException;

    Enumeration enumerateInstances(CIMObjectPath path, boolean deep, boolean localOnly,
        boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList) throws CIMException;

    Enumeration enumerateInstanceNames(CIMObjectPath path) throws CIMException;

    CIMInstance getInstance(CIMObjectPath path, boolean localOnly, boolean includeQualifiers,
        boolean includeClassOrigin, String[] propertyList) throws CIMException;

    CIMValue getProperty(CIMObjectPath path, String propertyName) throws CIMException;

    void setInstance(CIMObjectPath name, CIMInstance ci) throws CIMException;

    void setInstance(CIMObjectPath path, CIMInstance ci, boolean includeQualifiers,
        String[] properties) throws CIMException;

    void setProperty(CIMObjectPath path, String propertyName, CIMValue cv) throws CIMException;

    void deleteInstance(CIMObjectPath path) throws CIMException;

    Enumeration associators(CIMObjectPath path, String assocClassName, String resultClassName,
        String role, String resultRole, boolean includeQualifiers, boolean includeClassOrigin,
        String[] propertyList) throws CIMException;

    Enumeration associatorNames(CIMObjectPath path, String assocClassName, String resultClassName,
        String role, String resultRole) throws CIMException;

    Enumeration references(CIMObjectPath path, String assocClassName, String role,
        boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList) throws CIMException;

    Enumeration referenceNames(CIMObjectPath path, String assocClassName, String role) throws CIMException;

    CIMValue invokeMethod(CIMObjectPath name, String methodName, CIMArgument[] inArgs,
        CIMArgument[] outArgs) throws CIMException;

    Enumeration execQuery(CIMObjectPath name, String query, String queryLanguage) throws CIMException;
}
