/*
 * Builds the association between the AIX computer system and its agent. It looks up both classes
 * by name in the same namespace and passes each provider's single instance to initialize.
 */
package com.talranix.providers.aix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.aix.AixComputerSystemProvider;
import com.talranix.providers.common.GenericSystemHasAgentProvider;

public class AixSystemHasAgentProvider extends GenericSystemHasAgentProvider
        implements Provider {
    public AixSystemHasAgentProvider(CxClass cc) {
        super(cc);
        CxClass systemCC = cc.getNamespace().getExpectedClass(
                "TALRANIX_AixComputerSystem");
        // Each getSelf call builds that provider's instance if it does not exist yet. The casts
        // require that providers of exactly these types are already registered on both classes.
        CxInstance system = ((AixComputerSystemProvider) systemCC.getProvider())
                .getSelf();
        CxClass agentCC = cc.getNamespace().getExpectedClass(
                "TALRANIX_AixCxwsAgent");
        CxInstance agent = ((AixCxwsAgentProvider) agentCC.getProvider())
                .getSelf();
        initialize(system, agent);
    }

    public static AixSystemHasAgentProvider forClass(CxClass cc) {
        return (AixSystemHasAgentProvider) cc.getProvider();
    }
}
