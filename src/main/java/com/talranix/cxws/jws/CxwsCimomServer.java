/*
 * Adapts the CIMOMServer request interface onto a CIMOMHandle: each operation logs entry, gives
 * the object path the request namespace when the path has none, forwards to the handle, and logs
 * exit in a finally block so exit is logged even when the handle throws. Enumeration results
 * become Vectors through vector(). invokeMethod reads the class description to size the output
 * arguments and puts the return value first in the result. createInstance intercepts one class
 * name and returns a listener representation for the caller's session through the owner, so
 * setOwner must run before such a call. The version argument is never read.
 */
package com.talranix.cxws.jws;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxEventListener;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.providers.event.ListenerDestinationProvider;
import com.talranix.log.TalraNixLogger;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

import javax.wbem.cim.CIMArgument;
import javax.wbem.cim.CIMClass;
import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMInstance;
import javax.wbem.cim.CIMNameSpace;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMQualifierType;
import javax.wbem.cim.CIMValue;
import javax.wbem.client.CIMOMHandle;

import org.wbemservices.wbem.cimom.CIMOMServer;
import org.wbemservices.wbem.cimom.ServerSecurity;

public class CxwsCimomServer implements CIMOMServer
{
    /**
     * Target of every forwarded operation, set once by the constructor and never replaced.
     */
    private CIMOMHandle handle;
    /**
     * Read only by createInstance, to find the listener for a session id; it stays null until
     * setOwner runs.
     */
    private CxwsCimomRmiImpl owner; // Callback to deal with events.
    private static TalraNixLogger logger = 
                        TalraNixLogger.getLogger("com.talranix.cimom.jws.CxwsCimomServer");

    public CxwsCimomServer(CIMOMHandle handle)
    {
	this.handle = handle;
    }

    /**
     * Meant to be called once: with assertions enabled a second call fails the assert, and with
     * them disabled it silently replaces the earlier owner.
     */
    public void setOwner(CxwsCimomRmiImpl owner)
    {
	assert this.owner == null;
	this.owner = owner;
    }

    /**
     * Turns a handle result into the Vector that CIMOMServer callers expect; data must not be
     * null, since the fallback calls hasMoreElements on it.
     */
    private Vector vector(Enumeration data)
    {
	// Enumerations built by ToJws.IteratorToEnumeration can hand over their Vector through
	// getVector, so they are not drained element by element.
	if (data instanceof ToJws.IteratorToEnumeration)
	    return ((ToJws.IteratorToEnumeration) data).getVector();
	// Any other enumeration is drained from its current position; one that is already exhausted
	// gives an empty Vector.
	Vector result = new Vector();
	while (data.hasMoreElements())
	    result.add(data.nextElement());
	return result;
    }

    /**
     * Changes the given path in place and returns that same object, so callers see the namespace
     * added to their own path. For example, with nameSpace "root/test" and a path whose namespace
     * is empty, the path now carries "root/test". A path that already names "other" keeps it, and
     * a null nameSpace leaves the path untouched.
     */
    private CIMObjectPath path(CIMNameSpace nameSpace, CIMObjectPath path)
    {
        if (nameSpace == null)
    	    return path;

    	String nameSpaceStr = nameSpace.getNameSpace();
    	String pathNameSpace = path.getNameSpace();

    	// Null and the empty string both count as no namespace; any other value, even one that
    	// differs from the request namespace, wins.
    	if ((pathNameSpace == null) || (pathNameSpace.length() == 0))
            path.setNameSpace(nameSpaceStr);
    
    	return path;
    }

    public void close(String version, ServerSecurity ss) throws CIMException
    {
	logger.trace1("Entering close method");
	try {
	    // No path is involved, so no namespace is applied; the ServerSecurity argument is not
	    // consulted here or in most operations below.
	    handle.close();
	} finally {
	    logger.trace1("Leaving close method");
	}
    }

    public void createNameSpace(String version, CIMNameSpace nameSpace, CIMNameSpace newNS, ServerSecurity ss) throws CIMException
    {
	logger.trace1("Entering createNameSpace method");
	try {
	    // Only newNS reaches the handle; the request nameSpace argument is not applied to it.
	    handle.createNameSpace(newNS);
	} finally {
	    logger.trace1("Leaving createNameSpace method");
	}
    }

