/*
 * Names the NetApp media-present association and the two classes it links, then resolves its class
 * and its Antecedent and Dependent properties through the inherited namespace.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.HostMediaPresentProviderInterface;

/**
 * Class NetAppMediaPresentProviderInterface
 */

/**
 * @association
 *
 */
public interface NetAppMediaPresentProviderInterface extends HostMediaPresentProviderInterface
{

    public static final String TALRANIX_NETAPP_MEDIA_PRESENT = "TALRANIX_NetAppMediaPresent",
        _CLASS = TALRANIX_NETAPP_MEDIA_PRESENT,
        TALRANIX_NETAPP_DISK_DRIVE = "TALRANIX_NetAppDiskDrive",
        TALRANIX_NETAPP_RAW_DISK_EXTENT = "TALRANIX_NetAppRawDiskExtent",
        ANTECEDENT = "Antecedent",
        DEPENDENT = "Dependent";

    

    public static final CxClass TALRANIX_NetAppMediaPresent_super = HostMediaPresentProviderInterface._class,
        _class = _namespace.getExpectedClass(_CLASS);

    /**
     * The provider passes Dependent first and Antecedent last to AssociationProvider, and its
     * makeInstance fills them in that order.
     */
    public static final CxProperty antecedent =
        _class.getExpectedProperty(ANTECEDENT),
        dependent =
        _class.getExpectedProperty(DEPENDENT);
    
    
}
