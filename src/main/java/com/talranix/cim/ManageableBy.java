/*
 * Holds a class name, property names and Quality codes for a manageability class; it extends no
 * dmtf type.
 */
package com.talranix.cim;

import javax.wbem.cim.UnsignedInt16;

public interface ManageableBy {
	/** Constants **/
	final static String TALRANIX_MANAGEABLE_BY = "TALRANIX_ManageableBy";
	final static String QUALITY = "Quality";
	final static String CONFIG_INSTANCE = "ConfigInstance";
	final static String MANAGEABLE_SYSTEM = "ManageableSystem";
	/** Quality **/
	final static UnsignedInt16 QUALITY_UNUSABLE = new UnsignedInt16(0);
	final static UnsignedInt16 QUALITY_DEGRADED = new UnsignedInt16(1);
	final static UnsignedInt16 QUALITY_FULL = new UnsignedInt16(2);
}
