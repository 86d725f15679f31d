/*
 * Extends the dmtf Statistics type, adding only its prefixed class-name constant.
 */
package com.talranix.cim;

public interface ElementStatistics extends net.calleno.cim.dmtf.Statistics {
	final static String TALRANIX_ELEMENT_STATISTICS = "TALRANIX_ElementStatistics";
}
