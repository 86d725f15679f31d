/*
 * Names the TALRANIX_NetAppInstalledLicenseIdentity class and resolves it in the root/cimv2
 * namespace when the interface is initialized.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.providers.talranix.InstalledSoftwareIdentityProviderInterface;

public interface NetAppInstalledLicenseIdentityProviderInterface
    extends InstalledSoftwareIdentityProviderInterface
{
    public static final String TALRANIX_NETAPP_INSTALLED_LICENSE_IDENTITY =
    	"TALRANIX_NetAppInstalledLicenseIdentity";

    final static String _CLASS = TALRANIX_NETAPP_INSTALLED_LICENSE_IDENTITY;

    /**
     * The _class initializer below uses this interface's own root/cimv2 namespace handle, because
     * the simple name _namespace resolves to this declaration.
     */
    final static CxNamespace _namespace =
        CxNamespace.getExistingNamespaceOrNull("root/cimv2");

    final static CxClass _class =
        _namespace.getExpectedClass(_CLASS);

    final static CxClass _super =
        InstalledSoftwareIdentityProviderInterface._class;
}
