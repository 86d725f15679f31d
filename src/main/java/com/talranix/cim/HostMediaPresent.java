/*
 * Extends the dmtf MediaPresent type, adding only its prefixed class-name constant.
 */
package com.talranix.cim;

import net.calleno.cim.dmtf.MediaPresent;

public interface HostMediaPresent extends MediaPresent {
	final static String TALRANIX_HOST_MEDIA_PRESENT = "TALRANIX_HostMediaPresent";
}
