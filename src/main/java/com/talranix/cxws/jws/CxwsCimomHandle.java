package com.talranix.cxws.jws;

import com.talranix.cxws.AssociatorReceiver;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxEventListener;
import com.talranix.cxws.CxEventService;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxParameter;
import com.talranix.cxws.CxQualifier;
import com.talranix.cxws.CxQualifierDefinition;
import com.talranix.cxws.CxScope;
import com.talranix.cxws.CxType;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LoggingSymbols;
import com.talranix.cxws.exceptions.CimClassNotFoundException;
import com.talranix.cxws.exceptions.NotFoundException;
import com.talranix.cxws.providers.event.ListenerDestinationProvider;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.wbem.cim.CIMArgument;
import javax.wbem.cim.CIMClass;
import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMInstance;
import javax.wbem.cim.CIMNameSpace;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMQualifierType;
import javax.wbem.cim.CIMValue;
import javax.wbem.client.BatchHandle;
import javax.wbem.client.BatchResult;
import javax.wbem.client.CIMEvent;
import javax.wbem.client.CIMListener;
import javax.wbem.client.ProviderCIMOMHandle;
import javax.wbem.provider.CIMAssociatorProvider;
import javax.wbem.provider.CIMInstanceProvider;

/**
 * Adapts ProviderCIMOMHandle calls onto the CxNamespace, CxClass and CxInstance model. Operations
 * convert failures through ToJws.exception, and unsupported operations throw
 * CIM_ERR_NOT_SUPPORTED.
 */
public class CxwsCimomHandle implements ProviderCIMOMHandle, LoggingSymbols
{
    private static TalraNixLogger logger = TalraNixLogger.getLogger(CxwsCimomHandle.class.getName());
    /**
     * One internal provider per handle serves both the instance and the associator provider roles.
     */
    private JwsInternalProvider internal = new JwsInternalProvider();

    ///////////////////////////////////////////////////////////////////////
    // For connections

    public void close()
	throws CIMException
    {
	// nothing to do
    }

    /**
     * Create a namespace.
     *
     * @param req the name space to create
     *
     * @exception CIM_ERR_ALREADY_EXISTS if namespace already
     * exists
     */
    public void createNameSpace(CIMNameSpace req)
	throws CIMException
    {
	String s = req.getNameSpace();
	try {
	    logger.trace1("=> createNameSpace(" + s + ")");
	    CxNamespace ns = new CxNamespace(s);
	    // s is replaced with the name as CxNamespace holds it, so the exit trace shows that form.
	    s = ns.getName();
	} catch (IllegalArgumentException ex) {
	    logger.trace1(" !! Namespace " + s + " already exists");
	    throw new CIMException("CIM_ERR_ALREADY_EXISTS", s);
	} catch (Exception e) {
	    throw ToJws.exception(e);
	} finally {
	    logger.trace1("<= createNameSpace: " + s);
	}
    }

    /**
     * Delete a namespace. Not supported.
     *
     * @param ns the name space to remove
     *
     * @exception CIM_ERR_NOT_SUPPORTED always
     */
    public void deleteNameSpace(CIMNameSpace ns)
	throws CIMException
    {
	logger.trace1(" !! deleteNameSpace not supported");
	throw new CIMException("CIM_ERR_NOT_SUPPORTED");
    }

    /**
     * Enumerate the namespaces. Only deep enumeration from the root
     * is supported.
     *
     * @param path the namespace to enumerate
     * @param deep if <TT>true</TT>, enumerate subnamespaces
     *
     * @return an enumeration of <TT>CIMNameSpace</TT>s
     *
     * @exception CIM_ERR_NOT_SUPPORTED if not deep or a namespace is given
     */
    public Enumeration enumNameSpace(CIMObjectPath path, boolean deep)
	throws CIMException
    {
	logger.trace1("=> enumNameSpace");
	try {
	    // A shallow enumeration is rejected before the path is examined.
	    if (!deep)
		throw new CIMException("CIM_ERR_NOT_SUPPORTED"); 
	    // Only the root is accepted. The namespace in the path must be null or empty.
	    if (path.getNameSpace() != null && path.getNameSpace().length() > 0)
		throw new CIMException("CIM_ERR_NOT_SUPPORTED"); 
	    return ToJws.namespaces(CxNamespace.getNamespaces());
	} finally {
	    logger.trace1("<= enumNameSpace");
	}
    }

    ///////////////////////////////////////////////////////////////////////////
    // Qualifier operations

    /**
     * Create a qualifier type  in a namespace.
     *
     * @param name The qualifier type name.
     * @param qt The qualifier type to create
     */
    public void createQualifierType(CIMObjectPath name, CIMQualifierType qt)
	throws CIMException
    {
	try {
	    logger.trace1("=> createQualifierType(" + name + ")");
	    CxNamespace ns = CxNamespace.getExistingNamespace(name.getNameSpace());
	    CxType type = FromJws.type(qt.getType(), ns);
	    // A qualifier type without a default value gets a null default.
	    Object defaultValue = qt.getDefaultValue() == null ? null : qt.getDefaultValue().getValue();
	    int flavor = FromJws.flavors(qt.getFlavor());
	    CxScope scope = FromJws.scopes(qt.getScope());
	    CxQualifierDefinition qdef = CxQualifierDefinition.makeQualifierDefinition(qt.getName(), 
										       type, defaultValue, flavor, scope);
	    ns.register(qdef);
	} catch (Exception e) {
	    throw ToJws.exception(e);
	} finally {
	    logger.trace1("<= createQualifierType");
	}
    }

