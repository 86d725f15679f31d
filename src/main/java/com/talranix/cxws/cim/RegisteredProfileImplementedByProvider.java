/*
 * Extends ElementSoftwareIdentity and adds no methods, only a constant holding the class name for
 * this type.
 */
package com.talranix.cxws.cim;

import net.calleno.cim.dmtf.ElementSoftwareIdentity;

public interface RegisteredProfileImplementedByProvider extends ElementSoftwareIdentity {

    public static final String CXWS_REGISTERED_PROFILE_IMPLEMENTED_BY_PROVIDER = "CXWS_RegisteredProfileImplementedByProvider"; 
}
