/*
 * Serves the single agent instance for the Irix system. The constructor fetches the shared
 * property handles, getSelf builds the instance on first use, and enumeration passes it to the
 * receiver. The class also adds two platform probes to the inherited feature test.
 */
package com.talranix.providers.irix;

import com.talranix.cim.CxwsAgent;
import com.talranix.cim.irix.IrixCxwsAgent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.irix.IrixComputerSystemProvider;
import com.talranix.cxws.providers.irix.IrixFailOverCache;
import com.talranix.cxws.providers.irix.IrixXvmVolumeCache;
import com.talranix.providers.common.GenericCxwsAgentProvider;
import com.talranix.version.Version;

import java.util.List;

import javax.wbem.cim.UnsignedInt32;

public class IrixCxwsAgentProvider extends GenericCxwsAgentProvider 
	implements Provider, IrixCxwsAgent, CxwsAgent.MethodFlushAllCaches, CxwsAgent.MethodTestSystemFeatures{
	private IrixCxwsAgentProperties props;
	private CxInstance singleton;
	public IrixCxwsAgentProvider(CxClass cc) {
		// The same handles object is returned for every provider built for this CxClass object.
		props = IrixCxwsAgentProperties.getProperties(cc);
	}

	public static IrixCxwsAgentProvider forClass(CxClass cc) {
		// The cast fails unless the class's provider is of this type.
		return (IrixCxwsAgentProvider)cc.getProvider();
	}

	/**
	 * Cached after the first call. Unlike the HP agent, this sets doesLsiPerformanceManager to
	 * TRUE, and it takes the system name through the system provider's getInstance rather than a
	 * static call. Properties left unset keep the class defaults.
	 */
	public CxInstance getSelf() {
		if(singleton == null) {
			String sysName = IrixComputerSystemProvider.getInstance().getSystemName();
			Object[] values = props.cc.getDefaultValues();
			props.creationClassName.set(values, props.cc.getName());
			props.name.set(values, sysName);
			props.systemCreationClassName.set(values, "TALRANIX_IrixComputerSystem");
			props.systemName.set(values, sysName);
			props.doesFsrm.set(values, Boolean.FALSE);
			props.majorVersion.set(values, new UnsignedInt32(Version.getMajor()));
			props.minorVersion.set(values, new UnsignedInt32(Version.getMinor()));
			props.smallVersion.set(values, new UnsignedInt32(Version.getSmall()));
			props.supportsOsDeviceNameMapping.set(values, Boolean.TRUE);
			props.doesLsiPerformanceManager.set(values, Boolean.TRUE);
			singleton = new CxInstance(props.cc, values);
		}
		return singleton;
	}

	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
		// There is one instance, so the condition is not applied here.
		r.test(getSelf());
	}
    
    /**
     * Appends the testXvm result and then the testFailover result, in that order, and returns 0.
     */
    protected UnsignedInt32 TestSpecificFeatures(List results) throws Exception {
        String ret = IrixXvmVolumeCache.testXvm() ;
        results.add(ret);
        
        ret = IrixFailOverCache.testFailover() ;
        results.add(ret);
        
        return new UnsignedInt32(0L);
    }
}
