/*
 * Proxies a local class to a remote CXWS agent, translating instances, associations and method
 * calls between local and remote form. Each provider is bound to a remote class name, a system key
 * and a correspondence, and connection managers are shared per key through a static
 * lowercase-keyed map. Enumeration picks a direct get by object path, associators or references
 * anchored on a restricted reference property, or a full enumeration, and every remote response
 * passes through the correspondence before reaching the receiver. Method invocation sends the in
 * arguments, retries while the connection allows it, and writes out parameters back. System
 * properties can inject artificial partial failures before and after enumerations of matching
 * classes or systems.
 */
package com.talranix.cxws.providers.proxy.mapping.cxws;

import com.talranix.cxws.AssociatorReceiver;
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
import com.talranix.cxws.client.InstanceRequestParameters;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.exceptions.CimClassNotFoundException;
import com.talranix.cxws.exceptions.IncompleteInstanceException;
import com.talranix.cxws.exceptions.RemotePartialFailureException;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.ConnectionManager;
import com.talranix.cxws.providers.proxy.mapping.Correspondence;
import com.talranix.cxws.providers.proxy.mapping.MappingProvider;
import com.talranix.cxws.providers.proxy.mapping.PropertyTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMValue;

public class CxwsProvider extends MappingProvider implements PartialInstanceProvider, DispatchingMethodProvider {
    /**
     * Test switches are read once at class load: one for all classes, and three that match by
     * class name, system name, or "class.system", each ignoring case; an empty string disables its
     * filter.
     */
    private static boolean testAllPartialFailures = Boolean.getBoolean("com.talranix.cxws.TestPartialFailures");
    private static String testPartialFailureClass =
         System.getProperty("com.talranix.cxws.TestPartialFailuresByClass", "");
    private static String testPartialFailureSystem =
         System.getProperty("com.talranix.cxws.TestPartialFailuresBySystem", "");
    private static String testPartialFailureClassAndSystem =
         System.getProperty("com.talranix.cxws.TestPartialFailuresByClassAndSystem", "");
    /**
     * Precomputed so the per-enumeration check costs one boolean test when no switch is set.
     */
    private static boolean testingAnyPartialFailures =
        testAllPartialFailures ||
        testPartialFailureClass.length() > 0 ||
        testPartialFailureSystem.length() > 0 ||
        testPartialFailureClassAndSystem.length() > 0;


    /**
     * Flat array of key and class name pairs, read two entries at a time by getSystemClassName.
     */
    private static String[] keyToSystemClassName = {
        "Aix", "TALRANIX_AixComputerSystem",
        "Altix", "TALRANIX_AltixComputerSystem",
        "Irix", "TALRANIX_IrixComputerSystem",
        "Solaris", "TALRANIX_SolarisComputerSystem",
        "Hp", "TALRANIX_HpComputerSystem",
        "Linux", "TALRANIX_LinuxComputerSystem"
    };


    /**
     * Only the text before the first colon is matched, ignoring case. For example "Solaris:CIM_X"
     * gives "TALRANIX_SolarisComputerSystem". An unknown key throws IllegalArgumentException.
     */
    public static String getSystemClassName(String prefix) {
        int colon = prefix.indexOf(':');
        if (colon >= 0) {
            prefix = prefix.substring(0, colon);
        }
        for (int i = 0; i < keyToSystemClassName.length; i += 2) {
            if (keyToSystemClassName[i].equalsIgnoreCase(prefix)) {
                return keyToSystemClassName[i + 1];
            }
        }
        throw new IllegalArgumentException("No system class name available for " + prefix);
    }

    /**
     * Shared by all providers; keys are lower-cased before use, so "Solaris" and "SOLARIS" share
     * one manager.
     */
    private static Map connectionMaps = new TreeMap();

    /**
     * Synchronized on the class because the map is static and its managers are created lazily on
     * the first request for a key.
     */
    public static synchronized ConnectionManager getConnectionManager(String key) {
        ConnectionManager mgr = (ConnectionManager) connectionMaps.get(key.toLowerCase());
        if (mgr == null) {
            mgr = new ConnectionManager();
            connectionMaps.put(key.toLowerCase(), mgr);
        }
        return mgr;
    }

    public static synchronized ConnectionManager[] getConnectionManagers() {
        Collection maps = connectionMaps.values();
        // Returns a new array, so managers added to the map later do not appear in it.
        return (ConnectionManager[]) maps.toArray(new ConnectionManager[maps.size()]);
    }

