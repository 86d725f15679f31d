/*
 * Serves the Altix installed-OS association, which links this host's computer-system instance to
 * its operating-system instance through the generic InstalledOSProvider.
 */
package com.talranix.cxws.providers.altix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.host.InstalledOSProvider;

/**
 * TALRANIX_AltixInstalledOs: the operating system installed on this host.
 */
public class AltixInstalledOSProvider extends InstalledOSProvider {

    public static final CxClass _class = _namespace
            .getExpectedClass("TALRANIX_AltixInstalledOs");

    public AltixInstalledOSProvider() {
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
