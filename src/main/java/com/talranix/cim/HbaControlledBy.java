package com.talranix.cim;

/**
 * Specializes ControlledBy, adding only a further prefixed class-name constant.
 */
public interface HbaControlledBy extends ControlledBy {
	final static String TALRANIX_HBA_CONTROLLED_BY = "TALRANIX_HbaControlledBy";
}