    public void deleteNameSpace(String version, CIMNameSpace nameSpace, CIMNameSpace newNS, ServerSecurity ss) throws CIMException
    {
	logger.trace1("Entering deleteNameSpace method");
	try {
	    // As in createNameSpace, the nameSpace argument is not used and newNS names the namespace
	    // to delete.
	    handle.deleteNameSpace(newNS);
	} finally {
	    logger.trace1("Leaving deleteNameSpace method");
	}
    }

    public void deleteClass(String version, CIMNameSpace nameSpace,
			    CIMObjectPath path, ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering deleteClass method");
	try {
	    // Like most operations below, the path is qualified first, so a relative path resolves in
	    // the request namespace.
	    handle.deleteClass(path(nameSpace, path));
	} finally {
	    logger.trace1("Leaving deleteClass method");
	}
    }

    public void deleteInstance(String version, CIMNameSpace nameSpace,
			    CIMObjectPath path, ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering deleteInstance method");
	try {
	    handle.deleteInstance(path(nameSpace, path));
	} finally {
	    logger.trace1("Leaving deleteInstance method");
	}
    }

    public void deleteQualifierType(String version, CIMNameSpace nameSpace,
			    CIMObjectPath path, ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering deleteQualifierType method");
	try {
	    handle.deleteQualifierType(path(nameSpace, path));
	} finally {
	    logger.trace1("Leaving deleteQualifierType method");
	}
    }

    public Vector enumNameSpace(String version, CIMNameSpace nameSpace,
			    CIMObjectPath path, boolean deep, ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering enumNameSpace method");
	try {
	    // The deep flag goes straight to the handle, and the result is converted by vector().
	    return vector(handle.enumNameSpace(path(nameSpace, path), deep));
	} finally {
	    logger.trace1("Leaving enumNameSpace method");
	}
    }

    public Vector enumerateClassNames(String version, CIMNameSpace nameSpace,
	    CIMObjectPath path, Boolean deep, ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering enumerateClassNames method");
	try {
	    return vector(handle.enumerateClassNames(path(nameSpace, path),
		deep));
	} finally {
	    logger.trace1("Leaving enumerateClassNames method");
	}
    }

    public Vector enumerateClasses(String version, CIMNameSpace nameSpace,
	    CIMObjectPath path, Boolean deep, Boolean localOnly,
	    Boolean includeQualifiers, Boolean includeClassOrigin,
	    ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering enumerateClasses method");
	try {
	    // The Boolean flags are handed to the handle unchanged; this wrapper does not check them
	    // for null.
	    return vector(handle.enumerateClasses(path(nameSpace, path), deep,
		    localOnly, includeQualifiers, includeClassOrigin));
	} finally {
	    logger.trace1("Leaving enumerateClasses method");
	}
    }

    public Vector enumInstances(String version, CIMNameSpace nameSpace,
			    CIMObjectPath path, boolean deep, ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering enumInstances method");
	try {
	    // Delegates to the six-argument overload with localOnly false, so one call logs two entry
	    // and two exit lines.
	    return enumInstances(version, nameSpace, path, deep, false, ss);
	} finally {
	    logger.trace1("Leaving enumInstances method");
	}
    }

    public Vector enumInstances(String version, CIMNameSpace nameSpace,
	    CIMObjectPath path, boolean deep, boolean localOnly,
	    ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering enumInstances method");
	try {
	    // Fixes includeQualifiers and includeClassOrigin to true and passes no property list, so
	    // only deep and localOnly come from the caller.
	    return vector(handle.enumerateInstances(path(nameSpace, path),
					deep, localOnly, true, true, null));
	} finally {
	    logger.trace1("Leaving enumInstances method");
	}
    }

