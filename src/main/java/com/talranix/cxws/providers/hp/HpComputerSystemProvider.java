/*
 * Serves this host's computer-system instance under the HP-UX class of root/cimv2. It hands that
 * class and a vendor string to the shared CxwsComputerSystemProvider base, and exposes the system
 * name through a static lookup on the same class.
 */
package com.talranix.cxws.providers.hp;

import com.talranix.cim.hp.HpComputerSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.providers.CxwsComputerSystemProvider;

/**
 * Serves the single TALRANIX_HpComputerSystem instance: this host.
 */
public class HpComputerSystemProvider extends CxwsComputerSystemProvider implements HpComputerSystem {

    public static final CxNamespace _namespace = CxNamespace
            .getExistingNamespaceOrNull("root/cimv2");
    /**
     * Resolved from _namespace while the class initialises, so this field must stay below the
     * namespace field.
     */
    public static final CxClass _class = _namespace
            .getExpectedClass(TALRANIX_HP_COMPUTER_SYSTEM);

    public HpComputerSystemProvider() {
        super(_class, "HP");
    }

    public static String getSystemName() {
        return getSystemName(_class);
    }
}
