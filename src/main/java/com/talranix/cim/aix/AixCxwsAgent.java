/*
 * Adds the TALRANIX_AixCxwsAgent name constant to the inherited CxwsAgent members.
 */
package com.talranix.cim.aix;

import com.talranix.cim.CxwsAgent;

public interface AixCxwsAgent  extends CxwsAgent{
	public final static String TALRANIX_AIX_CXWS_AGENT = "TALRANIX_AixCxwsAgent";
	
}