    /**
     * Takes the text after the first colon, so "Solaris:CIM_X" gives "CIM_X"; with no colon
     * indexOf returns -1 and the whole key is returned.
     */
    private static String getRemoteClassName(String key) {
        return key.substring(1 + key.indexOf(':'));
    }

    private CxProperty[] references = null;

    /**
     * The single argument has the form "System:RemoteClass"; the part before the colon picks both
     * the connection manager and the correspondence, and the rest names the remote class.
     */
    public CxwsProvider(CxClass cc, String initArg) {
        super(cc, getRemoteClassName(initArg),
                getConnectionManager(getSystemClassName(initArg)), Correspondence.getCorrespondence(cc.getNamespace(),
                        getSystemClassName(initArg)));
        extractReferenceProperties(cc);
    }

    /**
     * Here initArgs[2] is used as is for both the connection manager and the correspondence,
     * without the lookup through getSystemClassName.
     */
    public CxwsProvider(CxClass cc, String[] initArgs) {
        super(cc, initArgs, 3, getConnectionManager(initArgs[2]),
                Correspondence.getCorrespondence(cc.getNamespace(), initArgs[2]));
        extractReferenceProperties(cc);
    }

    /**
     * The initialization argument comes from the class's TALRANIX_MapClassFrom qualifier.
     */
    public CxwsProvider(CxClass cc) {
        this(cc, (String) cc.getNamespace().getQualifierDefinition("TALRANIX_MapClassFrom").get(cc));
    }

    /**
     * Rebuilds the array argument form: remote namespace, remote class, system class name third
     * where the array constructor reads it, then one "property:encoding" entry per translator.
     */
    public String[] recoverInitializationArgument() {
        ArrayList args = new ArrayList();
        args.add(remoteNamespaceName);
        args.add(remoteClassName);
        args.add(getSystemClassName());
        for (int i = 0; i < propertyTranslators.length; i++) {
            PropertyTranslator pt = propertyTranslators[i];
            String propName = pt.getProperty().getName();
            // A plain value mapping onto a remote property of the same name, compared ignoring
            // case, produces no entry.
            if (pt instanceof PropertyTranslator.MapValue && pt.getRemotePropertyName().equalsIgnoreCase(propName))
                continue;
            args.add(propName + ":" + pt.encode());
        }
        return (String[]) args.toArray(new String[args.size()]);
    }

    public String getSystemClassName() {
        return getCorrespondence().getSystemClassName();
    }

    protected PropertyTranslator getPropertyTranslatorHack(String hackName, PropertyTranslator pt) {
        throw new UnsupportedOperationException("APPIQ_Hack(\"" + hackName + "\")");
    }

    /**
     * Shared request parameters used for every remote get, enumeration, associators and references
     * call here.
     */
    private static InstanceRequestParameters fullParams = new InstanceRequestParameters(false, null);

    public void retrieveValues(CxCondition cond, Object[] values) throws Exception {
        CxConnection conn = (CxConnection) getConnection(cond);
        // A missing connection is reported as an incomplete instance naming the system-name
        // property, not as a remote error.
        if (conn == null) {
            throw new IncompleteInstanceException(cc, cond, ((PropertyTranslator) systemNameRetriever).getProperty());
        }
        asLocalValues(
                new InstanceResponseWrapper(conn.getRemote().getInstance(makeObjectPath(cond), fullParams),
                        conn.getSystemName()), values);
    }

