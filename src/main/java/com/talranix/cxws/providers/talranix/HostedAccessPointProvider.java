/*
 * Provides no TALRANIX_HostedAccessPoint instances, but loading this class initialises the
 * interface's constants.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;

public class HostedAccessPointProvider implements HostedAccessPointProviderInterface {
    /**
     * Reading the interface's non-constant _class here makes initialising this class also
     * initialise the interface; implementing the interface alone would not do that.
     */
    public static final CxClass _hack = HostedAccessPointProviderInterface._class;
    
	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {}
}
