/*
 * Serves this host's computer-system instance under the AIX class of root/cimv2. It hands that
 * class and a vendor string to the shared CxwsComputerSystemProvider base, and exposes the system
 * name through a static lookup on the same class.
 */
package com.talranix.cxws.providers.aix;

import com.talranix.cim.aix.AixComputerSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.providers.CxwsComputerSystemProvider;

/**
 * Serves the single TALRANIX_AixComputerSystem instance: this host.
 */
public class AixComputerSystemProvider extends CxwsComputerSystemProvider implements AixComputerSystem {

    public static final CxNamespace _namespace = CxNamespace
            .getExistingNamespaceOrNull("root/cimv2");
    /**
     * Resolved from _namespace while the class initialises, so this field must stay below the
     * namespace field.
     */
    public static final CxClass _class = _namespace
            .getExpectedClass(TALRANIX_AIX_COMPUTER_SYSTEM);

    public AixComputerSystemProvider() {
        super(_class, "IBM");
    }

    public static String getSystemName() {
        return getSystemName(_class);
    }
}
