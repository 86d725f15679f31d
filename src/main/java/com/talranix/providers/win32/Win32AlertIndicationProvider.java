/*
 * Provider for the alert indication class. Its constructor fetches or builds the shared
 * property-handle entry for its CxClass. forClass returns the provider that a CxClass already
 * holds, cast to this type.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32AlertIndication;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;

public class Win32AlertIndicationProvider implements Provider, Win32AlertIndication
{
    private Win32AlertIndicationProperties props;

    public Win32AlertIndicationProvider(CxClass cc) {
	props = Win32AlertIndicationProperties.getProperties(cc);
    }

    public static Win32AlertIndicationProvider forClass(CxClass cc) {
	// Throws ClassCastException if the class holds a provider of some other type.
	return (Win32AlertIndicationProvider)(cc.getProvider());
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
	throws Exception
    {
    }
}
