/*
 * Serves the Altix operating-system class through the generic OperatingSystemProvider, given the
 * Altix native library and the computer-system class name. It takes its system name from the Altix
 * computer-system provider.
 */
package com.talranix.cxws.providers.altix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.host.OperatingSystemProvider;

/**
 * Serves TALRANIX_AltixOperatingSystem, the operating system this host runs.
 */
public class AltixOperatingSystemProvider extends OperatingSystemProvider {

    public static final CxClass _class = _namespace
            .getExpectedClass("TALRANIX_AltixOperatingSystem");

    public AltixOperatingSystemProvider() {
        super(AltixComputerSystemProvider.NATIVE_LIBRARY,
                AltixComputerSystemProvider._class.getName());
    }

    public CxClass getCIMClass() {
        return _class;
    }

    public String getSystemName() {
        // The name is looked up through that provider on each call rather than stored here.
        return AltixComputerSystemProvider.getInstance().getSystemName();
    }
}
