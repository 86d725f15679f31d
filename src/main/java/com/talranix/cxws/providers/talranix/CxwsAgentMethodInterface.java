/*
 * Declares the four agent operations. Each takes the target CxInstance and returns an
 * UnsignedInt32 code, and TestSystemFeatures hands back its report through a CxOutParameter rather
 * than the return value.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;

import javax.wbem.cim.UnsignedInt32;

public interface CxwsAgentMethodInterface {
	UnsignedInt32 FlushAllCaches(CxInstance instance) throws Exception;

	UnsignedInt32 TestSystemFeatures(CxInstance instance, UnsignedInt32 facility, UnsignedInt32 level, CxOutParameter report) throws Exception;

	UnsignedInt32 DownloadFile(CxInstance instance,
					String filename, String directory,
					String server,
					String username, String password,
					String ftpDirectory) throws Exception;


	UnsignedInt32 RestartAgent(CxInstance instance) throws Exception;
}
