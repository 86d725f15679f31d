/*
 * Specializes Extent, itself a StorageExtent, adding only a class-name constant.
 */
package com.talranix.cim;

public interface FilerExtent extends Extent {
	final static String TALRANIX_FILER_EXTENT = "TALRANIX_FilerExtent";
}
