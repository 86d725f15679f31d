/*
 * Maps classes on remote CXWS agents to local CIM classes. The constructors turn a
 * "System:RemoteClass" key, or an init-argument array, into a remote class name, a
 * ConnectionManager and a Correspondence; a static map shares one manager per system class name.
 * retrieveValues fetches one remote instance over the connection's exo service, retrying while the
 * connection allows it. enumerateDirectInstances streams remote instances through
 * MappingExoReceiver, which converts each through the correspondence and passes it on. invoke
 * forwards instance methods to the agent, packing input parameters and unpacking outputs. System
 * properties can inject fake partial failures around enumeration.
 */
package com.talranix.providers.cxws;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.CxOutParameter;
import com.talranix.cxws.CxParameter;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.DispatchingMethodProvider;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.PartialInstanceProvider;
import com.talranix.cxws.client.FromResponse;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.client.ToResponse;
import com.talranix.cxws.exceptions.CimClassNotFoundException;
import com.talranix.cxws.exceptions.IncompleteInstanceException;
import com.talranix.cxws.exceptions.RemotePartialFailureException;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.ConnectionManager;
import com.talranix.cxws.providers.proxy.mapping.Correspondence;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.cxws.providers.proxy.mapping.MappingProvider;
import com.talranix.cxws.providers.proxy.mapping.PropertyTranslator;
import com.talranix.log.TalraNixPriority;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMValue;

/**
 * Provider to map remote classes to local ones using the connection's exo service.
 *
 * <table>
 *  <tr><th>Index 0</th><td>Remote Namespace Name</td></tr>
 *  <tr><th>Index 1</th><td>Remote Class Name</td></tr>
 *  <tr><th>Index 2</th><td>System Class Name</td></tr>
 *  <tr><th>Additional<sup>*</sup></th>
 *      <td><em>Property Name:</em><em>Property Translator Description</em></td></tr>
 * </table>
 *
 * <p>
 * <small><sup>*</sup>In fact, any array index greater than 2 is treated as an additional encoded
 * property translation.</small>
 */
