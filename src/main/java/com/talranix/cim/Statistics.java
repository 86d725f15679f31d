/*
 * Adds the TALRANIX_Statistics name constant to the inherited dmtf Statistics members.
 */
package com.talranix.cim;

public interface Statistics extends net.calleno.cim.dmtf.Statistics {

	public final static String TALRANIX_STATISTICS = "TALRANIX_Statistics";

}
