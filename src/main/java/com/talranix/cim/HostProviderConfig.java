/*
 * Specializes Config with its own class-name constant and redeclares the four Dedicated codes. The
 * redeclared fields hide Config's fields but carry the same values, 0 to 3.
 */
package com.talranix.cim;

import javax.wbem.cim.UnsignedInt16;

public interface HostProviderConfig extends Config {
	/** Constants **/
	final static String TALRANIX_HOST_PROVIDER_CONFIG = "TALRANIX_HostProviderConfig";

	/** Dedicated **/
	final static UnsignedInt16 DEDICATED_UNDISCOVERABLE = new UnsignedInt16(0);
	final static UnsignedInt16 DEDICATED_HOST = new UnsignedInt16(1);
	final static UnsignedInt16 DEDICATED_SWITCH = new UnsignedInt16(2);
	final static UnsignedInt16 DEDICATED_STORAGE_SYSTEM = new UnsignedInt16(3);
}
