package com.talranix.cim;

/**
 * Extends the dmtf ControlledBy type, adding only a prefixed class-name constant.
 */
public interface ControlledBy extends net.calleno.cim.dmtf.ControlledBy {
	final static String TALRANIX_CONTROLLED_BY = "TALRANIX_ControlledBy";
}
