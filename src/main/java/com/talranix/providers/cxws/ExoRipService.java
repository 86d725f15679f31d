/*
 * Adapts a RemoteInstanceProvider to the ExoService contract, turning each InstanceResponse it
 * returns into an InstanceResponseWrapper tagged with the current system name. Path-based calls
 * convert InstanceResponse arguments to CIM object paths through InstanceResponseUtils.
 * enumerateDirectInstances picks one of four remote queries from the shape of a CxCondition, using
 * the Correspondence's MappingProvider for the domain to find the remote class and namespace.
 * Every remote request reuses one static InstanceRequestParameters, and results flow to the
 * caller's ExoReceiver.
 */
package com.talranix.providers.cxws;

import com.talranix.cxws.AssociatorReceiver;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.client.InstanceRequestParameters;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.client.InstanceResponseUtils;
import com.talranix.cxws.client.RemoteInstanceProvider;
import com.talranix.cxws.client.RemoteInstanceProvider2;
import com.talranix.cxws.providers.proxy.mapping.Correspondence;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.cxws.providers.proxy.mapping.MappingProvider;
import com.talranix.cxws.providers.proxy.mapping.PropertyTranslator;
import com.talranix.log.TalraNixLogger;

import java.util.Iterator;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMValue;

/**
 * Wraps the communication with the RemoteInstanceProvider, packaging
 * its responses as ExoInstances.
 *
 *  @see ExoService
 */
class ExoRipService implements ExoService
{
    TalraNixLogger logger = TalraNixLogger.getLogger(ExoRipService.class.getName());

    /**
     * One static parameter object passed to every remote call from every instance of this class,
     * so changing it would affect all requests.
     */
    private static InstanceRequestParameters fullParams =
	new InstanceRequestParameters(false, null);
    private RemoteInstanceProvider remote;
    private String systemName;

    public ExoRipService(RemoteInstanceProvider remote, String systemName)
    {
	this.remote = remote;
	this.systemName = systemName;
    }

    private RemoteInstanceProvider getRemote()
    {
	return remote;
    }

    private String getSystemName()
    {
	return systemName;
    }

    /**
     * Only wrappers created after this call get the new name; wrappers already handed out keep the
     * String they were built with.
     */
    public void setHostName(String systemName)
    {
	this.systemName = systemName;
    }

    public String[] getVersion()
	throws Exception
    {
	return getRemote().getVersion();
    }

    public ExoInstance getInstance(InstanceResponse path)
	throws Exception
    {
	// Fetches one instance by the path derived from the given response, then wraps it with the
	// current system name.
	return new InstanceResponseWrapper(getRemote().getInstance
	    (InstanceResponseUtils.path(path), fullParams), getSystemName());
    }

    /**
     * Enumerate all the instances that correspond to the provided
     * CxCondition.
     */
    public void enumerateDirectInstances(CxCondition cond,
					 Correspondence correspondence,
					 ExoReceiver rcvr)
	throws Exception
    {
	// An object-path condition fetches one instance directly; if no mapping provider is registered
	// for the domain, makeObjectPath returns null and the receiver gets nothing.
	if (cond.isObjectPath())
	{
	    CIMObjectPath path = makeObjectPath(cond, correspondence);
	    if (path != null)
		rcvr.process(new InstanceResponseWrapper(getRemote().getInstance
		    (path, fullParams), getSystemName()));
	}
	else
	{
	    MappingProvider prov = correspondence.getMappingProvider
		(cond.getDomain());
	    if (prov == null)
            {
                logger.getLogger().info("Correspondence has no provider registered for " + cond.getDomain());
			    return;	
            }
	    // An association domain with a restricted reference property anchors the query at the
	    // referenced instance; otherwise every instance of the remote class is enumerated.
	    CxProperty ref = findAnchoredReference(cond);

	    if (ref != null)
	    {
		CxInstance inst = (CxInstance)cond.getRestriction(ref);
		// Taken from the receiver the ExoReceiver currently holds; when it is null, a references
		// query is issued instead of an associators query.
		AssociatorReceiver assocRcvr =
		    (rcvr.getReceiver() == null) ?
		    null : rcvr.getReceiver().getAssociatorReceiver();
		CIMObjectPath path =
		    makeObjectPath(inst.getObjectPath(), correspondence);

		if (path != null)
		{
		    if (assocRcvr != null)
		    {
			// The receiver is swapped before the associators call, so the process calls made by
			// handle run with the reference receiver installed rather than the original one.
			rcvr.setReceiver(assocRcvr.getReferenceReceiver());
			// The reference property name serves as the role, and the result class name and result
			// role are passed only when the associator receiver supplies them.
			handle(getRemote().associators
			       (makeClassPath(prov),
				path,
				(assocRcvr.getResultClass() == null) ? null :
				assocRcvr.getResultClass().getName(),
				ref.getName(),
				assocRcvr.getResultRole(),
				fullParams), rcvr);

		    }
		    else
			handle(getRemote().references
			   (makeClassPath(prov),
			    path,
			    ref.getName(),
			    fullParams), rcvr);
		}
	    }
	    else
	    {
		handle(getRemote().enumerateInstances
		   (makeClassPath(prov),
		    fullParams), rcvr);
	    }
	}
    }

