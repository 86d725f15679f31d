/*
 * Refines this package's ComputerSystem with its own class-name constant plus Manufacturer and
 * Model property names.
 */
package com.talranix.cim;

public interface CxwsComputerSystem extends ComputerSystem {
	final static String TALRANIX_CXWS_COMPUTER_SYSTEM = "TALRANIX_CxwsComputerSystem";
	final static String MANUFACTURER = "Manufacturer";
	final static String MODEL = "Model";
}