    /**
     * Enumerate the qualifier types defined in a namespace.
     *
     * @param path the namespace to enumerate
     *
     * @return an enumeration of <TT>CIMQualifierType</TT>s
     */
    public Enumeration enumQualifierTypes(CIMObjectPath path)
	throws CIMException
    {
	try {
	    logger.trace1("=> enumQualifierTypes");
	    CxNamespace ns = CxNamespace.getExistingNamespace(path.getNameSpace());
	    return ToJws.qualifierTypes(ns.getQualifierDefinitions());
	} catch (Exception e) {
	    throw ToJws.exception(e);
	} finally {
	    logger.trace1("<= enumQualifierTypes");
	}
    }

    /**
     * Retrieve a qualifier type.
     *
     * @param name the object path (qualifier type and namespace)
     *
     * @return a CIM QualifierType instance
     */
    public CIMQualifierType getQualifierType(CIMObjectPath name)
	throws CIMException
    {
	logger.trace1("=> getQualifierType(" + name + ")");	
	try {
	    CxNamespace ns = CxNamespace.getExistingNamespace(name.getNameSpace());
	    return ToJws.qualifierType(ns.getQualifierDefinition(name.getObjectName()));
	} catch (Exception e) {
	    throw ToJws.exception(e);
	} finally {
	    logger.trace1("<= getQualifierType");
	}
    }

    /**
     * Change a qualifier type definition. Not supported.
     *
     * @param name the object path (class and namespace)
     * @param qt the new CIM QualifierType to set
     *
     * @exception CIM_ERR_NOT_SUPPORTED always
     */
    public void setQualifierType(CIMObjectPath name, CIMQualifierType qt)
	throws CIMException
    {
	throw new CIMException("CIM_ERR_NOT_SUPPORTED");
    }

    /**
     * Delete a qualifier type. Not supported.
     *
     * @param path the object path (class and namespace)
     *
     * @exception CIM_ERR_NOT_SUPPORTED always
     */
    public void deleteQualifierType(CIMObjectPath path)
	throws CIMException
    {
	throw new CIMException("CIM_ERR_NOT_SUPPORTED");
    }

    /////////////////////////////////////////////////////////////////
    // Class operations
	
    /**
     * Create a class.
     *
     * @param name the object path (class and namespace)
     * @param cc the class definition
     */
    public void createClass(CIMObjectPath name, CIMClass cc)
	throws CIMException
    {
	CxClass c = null;
	String supName = cc.getSuperClass();
	try {
	    logger.trace1("=> createClass(" + name + ")");
	    CxNamespace ns = CxNamespace.getExistingNamespace(name.getNameSpace());
	    CxQualifier[] quals = FromJws.qualifiers(cc.getQualifiers(), ns);
	    // A null or empty superclass name makes the new class a top-level class. A named
	    // superclass must already exist in the namespace.
	    CxClass sup = (supName == null || supName.length() == 0) ? null : ns.getClass(supName);	
	    c = new CxClass(ns, cc.getName(), sup, quals);
	    ns.register(c);
	} catch (Exception e) {
	    throw ToJws.exception(e);
	} finally {
	    // c is still null when creation fails before construction, so the exit trace then omits
	    // the short form.
	    logger.trace1("<= createClass" + (c == null ? "" : (": " + c.shortForm())));
	}
    }

    /**
     * Enumerate CIM class names 
     *
     * @param path the namespace (and possibly super class) to enumerate
     * @param deep if <TT>true</TT>, enumerate all derived classes
     *
     * @return an enumeration of class names (Strings)
     */
    public Enumeration enumerateClassNames(CIMObjectPath path, boolean deep)
	throws CIMException
    {
	try {
	    logger.trace1("=> enumerateClassNames(" + path + ")");
	    CxNamespace ns = CxNamespace.getExistingNamespace(path.getNameSpace());
	    CxClass cc = (path.getObjectName() == null || path.getObjectName().length() == 0) ? null : ns.getClass(path.getObjectName());
	    // With no class in the path, deep returns every class in the namespace and shallow returns
	    // only top-level classes. With a class, deep returns all its subclasses and shallow
	    // returns only direct ones.
	    Iterator it = (cc == null) ? (deep ? ns.getClasses() : ns.getTopClasses()) : (deep ? cc.getAllSubclasses() : cc.getDirectSubclasses());
	    return ToJws.classNames(it);
       } catch (Exception e) {
           throw ToJws.exception(e);
        } finally {
	    logger.trace1("<= enumerateClassNames");
        }
    }

    /**
     * Enumerate CIM classes 
     *
     * @param path the namespace and possibly super class to enumerate
     * @param deep if <TT>true</TT>, enumerate all derived classes
     * @param localOnly if <TT>true</TT>, don't return inherited
     * properties
     * @param includeQualifiers if <TT>true</TT>, return qualifiers
     * @param includeClassOrigin if <TT>true</TT>, return CLASSORIGIN attributes
     *
     * @return an enumeration of <TT>CIMClass</TT>s
     */
    public Enumeration enumerateClasses(CIMObjectPath path, boolean deep, boolean localOnly, 
					boolean includeQualifiers, boolean includeClassOrigin)
	throws CIMException
    {
	try {
	    logger.trace1("=> enumerateClasses(" + path + ")");
	    CxNamespace ns = CxNamespace.getExistingNamespace(path.getNameSpace());
	    CxClass cc = (path.getObjectName() == null || path.getObjectName().length() == 0) ? null : ns.getClass(path.getObjectName());
	    // Same class selection as enumerateClassNames: namespace-wide or below the named class,
	    // and deep or direct.
	    Iterator it = (cc == null) ? (deep ? ns.getClasses() : ns.getTopClasses()) : (deep ? cc.getAllSubclasses() : cc.getDirectSubclasses());
	    return ToJws.classes(it, localOnly, includeQualifiers, includeClassOrigin);
	} catch (Exception e) {
	    throw ToJws.exception(e);
	} finally {
	    logger.trace1("<= enumerateClasses");
	}
    }
    
