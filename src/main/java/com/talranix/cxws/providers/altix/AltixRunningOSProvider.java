/*
 * Serves the Altix running-OS association, which links this host's computer-system instance to its
 * operating-system instance through the generic RunningOSProvider.
 */
package com.talranix.cxws.providers.altix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.host.RunningOSProvider;

/**
 * TALRANIX_AltixRunningOs: this host runs its operating system.
 */
public class AltixRunningOSProvider extends RunningOSProvider {

    public static final CxClass _class = _namespace
            .getExpectedClass("TALRANIX_AltixRunningOs");

    public AltixRunningOSProvider() {
        // Both ends come from the other providers' getSelf, so the computer-system and
        // operating-system providers must exist before this one is built.
        super(AltixComputerSystemProvider.getInstance().getSelf(),
                ((AltixOperatingSystemProvider) AltixOperatingSystemProvider._class
                        .getProvider()).getSelf());
    }

    public CxClass getCIMClass() {
        return _class;
    }
}