    public Vector enumerateInstances(String version, CIMNameSpace nameSpace,
	    CIMObjectPath path, Boolean deep, Boolean localOnly,
	    Boolean includeQualifiers, Boolean includeClassOrigin,
	    String[] propertyList, ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering enumerateInstances method");
	try {
	    // Unlike enumInstances, every flag and the property list come from the caller.
	    return vector(handle.enumerateInstances(path(nameSpace, path),
		    deep, localOnly, includeQualifiers, includeClassOrigin,
		    propertyList));
	} finally {
	    logger.trace1("Leaving enumerateInstances method");
	}
    }

    public Vector enumerateInstanceNames(String version, CIMNameSpace nameSpace,
	CIMObjectPath path, ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering enumerateInstanceNames method");
	try {
	    return vector(handle.enumerateInstanceNames(path(nameSpace,
		    path)));
	} finally {
	    logger.trace1("Leaving enumerateInstanceNames method");
	}
    }

    public Vector enumQualifierTypes(String version, CIMNameSpace nameSpace,
			    CIMObjectPath path, ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering enumQualifierTypes method");
	try {
	    // Qualifier types are looked up in the namespace that path() resolves for the path.
	    return vector(handle.enumQualifierTypes(path(nameSpace, path)));
	} finally {
	    logger.trace1("Leaving enumQualifierTypes method");
	}
    }

    public Vector invokeMethod(String version, CIMNameSpace nameSpace,
			    CIMObjectPath objectName, String methodName,
			    Vector params, ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering invokeMethod method");

	try {
	    // Every element of params must be a CIMArgument, or toArray throws ArrayStoreException;
	    // params must not be null. Neither exception is converted here, because only the array
	    // overload catches and converts exceptions.
	    CIMArgument[] inParams=(CIMArgument[]) params.toArray(new CIMArgument[0]);
	    return invokeMethod(version, nameSpace, objectName, methodName,
		    inParams, ss);
	} finally {
	    logger.trace1("Leaving invokeMethod method");
	}
    }

    public Vector invokeMethod(String version, CIMNameSpace nameSpace,
			    CIMObjectPath objectName, String methodName,
			    CIMArgument[] inParams, ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering invokeMethod method");
	try {
	    // path() returns the same objectName instance after setting its namespace, so the caller's
	    // path is changed too.
	    CIMObjectPath copy=path(nameSpace, objectName);
	    // The class description is fetched only to learn how many output parameters the named
	    // method declares.
	    CxClass c=FromJws.getClass(copy);

	    CxMethod meth=c.getMethod(methodName);
	    // One slot per declared output parameter, for the handle to fill; a slot the handle leaves
	    // unset stays null in the result.
	    CIMArgument[] outI=new CIMArgument[meth.getOutputParameterCount()];
	    CIMValue retVal=handle.invokeMethod(copy, methodName, inParams,
		    outI);

	    // The return value goes to index 0 and outputs follow in order: two outputs a and b with
	    // return value r give the Vector [r, a, b].
	    Vector retI=new Vector(Arrays.asList(outI));
	    retI.add(0, retVal);

	    return retI;
	} catch (Exception e) {
	    throw ToJws.exception(e);
	} finally {
	    logger.trace1("Leaving invokeMethod method");
	}
    }

    public CIMQualifierType getQualifierType(String version, CIMNameSpace nameSpace,
			    CIMObjectPath objectName, ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering getQualifierType method");
	try {
	    // The qualifier type is read from the path after path() has resolved its namespace.
	    return handle.getQualifierType(path(nameSpace, objectName));
	} finally {
	    logger.trace1("Leaving getQualifierType method");
	}
    }

    public void setQualifierType(String version, CIMNameSpace nameSpace,
			    CIMObjectPath objectName, CIMQualifierType qt,
			    ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering setQualifierType method");
	try {
	    handle.setQualifierType(path(nameSpace, objectName), qt);
	} finally {
	    logger.trace1("Leaving setQualifierType method");
	}
    }

    public void createQualifierType(String version, CIMNameSpace nameSpace,
			    CIMObjectPath objectName, CIMQualifierType qt,
			    ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering createQualifierType method");
	try {
	    handle.createQualifierType(path(nameSpace, objectName), qt);
	} finally {
	    logger.trace1("Leaving createQualifierType method");
	}
    }

