/*
 * Serves the single agent instance for the HP system. The constructor fetches the property handles
 * shared for its class, getSelf builds the instance on first use, and enumeration hands that
 * instance to the receiver. The class also sums file sizes for GetFileSize and supplies two
 * platform probes to the inherited feature test.
 */
package com.talranix.providers.hp;

import com.talranix.cim.CxwsAgent;
import com.talranix.cim.hp.HpCxwsAgent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.hp.HpComputerSystemProvider;
import com.talranix.cxws.providers.hp.dlm.HpDlmCache;
import com.talranix.cxws.providers.hp.powerpath.HpPowerpathCache;
import com.talranix.providers.common.GenericCxwsAgentProvider;
import com.talranix.version.Version;

import java.io.File;
import java.util.List;

import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt64;

public class HpCxwsAgentProvider extends GenericCxwsAgentProvider 
	implements Provider, HpCxwsAgent, HpCxwsAgent.MethodGetFileSize, CxwsAgent.MethodFlushAllCaches,CxwsAgent.MethodTestSystemFeatures{
	private HpCxwsAgentProperties props;
	private CxInstance singleton;
	public HpCxwsAgentProvider(CxClass cc) {
		// Shared with every other provider built for the same CxClass object.
		props = HpCxwsAgentProperties.getProperties(cc);
	}

	public static HpCxwsAgentProvider forClass(CxClass cc) {
		// The cast fails with ClassCastException unless the class's provider is of this type.
		return (HpCxwsAgentProvider)cc.getProvider();
	}


		/**
		 * Built on the first call and cached in singleton, which nothing here resets. Properties
		 * not set below keep the class defaults, including doesLsiPerformanceManager and
		 * doesBackup. Name and systemName both hold the system name, which links this agent to its
		 * host system.
		 */
		public CxInstance getSelf() {
		if(singleton == null) {
			String sysName = HpComputerSystemProvider.getSystemName();
			Object[] values = props.cc.getDefaultValues();
			props.creationClassName.set(values, props.cc.getName());
			props.name.set(values, sysName);
			props.systemCreationClassName.set(values, "TALRANIX_HpComputerSystem");
			props.systemName.set(values, sysName);
			props.majorVersion.set(values, new UnsignedInt32(Version.getMajor()));
			props.minorVersion.set(values, new UnsignedInt32(Version.getMinor()));
			props.smallVersion.set(values, new UnsignedInt32(Version.getSmall()));
			props.doesFsrm.set(values, Boolean.FALSE);
			props.supportsOsDeviceNameMapping.set(values, Boolean.TRUE);
			singleton = new CxInstance(props.cc, values);
		}
		return singleton;
	}

	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception{
			// There is only one instance, so the condition is not checked here and the receiver
			// decides.
			r.test(getSelf());
	}
	
	
	public UnsignedInt32 GetFileSize(CxInstance self, Object[] sInArg, CxOutParameter sOutArg)  throws  
	    Exception{
	    // Example: two paths of 100 and 250 bytes give 350, and File.length returns 0 for a path
	    // that does not exist, so such a path adds nothing. The total leaves as an UnsignedInt64
	    // built from its decimal text, and 0 is returned as the status.
	    long size = 0;
	    for (Object path : sInArg)
	        size += new File((String) path).length();
	    sOutArg.setValue(new UnsignedInt64(Long.toString(size)));
	    return new UnsignedInt32(0L);
	}
	
	
	/**
	 * Appends the testHdlm result and then the testPowerpath result, in that order, and returns 0.
	 */
	protected UnsignedInt32 TestSpecificFeatures(List results) throws Exception {
      String ret = HpDlmCache.testHdlm();
      results.add(ret);
     
      ret = HpPowerpathCache.testPowerpath() ;
      results.add(ret);
      
      return new UnsignedInt32(0L);
  }
}
