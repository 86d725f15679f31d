package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;

/** Hack class that makes sure the CIM_HostedAccessPoint class entry is
 * loaded.  It does not supply any instances of that class.
 */

public class HostedAccessPointProvider implements HostedAccessPointProviderInterface {
    /**
     * Initializing this class reads the interface's non-constant _class field, which initializes
     * the interface and loads its class entry.
     */
    public static final CxClass _hack = HostedAccessPointProviderInterface._class;

    /** @esc.internal
     */
    public void enumerateDirectInstances( CxCondition cond, InstanceReceiver r ) throws Exception {
    }

}
