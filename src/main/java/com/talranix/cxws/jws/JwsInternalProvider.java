/*
 * Serves WBEM instance and association requests for this CxWS's classes by turning each one into
 * calls on per-class LifecycleProvider objects. A request method resolves the target class from
 * the object path with FromJws, gets that class's provider from the shared stores cache, and
 * drives it with a CxCondition and an InstanceReceiver that collects matches into a list. ToJws
 * then turns the list into WBEM results. Exceptions raised inside each try block go through
 * ToJws.exception, and exit traces sit in finally blocks so they are written on failure as well.
 */
package com.talranix.cxws.jws;

import com.talranix.cxws.AssociatorReceiver;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.LoggingSymbols;
import com.talranix.cxws.providers.repository.RepositoryProvider;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.wbem.cim.CIMClass;
import javax.wbem.cim.CIMDataType;
import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMInstance;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMProperty;
import javax.wbem.cim.CIMValue;
import javax.wbem.client.CIMOMHandle;
import javax.wbem.provider.CIMAssociatorProvider;
import javax.wbem.provider.CIMInstanceProvider;

/**
Provides WBEM access to all namespaces 
and classes installed in this CxWS.
**/
public class JwsInternalProvider implements CIMInstanceProvider, CIMAssociatorProvider, LoggingSymbols {
    /**
     * Static and public, so every instance of this provider writes to the same logger, which is
     * created under the CxwsCimomHandle class name.
     */
    public static TalraNixLogger logger = TalraNixLogger.getLogger(CxwsCimomHandle.class.getName());
    
    /**
     * Cache from CxClass to its LifecycleProvider, filled lazily by getProvider; no code here
     * removes entries, so a provider lives as long as this object.
     */
    Map          stores  = new HashMap();

	public JwsInternalProvider() {}

	
	/**
	 * Returns the cached provider for the class, creating it with RepositoryProvider.forClass on
	 * first use; synchronized so two requests asking for the same new class cannot both create and
	 * store a provider, and later calls get the same object.
	 */
	private synchronized LifecycleProvider getProvider(CxClass cc) {
        LifecycleProvider provider = (LifecycleProvider) stores.get(cc);
        if (provider == null) {
            provider = RepositoryProvider.forClass(cc);
            stores.put(cc, provider);
        }
        return provider;
	}
	
	/**
	 * Needs no setup from the CIMOM handle; providers are created on demand by getProvider
	 * instead.
	 */
	public void initialize(CIMOMHandle ch) throws CIMException {
	}

	/**
	 * Nothing is released here, so the provider cache survives cleanup.
	 */
	public void cleanup() throws CIMException {
	}


	/**
	 * Lists every direct instance of the class named in op; the cc argument is not consulted. The
	 * results list is declared before the try so the finally trace can report how many names were
	 * collected, even after a failure.
	 */
	public  CIMObjectPath[] enumerateInstanceNames(CIMObjectPath op, CIMClass cc) throws CIMException {
		logger.trace1(" -> "+getClass().getName()+".enumerateInstanceNames("+op+") ");
		
		ArrayList results = new ArrayList();
		
		try {
            // CxCondition.ALWAYS is used both for the enumeration and for the collector, so no
            // instance is filtered out at either stage.
            getProvider(FromJws.getClass(op)).enumerateDirectInstances(CxCondition.ALWAYS,
                            InstanceReceiver.collector(CxCondition.ALWAYS, results));
			return ToJws.objectNameArray(results);	
		}
		catch (Exception e) {
			// Any exception, including a CIMException, is passed through ToJws.exception and its
			// result is thrown.
			throw ToJws.exception(e);
		} finally {
    		logger.trace1(" <- "+getClass().getName()+".enumerateInstanceNames("+
                    op+"): "+results.size()+" instance name(s)");
    	}
	}

