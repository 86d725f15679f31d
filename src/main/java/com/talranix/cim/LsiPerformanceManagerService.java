/*
 * Extends BaseService with a class-name constant and a nested interface for one performance-data
 * method.
 */
package com.talranix.cim;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;

import javax.wbem.cim.UnsignedInt32;

public interface LsiPerformanceManagerService extends BaseService {
	final static String TALRANIX_LSI_PERFORMANCE_MANAGER_SERVICE = "TALRANIX_LsiPerformanceManagerService";

	public static interface MethodGetLsiPerformanceManagerData {
		/**
		 * The caller supplies an identifier, credentials and a cimomUrl. All eight results,
		 * including returnFullStatistics, come back through CxOutParameter slots, and an
		 * UnsignedInt32 is returned as well.
		 */
		UnsignedInt32 GetLsiPerformanceManagerData(CxInstance service,
				String identifier, String username, String password,
				String cimomUrl, CxOutParameter perfManagerVersion,
				CxOutParameter cimOverhead1, CxOutParameter cimOverhead2,
				CxOutParameter stats,
				CxOutParameter collectionDurationInSecs,
				CxOutParameter recordingStartDate,
				CxOutParameter recordingEndDate,
				CxOutParameter returnFullStatistics) throws Exception;
	}
}
