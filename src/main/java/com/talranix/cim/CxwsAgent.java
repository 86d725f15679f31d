/*
 * Extends CimExtension with a class-name constant and two nested method interfaces, FlushAllCaches
 * and TestSystemFeatures. Each nested interface also carries the constants its method needs.
 */
package com.talranix.cim;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;

import javax.wbem.cim.UnsignedInt32;

public interface CxwsAgent extends CimExtension {
	final static String TALRANIX_CXWS_AGENT = "TALRANIX_CxwsAgent";

	public static interface MethodFlushAllCaches {
		/** Constants **/
		final static String FLUSH_ALL_CACHES = "FlushAllCaches";

		UnsignedInt32 FlushAllCaches(CxInstance service) throws Exception;
	}

	public static interface MethodTestSystemFeatures {
		/** Constants **/
		final static String TEST_SYSTEM_FEATURES = "TestSystemFeatures";
		/**
		 * Facility codes run from 0 to 3, and 0 is named ALL. They are UnsignedInt32 to match the
		 * facility parameter of TestSystemFeatures.
		 */
		final static UnsignedInt32 FACILITY_ALL = new UnsignedInt32(0);
		final static UnsignedInt32 FACILITY_HBA = new UnsignedInt32(1);
		final static UnsignedInt32 FACILITY_VXVM = new UnsignedInt32(2);
		final static UnsignedInt32 FACILITY_HDLM = new UnsignedInt32(3);
		/**
		 * Level codes also start at 0, so a facility constant and a level constant can share the
		 * same number; only the argument position tells them apart.
		 */
		final static UnsignedInt32 LEVEL_STANDARD = new UnsignedInt32(0);
		final static UnsignedInt32 LEVEL_DEBUG = new UnsignedInt32(1);
		final static UnsignedInt32 LEVEL_EVERYTHING = new UnsignedInt32(2);

		/**
		 * Results come back through the output CxOutParameter, separately from the UnsignedInt32
		 * return value.
		 */
		UnsignedInt32 TestSystemFeatures(CxInstance service,
				UnsignedInt32 facility, UnsignedInt32 level,
				CxOutParameter output) throws Exception;
	}
}
