/*
 * Bridges the cxws provider interfaces to a javax.wbem-style provider chosen by the class name's
 * prefix. The constructor converts the CxClass once, collects its reference properties and picks a
 * provider. Each operation then turns Cx conditions, instances and arguments into CIM object
 * paths, instances and values with ToJws, calls the provider and maps the results back with
 * FromJws. Providers live in a static cache keyed by class name, so every converter whose classes
 * map to the same provider shares one initialized object. A provider that fails to load is cached
 * as a NullProvider, which answers with empty results.
 */
package com.talranix.cxws.jws;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.CxOutParameter;
import com.talranix.cxws.CxParameter;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.DispatchingMethodProvider;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.LogContext;
import com.talranix.cxws.PartialInstanceProvider;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.CimClassNotFoundException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;
import com.talranix.cxws.exceptions.PropertyNotFoundException;
import com.talranix.cxws.exceptions.ProviderNotStartedException;
import com.talranix.cxws.exceptions.WrongTypeException;
import com.talranix.log.TalraNixLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.wbem.cim.CIMArgument;
import javax.wbem.cim.CIMClass;
import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMInstance;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMProperty;
import javax.wbem.cim.CIMValue;
import javax.wbem.client.CIMOMHandle;
import javax.wbem.provider.CIMMethodProvider;