    /**
     * Retrieve a CIM class 
     *
     * @param name the object path (class and namespace) to enumerate
     * @param localOnly if <TT>true</TT>, don't return inherited
     * properties
     * @param includeQualifiers if <TT>true</TT>, return qualifiers
     * @param includeClassOrigin if <TT>true</TT>, return CLASSORIGIN attributes
     * @param propertyList if not <TT>null</TT>, only return listed properties
     *
     * @return a CIM Class instance
     *
     * @exception CIM_ERR_NOT_FOUND if class does not exist 
     */
    public CIMClass getClass(CIMObjectPath name, boolean localOnly, boolean includeQualifiers, 
			     boolean includeClassOrigin, String[] propertyList)
	throws CIMException
    {
	try {
	    // TRACE2 is checked first so the message strings are only built when that level is
	    // enabled.
	    if (logger.isEnabledFor(TalraNixPriority.TRACE2))
		logger.trace2("=> getClass(" + name + ")");	
	    CxClass cc = FromJws.getClass(name);
	    if (logger.isEnabledFor(TalraNixPriority.TRACE2))
		logger.trace2(" << " + cc.shortForm());
	    return ToJws.convertClass(cc, localOnly, includeQualifiers, includeClassOrigin, propertyList);
	} catch (Exception e) {
	    // A missing class is reported as CIM_ERR_NOT_FOUND. Every other failure goes through the
	    // general conversion.
	    if (e instanceof CimClassNotFoundException) {
		throw new CIMException("CIM_ERR_NOT_FOUND", e);
	    } else {
		throw ToJws.exception(e);
	    }
	} finally {
	    if (logger.isEnabledFor(TalraNixPriority.TRACE2))
		logger.trace2("<= getClass(" + name + ")");
	}
    }

    /**
     * Change a class definition. Not supported.
     *
     * @param name the object path (class and namespace)
     * @param cc the new CIM Class
     *
     * @exception CIM_ERR_NOT_SUPPORTED always
     */
    public void setClass(CIMObjectPath name, CIMClass cc)
	throws CIMException
    {
	throw new CIMException("CIM_ERR_NOT_SUPPORTED");
    }

    /**
     * Delete a class. Not supported.
     *
     * @param path the object path (class and namespace)
     *
     * @exception CIM_ERR_NOT_SUPPORTED always
     */
    public void deleteClass(CIMObjectPath path) 
	throws CIMException
    {
	throw new CIMException("CIM_ERR_NOT_SUPPORTED");
    }
	
    ///////////////////////////////////////////////////////
    // Instance operations

    /**
     * Creates an instance of a class.
     *
     * @param name specifies the name space, class, and any keys needed
     * @param ci specifies the instance data
     */
    public CIMObjectPath createInstance(CIMObjectPath name, CIMInstance ci)
	throws CIMException
    {
	try {
	    logger.trace1("=> createInstance(" + name + ")");
	    CxClass cc = FromJws.getClass(name);
	    CxInstance inst = cc.createInstance(FromJws.assignments(ci, cc));
	    logger.trace1(" << " + inst);
	    // A null instance from createInstance yields a null object path rather than an error.
	    return (inst == null) ? null : ToJws.objectName(inst);
	} catch (Throwable e) {
	    throw ToJws.exception(e);
	} finally {
	    logger.trace1("<= createInstance(" + name + ")");
	}
     }

    /**
     * Enumerate instances of a class.
     *
     * @param path specifies the name space and class name
     * @param includePropertiesDefinedBelow
     * @param dontIncludePropertiesDefinedAbove
     * @param includeQualifiers
     * @param includeClassOrigin
     * @param propertyList list of property names to return (or null for all)
     */
    public Enumeration enumerateInstances(CIMObjectPath path, 
			boolean includePropertiesDefinedBelow, 
			boolean dontIncludePropertiesDefinedAbove,
			boolean includeQualifiers, 
			boolean includeClassOrigin,
			String[] propertyList)
	throws CIMException
    {
	// -1 marks that nothing was counted, so a failed call logs no instance count on exit.
	int resultCount = -1;
	logger.trace1("=> enumerateInstances(" + path + ")");
	try {
	    ArrayList a = new ArrayList();
	    CxClass cc = FromJws.getClass(path);
	    // CxCondition.ALWAYS selects every instance of the class, with no filtering.
	    cc.getAllInstances(CxCondition.ALWAYS, InstanceReceiver.collector(CxCondition.ALWAYS, a, logger));
	    // The count is taken from the raw results before conversion to JWS instances.
	    resultCount = a.size();
	    return ToJws.instances(a.iterator(), cc, includePropertiesDefinedBelow, 
				   dontIncludePropertiesDefinedAbove, includeQualifiers, includeClassOrigin, propertyList);
	} catch (Throwable e) {
	    throw ToJws.exception(e);
	} finally {
	    logger.trace1("<= enumerateInstances" + (resultCount < 0 ? "" : (": " + resultCount + " instance(s)")));
	}
    }