	/**
	 * Same enumeration as enumerateInstanceNames, but full instances are built and the localOnly,
	 * qualifier, class-origin and property-list options are handed to ToJws.instanceArray.
	 */
	public  CIMInstance[] enumerateInstances(CIMObjectPath op, boolean localOnly, boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList, CIMClass cc) throws CIMException {
		logger.trace1(" -> "+getClass().getName()+".enumerateInstances("+op+") ");
		
		ArrayList results = new ArrayList();
		
		try {
            getProvider(FromJws.getClass(op)).enumerateDirectInstances(CxCondition.ALWAYS,
                            InstanceReceiver.collector(CxCondition.ALWAYS, results));

			return ToJws.instanceArray(results, localOnly, includeQualifiers, includeClassOrigin, propertyList);	
		}
		catch (Exception e) {
			throw ToJws.exception(e);
		} finally {
    		logger.trace1(" <- "+getClass().getName()+".enumerateInstances("+
                    op+"): "+results.size()+" instance name(s)");
    	}
	}

	/**
	 * Fetches exactly one instance. The condition built from op is applied to the enumeration and
	 * to the collector, and the number of matches decides the outcome: 0 gives CIM_ERR_NOT_FOUND,
	 * 2 or more give CIM_ERR_FAILED, and 1 is converted and returned.
	 */
	public CIMInstance getInstance(CIMObjectPath op, boolean localOnly, boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList, CIMClass cc) throws CIMException {
		logger.trace1(" -> "+getClass().getName()+".getInstance("+op+") ");
		
		ArrayList results = new ArrayList();
		
		try {
            CxCondition cond = FromJws.getCondition(op);
            getProvider(FromJws.getClass(op)).enumerateDirectInstances(cond,
                            InstanceReceiver.collector(cond, results));
            if (results.size() == 0) {
                throw new CIMException(CIMException.CIM_ERR_NOT_FOUND, op);
            }
            if (results.size() > 1) {
            	// These CIMExceptions are thrown inside the try, so they also pass through
            	// ToJws.exception before reaching the caller.
            	throw new CIMException(CIMException.CIM_ERR_FAILED, op);
            }
			CxInstance inst = (CxInstance) results.get(0);
            // The instance's own class from getCimClass is used for conversion rather than the cc
            // argument.
            return ToJws.instance(inst, inst.getCimClass(), false, localOnly, includeQualifiers, includeClassOrigin, propertyList);	
		}
		catch (Exception e) {
			throw ToJws.exception(e);
		} finally {
    		logger.trace1(" <- "+getClass().getName()+".getInstance("+
                    op+")");
    	}
	}

	/**
	 * At TRACE2 the whole incoming instance is logged. A string-valued "password" property is
	 * first overwritten with asterisks and then put back, so the order mask, log, restore must be
	 * kept for the instance handed to the provider to carry the real value.
	 */
	public CIMObjectPath createInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
        if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
            CIMProperty passwordProperty = ci.getProperty("password");
            CIMValue value = (passwordProperty==null) ? null : passwordProperty.getValue();
            if (value != null && value.getType().getType()==CIMDataType.STRING) {
                passwordProperty.setValue(new CIMValue("******"));
            }

