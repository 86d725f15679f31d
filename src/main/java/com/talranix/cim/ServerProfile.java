/*
 * Adds the CXWS_ServerProfile name constant to the inherited RegisteredProfile members.
 */
package com.talranix.cim;

import net.calleno.cim.dmtf.RegisteredProfile;

public interface ServerProfile extends RegisteredProfile {
	public final static String CXWS_SERVER_PROFILE = "CXWS_ServerProfile";
}
