/*
 * Reports at most one CIM_ElementConformsToProfile association, linking the single registered host
 * instance to the profile returned by RegisteredProfileProvider.getHostProfile(). Until setHost is
 * called, enumeration yields nothing.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

public class ElementConformsToProfileProvider implements
        ElementConformsToProfileProviderInterface {

    private static CxInstance host = null;

    public static CxInstance getHost() {
    	return host;
    }

    public static void setHost(CxInstance host) {
    	// This check runs only when assertions are enabled. Otherwise a second call silently
    	// replaces the host.
    	assert ElementConformsToProfileProvider.host == null;
    	ElementConformsToProfileProvider.host = host;
    }



    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
            throws Exception {
        if (getHost()!=null)
        {
            Object[] values = _class.getDefaultValues();

            conformantStandard.set(values, RegisteredProfileProvider.getHostProfile());
            managedElement.set(values, getHost());

            r.test(new CxInstance(_class,values));
        }
    }

}
