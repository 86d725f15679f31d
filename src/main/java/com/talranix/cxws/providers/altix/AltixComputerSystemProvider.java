package com.talranix.cxws.providers.altix;

import com.talranix.cim.altix.AltixComputerSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.host.ComputerSystemProvider;

/**
 * Serves the single TALRANIX_AltixComputerSystem instance, this host, through the Altix native
 * library.
 */
public class AltixComputerSystemProvider extends ComputerSystemProvider {

    /**
     * The Altix native library: host.NativeMethod, the authenticator and the HBA calls.
     */
    public static final String NATIVE_LIBRARY = "TalraNixAltix";

    public static final CxClass _class = _namespace
            .getExpectedClass(AltixComputerSystem.TALRANIX_ALTIX_COMPUTER_SYSTEM);

    public AltixComputerSystemProvider() {
        super(NATIVE_LIBRARY);
    }

    public static AltixComputerSystemProvider getInstance() {
        return (AltixComputerSystemProvider) _class.getProvider();
    }

    public CxClass getCIMClass() {
        return _class;
    }

    public String getSystemName() {
        return (String) name.get(getSelf());
    }
}
