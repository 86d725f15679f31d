/*
 * Adds the TALRANIX_AixComputerSystem name constant to the inherited CxwsComputerSystem members.
 */
package com.talranix.cim.aix;

import com.talranix.cim.CxwsComputerSystem;

public interface AixComputerSystem extends CxwsComputerSystem {
	public final static String TALRANIX_AIX_COMPUTER_SYSTEM = "TALRANIX_AixComputerSystem";
	
}
