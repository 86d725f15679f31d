/*
 * Serves the IRIX operating-system class through the generic OperatingSystemProvider, given the
 * IRIX native library and the computer-system class name. It takes its system name from the IRIX
 * computer-system provider.
 */
package com.talranix.cxws.providers.irix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.host.OperatingSystemProvider;

/**
 * Serves TALRANIX_IrixOperatingSystem, the operating system this host runs.
 */
public class IrixOperatingSystemProvider extends OperatingSystemProvider {

    public static final CxClass _class = _namespace
            .getExpectedClass("TALRANIX_IrixOperatingSystem");

    public IrixOperatingSystemProvider() {
        super(IrixComputerSystemProvider.NATIVE_LIBRARY,
                IrixComputerSystemProvider._class.getName());
    }

    public CxClass getCIMClass() {
        return _class;
    }

    public String getSystemName() {
        // The name is looked up through that provider on each call rather than stored here.
        return IrixComputerSystemProvider.getInstance().getSystemName();
    }
}