    /**
     * Return references to instances of a given class.
     *
     * @param path specifies the name space and class name
     */
    public Enumeration enumerateInstanceNames(CIMObjectPath path)
	throws CIMException
    {
	int resultCount = -1;
	logger.trace1("=> enumerateInstanceNames(" + path + ")");
	try {
	    ArrayList a = new ArrayList();
	    CxClass cc = FromJws.getClass(path);

	    // Only a leaf class backed by a JWS provider is re-directed
	    // to that provider; all others are enumerated here.
	    //
	    if (cc.getProvider() instanceof JwsProviderConverter && 
		!cc.getDirectSubclasses().hasNext()) {

		JwsProviderConverter jpc = (JwsProviderConverter)cc.getProvider();
		CIMInstanceProvider prov = jpc.getJwsProvider();
		CIMClass jcc = jpc.getJwsClass();
		if (prov != null) {
		    logger.trace1("Re-directing to " + prov.getClass().getName());
		    CIMObjectPath[] paths = prov.enumerateInstanceNames(path, jcc);
		    logger.trace1("Returned " + (paths == null ? 0 : paths.length) + " object path(s)");
		    // A null array from the provider is treated as an empty result, not as an error.
		    Vector v = (paths == null) ? new Vector() : new Vector(Arrays.asList(paths));
		    // This early return leaves resultCount at -1, so the exit trace shows no count for
		    // redirected enumerations.
		    return v.elements();
		}
		cc.getAllInstances(CxCondition.ALWAYS, InstanceReceiver.collector(CxCondition.ALWAYS, a, logger));
		
	    } else {
		cc.getAllInstances(CxCondition.ALWAYS, InstanceReceiver.collector(CxCondition.ALWAYS, a, logger));
	    }
	    resultCount = a.size();
	    return ToJws.objectNames(a.iterator());
	} catch (Throwable e) {
	    throw ToJws.exception(e);
	} finally {
	    logger.trace1("<= enumerateInstanceNames" + (resultCount < 0 ? "" : (": " + resultCount + " instance name(s)")));
	}
    }

    /**
     * Return a specific instance.
     *
     * @param path specifies the name space, class name and keys
     * @param localOnly
     * @param includeQualifiers
     * @param includeClassOrigin
     * @param propertyList list of property names to return (or null for all)
     *
     * @exception CIM_ERR_NOT_FOUND if instance does not exist
     */
    public CIMInstance getInstance(CIMObjectPath path, boolean localOnly, boolean includeQualifiers,
			boolean includeClassOrigin, String[] propertyList)
	throws CIMException
    {
	try {
	    logger.trace1("=> getInstance(" + path + ")");
	    CxCondition cond = FromJws.getCondition(path);
	    // A null result is reported as CIM_ERR_NOT_FOUND instead of returning null.
	    CxInstance inst = cond.getDomain().getUniqueInstance(cond, true);
	    if (inst == null) 
		throw new CIMException("CIM_ERR_NOT_FOUND", path);
	    logger.trace1(" << " + inst.shortForm());
	    return ToJws.instance(inst, inst.getCimClass(), true, localOnly, includeQualifiers, includeClassOrigin, propertyList);
	} catch (Throwable e) {
	    throw ToJws.exception(e);
	} finally {
	    logger.trace1("<= getInstance");
	}
    }

    /**
     * Return the value for a CIM property.
     *
     * @param path specifies the name space, class name and keys
     * @param propertyName the name of the property
     */
    public CIMValue getProperty(CIMObjectPath path, String propertyName)
	throws CIMException
    {
	logger.trace1("=> getProperty(" + path + ", " + propertyName);	
	try {
	    CxInstance inst = FromJws.getInstance(path);
	    Object value = inst.get(propertyName);
	    return ToJws.value(value);
	} catch (Exception e) {
	    throw ToJws.exception(e);
	} finally {
	    logger.trace1("<= getProperty");
	}
    }

    /**
     * Set the properties of a CIM instance.
     *
     * @param name specifies the name space, class name and keys
     * @param ci specifies the instance data
     */
    public void setInstance(CIMObjectPath name, CIMInstance ci)
	throws CIMException
    {
	// A null property list means all properties in ci are applied.
	setInstance(name, ci, false, null);
    }

    /**
     * Set the value of a CIM instance given a filtered list of
     * properties.
     *
     * @param path specifies the name space, class name and keys
     * @param ci specifies the instance data
     * @param includeQualifiers
     * @param properties the properties to set (or null for all)
     */
    public void setInstance(CIMObjectPath path, CIMInstance ci,
			    boolean includeQualifiers, String[] properties)
	throws CIMException
    {
	logger.trace1("=> setInstance(" + path + ")");
	try {
	    // The property list is sorted in place before FromJws.assignments sees it, so the caller's
	    // array is reordered as a side effect.
	    if (properties != null) 
		Arrays.sort(properties);
	    CxInstance inst = FromJws.getInstance(path);
	    inst.setProperties(FromJws.assignments(ci, FromJws.getClass(path), properties));
	} catch (Exception e) {
	    throw ToJws.exception(e);
	} finally {
	    logger.trace1("<= setInstance");
	}
    }

