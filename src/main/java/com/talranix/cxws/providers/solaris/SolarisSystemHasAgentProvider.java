/*
 * Reports exactly one association, linking the local computer system (Antecedent) to the CXWS
 * agent (Dependent). enumerateDirectInstances ignores the condition and passes that single
 * instance to the receiver. The instance is built on first use and reused afterwards.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

public class SolarisSystemHasAgentProvider implements
        SolarisSystemHasAgentProviderInterface {

	public void enumerateDirectInstances(CxCondition cond,
			InstanceReceiver receiver) throws Exception {
		receiver.test(getSelf());
	}

	private static CxInstance singleton = null;

	/**
	 * The first call reads both ends from their providers; later calls return the stored instance,
	 * so it keeps whatever those providers returned at that first call.
	 */
	private static CxInstance getSelf() {
		if(singleton ==null) {
	        Object [] values = _class.getDefaultValues();
	        antecedent.set(values, ((SolarisComputerSystemProvider)SolarisComputerSystemProvider._class.getProvider()).getSelf());
	        CxClass solarisCxwsAgentClass = SolarisCxwsAgentProviderInterface._class;
	        dependent.set(values, ((SolarisCxwsAgentProvider)solarisCxwsAgentClass.getProvider()).getSelf());
	        singleton = new CxInstance(_class,values);	        	
		}
		return singleton;
	}
}
