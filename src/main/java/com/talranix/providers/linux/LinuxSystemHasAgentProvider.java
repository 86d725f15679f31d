/*
 * Links the Linux host to its agent by taking each side's single instance from its provider and
 * passing both to the generic base.
 */
package com.talranix.providers.linux;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.linux.LinuxComputerSystemProvider;
import com.talranix.providers.common.GenericSystemHasAgentProvider;

public class LinuxSystemHasAgentProvider extends GenericSystemHasAgentProvider implements Provider {
    public LinuxSystemHasAgentProvider(CxClass cc) {
        super(cc);

        // Both classes must be in this association's namespace, and their providers must be the
        // Linux host and agent providers, or the casts below fail.
        CxClass systemCC = cc.getNamespace().getExpectedClass("TALRANIX_LinuxComputerSystem");

        CxInstance system =
            ((LinuxComputerSystemProvider)systemCC.getProvider()).getSelf();

        CxClass agentCC = cc.getNamespace().getExpectedClass("TALRANIX_LinuxCxwsAgent");

        CxInstance agent =
            ((LinuxCxwsAgentProvider)agentCC.getProvider()).getSelf();

        initialize(system, agent);
    }

    public static LinuxSystemHasAgentProvider forClass(CxClass cc) {
        return (LinuxSystemHasAgentProvider)cc.getProvider();
    }
}