    /**
     * Sets the value of a property.
     *
     * @param path specifies the name space, class name and keys
     * @param propertyName the name of the property to set
     * @param cv the new value
     */
    public void setProperty(CIMObjectPath path, String propertyName, CIMValue cv)
	throws CIMException
    {
	logger.trace1("=> setProperty(" + path +  ")");
	try {
	    CxInstance inst = FromJws.getInstance(path);
	    inst.set(propertyName, FromJws.value(cv));
	} catch (Exception e) {
	    throw ToJws.exception(e);
	} finally {
	    logger.trace1("<= setProperty");
	}
    }

    /**
     * Sets the given property to a null value.
     *
     * @param name specifies the name space, class name and keys
     * @param propertyName the name of the property to set
     */
    public void setProperty(CIMObjectPath name, String propertyName)
	throws CIMException
    {
	// Passes a null CIMValue, so the property is set from FromJws.value(null).
	setProperty(name, propertyName, null);
    }

    /**
     * Delete an instance.
     *
     * @param path specifies the name space, class name and keys
     */
    public void deleteInstance(CIMObjectPath path)
	throws CIMException
    {
	logger.trace1("=> deleteInstance(" + path + ")");
	try {
	    CxInstance inst = FromJws.getInstance(path);
	    inst.destroy();
	} catch (Throwable e) {
	    throw ToJws.exception(e);
	} finally {
	    logger.trace1("<= deleteInstance");
	}
    }


    /**
     * Collect instances associated with the object.
     *
     * @param objectName specifies the name space, class name and keys
     */
    public Enumeration associators(CIMObjectPath objectName)
	throws CIMException
    {
	// The defaults are no association, result class or role filters, qualifiers and class origin
	// included, and all properties.
	return associators(objectName, null, null, null, null, true, true, null);
    }

    /**
     * Collect instances associated with the object.  
     * 
     * @param path specifies the name space, class name and keys
     * @param assocClassName the name of the class we're traversing
     * @param resultClassName the class of instances at the other end of the traversal
     * @param role the name of the property in the association class we're traversing (default all)
     * @param resultRole only return objects at the end of the traversal corresponding to this property (default all)
     * @param includeQualifiers if true includes qualifiers about
     * objects(Class and association) and Elements(properties, methods, references)
     * @param includeClassOrigin indicates that ClassOrigin
     * attribute should be included
     * @param propertyList restricts values returned to a particular list of properties
     */
    public Enumeration associators(CIMObjectPath path, String assocClassName, String resultClassName, 
				   String role, String resultRole, boolean includeQualifiers, 
				   boolean includeClassOrigin, String[] propertyList)
	throws CIMException
    {
	int resultCount = -1;
	try {
	    logger.trace1("=> associators(" + path + ", " + assocClassName + ", " + resultClassName + ")");
	    CxNamespace ns = CxNamespace.getExistingNamespace(path.getNameSpace());
	    // A null or empty class name means no filter on that side of the traversal.
	    CxClass assocClass = (assocClassName == null || assocClassName.length() == 0) ? null : ns.getClass(assocClassName);
	    CxClass resultClass = (resultClassName == null || resultClassName.length() == 0) ? null : ns.getClass(resultClassName);
	    // Keyless paths, meaning class-level associator queries, are rejected. The class names
	    // above are resolved first, so an unknown association or result class name fails before
	    // this check.
	    if (path.getKeys().size() == 0) 
		throw new UnsupportedOperationException("associators(CIMClass) not implemented.");
	    CxInstance inst = FromJws.getInstance(path);
	    ArrayList a = new ArrayList();
	    // The references found are passed through an AssociatorReceiver built from the source
	    // instance, resultRole and resultClass, which feeds the collector that fills a.
	    InstanceReceiver r = new AssociatorReceiver(inst, resultRole, resultClass, InstanceReceiver.collector(CxCondition.ALWAYS, a, logger));
	    inst.getReferences(role, assocClass, resultRole, resultClass, true, r);
	    resultCount = a.size();
	    return ToJws.instances(a.iterator(), includeQualifiers, includeClassOrigin, propertyList);	
        } catch (Throwable e) {
            throw ToJws.exception(e);
        } finally {
	    logger.trace1("<= associators" + (resultCount < 0 ? "" : (": " + resultCount + " instance(s)")));
        }
    }

    /**
     * Collect the object paths of instances associated with the object.
     *
     * @param objectName specifies the name space, class name and keys
     */
    public Enumeration associatorNames(CIMObjectPath objectName)
	throws CIMException
    {
	// The defaults are no association, result class or role filters.
	return associatorNames(objectName, null, null, null, null);
    }

