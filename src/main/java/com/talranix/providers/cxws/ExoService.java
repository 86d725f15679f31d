/*
 * Declares the operations callers use to read, enumerate, modify and delete instances and to
 * invoke methods on a remote instance source, with results returned as ExoInstances or delivered
 * to an ExoReceiver.
 */
package com.talranix.providers.cxws;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.providers.proxy.mapping.Correspondence;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;

/**
 * <p>The ExoService interface include methods necessary for classes to
 * communicate with the ripper.
 *
 * @see ExoRipService
 */
public interface ExoService
{
    /**
     * Sets the system name attached to instances produced afterwards.
     */
    public void setHostName(String systemName);

    public String[] getVersion() throws Exception;
	public ExoInstance getInstance(InstanceResponse path)
	throws Exception;
    /**
     * The Correspondence maps the condition's domain to a remote class; matches are pushed to the
     * receiver rather than returned.
     */
    public void enumerateDirectInstances(CxCondition cond,
					 Correspondence correspondence,
					 ExoReceiver receiver)
	throws Exception;

    public void enumerateAllInstances(InstanceResponse classpath, ExoReceiver rcvr) throws Exception;

    public Object[] invoke
	(InstanceResponse receiver, String method, Object[] inArgs)
	throws Exception;

    /**
     * Targets a class by namespace and name rather than an instance path.
     */
    public Object[] invokeStatic
	(String namespace, String classname, String method, Object[] inArgs)
	throws Exception;

    public void setInstance
	(InstanceResponse path, InstanceResponse inst, String[] props)
	throws Exception;

    public void deleteInstance
	(InstanceResponse path)
	throws Exception;

}
