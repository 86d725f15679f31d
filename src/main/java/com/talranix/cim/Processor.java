/*
 * Adds the TALRANIX_Processor name constant to the members inherited from the dmtf Processor
 * interface.
 */
package com.talranix.cim;

public interface Processor extends net.calleno.cim.dmtf.Processor {
	public final static String TALRANIX_PROCESSOR = "TALRANIX_Processor";
}