    protected void enumerateDirectInstances(Connection connection, CxCondition cond, InstanceReceiver r)
            throws Exception {
        CxConnection conn = (CxConnection) connection;
        try {
            // Injected failures go to the receiver as partial failures, so enumeration carries on
            // and results still flow; the same test runs again after the remote call.
            if (testingAnyPartialFailures &&
                    (testAllPartialFailures ||
                                testPartialFailureClass.equalsIgnoreCase(cc.getName()) ||
                                testPartialFailureSystem.equalsIgnoreCase(conn.getSystemName()) ||
                            (testPartialFailureClassAndSystem.length() > 0 &&
                                    testPartialFailureClassAndSystem
                                            .equalsIgnoreCase(cc.getName() + "." + conn.getSystemName())))) {
                r.partialFailure(
                        new RemotePartialFailureException("Testing pfe before", conn.getSystemName(),
                                conn.getSystemType()), cc);
            }
            // An object-path condition fetches one instance directly; a null path means no
            // provider could build it, and nothing is delivered.
            if (cond.isObjectPath()) {
                CIMObjectPath path = makeObjectPath(cond);
                if (path != null) {
                    handle(conn.getRemote().getInstance(path, fullParams), conn.getSystemName(), r);
                }
            } else {
                // For an association, a restriction on any reference property anchors the query on
                // the referenced instance, using the first such property found.
                CxProperty ref = findAnchoredReference(cond);
                if (ref != null) {
                    CxInstance inst = (CxInstance) cond.getRestriction(ref);
                    AssociatorReceiver assocRcvr = r.getAssociatorReceiver();
                    CIMObjectPath path = makeObjectPath(inst);
                    if (path != null) {
                        // With an associator receiver the remote associators call is used, passing
                        // the anchored reference as role plus the receiver's result class and
                        // role; otherwise the references of this class that point at the instance
                        // are fetched.
                        if (assocRcvr != null) {
                            handle(conn.getRemote().associators(makeClassPath(),
                                    path,
                                    (assocRcvr.getResultClass() == null) ? null : assocRcvr.getResultClass().getName(),
                                    ref.getName(),
                                    assocRcvr.getResultRole(),
                                    fullParams),
                                    conn.getSystemName(), assocRcvr.getReferenceReceiver());
                        } else {
                            handle(conn.getRemote().references(makeClassPath(),
                                    path,
                                    ref.getName(),
                                    fullParams),
                                    conn.getSystemName(), r);
                        }
                    }
                } else {
                    // With no object path and no anchor, every remote instance of the class is
                    // enumerated.
                    handle(conn.getRemote().enumerateInstances(makeClassPath(), fullParams), conn.getSystemName(), r);
                }
            }
            if (testingAnyPartialFailures &&
                    (testAllPartialFailures ||
                                testPartialFailureClass.equalsIgnoreCase(cc.getName()) ||
                                testPartialFailureSystem.equalsIgnoreCase(conn.getSystemName()) ||
                            (testPartialFailureClassAndSystem.length() > 0 &&
                                    testPartialFailureClassAndSystem
                                            .equalsIgnoreCase(cc.getName() + "." + conn.getSystemName())))) {
                r.partialFailure(
                        new RemotePartialFailureException("Testing pfe after", conn.getSystemName(),
                                conn.getSystemType()), cc);
            }
        } catch (CimClassNotFoundException e) {
            // A missing class, or an invalid-class or not-found reply, is treated as an empty
            // result and only traced; any other CIM error propagates to the caller.
            logger.trace1(e);
        } catch (CIMException e) {
            if (e.getID().equals("CIM_ERR_INVALID_CLASS")) {
                logger.trace1(e);
            } else if (e.getID().equals("CIM_ERR_NOT_FOUND")) {
                logger.trace1(e);
            } else {
                throw e;
            }
        }
    }

    private CIMObjectPath makeObjectPath(CxInstance inst) throws CIMException {
        return makeObjectPath(inst.getObjectPath());
    }

    private CIMObjectPath makeObjectPath(CxCondition cond) throws CIMException {
        // A condition on another class is delegated to the provider the correspondence maps for
        // that class, which must be a CxwsProvider because of the cast.
        if (!cc.derivesFrom(cond.getDomain())) {
            MappingProvider mappingProvider = correspondence.getMappingProvider(cond.getDomain());
            if (mappingProvider != null) {
                return ((CxwsProvider) mappingProvider).makeObjectPath(cond);
            }
            logger.getLogger().warn(
                    "Provider for " + cc.getName() + " doesn't handle " + cond.getDomain().getName()
                            + ", and no other mapping provider does, either.");
            return null;
        } else {
            // Keys are added only for key properties whose translator is invertible and restricted
            // in the condition, so an unrestricted key leaves the path partial.
            CIMObjectPath result = makeClassPath();
            Iterator keys = cc.getKeyProperties();
            while (keys.hasNext()) {
                CxProperty prop = (CxProperty) keys.next();
                PropertyTranslator pt = getPropertyTranslator(prop);
                if (pt instanceof PropertyTranslator.Invertible) {
                    if (((PropertyTranslator.Invertible) pt).isInvertible() && cond.hasRestriction(prop)) {
                        PropertyTranslator.Invertible pti = (PropertyTranslator.Invertible) pt;
                        Object remoteValue = pti.getRemoteValue(cond);
                        // A reference key value is itself turned into a remote object path,
                        // recursing through makeObjectPath for the referenced instance.
                        if (remoteValue instanceof CxInstance) {
                            remoteValue = makeObjectPath((CxInstance) remoteValue);
                        }
                        result.addKey(pti.getRemotePropertyName(), new CIMValue(remoteValue));
                    }
                }
            }
            return result;
        }
    }

    private CIMObjectPath makeClassPath() {
        return new CIMObjectPath(getRemoteClassName(), getRemoteNamespaceName());
    }

