/*
 * Serves the Altix processor class by giving the generic ProcessorProvider the Altix native
 * library, this host's system name and the computer-system class name.
 */
package com.talranix.cxws.providers.altix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.host.ProcessorProvider;

/**
 * Serves TALRANIX_AltixProcessor, one instance per processor of this host.
 */
public class AltixProcessorProvider extends ProcessorProvider {

    public static final CxClass _class = _namespace
            .getExpectedClass("TALRANIX_AltixProcessor");

    public AltixProcessorProvider() {
        // The system name is read through the computer-system provider, so that provider must be
        // set on its class before this one is built.
        super(AltixComputerSystemProvider.NATIVE_LIBRARY,
                AltixComputerSystemProvider.getInstance().getSystemName(),
                AltixComputerSystemProvider._class.getName());
    }

    public CxClass getCIMClass() {
        return _class;
    }
}
