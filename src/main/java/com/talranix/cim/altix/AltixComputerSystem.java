/*
 * Adds the TALRANIX_AltixComputerSystem name constant to the inherited CxwsComputerSystem members.
 */
package com.talranix.cim.altix;

import com.talranix.cim.CxwsComputerSystem;

public interface AltixComputerSystem extends CxwsComputerSystem {
	public final static String TALRANIX_ALTIX_COMPUTER_SYSTEM = "TALRANIX_AltixComputerSystem";
	
}