    /**
     * Returns null for a non-association class, since references is only set for association
     * classes.
     */
    private CxProperty findAnchoredReference(CxCondition cond) {
        if (references == null)
            return null;
        for (int i = 0; i < references.length; i++) {
            if (cond.hasRestriction(references[i]))
                return references[i];
        }
        return null;
    }

    private void extractReferenceProperties(CxClass cc) {
        // Collects every reference-typed property when the class carries the Association
        // qualifier; otherwise references stays null.
        if (cc.getNamespace().getQualifierDefinition("Association").getBoolean(cc)) {
            ArrayList refs = new ArrayList();
            Iterator props = cc.getProperties();
            while (props.hasNext()) {
                CxProperty prop = (CxProperty) props.next();
                if (prop.getType().isReferenceType()) {
                    refs.add(prop);
                }
            }
            references = new CxProperty[refs.size()];
            refs.toArray(references);
        }
    }

    /**
     * A null response array is accepted and yields nothing.
     */
    private void handle(InstanceResponse[] x, String remoteSystemName, InstanceReceiver r) {
        if (x != null)
            for (int i = 0; i < x.length; i++) {
                handle(x[i], remoteSystemName, r);
            }
    }

    private void handle(InstanceResponse instance, String systemName, InstanceReceiver r) {
        InstanceResponseWrapper remote = new InstanceResponseWrapper(instance, systemName);

        try {
            // Each response is tagged with the system name, mapped to its local class by the
            // correspondence, and offered to the receiver; responses with no local class are
            // dropped with a trace.
            r.test(correspondence.asLocal(remote));
        } catch (Correspondence.NoLocalClassException e) {
            logger.trace1("Dropping " + remote + " because " + e);
        }
    }

    public Object invoke(CxMethod meth, Object[] args) throws Exception {
        // args[0] is the receiving instance and the rest line up with the method's parameters, so
        // args[i + 1] is the argument for params[i].
        if (args[0] instanceof CxInstance) {
            CxInstance rcvr = (CxInstance) args[0];
            CxConnection conn = (CxConnection) getConnection(rcvr.getObjectPath());
            // Only in parameters are sent, packed in order; an in-out argument passed as a
            // CxOutParameter is unwrapped to its current value.
            Object[] remoteArgs = new Object[meth.getInputParameterCount()];
            int inIndex = 0;
            CxParameter[] params = meth.getParameters();
            for (int i = 0; i < params.length; i++) {
                if (params[i].isInParameter()) {
                    Object inArg = args[i + 1];
                    if (inArg instanceof CxOutParameter) {
                        inArg = ((CxOutParameter) inArg).getValue();
                    }
                    remoteArgs[inIndex++] = inArg;
                }
            }
            Object[] results = invokeMethodPrimitively(conn, makeObjectPath(rcvr), meth.getName(),
                        remoteArgs);
            int outIndex = 0;
            for (int i = 0; i < params.length; i++) {
                if (params[i].isOutParameter()) {
                    // results[0] is the return value and out values follow in parameter order,
                    // hence the pre-increment: the first out parameter reads results[1].
                    Object result = results[++outIndex];
                    if (result instanceof InstanceResponse) {
                        result = FromResponse.instance((InstanceResponse) result);
                    }
                    ((CxOutParameter) args[i + 1]).setValue(result);
                }
            }
            // Instance results, both out values and the return value, are converted from remote
            // responses to local instances.
            if (results[0] instanceof InstanceResponse) {
                results[0] = FromResponse.instance((InstanceResponse) results[0]);
            }
            return results[0];
        } else {
            throw new UnsupportedOperationException("Can't dispatch static method " + meth.getName());
        }
    }

    private Object[] invokeMethodPrimitively(CxConnection conn, CIMObjectPath opp, String methodName, Object[] inArgs)
            throws Exception {
        // A connection that is not currently working gets no attempt at all, and the method ends
        // with a CIM_ERR_FAILED exception.
        boolean retry = conn.isWorking();
        Throwable lastThrowable = null;

        while (retry) {
            try {
                Object[] results = conn.getRemote().invokeMethod(opp, methodName, inArgs);
                conn.success();
                return results;
            } catch (Throwable t) {
                lastThrowable = t;
                // The connection decides whether to retry after each failure and is told of each
                // success, so its working state follows these calls.
                retry = conn.failure(t);
            }
        }

        // Errors are rethrown as they are; any other caught throwable is rethrown as an Exception.
        if (lastThrowable instanceof Error) {
            throw (Error) lastThrowable;
        }
        throw (lastThrowable == null) ? new CIMException("CIM_ERR_FAILED") : (Exception) lastThrowable;
    }

}
