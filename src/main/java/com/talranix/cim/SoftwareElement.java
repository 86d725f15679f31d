/*
 * Adds the TALRANIX_SoftwareElement name constant to the inherited dmtf SoftwareElement members.
 */
package com.talranix.cim;

public interface SoftwareElement extends net.calleno.cim.dmtf.SoftwareElement {
	public final static String TALRANIX_SOFTWARE_ELEMENT = "TALRANIX_SoftwareElement";
}
