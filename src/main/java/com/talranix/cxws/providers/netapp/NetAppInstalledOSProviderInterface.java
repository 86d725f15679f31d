/*
 * Names the NetApp installed-OS association class and resolves its CxClass and its two reference
 * properties once, when the interface is initialized.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.InstalledOsProviderInterface;

/**
 * InstalledOS used by NetApp.
 *
 * @association
 *
 */
public interface NetAppInstalledOSProviderInterface extends InstalledOsProviderInterface
{
    public static final String TALRANIX_NETAPP_INSTALLED_OS = "TALRANIX_NetAppInstalledOS",
        _CLASS = TALRANIX_NETAPP_INSTALLED_OS,
        TALRANIX_NETAPP_COMPUTER_SYSTEM = "TALRANIX_NetAppComputerSystem",
        TALRANIX_NETAPP_OPERATING_SYSTEM = "TALRANIX_NetAppOperatingSystem",
        PART_COMPONENT = "PartComponent", GROUP_COMPONENT = "GroupComponent";

    /**
     * _namespace is not declared in this interface, so it comes from a superinterface; the
     * superclass constant points at the generic installed-OS class.
     */
    public static final CxClass TALRANIX_NetAppInstalledOS_super = InstalledOsProviderInterface._class,
        _class = _namespace.getExpectedClass(_CLASS);
    /**
     * These are the two ends that the provider's makeInstance fills.
     */
    public static final CxProperty groupComponent =
        _class.getExpectedProperty(GROUP_COMPONENT),
        partComponent =
        _class.getExpectedProperty(PART_COMPONENT);
}