public class JwsHybridProviderConverter 
    implements LifecycleProvider, DispatchingMethodProvider, PartialInstanceProvider
{
    /**
     * The class being served; it must be set before getJwsProvider runs, because that method reads
     * it for its error message.
     */
    private CxClass cc;
    /**
     * Reference-typed properties of an association class, in property order; stays null for a
     * non-association class.
     */
    private CxProperty [] references;
    /**
     * Null when no name prefix matches; enumerateDirectInstances then returns without delivering
     * anything.
     */
    private JwsHybridProvider jwsProvider;
    private CIMClass jwsClass;
    /**
     * Maps provider class name to its provider instance, shared by all converters; it also holds
     * NullProvider entries for failed loads, so a failed class is never loaded again.
     */
    private static HashMap allJwsProviders = new HashMap();

    public static TalraNixLogger logger = TalraNixLogger.getLogger(JwsHybridProviderConverter.class.getName());
    /**
     * One handle passed to initialize of every provider this class loads.
     */
    public static CxwsCimomHandle jwsCimom = new CxwsCimomHandle();
    
    public JwsHybridProviderConverter(CxClass cc) throws Exception {
        this.cc = cc;
        extractReferenceProperties(cc);

        jwsClass = ToJws.convertClass(cc, false, false, true, null);

        // Pick the JWS provider from the class name prefix.
        String jwsProvName;
        // The name is lowercased, so the prefix checks below ignore the case of the class name.
        String className = cc.getName().toLowerCase();
        if (className.startsWith("talranix_emc")) {
            jwsProvName = "wrappedJava:com.talranix.elementManager.storageProvider.emc.EmcProvider";
        } else if (className.startsWith("lsissi_")) {
            jwsProvName = "wrappedJava:com.talranix.elementManager.storageProvider.lsi.LsiProvider";
        } else if (className.startsWith("talranix_hds")) {
            jwsProvName = "wrappedJava:com.talranix.elementManager.storageProvider.hds.HdsProvider";
        } else if (className.startsWith("talranix_hpxp")) {
            jwsProvName = "wrappedJava:com.talranix.elementManager.storageProvider.hp.HpProvider";
        } else if (className.startsWith("talranix_clariion")) {
            jwsProvName = "wrappedJava:com.talranix.elementManager.storageProvider.clariion.ClariionProvider";
        } else if (className.startsWith("talranix_netapp")) {
            jwsProvName = "wrappedJava:com.talranix.elementManager.storageProvider.netApp.NetAppProvider";
        } else if (className.startsWith("talranix_sunsystemone")) {
            jwsProvName = "wrappedJava:com.talranix.elementManager.storageProvider.sunSystemOne.SunSystemOneProvider";
        } else if (className.startsWith("talranix_sundothill")) {
            jwsProvName = "wrappedJava:com.talranix.elementManager.storageProvider.sunDotHill.SunDotHillProvider";
        } else if (className.startsWith("talranix_brocade")) {
            jwsProvName = "wrappedJava:com.talranix.elementManager.switchProvider.brocade.BrocadeProvider";
        } else if (className.startsWith("talranix_cisco")) {
            jwsProvName = "wrappedJava:com.talranix.elementManager.switchProvider.ciscoSNMP.CiscoProvider";
        } else if (className.startsWith("talranix_snmpswitch")) {
            jwsProvName = "wrappedJava:com.talranix.elementManager.switchProvider.snmpSwitch.SnmpSwitchProvider";
        } else if (className.startsWith("talranix_mcdatasnmp")) {
            // This prefix extends the shorter one tested next, and else-if stops at the first
            // match, so it must come first; otherwise names with the longer prefix would get the
            // other provider.
            jwsProvName = "wrappedJava:com.talranix.elementManager.switchProvider.mcDataSNMP.McDataProvider";
        } else if (className.startsWith("talranix_mcdata")) {
            jwsProvName = "wrappedJava:com.talranix.elementManager.switchProvider.mcData.McDataProvider";
        } else {
            jwsProvName = null;
        }

        jwsProvider = (jwsProvName == null ? null : getJwsProvider(jwsProvName));
    }

    private synchronized JwsHybridProvider getJwsProvider(String provName) 
        throws Exception
    {
        // The spec is "adapter:className", split at the first colon; "wrappedJava:a.b.C" gives
        // adapter "wrappedJava" and class "a.b.C". A spec with no colon makes indexOf return -1,
        // and substring then throws.
        int colon = provName.indexOf(':');
        String adapterName = provName.substring(0, colon);
        String provClassName = provName.substring(colon+1);

        // The "internal" adapter yields no provider, so the converter behaves as if no prefix
        // matched.
        if (adapterName.equalsIgnoreCase("internal")) {
            return null;
        }
        else if (adapterName.equalsIgnoreCase("wrappedJava") ||
                 adapterName.equalsIgnoreCase("java")) {
            JwsHybridProvider prov =
                (JwsHybridProvider)allJwsProviders.get(provClassName);
            // A cached provider, including a NullProvider from a failed load, is reused without
            // being initialized again.
            if (prov != null) {
                return prov;
            } 
            try {
                prov =
                    (JwsHybridProvider)Class.forName(provClassName).newInstance();

                // Switches the log context before initialize, so the provider's startup runs under
                // its own name.
                LogContext.switchProvider(provClassName);
                prov.initialize(jwsCimom);
            }
            catch (ProviderNotStartedException e) {
                // A provider that reports it is not started is replaced quietly; any other failure
                // below is logged and printed before the same replacement.
                prov = new NullProvider();
            }
            catch (Throwable e) {
                logger.getLogger().warn("JWS provider "+provClassName+" failed to load: "+e);
                e.printStackTrace();
                prov = new NullProvider();
            }
            // Both the loaded provider and a fallback are cached, so later lookups for this class
            // name skip loading.
            allJwsProviders.put(provClassName, prov);
            return prov;
        }
        else {
            // Adapter names other than internal, java and wrappedJava are rejected; the message
            // names the class and its MOF location.
            throw new UnsupportedOperationException(adapterName+
                                                    " provider adapter for "+
                                                    cc.getName()+
                                                    " in "+
                                                    cc.getMofWhere());
        }
    }

    private void extractReferenceProperties(CxClass cc) {
        // Non-association classes leave references null, and that null is what
        // enumerateDirectInstances passes on.
        if (cc.isAssociation()) {
            ArrayList refs = new ArrayList();
            for (Iterator props = cc.getProperties(); props.hasNext(); ) {
                CxProperty prop = (CxProperty)props.next();
                if (prop.getType().isReferenceType()) {
                    refs.add(prop);
                }
            }

            references = new CxProperty[refs.size()];
            refs.toArray(references);
        }
    }

    //////////////////////////////////////////////////////////////////
    // PartialInstanceProvider 
    //////////////////////////////////////////////////////////////////

    public void enumerateDirectInstances(CxCondition cond, 
                                         InstanceReceiver r) 
        throws Exception 
    {
        if (jwsProvider == null) {
            return;
        }
        
        // The provider receives both the CIM and the Cx form of the class plus the reference list,
        // and delivers results straight to the receiver.
        jwsProvider.enumerateDirectInstances(jwsClass, cc, references, cond, r);
    }

    public void retrieveValues(CxCondition cond, Object [] values)
        throws Exception 
    {
        LogContext.switchProvider(jwsProvider.getClass().getName());
        try {
            // The condition becomes an object path; NullProvider returns null here, which shows up
            // as InstanceNotFoundException.
            CIMInstance inst = 
                jwsProvider.getInstance(ToJws.objectName(cond),
                                        false, false, false, null, jwsClass);
            if (inst == null) {
                throw new InstanceNotFoundException(cc, cond);
            }
            int n = cc.getPropertyCount();
            // Copies values by property name into the slots of values; a property missing from the
            // returned instance leaves its slot as it was.
            for (int i = 0; i < n; i++) {
                CxProperty prop = cc.getProperty(i);
                CIMProperty jprop = inst.getProperty(prop.getName());
                if (jprop != null) {
                    prop.set(values, FromJws.value(jprop.getValue()));
                }
            }
        }
        catch (CIMException e) {
            // CIM errors are printed and rethrown unchanged, so the caller still sees the original
            // exception.
            e.printStackTrace();
            throw e;
        }
    }

    //////////////////////////////////////////////////////////////////
    // LifecycleProvider 
    //////////////////////////////////////////////////////////////////
    
    public CxInstance createInstance(CxProperty.Assignment[] propValues) 
        throws AlreadyExistsException, Exception 
    {
        LogContext.switchProvider(jwsProvider.getClass().getName());
        // The instance is built locally from the assignments and returned; the provider's return
        // value is not used.
        CxInstance inst = new CxInstance(cc, propValues);
        jwsProvider.createInstance(ToJws.objectName(inst),
                                   ToJws.instance(inst, false, false, null));
        return inst;
    }

    public void setProperties(CxInstance inst, 
                              CxProperty.Assignment[] propValues) 
        throws WrongTypeException, Exception 
    {
        // (Switch to adapter.)
        LogContext.switchProvider(jwsProvider.getClass().getName());

        // (Lots of annoying wrapping to set only the specified properties.)
        String [] propNames = new String[propValues.length];
        // Each assigned value is written into inst first, so the instance sent below carries the
        // new values; the collected names then limit both the converted instance and the provider
        // update to those properties.
        for (int i = 0; i < propNames.length; i++) {
            CxProperty prop = propValues[i].getProperty();
            prop.set(inst, propValues[i].getValue());
            propNames[i] = prop.getName();
        }

        jwsProvider.setInstance(ToJws.objectName(inst),
                                ToJws.instance(inst, false, false, propNames),
                                false, propNames);
    }

    public void deleteInstance(CxCondition cond)
        throws InstanceNotFoundException, Exception
    {
        LogContext.switchProvider(jwsProvider.getClass().getName());
        // Failures, including a missing instance, come from the provider; NullProvider does
        // nothing here.
        jwsProvider.deleteInstance(ToJws.objectName(cond));
    }

    //////////////////////////////////////////////////////////////////
    // DispatchingMethodProvider

    public Object invoke(CxMethod meth, Object [] args) 
        throws Exception
    {
        // A provider that does not implement the method interface makes every call end in
        // NoSuchMethodException.
        if (jwsProvider instanceof CIMMethodProvider) {
            LogContext.switchProvider(jwsProvider.getClass().getName());
            try {
                CIMObjectPath op;
                // args[0] is the target: a CxClass for a class-level call, otherwise a CxInstance;
                // method arguments start at args[1], so args[i+1] lines up with params[i].
                if (args[0] instanceof CxClass) {
                    op = ToJws.className((CxClass)args[0]);
                }
                else {
                    op = ToJws.objectName((CxInstance)args[0]);
                }

                CxParameter [] params = meth.getParameters();
                // Both arrays are sized by the method's counts. With params (a in, b out, c
                // in/out), inArgs holds [a, c] and outArgs has two slots, for b and c.
                CIMArgument [] inArgs = new CIMArgument[meth.getInputParameterCount()];
                CIMArgument [] outArgs = new CIMArgument[meth.getOutputParameterCount()];

                int inIndex = 0;
                for (int i = 0; i < params.length; i++) {
                    Object arg = args[i+1];
                    if (params[i].isInParameter()) {
                        if (params[i].isOutParameter()) { // in/out 
                            // An in/out argument arrives wrapped in a CxOutParameter; its current
                            // value is what goes to the provider.
                            arg = ((CxOutParameter)arg).getValue();
                        }
                        
                        inArgs[inIndex++] = new CIMArgument(params[i].getName(), ToJws.value(arg));
                    }
                }
                
                CIMValue r =
                    ((CIMMethodProvider)jwsProvider).
                      invokeMethod(op, meth.getName(), inArgs, outArgs);
                
                // outIndex walks the out parameters in the same order that outArgs was sized for,
                // so slot k belongs to the k-th out parameter.
                int outIndex = 0;
                for (int i = 0; i < params.length; i++) {
                    if (params[i].isOutParameter()) {
                        // (what if param in/out and not returned?)

                        // (an out argument may be left null by the provider)
                        CIMArgument outArg = outArgs[outIndex++];
                        CIMValue value = (outArg == null ? null : outArg.getValue());

                        CxOutParameter outParam = (CxOutParameter)args[i+1];
                        // A caller may pass null for an out parameter; the provider's value for it
                        // is then dropped.
                        if (outParam != null) { 
                            outParam.setValue(FromJws.value(value));
                        }
                    }
                }

                return FromJws.value(r);
            }
            catch (CIMException e) {
                // A not-supported CIM error is turned into NoSuchMethodException, the same result
                // as for a provider without method support; other CIM errors propagate.
                if (e.getID().equals("CIM_ERR_NOT_SUPPORTED")) {
                    throw new NoSuchMethodException();
                }
                else {
                    throw e;
                }
            }
        }
        else {
            throw new NoSuchMethodException();
        }
    }


    /** Dummy provider. */
    private static class NullProvider implements JwsHybridProvider {
            public void initialize(CIMOMHandle ch) throws CIMException {
            }
            
            public void cleanup() throws CIMException {
            }
            
            public CIMObjectPath [] enumerateInstanceNames(CIMObjectPath op, 
                                                           CIMClass cc)
                throws CIMException 
            {
                // An empty array rather than null, so callers can iterate without checks.
                return new CIMObjectPath [0];
            }
            
            public void enumerateDirectInstances(CIMClass cim_cc, CxClass cc,
                                                 CxProperty[] refs,
                                                 CxCondition cond,
                                                 InstanceReceiver rec)
                throws PropertyNotFoundException, NamespaceNotFoundException,
                CimClassNotFoundException, InstanceNotFoundException, CIMException 
            {
                // nothing
            }

            public CIMInstance getInstance(CIMObjectPath op, boolean local, 
                                           boolean qualifiers, boolean origin, String[] properties, CIMClass cc) 
                throws CIMException 
            {
                // Returning null makes retrieveValues report the instance as not found.
                return null;
            }

            public CIMObjectPath createInstance(CIMObjectPath op, 
                                                CIMInstance cmpiData)
                throws CIMException 
            {
                // No object path is produced; createInstance above ignores the result anyway.
                return null;
            }

            public void setInstance(CIMObjectPath op, CIMInstance cmpiData, 
                                    boolean set, String[] properties)
                throws CIMException 
            {
                // nothing
            }

            public void deleteInstance(CIMObjectPath op)
                throws CIMException 
            {
                // nothing
            }

        public CIMInstance [] execQuery(CIMObjectPath op, String query, String queryLang, CIMClass cc)
            throws CIMException {
            // Queries match nothing and return an empty array.
            return new CIMInstance [] {};
        }
    }
}
