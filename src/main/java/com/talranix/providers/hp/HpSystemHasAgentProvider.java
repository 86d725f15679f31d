/*
 * Builds the system-to-agent association for HP. It fetches the single system instance and the
 * single agent instance from their providers in the same namespace, then passes them to
 * initialize.
 */
package com.talranix.providers.hp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.hp.HpComputerSystemProvider;
import com.talranix.providers.common.GenericSystemHasAgentProvider;

public class HpSystemHasAgentProvider extends GenericSystemHasAgentProvider implements Provider {
	public HpSystemHasAgentProvider(CxClass cc) {
		super(cc);
		
		CxClass systemCC = cc.getNamespace().getExpectedClass("TALRANIX_HpComputerSystem");
		// Both casts require that the providers of these classes are already attached, and of
		// these exact types, when this constructor runs.
		CxInstance system = ((HpComputerSystemProvider)systemCC.getProvider()).getSelf();
		
		CxClass agentCC = cc.getNamespace().getExpectedClass("TALRANIX_HpCxwsAgent");
		CxInstance agent = ((HpCxwsAgentProvider)agentCC.getProvider()).getSelf();

		initialize(system, agent);
	}

	public static HpSystemHasAgentProvider forClass(CxClass cc) {
		return (HpSystemHasAgentProvider)cc.getProvider();
	}
}