    /**
     * Collect the object paths of instances associated with the object.
     * 
     * @param path specifies the name space, class name and keys
     * @param assocClassName the name of the class we're traversing
     * @param resultClassName the class of instances at the other end of the traversal
     * @param role the name of the property in the association class we're traversing (default all)
     * @param resultRole only return objects at the end of the traversal corresponding to this property (default all)
     *
     * @return an enumeration of CIMObjectPath instances of objects associated with the source object
     */
    public Enumeration associatorNames(CIMObjectPath path, String assocClassName, String resultClassName, 
				       String role, String resultRole)
	throws CIMException
    {
	int resultCount = -1;
	try {
	    logger.trace1("=> associatorNames(" + path + ", " + assocClassName + ", " + resultClassName + ")");
	    CxNamespace ns = CxNamespace.getExistingNamespace(path.getNameSpace());
	    CxClass assocClass = (assocClassName == null || assocClassName.length() == 0) ? null : ns.getClass(assocClassName);
	    CxClass resultClass = (resultClassName == null || resultClassName.length() == 0) ? null : ns.getClass(resultClassName);
	    // Keyless, class-level paths are rejected here, after both class names have been resolved.
	    if (path.getKeys().size() == 0) 
		throw new UnsupportedOperationException("associatorNames(CIMClass) not implemented.");
	    CxInstance inst = FromJws.getInstance(path);
	    ArrayList a = new ArrayList();
	    InstanceReceiver r = new AssociatorReceiver(inst, resultRole, resultClass, InstanceReceiver.collector(CxCondition.ALWAYS, a, logger));
	    inst.getReferences(role, assocClass, resultRole, resultClass, true, r);
	    resultCount = a.size();
	    return ToJws.objectNames(a.iterator());
        } catch (Throwable e) {
            throw ToJws.exception(e);
        } finally {
	    logger.trace1("<= associatorNames" + (resultCount < 0 ? "" : (": " + resultCount + " instance(s)")));
        }
    }

    /**
     * Collect association instances.
     *
     * @param objectName specifies the name space, class name and keys
     */
    public Enumeration references(CIMObjectPath objectName)
	throws CIMException
    {
	// The defaults are no association class or role filter, qualifiers and class origin included,
	// and all properties.
	return references(objectName, null, null, true, true, null);
    }

    /**
     * This is a varient of references which retrieves only those
     * instances of association classes for which the specified
     * instance plays the specified role. For a path without keys,
     * the reference classes are returned instead.
     *
     * @param path specifies the name space, class name and keys
     * @param assocClassName the name of the class we're traversing
     * @param role the name of the property in the association class we're traversing (default all)
     * @param includeQualifiers if true includes qualifiers about
     * objects(Class and association) and Elements(properties, methods, references)
     * @param includeClassOrigin indicates that ClassOrigin attribute should be included
     * @param propertyList restricts values returned to a particular list of properties
     *
     * @return an enumeration of association instances
     */
    public Enumeration references(CIMObjectPath path, String assocClassName, String role, 
				  boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList)
	throws CIMException
    {
	int resultCount = -1;
	try {
	    logger.trace1("=> references(" + path + ", " + assocClassName + ")");
	    CxNamespace ns = CxNamespace.getExistingNamespace(path.getNameSpace());
	    CxClass assocClass = (assocClassName == null || assocClassName.length() == 0) ? null : ns.getClass(assocClassName);
	    // For a path without keys, the reference classes are returned instead of instances, and
	    // resultCount stays -1 so the exit trace shows no count.
	    if (path.getKeys().size() == 0)
		return ToJws.classes(FromJws.getClass(path).getReferenceClasses(role, assocClass), false, includeQualifiers, includeClassOrigin);
	    ArrayList a = new ArrayList();
	    CxInstance inst = FromJws.getInstance(path);
	    // No result role or result class is passed, so only role and assocClass narrow the
	    // references collected.
	    inst.getReferences(role, assocClass, null, null, true, InstanceReceiver.collector(CxCondition.ALWAYS, a, logger));
	    resultCount = a.size();
	    return ToJws.instances(a.iterator(), includeQualifiers, includeClassOrigin, propertyList);	
        } catch (Throwable e) {
            throw ToJws.exception(e);
        } finally {
	    logger.trace1("<= references" + (resultCount < 0 ? "" : (": " + resultCount + " instance(s)")));
        }
    }

    /**
     * Collects the object paths of references to the given object.
     *
     * @param objectName the path of the potentially associated object
     */
    public Enumeration referenceNames(CIMObjectPath objectName)
	throws CIMException
    {
	// The defaults are no association class or role filter.
	return referenceNames(objectName, null, null);
    }

    /**
     * A varient of references that returns the object paths of
     * association instances for which the specified instance plays the
     * specified role. For a path without keys, the reference class
     * names are returned instead.
     *
     * @param path the name of the object we're traversing from
     * @param assocClassName the name of the class we're traversing
     * @param role the name of the property in the association class we're traversing (default all)
     */
    public Enumeration referenceNames(CIMObjectPath path, String assocClassName, String role)
	throws CIMException
    {
	int resultCount = -1;
	try {
	    logger.trace1("=> referenceNames(" + path + ", " + assocClassName + ")");
	    CxNamespace ns = CxNamespace.getExistingNamespace(path.getNameSpace());
	    CxClass assocClass = (assocClassName == null || assocClassName.length() == 0) ? null : ns.getClass(assocClassName);
	    // For a path without keys, the names of the reference classes are returned, and no
	    // instance count is traced.
	    if (path.getKeys().size() == 0)
		return ToJws.classNames(FromJws.getClass(path).getReferenceClasses(role, assocClass));
	    CxInstance inst = FromJws.getInstance(path);
	    ArrayList a = new ArrayList();
	    inst.getReferences(role, assocClass, null, null, true, InstanceReceiver.collector(CxCondition.ALWAYS, a, logger));
	    resultCount = a.size();
	    return ToJws.objectNames(a.iterator());
        } catch (Throwable e) {
            throw ToJws.exception(e);
        } finally {
	    logger.trace1("<= referenceNames" + (resultCount < 0 ? "" : (": " + resultCount + " instance(s)")));
        }
    }