public class CxwsProvider extends MappingProvider implements PartialInstanceProvider,
    DispatchingMethodProvider
{
    /**
     * These test switches are read once, when the class loads; Boolean.getBoolean is true only if
     * the property's value is "true", ignoring case.
     */
    private static boolean testAllPartialFailures = Boolean.getBoolean(
            "com.talranix.cxws.TestPartialFailures");

    private static String testPartialFailureClass = System.getProperty(
            "com.talranix.cxws.TestPartialFailuresByClass", "");

    private static String testPartialFailureSystem = System.getProperty(
            "com.talranix.cxws.TestPartialFailuresBySystem", "");

    private static String testPartialFailureClassAndSystem = System.getProperty(
            "com.talranix.cxws.TestPartialFailuresByClassAndSystem", "");

    /**
     * Computed once so enumeration skips every per-call name comparison when no test switch is
     * set.
     */
    private static boolean testingAnyPartialFailures = (testAllPartialFailures
            || (testPartialFailureClass.length() > 0)
            || (testPartialFailureSystem.length() > 0)
            || (testPartialFailureClassAndSystem.length() > 0));

    /**
     * Alternating short system type and local class name; getSystemClassName steps by 2, so the
     * array must keep an even length.
     */
    private static String[] keyToSystemClassName = {
            "Aix", "TALRANIX_AixComputerSystem",
            "Altix", "TALRANIX_AltixComputerSystem",
            "Irix", "TALRANIX_IrixComputerSystem",
            "Solaris", "TALRANIX_SolarisComputerSystem",
            "Hp", "TALRANIX_HpComputerSystem",
            "Linux", "TALRANIX_LinuxComputerSystem"};

    /** Maps short system type descriptions to local host classes */
    public static String getSystemClassName(String prefix)
    {
        // Keys may be "System:RemoteClass", and only the part before the first colon is matched.
        // For example, "Solaris:Foo" gives "TALRANIX_SolarisComputerSystem".
        int colon = prefix.indexOf(':');
        if (colon >= 0)
            prefix = prefix.substring(0, colon);

        for (int i = 0; i < keyToSystemClassName.length; i += 2)
        {
            if (keyToSystemClassName[i].equalsIgnoreCase(prefix))
                return keyToSystemClassName[i + 1];
        }

        // An unrecognised prefix such as "Windows" fails here, and the key-based constructors pass
        // this exception on.
        throw new IllegalArgumentException("No system class name available for "
                + prefix);
    }

    /**
     * Keys are stored lower-cased, so lookups ignore case. Managers are created lazily and never
     * removed. Both accessors synchronize on the class because TreeMap itself is not synchronized.
     */
    private static Map keyToConnMgr = new TreeMap();

    /** Returns the connection manager for the given system class name */
    public static synchronized ConnectionManager getConnectionManager(String key)
    {
        // "TALRANIX_SolarisComputerSystem" and "talranix_solariscomputersystem" therefore share
        // one manager.
        ConnectionManager mgr = (ConnectionManager)keyToConnMgr.get(key.toLowerCase());
        if (mgr == null)
        {
            mgr = new ConnectionManager();
            keyToConnMgr.put(key.toLowerCase(), mgr);
        }

        return mgr;
    }

    /** Returns all connection managers used by this provider. */
    public static synchronized ConnectionManager[] getConnectionManagers()
    {
        Collection c = keyToConnMgr.values();
        // Returns a snapshot array; managers created later are not in it.
        return (ConnectionManager[])c.toArray(new ConnectionManager[c.size()]);
    }

    /**
     * Extracts the remote class name from the combined class/system key name, by keeping only the
     * part after the colon.
     */
    private static String getRemoteClassName(String key)
    {
        // "Solaris:Foo" gives "Foo"; with no colon, indexOf is -1, so the whole key is returned.
        return key.substring(1 + key.indexOf(':'));
    }

    public CxwsProvider(CxClass cc, String key)
    {
        // Both getSystemClassName(key) calls give the same local class name, so the manager and
        // the correspondence are keyed alike; the key must start with a known system type.
        super(cc, getRemoteClassName(key), getConnectionManager(getSystemClassName(key)),
                Correspondence.getCorrespondence(cc.getNamespace(), getSystemClassName(key)));
    }

    public CxwsProvider(CxClass cc, String[] initArgs)
    {
        // initArgs[2] is used as it stands as the manager key and correspondence name, without the
        // short-name lookup the key constructor does.
        super(cc, initArgs, 3, getConnectionManager(initArgs[2]), Correspondence.getCorrespondence(
                cc.getNamespace(), initArgs[2]));
    }

    public CxwsProvider(CxClass cc)
    {
        // The class's TALRANIX_MapClassFrom qualifier value is the "System:RemoteClass" key.
        this(cc, (String)cc.getNamespace().getQualifierDefinition("TALRANIX_MapClassFrom").get(cc));
    }

    /**
     * Rebuilds the array in the layout the String[] constructor reads: namespace, remote class,
     * system class name, then "Property:encoding" entries.
     */
    public String[] recoverInitializationArgument()
    {
        ArrayList list = new ArrayList();
        list.add(remoteNamespaceName);
        list.add(remoteClassName);
        list.add(getSystemClassName());

        for (int i = 0; i < propertyTranslators.length; i++)
        {
            PropertyTranslator pt = propertyTranslators[i];

            String propName = pt.getProperty().getName();

            // A plain MapValue whose remote name equals the local name, ignoring case, is omitted.
            // For example, local Name read from remote name adds nothing, while Name read from
            // HostName adds "Name:" plus its encoding.
            if (!(pt instanceof PropertyTranslator.MapValue
                    && pt.getRemotePropertyName().equalsIgnoreCase(propName)))
            {
                list.add(propName + ":" + pt.encode());
            }
        }

        return (String[])list.toArray(new String[list.size()]);
    }

    public String getSystemClassName()
    {
        return getCorrespondence().getSystemClassName();
    }

    protected PropertyTranslator getPropertyTranslatorHack(String hackName,
            PropertyTranslator basePropertyTranslator)
    {
        throw new UnsupportedOperationException("APPIQ_Hack(\"" + hackName + "\")");
    }

    public void retrieveValues(CxCondition cond, Object[] values)
            throws Exception
    {
        // A null connection is reported as an incomplete instance, naming the property that
        // systemNameRetriever reads.
        CxConnection conn = (CxConnection)getConnection(cond);
        if (conn == null)
            throw new IncompleteInstanceException(getCimClass(), cond, ((PropertyTranslator)systemNameRetriever).getProperty());

        // A connection already known to be failing is rejected at once, without a remote call.
        boolean b = conn.isWorking();

        if (!b)
            throw conn.makeConnectionFailure();

        // Retries for as long as failure(t) returns true. Once it returns false the loop ends
        // and a connection failure is thrown.
        while (b)
        {
            try
            {
                asLocalValues(conn.getExoService().getInstance(ToResponse.path(cond)), values);
                // success() runs only after asLocalValues has filled values, so a conversion error
                // also goes through failure(t) and may be retried.
                conn.success();
                break;
            }
            catch (Throwable t)
            {
                // Throwable is caught, so errors as well as exceptions pass through the
                // connection's failure handling.
                b = conn.failure(t);
            }
        }
        if (!b)
            throw conn.makeConnectionFailure();
    }

    protected void enumerateDirectInstances(Connection connection, CxCondition cond,
            InstanceReceiver r) throws Exception
    {
        CxConnection conn = (CxConnection)connection;
        try
        {
            if (testingAnyPartialFailures)
            {
                // The same test fires before and after enumeration. The class switch compares the
                // class name, the system switch compares the connection's system name, and the
                // combined switch compares "Class.System", for example "MyClass.sys1".
                if (testAllPartialFailures || testPartialFailureClass.equalsIgnoreCase(getCimClass().getName())
                        || testPartialFailureSystem.equalsIgnoreCase(conn.getSystemName())
                        || ((testPartialFailureClassAndSystem.length() > 0) && testPartialFailureClassAndSystem.equalsIgnoreCase(getCimClass().getName() + "." + conn.getSystemName())))
                {
                    r.partialFailure(new RemotePartialFailureException("Testing pfe before",
                            conn.getSystemName(), conn.getSystemType()), getCimClass());
                }
            }

            // The caller's receiver is wrapped by constrained() with this same direct-domain
            // condition, so instances the remote side returns that don't satisfy it can be
            // filtered before reaching the caller.
            CxCondition domainCondition = CxCondition.directDomain(getCimClass(), cond);

            conn.getExoService().enumerateDirectInstances(domainCondition, correspondence,
                    new MappingExoReceiver(InstanceReceiver.constrained(domainCondition, r)));

            if (testingAnyPartialFailures)
            {
                if (testAllPartialFailures || testPartialFailureClass.equalsIgnoreCase(getCimClass().getName())
                        || testPartialFailureSystem.equalsIgnoreCase(conn.getSystemName())
                        || ((testPartialFailureClassAndSystem.length() > 0) && testPartialFailureClassAndSystem.equalsIgnoreCase(getCimClass().getName() + "." + conn.getSystemName())))
                {
                    r.partialFailure(new RemotePartialFailureException("Testing pfe after",
                            conn.getSystemName(), conn.getSystemType()), getCimClass());
                }
            }
            
        }
        catch (CimClassNotFoundException e)
        {
            // A remote class that is missing is only traced; the enumeration then simply delivers
            // nothing instead of failing.
            brieflyNote(conn, e, true);
        }
        catch (CIMException e)
        {
            // Invalid-class errors are traced together with the agent version, not-found errors
            // without it; any other CIM error ID is rethrown.
            if (e.getID().equals("CIM_ERR_INVALID_CLASS"))
                brieflyNote(conn, e, true);
            else if (e.getID().equals("CIM_ERR_NOT_FOUND"))
                brieflyNote(conn, e, false);
            else
                throw e;
        }

    }

    /**
     * With showVersion set, conn must be a CxConnection because of the cast; both callers pass
     * one.
     */
    private static void brieflyNote(Connection conn, Throwable e, boolean showVersion)
    {
        logger.trace1("On " + conn.getIdentificationForUser() + ", " + e.getMessage());
        if (showVersion)
        {
            logger.trace1(" Agent version on " + conn.getIdentificationForUser()
                    + " is " + ((CxConnection)conn).getAgentVersion());
        }
    }

    private CIMObjectPath makeObjectPath(CxInstance inst)
            throws CIMException
    {
        return makeObjectPath(inst.getObjectPath());
    }

    private CIMObjectPath makeObjectPath(CxCondition cond)
            throws CIMException
    {
        // A condition on a class this provider doesn't derive from is handed to the
        // correspondence's provider for that domain, cast to CxwsProvider; if there is none, a
        // warning is logged and null is returned.
        if (!getCimClass().derivesFrom(cond.getDomain()))
        {
            MappingProvider mappingProvider = correspondence.getMappingProvider(cond.getDomain());
            if (mappingProvider != null)
                return ((CxwsProvider)mappingProvider).makeObjectPath(cond);

            logger.getLogger().warn(
                    "Provider for " + getCimClass().getName() + " doesn't handle "
                            + cond.getDomain().getName() + ", and no other mapping"
                            + " provider does, either.");
            return null;
        }

        // Only invertible key properties that the condition restricts are added, so keys the
        // condition leaves open are absent from the path.
        CIMObjectPath result = makeClassPath();

        for (Iterator keys = getCimClass().getKeyProperties(); keys.hasNext();)
        {
            CxProperty prop = (CxProperty)keys.next();
            PropertyTranslator pt = getPropertyTranslator(prop);
            if (pt instanceof PropertyTranslator.Invertible
                    && ((PropertyTranslator.Invertible)pt).isInvertible() && cond.hasRestriction(prop))
            {
                PropertyTranslator.Invertible pti = (PropertyTranslator.Invertible)pt;
                Object remoteValue = pti.getRemoteValue(cond);
                // Reference values are turned recursively into remote object paths before being
                // added as keys.
                if (remoteValue instanceof CxInstance)
                    remoteValue = makeObjectPath((CxInstance)remoteValue);

                result.addKey(pti.getRemotePropertyName(), new CIMValue(remoteValue));
            }
        }

        return result;
    }

    private CIMObjectPath makeClassPath()
    {
        return new CIMObjectPath(getRemoteClassName(), getRemoteNamespaceName());
    }

    public Object invoke(CxMethod meth, Object[] args)
            throws Exception
    {
        // args[0] is the receiver, and args[i + 1] matches params[i]; static calls are rejected.
        if (!(args[0] instanceof CxInstance))
            throw new UnsupportedOperationException("Can't dispatch static method "
                    + meth.getName());

        CxInstance rcvr = (CxInstance)args[0];
        CxConnection conn = (CxConnection)getConnection(rcvr.getObjectPath());
        if (conn == null)
            throw new IncompleteInstanceException(getCimClass(), rcvr.getObjectPath(), ((PropertyTranslator)systemNameRetriever).getProperty());

        // Input parameters are packed in declaration order. An in/out argument arrives as a
        // CxOutParameter, and its current value is what gets sent.
        Object[] remoteArgs = new Object[meth.getInputParameterCount()];
        int remoteIndex = 0;
        CxParameter[] params = meth.getParameters();
        for (int i = 0; i < params.length; i++)
        {
            if (params[i].isInParameter())
            {
                Object inArg = args[i + 1];
                if (inArg instanceof CxOutParameter)
                    inArg = ((CxOutParameter)inArg).getValue();

                remoteArgs[remoteIndex++] = inArg;
            }
        }

        // results[0] is the return value; results[1] onward hold the output values in parameter
        // order.
        Object[] results = conn.invokeMethod(ToResponse.instanceResponseForPath(rcvr), meth.getName(),
                remoteArgs);

        int resultIndex = 0;
        for (int i = 0; i < params.length; i++)
        {
            if (params[i].isOutParameter())
            {
                // The index is bumped before the read, so the first output parameter takes
                // results[1]. For params (in a, out b, out c), b gets results[1] and c gets
                // results[2].
                resultIndex++;
                Object result = results[resultIndex];
                if (result instanceof InstanceResponse)
                    result = FromResponse.instance((InstanceResponse)result);
                ((CxOutParameter)args[i + 1]).setValue(result);
            }
        }

        // Remote instance responses become local instances, both here and for the output values.
        if (results[0] instanceof InstanceResponse)
            results[0] = FromResponse.instance((InstanceResponse)results[0]);

        return results[0];
    }

    /**
     * As an inner class it uses the enclosing provider's correspondence; setReceiver lets the
     * target receiver change mid-stream.
     */
    private class MappingExoReceiver implements ExoReceiver
    {
        private InstanceReceiver receiver;

        public MappingExoReceiver(InstanceReceiver r)
        {
            receiver = r;
        }

        public InstanceReceiver getReceiver()
        {
            return receiver;
        }

        public void setReceiver(InstanceReceiver receiver)
        {
            logger.trace2("MappingExoReceiver changing InstanceReceiver");
            this.receiver = receiver;
        }

        public void process(ExoInstance remote)
        {
            try
            {
                if (logger.isEnabledFor(TalraNixPriority.TRACE2))
                    logger.trace2("Processing " + remote);
                // A remote instance without a local class raises NoLocalClassException and is
                // dropped with a trace, so one unmappable instance doesn't end the enumeration.
                CxInstance inst = correspondence.asLocal(remote);

                receiver.test(inst);
            }
            catch (Correspondence.NoLocalClassException e)
            {
                logger.trace1("Dropping " + remote + " because " + e);
            }
        }
    }

}
