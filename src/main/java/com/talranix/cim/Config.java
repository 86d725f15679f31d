/*
 * Holds a class name, property names and Dedicated codes for a configuration class, plus a nested
 * interface for its UpdateCache method. Unlike the other interfaces here, it extends no dmtf type.
 */
package com.talranix.cim;

import com.talranix.cxws.CxInstance;

import javax.wbem.cim.UnsignedInt16;

public interface Config {
	/** Constants **/
	final static String TALRANIX_CONFIG = "TALRANIX_Config";
	final static String SYSTEM_NAME = "SystemName";
	final static String INSTANCE_ID = "InstanceID";
	final static String DEDICATED = "Dedicated";
	final static String USERNAME = "Username";
	final static String PASSWORD = "Password";
	final static String HOST_ADDRESS = "HostAddress";
	final static String ENABLE = "Enable";
	/** Dedicated **/
	final static UnsignedInt16 DEDICATED_UNDISCOVERABLE = new UnsignedInt16(0);
	final static UnsignedInt16 DEDICATED_HOST = new UnsignedInt16(1);
	final static UnsignedInt16 DEDICATED_SWITCH = new UnsignedInt16(2);
	final static UnsignedInt16 DEDICATED_STORAGE_SYSTEM = new UnsignedInt16(3);

	/** Update Cache **/
	public static interface MethodUpdateCache {
		final static String UPDATE_CACHE = "UpdateCache";

		/**
		 * Takes the target instance and a restart flag, and returns a Boolean rather than the
		 * UnsignedInt32 used by the other method interfaces here.
		 */
		Boolean UpdateCache(CxInstance service, Boolean restart)
				throws Exception;
	}
}
