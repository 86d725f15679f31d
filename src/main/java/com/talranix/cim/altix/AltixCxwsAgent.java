/*
 * Adds the TALRANIX_AltixCxwsAgent name constant to the inherited CxwsAgent members.
 */
package com.talranix.cim.altix;

import com.talranix.cim.CxwsAgent;

public interface AltixCxwsAgent extends CxwsAgent {
	public final static String TALRANIX_ALTIX_CXWS_AGENT = "TALRANIX_AltixCxwsAgent";
	
}
