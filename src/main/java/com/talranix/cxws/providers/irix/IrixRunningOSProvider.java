/*
 * Associates this host's computer system instance with its operating system instance under
 * TALRANIX_IrixRunningOs, passing both endpoints to the generic running-OS association provider.
 */
package com.talranix.cxws.providers.irix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.host.RunningOSProvider;

/**
 * TALRANIX_IrixRunningOs: this host runs its operating system.
 */
public class IrixRunningOSProvider extends RunningOSProvider {

    public static final CxClass _class = _namespace
            .getExpectedClass("TALRANIX_IrixRunningOs");

    public IrixRunningOSProvider() {
        // Both endpoint instances are fetched once, when this provider is constructed.
        super(IrixComputerSystemProvider.getInstance().getSelf(),
                ((IrixOperatingSystemProvider) IrixOperatingSystemProvider._class
                        .getProvider()).getSelf());
    }

    public CxClass getCIMClass() {
        return _class;
    }
}
