/*
 * Publishes the one agent instance for the AIX host and runs AIX-specific feature probes. The
 * constructor binds to the shared property handles for its class. getSelf builds the instance once
 * from the class defaults plus the host name and version numbers. Enumeration hands that same
 * cached instance to the receiver. TestSpecificFeatures appends one line of text per probe to the
 * caller's list.
 */
package com.talranix.providers.aix;

import com.talranix.cim.CxwsAgent;
import com.talranix.cim.aix.AixCxwsAgent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.main.AixMain;
import com.talranix.cxws.providers.aix.AixComputerSystemProvider;
import com.talranix.cxws.providers.aix.AixFileSystemProvider;
import com.talranix.cxws.providers.aix.AixPowerpathCache;
import com.talranix.cxws.providers.aix.DlmCache;
import com.talranix.cxws.providers.hba.HbaCache;
import com.talranix.providers.common.GenericCxwsAgentProvider;
import com.talranix.version.Version;

import java.util.List;

import javax.wbem.cim.UnsignedInt32;

public class AixCxwsAgentProvider extends GenericCxwsAgentProvider implements
        Provider, AixCxwsAgent, CxwsAgent.MethodFlushAllCaches,
        CxwsAgent.MethodTestSystemFeatures {
    private AixCxwsAgentProperties props;

    /**
     * Prefix of the first feature line, for example "Kernel type: 64-bit".
     */
    private static final String AIX_KERNEL_TYPE = "Kernel type: ";

    private static final String AIX_LOADED = "loaded";
    
    private static final String AIX_NOT_LOADED = "not loaded";

    public AixCxwsAgentProvider(CxClass cc) {
        props = AixCxwsAgentProperties.getProperties(cc);
    }

    public static AixCxwsAgentProvider forClass(CxClass cc) {
        // Casts whichever provider the class has registered, and throws ClassCastException if it
        // is not this type.
        return (AixCxwsAgentProvider) cc.getProvider();
    }

    /**
     * Instance built on the first getSelf call and reused on every later call.
     */
    private CxInstance singleton;

    public CxInstance getSelf() {
        if (singleton == null) {
            String sysName = AixComputerSystemProvider.getSystemName();
            Object[] values = props.cc.getDefaultValues();
            // Name and SystemName both carry the host name. SystemCreationClassName names the
            // computer-system class that the system-has-agent association also looks up.
            props.creationClassName.set(values, props.cc.getName());
            props.name.set(values, sysName);
            props.systemCreationClassName.set(values,
                    "TALRANIX_AixComputerSystem");
            props.systemName.set(values, sysName);
            props.doesFsrm.set(values, Boolean.FALSE);
            // Version parts are wrapped as unsigned 32-bit CIM values.
            props.majorVersion.set(values, new UnsignedInt32(Version.getMajor()));
            props.minorVersion.set(values, new UnsignedInt32(Version.getMinor()));
            props.smallVersion.set(values, new UnsignedInt32(Version.getSmall()));
            props.supportsOsDeviceNameMapping.set(values, Boolean.TRUE);
            props.doesLsiPerformanceManager.set(values, Boolean.TRUE);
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
        boolean is64Bit = AixMain.is64BitKernel();
        boolean perfstatLibraryLoaded = AixMain.isPerfstatLibraryLoaded();
        // Appends six lines in a fixed order: kernel type, perfstat library state, then the LVM,
        // HDLM, PowerPath and HBA API probe results. For example, a 32-bit kernel without perfstat
        // yields "Kernel type: 32-bit" and "bos.perf.libperfstat not loaded".
        String ret = AIX_KERNEL_TYPE;
        ret += is64Bit ? "64-bit" : "32-bit";
        results.add(ret);
        ret = "bos.perf.libperfstat ";
        ret += perfstatLibraryLoaded ? AIX_LOADED : AIX_NOT_LOADED;
        results.add(ret);

        ret = AixFileSystemProvider.testLvm ();
        results.add (ret);
        
        ret = DlmCache.testHdlm ();
        results.add (ret);

        ret = AixPowerpathCache.testPowerpath();
        results.add(ret);

        ret = HbaCache.testHbaapi ();
        results.add (ret);

        // Returns 0 whatever the probes reported; their outcomes are carried only in the list.
        return new UnsignedInt32 (0);
    }

}
