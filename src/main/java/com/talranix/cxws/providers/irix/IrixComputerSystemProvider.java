package com.talranix.cxws.providers.irix;

import com.talranix.cim.irix.IrixComputerSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.host.ComputerSystemProvider;

/**
 * Serves the single TALRANIX_IrixComputerSystem instance, this host, through the IRIX native
 * library.
 */
public class IrixComputerSystemProvider extends ComputerSystemProvider {

    /**
     * The IRIX native library: host.NativeMethod, the authenticator and the HBA calls.
     */
    public static final String NATIVE_LIBRARY = "TalraNixIrix";

    public static final CxClass _class = _namespace
            .getExpectedClass(IrixComputerSystem.TALRANIX_IRIX_COMPUTER_SYSTEM);

    public IrixComputerSystemProvider() {
        super(NATIVE_LIBRARY);
    }

    public static IrixComputerSystemProvider getInstance() {
        return (IrixComputerSystemProvider) _class.getProvider();
    }

    public CxClass getCIMClass() {
        return _class;
    }

    public String getSystemName() {
        return (String) name.get(getSelf());
    }
}
