/*
 * Adds the TALRANIX_SystemStatisticalInformation name constant to the inherited dmtf
 * SystemStatisticalInformation members.
 */
package com.talranix.cim;

public interface SystemStatisticalInformation extends net.calleno.cim.dmtf.SystemStatisticalInformation {

	public final static String TALRANIX_SYSTEM_STATISTICAL_INFORMATION = "TALRANIX_SystemStatisticalInformation";
	
}
