/*
 * Serves the IRIX installed-OS association, which links this host's computer-system instance to
 * its operating-system instance through the generic InstalledOSProvider.
 */
package com.talranix.cxws.providers.irix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.host.InstalledOSProvider;

/**
 * TALRANIX_IrixInstalledOs: the operating system installed on this host.
 */
public class IrixInstalledOSProvider extends InstalledOSProvider {

    public static final CxClass _class = _namespace
            .getExpectedClass("TALRANIX_IrixInstalledOs");

    public IrixInstalledOSProvider() {
        // Both ends come from the other providers' getSelf, so the computer-system and
        // operating-system providers must exist before this one is built.
        super(IrixComputerSystemProvider.getInstance().getSelf(),
                ((IrixOperatingSystemProvider) IrixOperatingSystemProvider._class
                        .getProvider()).getSelf());
    }

    public CxClass getCIMClass() {
        return _class;
    }
}
