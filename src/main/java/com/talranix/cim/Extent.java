/*
 * Extends the dmtf StorageExtent, adding only a prefixed class-name constant; FilerExtent builds
 * on it.
 */
package com.talranix.cim;

import net.calleno.cim.dmtf.StorageExtent;

public interface Extent extends StorageExtent {
	final static String TALRANIX_EXTENT = "TALRANIX_Extent";
}
