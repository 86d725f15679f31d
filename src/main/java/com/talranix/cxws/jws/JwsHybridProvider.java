/*
 * Extends CIMProvider into a hybrid interface that mixes Cx-side enumeration with JWS-side
 * instance operations. enumerateDirectInstances takes both the JWS and the Cx class, a property
 * array and a condition, and pushes its results into an InstanceReceiver. The other methods take
 * and return JWS object paths and instances.
 */
package com.talranix.cxws.jws;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.exceptions.CimClassNotFoundException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;
import com.talranix.cxws.exceptions.PartialFailureException;
import com.talranix.cxws.exceptions.PropertyNotFoundException;

import javax.wbem.cim.CIMClass;
import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMInstance;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.provider.CIMProvider;

public interface JwsHybridProvider extends CIMProvider
{
    /**
     * Results are delivered through rcvr instead of being returned. Besides CIMException, it can
     * throw the Cx not-found exceptions and PartialFailureException.
     */
    void enumerateDirectInstances(CIMClass jwsClass, CxClass cc, CxProperty[] props, 
            CxCondition cond, InstanceReceiver rcvr)
        throws PartialFailureException, CimClassNotFoundException, 
            PropertyNotFoundException, NamespaceNotFoundException, 
            InstanceNotFoundException, CIMException;
    
    CIMInstance getInstance(CIMObjectPath op, boolean iq, boolean ico,
            boolean lo, String[] pl, CIMClass cls)
        throws CIMException;
    
    CIMObjectPath createInstance(CIMObjectPath op, CIMInstance inst)
        throws CIMException;
    
    void setInstance(CIMObjectPath op, CIMInstance inst, boolean iq,
            String[] pl)
        throws CIMException;
    
    void deleteInstance(CIMObjectPath op)
        throws CIMException;
    
    CIMInstance[] execQuery(CIMObjectPath op, String ql, String query, CIMClass cls)
        throws CIMException;

}
