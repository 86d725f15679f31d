/*
 * Specializes this package's ComputerSystem, adding only another class-name constant.
 */
package com.talranix.cim;

public interface FilerComputerSystem extends ComputerSystem {
	final static String TALRANIX_FILER_COMPUTER_SYSTEM = "TALRANIX_FilerComputerSystem";
}
