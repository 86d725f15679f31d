/*
 * Extends the dmtf InstalledSoftwareElement type, adding only its prefixed class-name constant.
 */
package com.talranix.cim;

public interface InstalledSoftwareElement extends
		net.calleno.cim.dmtf.InstalledSoftwareElement {
	final static String TALRANIX_INSTALLED_SOFTWARE_ELEMENT = "TALRANIX_InstalledSoftwareElement";
}
