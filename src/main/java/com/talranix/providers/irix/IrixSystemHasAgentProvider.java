/*
 * Builds the system-to-agent association for Irix. It takes the single Irix computer system
 * instance and the single agent instance from their providers in this class's namespace, then
 * passes both to initialize.
 */
package com.talranix.providers.irix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.irix.IrixComputerSystemProvider;
import com.talranix.providers.common.GenericSystemHasAgentProvider;

public class IrixSystemHasAgentProvider extends GenericSystemHasAgentProvider implements Provider {
	public IrixSystemHasAgentProvider(CxClass cc) {
		super(cc);
		
		CxClass systemCC = cc.getNamespace().getExpectedClass("TALRANIX_IrixComputerSystem");
		// The casts require both providers to be attached, and of these types, before this
		// constructor runs; getSelf on each one builds its instance if it does not exist yet.
		CxInstance system = ((IrixComputerSystemProvider)systemCC.getProvider()).getSelf();
		
		CxClass agentCC = cc.getNamespace().getExpectedClass("TALRANIX_IrixCxwsAgent");
		CxInstance agent = ((IrixCxwsAgentProvider)agentCC.getProvider()).getSelf();

		initialize(system, agent);
	}

	public static IrixSystemHasAgentProvider forClass(CxClass cc) {
		return (IrixSystemHasAgentProvider)cc.getProvider();
	}
}
