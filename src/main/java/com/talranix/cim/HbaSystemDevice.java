/*
 * Specializes SystemDevice, adding only a further prefixed class-name constant.
 */
package com.talranix.cim;

public interface HbaSystemDevice extends SystemDevice {
	final static String TALRANIX_HBA_SYSTEM_DEVICE = "TALRANIX_HbaSystemDevice";
}
