/*
 * Adds the TALRANIX_SystemStatistics name constant to the inherited dmtf SystemStatistics members.
 */
package com.talranix.cim;

public interface SystemStatistics extends net.calleno.cim.dmtf.SystemStatistics {
	
	public final static String TALRANIX_SYSTEM_STATISTICS = "TALRANIX_SystemStatistics";
	
}
