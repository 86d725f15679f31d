/*
 * Extends the dmtf ElementStatisticalData type, adding only its prefixed class-name constant.
 */
package com.talranix.cim;

public interface ElementStatisticalData extends
		net.calleno.cim.dmtf.ElementStatisticalData {
	final static String TALRANIX_ELEMENT_STATISTICAL_DATA = "TALRANIX_ElementStatisticalData";
}
