/*
 * Supplies one registered-profile instance for the host, built on first request and cached in a
 * static field. Each enumeration passes that same instance to the receiver without consulting the
 * condition.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

public class RegisteredProfileProvider
    implements RegisteredProfileProviderInterface 
{
    private static CxInstance hostProfile;
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver receiver)
        throws Exception
    {
        receiver.test(getHostProfile());
    }
   
    /**
     * Locking makes concurrent first calls build the profile once.
     */
    public static synchronized CxInstance getHostProfile()
    {
        if (hostProfile == null) {
            hostProfile = makeHostProfile();
        }
        return hostProfile;
    }

    private static CxInstance makeHostProfile()
    {
        // Properties not set below keep their class defaults.
        Object[] values = _class.getDefaultValues();
        instanceID.set(values, "TalraNix:HostProfile");
        registeredOrganization.set(values, REGISTERED_ORGANIZATION_OTHER);
        otherRegisteredOrganization.set(values, "Acme Corp.");
        registeredName.set(values, "Acme Host");
        registeredVersion.set(values, "0.0.0");
        return new CxInstance(_class, values);
    }
}