    /**
     * Execute a method on an object.
     *
     * @param name the object to invoke the method on
     * @param methodName the name of the method
     * @param inParams the parameters sent to the method
     * @param outParams actual parameters passed to the method, 
     * filled in by the method.
     */
    public CIMValue invokeMethod(CIMObjectPath name, String methodName, Vector inParams, Vector outParams)
	throws CIMException
    {
	// The vectors are copied into typed arrays, so every element must be a CIMArgument, or toArray
	// throws ArrayStoreException.
	CIMArgument[] inArgs = new CIMArgument[inParams.size()];
	inParams.toArray(inArgs);
	CIMArgument[] outArgs = new CIMArgument[outParams.size()];
	outParams.toArray(outArgs);
	return invokeMethod(name, methodName, inArgs, outArgs);
    }

    public CIMValue invokeMethod(CIMObjectPath name, String methodName, CIMArgument[] inArgs, CIMArgument[] outArgs)
	throws CIMException
    {
	logger.trace1("=> invoke " + methodName + " on " + name);
	Object returnValue = null;
	try {
	    CxMethod meth = FromJws.getClass(name).getMethod(methodName);
	    CxParameter[] inParams = meth.getInputParameters();
	    Object[] args = new Object[inParams.length]; 
	    for (int i = 0; i < args.length; i++) {
		// Arguments are matched by the declared input parameter's name and position, and args
		// follows the declaration order, not the order of inArgs.
		args[i] = FromJws.argument(inParams[i].getName(), i, inArgs);
		if (logger.isEnabledFor(TalraNixPriority.TRACE1)) {
		    logParameter(" > ", inParams[i], args[i]);
		}
	    }
	    // Static methods are invoked without resolving an instance. Otherwise the path must name
	    // an existing instance, and the lookup fails when it has no match.
	    Object[] results = meth.isStatic() ? meth.invokeStatic(args) : meth.invoke(FromJws.getInstance(name), args);
	    CxParameter[] outParams = meth.getOutputParameters();
	    for (int i = 0; i < outParams.length; i++) {
		// Output parameter i is read from results[i+1], because results[0] holds the method's
		// return value. For example, a method with two output parameters must yield at least three
		// results.
		ToJws.outArgument(outParams[i].getName(), i, outArgs, results[i+1]);
		if (logger.isEnabledFor(TalraNixPriority.TRACE1)) {
		    logParameter(" < ", outParams[i], results[i+1]);
		}
	    }
	    // returnValue is assigned inline so the finally trace can show it. It stays null if
	    // anything above fails.
	    return ToJws.value(returnValue = results[0]);
        } catch (Throwable e) {
	    // The cause is logged at TRACE2 before conversion, because the CIMException thrown to the
	    // client may not carry it.
	    logger.trace2("invokeMethod failed: ", e);
            throw ToJws.exception(e);
        } finally {
	    logger.trace1("<= " + methodName + ": " + returnValue);
        }
    }

    private void logParameter(String prefix, CxParameter param, Object pvalue) {
	// A parameter named password, in any letter case, never has its value written to the log,
	// whether it is a scalar or an array.
	if (param.getName().equalsIgnoreCase("password")) {
	    logger.trace1(prefix + param.getName() + " = ...");
	} else if (pvalue instanceof Object[]) {
	    Object[] parray = (Object[])pvalue;
	    logger.trace1(prefix + param.getName() + "[] of length " + parray.length);
	    for (int i = 0; i < parray.length; i++) {
		logger.trace1(prefix + param.getName() + "[" + i + "] = " + parameterValue(param, parray[i]));
	    }
	} else {
	    logger.trace1(prefix + param.getName() + " = " + parameterValue(param, pvalue));
	}
    }

    /**
     * Masks the value for a parameter named password (case-insensitive). Any other value is
     * returned unchanged for logging.
     */
    private Object parameterValue(CxParameter param, Object rr) {
	return param.getName().equalsIgnoreCase("password") ? "*****" : rr;
    }

    ///////////////////////////////////////////////////
    // Query and indication operations

    /**
     * Send and execute a CIM query in a specific query language. Not supported.
     *
     * @param name sets namespace for query processing
     * @param query the query string
     * @param queryLanguage CIM query language
     *
     * @exception CIM_ERR_NOT_SUPPORTED always
     */
    public Enumeration execQuery(CIMObjectPath name, String query, String queryLanguage)
	throws CIMException
    {
	throw new CIMException("CIM_ERR_NOT_SUPPORTED", "execQuery");
    }

    /**
     * Add an indication listener. A listener that is already
     * registered is not added again.
     *
     * @param l the listener to add
     */
    public void addCIMListener(CIMListener l)
	throws CIMException
    {
	logger.trace1("=> addCIMListener(" + l + ")");
	try {
	    lastListener = l;
	    // Duplicates are detected by object identity, so each listener object is wrapped by at
	    // most one ListenerAdapter. A second, equal but distinct listener object is added again.
	    if (findListenerAdapter(l) == null)
		CxEventService.startListeningWith(new ListenerAdapter(l));
	} finally {
	    logger.trace1("<= addCIMListener(" + l + ")");
	}
    }

    /**
     * Set by every addCIMListener call, even for a listener that is already registered. It is
     * never cleared by removeCIMListener, so after removing that listener,
     * getIndicationHandler(null) finds no adapter and fails with CIM_ERR_FAILED.
     */
    private CIMListener lastListener = null;

