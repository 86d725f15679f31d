/*
 * Extends the dmtf StatisticalInformation type with a class-name constant and a SystemName
 * property name.
 */
package com.talranix.cim;

public interface ElementStatisticalInformation extends
		net.calleno.cim.dmtf.StatisticalInformation {
	final static String TALRANIX_ELEMENT_STATISTICAL_INFORMATION = "TALRANIX_ElementStatisticalInformation";
	final static String SYSTEM_NAME = "SystemName";
}
