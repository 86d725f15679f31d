/*
 * Extends the dmtf ElementConformsToProfile type, adding only a CXWS-prefixed class-name constant.
 */
package com.talranix.cim;

import net.calleno.cim.dmtf.ElementConformsToProfile;

public interface CimomConformsToServerProfile extends ElementConformsToProfile {
	final static String CXWS_CIMOM_CONFORMS_TO_SERVER_PROFILE = "CXWS_CimomConformsToServerProfile";
}