    /**
     * Names only the remote class and namespace, with no keys; makeObjectPath adds keys to it.
     */
    private CIMObjectPath makeClassPath(MappingProvider prov)
    {
	return new CIMObjectPath(prov.getRemoteClassName(),
				 prov.getRemoteNamespaceName());
    }

    /**
     * Adds a key for each domain key property whose translator is invertible and which the
     * condition restricts; keys failing any test are left out, so the path may be partial or
     * key-less.
     */
    private CIMObjectPath makeObjectPath(CxCondition cond,
					 Correspondence correspondence)
	throws CIMException
    {
	CxClass cc = cond.getDomain();
	MappingProvider mappingProvider = correspondence.getMappingProvider(cc);

	if (mappingProvider == null)
	    return null;

	CIMObjectPath result = makeClassPath(mappingProvider);

	for (Iterator keys = cc.getKeyProperties(); keys.hasNext(); )
	{
	    CxProperty prop = (CxProperty)keys.next();
	    PropertyTranslator pt = mappingProvider.getPropertyTranslator(prop);

	    if (pt instanceof PropertyTranslator.Invertible &&
		((PropertyTranslator.Invertible)pt).isInvertible() &&
		cond.hasRestriction(prop))
	    {
		PropertyTranslator.Invertible pti =
		    (PropertyTranslator.Invertible)pt;
		Object remoteValue = pti.getRemoteValue(cond);

		// Reference-valued keys are mapped recursively into remote object paths; if that nested
		// lookup finds no provider, the key is added with a null value.
		if (remoteValue instanceof CxInstance)
		{
		    remoteValue = makeObjectPath
			(((CxInstance)remoteValue).getObjectPath(),
			 correspondence);
		}
		result.addKey(pti.getRemotePropertyName(),
			      new CIMValue(remoteValue));
	    }
	}

	return result;
    }

    /**
     * Returns the first reference-typed property, in property index order, that the condition
     * restricts, or null when the domain is absent or not an association.
     */
    private CxProperty findAnchoredReference(CxCondition cond)
    {
	CxClass cc = cond.getDomain();
	if (cc != null && cc.isAssociation())
	{
	    int count = cc.getPropertyCount();
	    for (int i = 0; i < count; i++)
	    {
		CxProperty prop = cc.getProperty(i);
		if (prop.getType().isReferenceType() &&
		    cond.hasRestriction(prop))
		    return prop;
	    }
	}

	return null;
    }

    /**
     * A null response array is treated as empty; each element is wrapped and passed to the
     * receiver in array order.
     */
    private void handle(InstanceResponse[] responses, ExoReceiver rcvr)
    {
	if (responses != null)
	    for (int i = 0; i < responses.length; i++)
		rcvr.process(new InstanceResponseWrapper(responses[i], getSystemName()));
    }

    public Object[] invoke
	(InstanceResponse receiver, String method, Object[] inArgs)
	throws Exception
    {
	return getRemote().invokeMethod
	    (InstanceResponseUtils.path(receiver), method, inArgs);
    }

    /**
     * Invokes the method on a class path with no keys, so no instance is targeted.
     */
    public Object[] invokeStatic
	(String namespace, String classname, String method, Object[] inArgs)
	throws Exception
    {
	return getRemote().invokeMethod
	    (new CIMObjectPath(classname, namespace),
	     method, inArgs);
    }

    /**
     * Requires the remote to also implement RemoteInstanceProvider2; otherwise the cast throws
     * ClassCastException.
     */
    public void setInstance(InstanceResponse path,
			    InstanceResponse inst,
			    String[] props)
	throws Exception
    {
	((RemoteInstanceProvider2)getRemote()).setInstance
	    (InstanceResponseUtils.path(path),
	     inst,
	     props);
    }

    public void deleteInstance(InstanceResponse path)
	throws Exception
    {
	getRemote().deleteInstance(InstanceResponseUtils.path(path));
    }

    /**
     * Only the class name and namespace of the given response are used to build the class path.
     */
    public void enumerateAllInstances(InstanceResponse classpath, ExoReceiver rcvr)
	throws Exception
    {
	handle(getRemote().enumerateAllInstances
	   (new CIMObjectPath(classpath.getClassName(),
			      classpath.getNamespace()),
	    fullParams), rcvr);
    }

}
