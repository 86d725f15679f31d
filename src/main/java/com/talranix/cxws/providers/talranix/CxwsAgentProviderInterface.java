/*
 * Holds the TALRANIX_CxwsAgent class handle plus the method names, argument names and numeric code
 * sets used with the operations in CxwsAgentMethodInterface.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;

import javax.wbem.cim.UnsignedInt32;

public interface CxwsAgentProviderInterface extends CimExtensionProviderInterface {
	String TALRANIX_CXWS_AGENT =
		"TALRANIX_CxwsAgent";

	String DOWNLOAD_FILE =
		"DownloadFile";

	String DOWNLOAD_FILE_DIRECTORY =
		"directory";

	/**
	 * Constants are sorted by name, not value, so the DOWNLOAD_FILE codes read 3, 1, 2, 0 down the
	 * file: UNKNOWN is 0, OK 1, UNABLE 2, FAILED 3.
	 */
	UnsignedInt32 DOWNLOAD_FILE_FAILED = new UnsignedInt32(3);
	/**
	 * The argument-name strings match the parameter names of
	 * CxwsAgentMethodInterface.DownloadFile, for example ftpDirectory.
	 */
	String DOWNLOAD_FILE_FILENAME =
		"filename";

	String DOWNLOAD_FILE_FTP_DIRECTORY =
		"ftpDirectory";

	UnsignedInt32 DOWNLOAD_FILE_OK = new UnsignedInt32(1);
	String DOWNLOAD_FILE_PASSWORD =
		"password";

	String DOWNLOAD_FILE_SERVER =
		"server";

	UnsignedInt32 DOWNLOAD_FILE_UNABLE = new UnsignedInt32(2);
	UnsignedInt32 DOWNLOAD_FILE_UNKNOWN = new UnsignedInt32(0);
	String DOWNLOAD_FILE_USERNAME =
		"username";

	UnsignedInt32 FACILITY_ALL = new UnsignedInt32(0);
	UnsignedInt32 FACILITY_HBA = new UnsignedInt32(1);
	/**
	 * Likewise FACILITY_HDLM is 3 and FACILITY_VXVM is 2, and LEVEL_STANDARD, which is 0, comes
	 * after DEBUG and EVERYTHING.
	 */
	UnsignedInt32 FACILITY_HDLM = new UnsignedInt32(3);
	UnsignedInt32 FACILITY_VXVM = new UnsignedInt32(2);
	String FLUSH_ALL_CACHES =
		"FlushAllCaches";

	UnsignedInt32 LEVEL_DEBUG = new UnsignedInt32(1);
	UnsignedInt32 LEVEL_EVERYTHING = new UnsignedInt32(2);
	UnsignedInt32 LEVEL_STANDARD = new UnsignedInt32(0);
	String RESTART_AGENT =
		"RestartAgent";

	UnsignedInt32 RESTART_AGENT_OK = new UnsignedInt32(1);
	UnsignedInt32 RESTART_AGENT_UNABLE = new UnsignedInt32(2);
	UnsignedInt32 RESTART_AGENT_UNKNOWN = new UnsignedInt32(0);
	String TEST_SYSTEM_FEATURES =
		"TestSystemFeatures";

	String TEST_SYSTEM_FEATURES_FACILITY =
		"facility";

	String TEST_SYSTEM_FEATURES_LEVEL =
		"level";

	String TEST_SYSTEM_FEATURES_REPORT =
		"report";
	String _CLASS = TALRANIX_CXWS_AGENT;
	/**
	 * _namespace comes through CimExtensionProviderInterface, since none is declared here.
	 */
	CxClass _class =
		_namespace.getExpectedClass(TALRANIX_CXWS_AGENT);

	CxClass TALRANIX_CxwsAgent_super = CimExtensionProviderInterface._class;
}
