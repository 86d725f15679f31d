/*
 * Builds the association between the Solaris computer-system instance and the agent instance when
 * the provider is constructed. Both classes are looked up by name in this class's namespace, and
 * each instance comes from its provider's getSelf. The casts throw if either class is bound to
 * another provider type.
 */
package com.talranix.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.solaris.SolarisComputerSystemProvider;
import com.talranix.providers.common.GenericSystemHasAgentProvider;

public class SolarisSystemHasAgentProvider 
extends GenericSystemHasAgentProvider implements Provider
{
    public SolarisSystemHasAgentProvider(CxClass cc) {
        super(cc);

        CxClass systemCC = cc.getNamespace().getExpectedClass("TALRANIX_SolarisComputerSystem");
        CxInstance system = 
            ((SolarisComputerSystemProvider)systemCC.getProvider()).getSelf();
            
        CxClass agentCC = cc.getNamespace().getExpectedClass("TALRANIX_SolarisCxwsAgent");
        CxInstance agent =
            ((SolarisCxwsAgentProvider)agentCC.getProvider()).getSelf();

        // Hands over the pair as they are at construction time; getSelf is not called again here.
        initialize(system, agent);
    }
    
    public static SolarisSystemHasAgentProvider 
    forClass(CxClass cc) {
        return (SolarisSystemHasAgentProvider) cc.getProvider();
    }

    
    
}
