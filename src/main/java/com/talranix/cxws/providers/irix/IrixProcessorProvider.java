/*
 * Ties the TALRANIX_IrixProcessor class to the generic host processor provider, which is given the
 * IRIX computer system's native library, this host's system name and the computer system class
 * name.
 */
package com.talranix.cxws.providers.irix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.host.ProcessorProvider;

/**
 * Serves TALRANIX_IrixProcessor, one instance per processor of this host.
 */
public class IrixProcessorProvider extends ProcessorProvider {

    public static final CxClass _class = _namespace
            .getExpectedClass("TALRANIX_IrixProcessor");

    public IrixProcessorProvider() {
        // The system name is read from the computer system provider's singleton once, when this
        // provider is built.
        super(IrixComputerSystemProvider.NATIVE_LIBRARY,
                IrixComputerSystemProvider.getInstance().getSystemName(),
                IrixComputerSystemProvider._class.getName());
    }

    public CxClass getCIMClass() {
        return _class;
    }
}