            logger.trace2(" -> "+getClass().getName()+".createInstance("+
                            op+", "+ci+")");
            // Puts the saved value back for any non-null password value; with no password
            // property, value stays null and nothing is touched.
            if (value != null) {
                passwordProperty.setValue(value);
            }
        } else {
            logger.trace1(" -> "+getClass().getName()+".createInstance("+
                            op+")");
         }

		try {
            CxClass cc = FromJws.getClass(op);
            // The incoming instance is converted into assignments against the resolved class, and
            // the provider creates the instance from them.
            getProvider(cc).createInstance(FromJws.assignments(ci, cc));
			// The caller gets null rather than an object path, even when creation succeeds.
			return null;
		}
		catch (Exception e) {
			throw ToJws.exception(e);
		} finally {
    		logger.trace1(" <- "+getClass().getName()+".createInstance("+
                    op+")");
    	}
	}
	
	/**
	 * Updates one existing instance. It locates the instance matching op's condition, then applies
	 * only the properties allowed by propertyList through the provider.
	 */
	public void setInstance(CIMObjectPath op,CIMInstance ci, boolean includeQualifiers, String[] propertyList) throws CIMException {
		logger.trace1(" -> "+getClass().getName()+".setInstance("+
                    op+", "+
                    ci+")");
		
		try {
            CxClass cc = FromJws.getClass(op);
            LifecycleProvider provider = getProvider(cc);
            CxCondition cond = FromJws.getCondition(op);
            // A one-element final array lets the anonymous receiver hand its result back out. Each
            // accepted instance overwrites slot 0, so when several match, the last one delivered
            // is updated, unlike getInstance, which fails.
            final CxInstance[] insts = new CxInstance[1];
            provider.enumerateDirectInstances(cond, new InstanceReceiver(cond) {
                public void accept(CxInstance inst) {
                    insts[0] = inst;
                }
            });

            // No instance matched the condition, so the update is reported as CIM_ERR_NOT_FOUND.
            if (insts[0] == null) {
                throw new CIMException(CIMException.CIM_ERR_NOT_FOUND, op);
            }

            provider.setProperties(insts[0], FromJws.assignments(ci, cc, propertyList));
		}
		catch (Exception e) {
			throw ToJws.exception(e);
		} finally {
    		logger.trace1(" <- "+getClass().getName()+".setInstance("+
                    op+")");
    	}
	}
	
	
	/**
	 * The condition from op goes straight to the provider's deleteInstance; no lookup or not-found
	 * check is done here.
	 */
	public void  deleteInstance(CIMObjectPath op) throws CIMException {
		logger.trace1(" -> "+getClass().getName()+".deleteInstance("+
                    op+")");
		
		try {
            CxClass cc = FromJws.getClass(op);
            getProvider(cc).deleteInstance(FromJws.getCondition(op));
		}
		catch (Exception e) {
			throw ToJws.exception(e);
		} finally {
    		logger.trace1(" <- "+getClass().getName()+".deleteInstance("+
                    op+")");
    	}
	}
	
	
	/**
	 * Queries are not supported; every call throws CIM_ERR_NOT_SUPPORTED before any class lookup.
	 */
	public  CIMInstance[] execQuery(CIMObjectPath op, String query, String ql, CIMClass cc) throws CIMException {
		throw new CIMException(CIMException.CIM_ERR_NOT_SUPPORTED);
	}

    /**
     * Finds instances linked to the source instance through the association class. A null or empty
     * resultClassName gives a null resultClass, and that null is what AssociatorReceiver gets.
     * Each matching association row is fed to an AssociatorReceiver, which wraps the collector
     * together with the source instance, resultRole and resultClass.
     */
    public CIMInstance[] associators(CIMObjectPath assocClassName,
                    CIMObjectPath path, String resultClassName,
                    String role, String resultRole,
                    boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList)
                    throws CIMException {
        logger.trace1(" -> "+getClass().getName()+".associators("+
                        assocClassName+", "+
                        path+
                        ", resultClass="+(resultClassName)+
                        ", role="+role+
                        ", resultRole="+resultRole+
                        ")");

        ArrayList results = new ArrayList();
        try {
            CxClass assocClass = FromJws.getClass(assocClassName);
            CxNamespace ns = CxNamespace.getExistingNamespace(path.getNameSpace());
            CxClass resultClass = resultClassName==null || resultClassName.length()==0 ? null : ns.getClass(resultClassName);
            
            CxInstance inst = FromJws.getInstance(path);
            
            InstanceReceiver receiver = new AssociatorReceiver(inst,
                            resultRole, resultClass,
                            InstanceReceiver.collector(CxCondition.ALWAYS, results));
            
            // Walks the association's properties and searches through those that are references,
            // whose referenced class the source instance's class derives from, and whose name
            // equals role ignoring case (null role accepts any). For example, with role
            // "dependent", only a reference property named Dependent is searched. The loop stops
            // early once the receiver is no longer interested.
            Iterator refProps = assocClass.getProperties();
            while (refProps.hasNext() && receiver.stillInterested()) {
                CxProperty refProp = (CxProperty)refProps.next();
                if (refProp.getType().isReferenceType() && 
                                inst.getCimClass().derivesFrom(refProp.getType().getReferenceClass()) &&
                                (role==null || role.equalsIgnoreCase(refProp.getName()))) {
                    // Selects association instances whose reference property equals the source
                    // instance; getProvider returns the same cached provider on each pass.
                    CxCondition cond = CxCondition.equals(refProp, inst);
                    LifecycleProvider provider = getProvider(assocClass);
                    provider.enumerateDirectInstances(cond, receiver);
                }
            }

            // localOnly is passed as false because the request carries no such option.
            return ToJws.instanceArray(results, false, includeQualifiers, includeClassOrigin, propertyList);
        }
        catch (Exception e) {
            throw ToJws.exception(e);
        } finally {
            logger.trace1(" <- "+getClass().getName()+".associators(): "+results.size()+" instance(s)");
        }
    }

    /**
     * Runs the same reference-property search as associators but returns object names of the
     * collected results instead of full instances.
     */
    public CIMObjectPath[] associatorNames(CIMObjectPath assocClassName,
                    CIMObjectPath path, String resultClassName,
                    String role, String resultRole)
                    throws CIMException {
        logger.trace1(" -> "+getClass().getName()+".associatorNames("+
                        assocClassName+", "+
                        path+
                        ", resultClass="+(resultClassName)+
                        ", role="+role+
                        ", resultRole="+resultRole+
                        ")");

        ArrayList results = new ArrayList();
        try {
            CxClass assocClass = FromJws.getClass(assocClassName);
            CxNamespace ns = CxNamespace.getExistingNamespace(path.getNameSpace());
            CxClass resultClass = resultClassName==null || resultClassName.length()==0 ? null : ns.getClass(resultClassName);
            
            CxInstance inst = FromJws.getInstance(path);
            
            InstanceReceiver receiver = new AssociatorReceiver(inst,
                            resultRole, resultClass,
                            InstanceReceiver.collector(CxCondition.ALWAYS, results));
            
            Iterator refProps = assocClass.getProperties();
            while (refProps.hasNext() && receiver.stillInterested()) {
                CxProperty refProp = (CxProperty)refProps.next();
                if (refProp.getType().isReferenceType() && 
                                inst.getCimClass().derivesFrom(refProp.getType().getReferenceClass()) &&
                                (role==null || role.equalsIgnoreCase(refProp.getName()))) {
                    CxCondition cond = CxCondition.equals(refProp, inst);
                    LifecycleProvider provider = getProvider(assocClass);
                    provider.enumerateDirectInstances(cond, receiver);
                }
            }

            return ToJws.objectNameArray(results);
        }
        catch (Exception e) {
            throw ToJws.exception(e);
        } finally {
            logger.trace1(" <- "+getClass().getName()+".associatorNames(): "+results.size()+" instance(s)");
        }
    }

    /**
     * Builds the association class and source instance from the paths, then leaves the search to
     * the instance's getReferences with the role and association class, collecting every result it
     * delivers.
     */
    public CIMInstance[] references(CIMObjectPath assocClassName,
                    CIMObjectPath path, String role,
                    boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList)
                    throws CIMException {
        logger.trace1(" -> "+getClass().getName()+".references("+
                        assocClassName+", "+
                        path+
                        ", role="+role+
                        ")");

        ArrayList results = new ArrayList();
        try {
            CxClass assocClass = FromJws.getClass(assocClassName);
            
            CxInstance inst = FromJws.getInstance(path);
            
            inst.getReferences(role, 
            				   assocClass, 
							   null,
							   null,
                               true, 
                               InstanceReceiver.collector(CxCondition.ALWAYS, results));
            
            // localOnly is fixed to false here as well, and the remaining options pass through.
            return ToJws.instanceArray(results, false, includeQualifiers, includeClassOrigin, propertyList);
        }
        catch (Exception e) {
            throw ToJws.exception(e);
        } finally {
            logger.trace1(" <- "+getClass().getName()+".references(): "+results.size()+" instance(s)");
        }
    }
    
    /**
     * Same getReferences call as references, returning names only; its exit trace is labelled
     * references().
     */
    public CIMObjectPath[] referenceNames(CIMObjectPath assocClassName,
                    CIMObjectPath path, String role)
                    throws CIMException {
        logger.trace1(" -> "+getClass().getName()+".referenceNames("+
                        assocClassName+", "+
                        path+
                        ", role="+role+
                        ")");

        ArrayList results = new ArrayList();
        try {
            CxClass assocClass = FromJws.getClass(assocClassName);
            
            CxInstance inst = FromJws.getInstance(path);
            
            inst.getReferences(role, 
            				   assocClass, 
							   null,
							   null,
                               true, 
                               InstanceReceiver.collector(CxCondition.ALWAYS, results));
            
	        return ToJws.objectNameArray(results);
        }
        catch (Exception e) {
            throw ToJws.exception(e);
        } finally {
            logger.trace1(" <- "+getClass().getName()+".references(): "+results.size()+" instance(s)");
        }
    }

}
