/*
 * Names the NetApp license identity class and resolves it, together with its SystemName property,
 * in the root/cimv2 namespace.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.SoftwareIdentityProviderInterface;

/**
 *  SoftwareIdentity used by NetApp.
 *
 *  
 */
public interface NetAppLicenseIdentityProviderInterface extends SoftwareIdentityProviderInterface{

    /**
     * _CLASS and TALRANIX_NETAPP_LICENSE_IDENTITY hold the same literal, so either one names the
     * class.
     */
    public static final String _CLASS =  "TALRANIX_NetAppLicenseIdentity",
	TALRANIX_NETAPP_LICENSE_IDENTITY = "TALRANIX_NetAppLicenseIdentity",
    SYSTEM_NAME = "SystemName";

    /**
     * This field hides any same-named field of the superinterface, so the class lookup below uses
     * the namespace fetched here.
     */
    public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");

    static final public CxClass _super = SoftwareIdentityProviderInterface._class,               
                                _class = _namespace.getExpectedClass(TALRANIX_NETAPP_LICENSE_IDENTITY);
                                
    static final public CxProperty systemName = _class.getExpectedProperty(SYSTEM_NAME);
                                
}
