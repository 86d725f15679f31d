/*
 * Publishes the single agent instance for the Altix host and runs Altix-specific feature probes.
 * The constructor binds the shared property handles. getSelf builds the instance once, and
 * enumeration passes only that instance to the receiver.
 */
package com.talranix.providers.altix;

import com.talranix.cim.CxwsAgent;
import com.talranix.cim.altix.AltixCxwsAgent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.altix.AltixComputerSystemProvider;
import com.talranix.cxws.providers.altix.AltixFailOverCache;
import com.talranix.cxws.providers.altix.AltixXvmVolumeCache;
import com.talranix.providers.common.GenericCxwsAgentProvider;

import java.util.List;

import javax.wbem.cim.UnsignedInt32;

public class AltixCxwsAgentProvider extends GenericCxwsAgentProvider implements
        Provider, AltixCxwsAgent, CxwsAgent.MethodFlushAllCaches,
        CxwsAgent.MethodTestSystemFeatures {
    private AltixCxwsAgentProperties props;

    public AltixCxwsAgentProvider(CxClass cc) {
        props = AltixCxwsAgentProperties.getProperties(cc);
    }

    public static AltixCxwsAgentProvider forClass(CxClass cc) {
        // Throws ClassCastException if the class's registered provider is of another type.
        return (AltixCxwsAgentProvider) cc.getProvider();
    }

    private CxInstance singleton;

    public CxInstance getSelf() {
        if (singleton == null) {
            // The host name comes from the computer-system provider's instance. Unlike the AIX
            // agent, version and LSI properties are not set here, so they keep the class defaults.
            String sysName = AltixComputerSystemProvider.getInstance().getSystemName();
            Object[] values = props.cc.getDefaultValues();
            props.creationClassName.set(values, props.cc.getName());
            props.name.set(values, sysName);
            props.systemCreationClassName.set(values,
                                              "TALRANIX_AltixComputerSystem");
            props.systemName.set(values, sysName);
            props.doesFsrm.set(values, Boolean.FALSE);
            props.supportsOsDeviceNameMapping.set(values, Boolean.TRUE);
            singleton = new CxInstance(props.cc, values);
        }
        return singleton;
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
            throws Exception {
        r.test(getSelf());
    }

    protected UnsignedInt32 TestSpecificFeatures (List results) throws Exception
    {
        // Appends two probe lines, XVM first and failover second, and returns 0 whatever they
        // report.
        String ret;

        ret = AltixXvmVolumeCache.testXvm();
        results.add(ret);

        ret = AltixFailOverCache.testFailover();
        results.add(ret);
        
        return new UnsignedInt32(0);
    }

}