    /**
     * Remove an indication listener. Unknown listeners are ignored.
     *
     * @param l the listener to remove
     */
    public void removeCIMListener(CIMListener l)
	throws CIMException
    {
	logger.trace1("=> removeCIMListener(" + l + ")");
	try {
	    // A listener that was never added, or was already removed, is ignored.
	    CxEventListener listener = findListenerAdapter(l);
	    if (listener != null)
		CxEventService.stopListeningWith(listener);
	} finally {
	    logger.trace1("<= removeCIMListener(" + l + ")");
	}
    }

    private CxEventListener findListenerAdapter(CIMListener l) {
	// This is a linear scan of all registered listeners. Only ListenerAdapter entries that wrap
	// this exact listener object match.
	CxEventListener[] listeners = CxEventListener.Registrar.getListeners();
	for (int i = 0; i < listeners.length; i++) {
	    if (listeners[i] instanceof ListenerAdapter && ((ListenerAdapter)listeners[i]).getListener() == l)
		return listeners[i];
	}
	return null;
    }

    /**
     * Bridges the event service to a JWS CIMListener. Each received CxInstance is converted and
     * handed to the listener, and any exception from the listener propagates out of receive.
     */
    private static class ListenerAdapter implements CxEventListener {
	private CIMListener listener;
	public ListenerAdapter(CIMListener listener) {
	    this.listener = listener;
	}
	public void receive(CxInstance event)
	    throws Exception
	{
	    listener.indicationOccured(new CIMEvent(ToJws.instance(event)));
	}
	public CIMListener getListener() {
	    return listener;
	}
    }

    /**
     * Get an indication handler instance for a registered listener.
     *
     * @param cl the listener for which to return an indication
     * handler instance. If <TT>null</TT>, the most recently added
     * listener is used.
     *
     * @exception CIM_ERR_FAILED the listener does not exist
     */
    public CIMInstance getIndicationHandler(CIMListener cl)
	throws CIMException
    {
	logger.trace1("=> getIndicationHandler(" + cl + ")");
	try {
	    // A null argument falls back to the listener from the most recent addCIMListener call.
	    if (cl == null) {
		cl = lastListener;
	    }
	    // This fails when no listener has ever been added.
	    if (cl == null) 
                throw new CIMException("CIM_ERR_FAILED");
	    CxEventListener adapter = findListenerAdapter(cl);
	    // This also fails when the chosen listener has since been removed.
	    if (adapter == null)
		throw new CIMException("CIM_ERR_FAILED");
	    return ToJws.instance(ListenerDestinationProvider.getListenerRepresentation(adapter));
	} finally {
	    logger.trace1("<= getIndicationHandler(" + cl + ")");
	}
    }

 // Buffering operations

    /**
     * Channel encryption is not supported.
     *
     * @param clearData the data to encrypt
     *
     * @exceptions CIM_ERR_NOT_SUPPORTED always
     */
    public String encryptData(String clearData)
	throws CIMException
    {
	throw new CIMException("CIM_ERR_NOT_SUPPORTED", "encryptData");
    }

    /**
     * Batch operations are not supported.
     *
     * @param bc the batch of operations
     *
     * @exceptions CIM_ERR_NOT_SUPPORTED always
     */
    public BatchResult performBatchOperations(BatchHandle bc)
	throws CIMException
    {
	throw new CIMException("CIM_ERR_NOT_SUPPORTED", "performBatchOperations");
    }

 // ProviderCIMOMHandle

    public CIMInstanceProvider getInternalCIMInstanceProvider() {
	return internal;
    }

    public CIMAssociatorProvider getInternalCIMAssociatorProvider() {
	return internal;
    }

    /**
     * These always return fixed strings, and no per-request caller identity is tracked.
     */
    public String getCurrentUser() {
	return "CurrentUser";
    }

    public String getCurrentRole() {
	return "CurrentRole";
    }

    public String getCurrentClientHost() {
	return "CurrentClientHost";
    }

    /**
     * Returns a fixed audit id.
     */
    public int getCurrentAuditId() {
	return 7;
    }

    public String decryptData(String encryptedData) {
	throw new UnsupportedOperationException("decryptData");
    }
    
    /**
     * Deliver this indication to the event service.
     */
    public void deliverEvent(String namespace, CIMInstance indication) {
	logger.trace1("=> deliverEvent(" + namespace + ", " + indication.getClassName() + ")");	
	try {
	    // A NotFoundException while converting the indication is logged and the event is dropped.
	    // This method cannot throw CIMException, so the failure is not reported to the caller.
	    CxEventService.deliver(FromJws.instance(indication, namespace));
	} catch (NotFoundException e) {
	    logger.getLogger().warn("Can't convert indication CIMInstance to a CxInstance", e);
	} finally {
	    logger.trace1("<= deliverEvent(" + namespace + ", " + indication.getClassName() + ")");	
	}
    }

    public void deliverEvent(CIMInstance indication, CIMObjectPath[] matchedFilterOps) {
	// This signature is not expected. The indication is forwarded using the namespace of the first
	// matched filter.
	logger.getLogger().warn("Unexpected deliverEvent signature");
	// Only the namespace of the first matched filter is used. With an empty array the indication
	// is dropped, and only the warning above is logged.
	if (matchedFilterOps.length > 0) {
	    deliverEvent(matchedFilterOps[0].getNameSpace(), indication);
	}
    }


}
