/*
 * Adds the TALRANIX_StatisticalInformation name constant to the inherited dmtf
 * StatisticalInformation members.
 */
package com.talranix.cim;

public interface StatisticalInformation extends net.calleno.cim.dmtf.StatisticalInformation {
	public final static String TALRANIX_STATISTICAL_INFORMATION = "TALRANIX_StatisticalInformation";
}
