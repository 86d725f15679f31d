/*
 * Links the Altix computer system to its agent. Both classes are resolved by name in this
 * association's namespace, and their providers' cached instances are handed to initialize.
 */
package com.talranix.providers.altix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.altix.AltixComputerSystemProvider;
import com.talranix.providers.common.GenericSystemHasAgentProvider;

public class AltixSystemHasAgentProvider extends GenericSystemHasAgentProvider
        implements Provider {
    public AltixSystemHasAgentProvider(CxClass cc) {
        super(cc);
        CxClass systemCC = cc.getNamespace().getExpectedClass(
                "TALRANIX_AltixComputerSystem");
        CxInstance system = ((AltixComputerSystemProvider) systemCC.getProvider())
                .getSelf();
        CxClass agentCC = cc.getNamespace().getExpectedClass(
                "TALRANIX_AltixCxwsAgent");
        // The agent class must be served by an AltixCxwsAgentProvider. Its getSelf call builds the
        // instance on first use.
        CxInstance agent = ((AltixCxwsAgentProvider) agentCC.getProvider())
                .getSelf();
        initialize(system, agent);
    }

    public static AltixSystemHasAgentProvider forClass(CxClass cc) {
        return (AltixSystemHasAgentProvider) cc.getProvider();
    }
}
