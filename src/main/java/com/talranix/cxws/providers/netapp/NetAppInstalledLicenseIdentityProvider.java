/*
 * Builds TALRANIX_NetAppInstalledLicenseIdentity associations between a NetApp computer system and
 * the license identities it holds. For each computer system, the relation lists every license
 * identity under the caller's condition and forwards those whose SystemName equals the system's
 * Name. makeInstance then records the pair.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

public class NetAppInstalledLicenseIdentityProvider extends AssociationProvider
		implements NetAppInstalledLicenseIdentityProviderInterface
{
    public NetAppInstalledLicenseIdentityProvider()
    {
        super(system, new MultiValuedRelation()
        {
            public void values(CxInstance netAppCompSys, final InstanceReceiver rcvr)
            {
                final String csSystemName =
                		(String)NetAppComputerSystemProvider.name.get(
                				netAppCompSys);
                // Pass on only the LicenseIdentity instances of this computer system
                NetAppLicenseIdentityProvider._class.getAllInstances(rcvr.getCondition(),
                    new InstanceReceiver(rcvr.getCondition())
                    {
                        protected void accept(CxInstance licenseIdentity)
                        {
                            final String licSystemName =
                                (String)NetAppLicenseIdentityProvider.systemName.get(
                                		licenseIdentity);
                            // Exact string match; identities from other filers or with a null
                            // SystemName are skipped.
                            if (csSystemName.equals(licSystemName))
                            {
                                rcvr.test(licenseIdentity);
                            }
                        }
                    });
            }
        }, installedSoftware);
    }

    /**
     * fr is the computer system and goes into System; t is the license identity and goes into
     * InstalledSoftware, following the system-first order given to the constructor.
     */
    protected CxInstance makeInstance(CxInstance fr, CxInstance t)
    {
        Object[] values = _class.getDefaultValues();
        installedSoftware.set(values, t);
        system.set(values, fr);
        return new CxInstance(_class, values);
    }
}