    public CIMClass getClass(String version, CIMNameSpace nameSpace,
	    CIMObjectPath path, Boolean localOnly, Boolean includeQualifiers,
	    Boolean includeClassOrigin, String[] propertyList,
	    ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering getClass method");
	try {
	    // booleanValue() is called on each flag, so all three must be non-null or a
	    // NullPointerException occurs before the handle is reached.
	    return handle.getClass(path(nameSpace, path),
		    localOnly.booleanValue(),
		    includeQualifiers.booleanValue(),
		    includeClassOrigin.booleanValue(), propertyList);
	} finally {
	    logger.trace1("Leaving getClass method");
	}
    }

    public CIMInstance getInstance(String version, CIMNameSpace nameSpace,
			    CIMObjectPath objectName, boolean localOnly,
			    ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering getInstance method");
	try {
	    // Uses the same fixed arguments as enumInstances: both include flags true and no property
	    // list, with only localOnly from the caller.
	    return handle.getInstance(path(nameSpace, objectName), localOnly, true, true, null);
	} finally {
	    logger.trace1("Leaving getInstance method");
	}
    }

    public CIMInstance getInstance(String version, CIMNameSpace nameSpace,
	    CIMObjectPath path, Boolean localOnly, Boolean includeQualifiers,
	    Boolean includeClassOrigin, String[] propertyList,
	    ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering getInstance method");
	try {
	    // Passes the caller's flags and property list through without checking them.
	    return handle.getInstance(path(nameSpace, path),
		    localOnly, includeQualifiers, includeClassOrigin,
		    propertyList);
	} finally {
	    logger.trace1("Leaving getInstance method");
	}
    }

    public void setClass(String version, CIMNameSpace nameSpace,
			    CIMObjectPath objectName, CIMClass cc,
			    ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering setClass method");
	try {
	    // The class is written to the path after path() has set its namespace.
	    handle.setClass(path(nameSpace, objectName), cc);
	} finally {
	    logger.trace1("Leaving setClass method");
	}
    }

    public void createClass(String version, CIMNameSpace nameSpace,
			    CIMObjectPath objectName, CIMClass cc,
			    ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering createClass method");
	try {
	    handle.createClass(path(nameSpace, objectName), cc);
	} finally {
	    logger.trace1("Leaving createClass method");
	}
    }

    public void setInstance(String version, CIMNameSpace nameSpace,
			    CIMObjectPath objectName, CIMInstance ci,
			    ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering setInstance method");
	try {
	    // This overload passes no include flag or property list; the next one forwards both.
	    handle.setInstance(path(nameSpace, objectName), ci);
	} finally {
	    logger.trace1("Leaving setInstance method");
	}
    }

    public void setInstance(String version, CIMNameSpace nameSpace,
			    CIMObjectPath objectName, CIMInstance ci,
			    boolean includeQualifiers, String[] propertyList,
			    ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering setInstance method");
	try {
	    // includeQualifiers and propertyList go to the handle as given.
	    handle.setInstance(path(nameSpace, objectName), ci, includeQualifiers,
			propertyList);
	} finally {
	    logger.trace1("Leaving setInstance method");
	}
    }

    public CIMObjectPath createInstance(String version, CIMNameSpace nameSpace,
			    CIMObjectPath objectName, CIMInstance ci,
			    ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering createInstance method");
	try {
        // A missing or empty object name is replaced by the instance's class name, changing the
        // caller's objectName. This runs before the class check below, so it also applies to the
        // intercepted class: an empty objectName with an instance of class Foo ends up named Foo.
        if ((objectName.getObjectName() == null) || (objectName.getObjectName().length() == 0))
	            objectName.setObjectName(ci.getClassName());
	
	    // The class name matches case-insensitively. No instance is created: the listener
	    // registered for the caller's session is looked up through the owner, and the object name
	    // of its representation is returned. The namespace is not applied to objectName on this
	    // branch.
	    if (ci.getClassName().equalsIgnoreCase("solaris_javaxrmidelivery")) {
		logger.trace1("Faking createInstance for solaris_javaxrmidelivery");
		CxEventListener listener = owner.getListener(ss.getSessionId());
		CxInstance inst = ListenerDestinationProvider.getListenerRepresentation(listener);
		if (inst != null)
		    return ToJws.objectName(inst);
		// A null representation, for example when no listener matches the session, is reported as
		// a failure instead of falling through to the handle.
		throw new CIMException("CIM_ERR_FAILED");
	    }
	    // Every other class is created normally, in the namespace that path() resolves.
	    return handle.createInstance(path(nameSpace, objectName), ci);
	} finally {
	    logger.trace1("Leaving createInstance method");
	}
    }

