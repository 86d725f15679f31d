/*
 * Extends SoftwareIdentity and adds no methods, only a constant holding this type's class name.
 */
package com.talranix.cxws.cim;

import net.calleno.cim.dmtf.SoftwareIdentity;

public interface ServerProviderSoftwareIdentity extends SoftwareIdentity {

    public static final String CXWS_SERVER_PROVIDER_SOFTWARE_IDENTITY = "CXWS_ServerProviderSoftwareIdentity"; 
}