    public CIMValue getProperty(String version, CIMNameSpace nameSpace,
			    CIMObjectPath objectName, String name,
			    ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering getProperty method");
	try {
	    // Reads the single named property of the instance at the qualified path.
	    return handle.getProperty(path(nameSpace, objectName), name);
	} finally {
	    logger.trace1("Leaving getProperty method");
	}
    }

    public void setProperty(String version, CIMNameSpace nameSpace,
			    CIMObjectPath objectName, String name,
			    CIMValue cv, ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering setProperty method");
	try {
	    // Writes the single named property through the handle.
	    handle.setProperty(path(nameSpace, objectName), name, cv);
	} finally {
	    logger.trace1("Leaving setProperty method");
	}
    }

    public Vector execQuery(String version, CIMNameSpace nameSpace,
			    CIMObjectPath relNS, String query,
			    String queryLang, ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering execQuery method");
	try {
	    // The query runs against relNS after path() has qualified it; query and queryLang are
	    // passed through unchecked.
	    return vector(handle.execQuery(path(nameSpace, relNS), query, queryLang));
	} finally {
	    logger.trace1("Leaving execQuery method");
	}
    }

    public Vector associators(String version, CIMNameSpace nameSpace,
	    CIMObjectPath objectName, String assocClass, String resultClass,
	    String role, String resultRole, Boolean includeQualifiers,
	    Boolean includeClassOrigin, String[] propertyList,
	    ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering associators method");
	try {
	    // All filters, flags and the property list pass through unchanged; only the source path is
	    // qualified.
	    return vector(handle.associators(path(nameSpace, objectName),
		    assocClass, resultClass, role, resultRole,
		    includeQualifiers, includeClassOrigin, propertyList));
	} finally {
	    logger.trace1("Leaving associators method");
	}
    }

    public Vector associatorNames(String version, CIMNameSpace nameSpace,
	    CIMObjectPath objectName, String assocClass, String resultClass,
	    String role, String resultRole, ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering associatorNames method");
	try {
	    // Returns the associators' paths, converted to a Vector by vector().
	    return vector(handle.associatorNames(path(nameSpace, objectName),
		    assocClass, resultClass, role, resultRole));
	} finally {
	    logger.trace1("Leaving associatorNames method");
	}
    }

    public Vector references(String version, CIMNameSpace nameSpace,
	    CIMObjectPath objectName, String resultClass, String role,
	    Boolean includeQualifiers, Boolean includeClassOrigin,
	    String[] propertyList, ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering references method");
	try {
	    // Same pattern as associators: only the source path is qualified before the call.
	    return vector(handle.references(path(nameSpace, objectName),
		    resultClass, role, includeQualifiers, includeClassOrigin,
		    propertyList));
	} finally {
	    logger.trace1("Leaving references method");
	}
    }

    public Vector referenceNames(String version, CIMNameSpace nameSpace,
	    CIMObjectPath objectName, String resultClass, String role,
	    ServerSecurity ss)
	throws CIMException
    {
	logger.trace1("Entering referenceNames method");
	try {
	    // Returns the referencing objects' paths, converted to a Vector by vector().
	    return vector(handle.referenceNames(path(nameSpace, objectName),
		    resultClass, role));
	} finally {
	    logger.trace1("Leaving referenceNames method");
	}
    }

    public void verifyCapabilities(ServerSecurity serverSecurity, String operation, String namespace)
        throws CIMException
    {
	// Only logs and never throws, so this method refuses no operation.
	logger.trace1("verifyCapabilities method");
    }
}
