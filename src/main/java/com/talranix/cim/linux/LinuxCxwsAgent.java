/*
 * Declares the invocable methods of a Linux agent type, each in its own nested interface that
 * pairs a method-name string constant with the Java signature. Because each method has its own
 * interface, an implementing class can take on any subset of them. Every method receives the
 * target CxInstance first and may throw any Exception.
 */
package com.talranix.cim.linux;

import com.talranix.cim.CxwsAgent;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;

import javax.wbem.cim.UnsignedInt32;

public interface LinuxCxwsAgent extends CxwsAgent {
  public static final String TALRANIX_LINUX_CXWS_AGENT = "TALRANIX_LinuxCxwsAgent";

  public static interface MethodStartTestScan {
    public static final String START_TEST_SCAN = "StartTestScan";

    /**
     * Returns an UnsignedInt32 and takes two CxOutParameter arguments, ScanResult and newId, for
     * further values.
     */
    UnsignedInt32 StartTestScan(CxInstance instance,
                                Object newPaths[],
								CxOutParameter ScanResult,
								CxOutParameter newId
    ) throws Exception;
  }

  public static interface MethodCheckScanStatus {
    public static final String CHECK_SCAN_STATUS = "CheckScanStatus";

    /**
     * Identifies the session by a String id instead of an instance property.
     */
    UnsignedInt32 CheckScanStatus( CxInstance instance,
								   String SessionId,
								   String FileName
    ) throws Exception;
  }

  public static interface MethodStopScan {
    public static final String STOP_SCAN = "StopScan";

    UnsignedInt32 StopScan( CxInstance instance,
							String SessionId,
							Object priority[]
    ) throws Exception;
  }

  public static interface MethodStartScan {
    public static final String START_SCAN = "StartScan";

    /**
     * Unlike its siblings, this returns a String rather than an UnsignedInt32; paths, exclusions
     * and filters arrive as untyped Object arrays.
     */
    String StartScan( CxInstance instance,
					  Boolean returnSize,
					  Boolean lightWeight,
					  Boolean BackupMode,
					  Object newPaths[],
					  Object excluded[],
					  UnsignedInt32 timeOut,
					  Object filter[]
    ) throws Exception;
  }

  public static interface MethodGetFileSize {
    public static final String GET_FILE_SIZE = "GetFileSize";

    UnsignedInt32 GetFileSize( CxInstance instance,
						       Object fileName[],
						       CxOutParameter size
    ) throws Exception;
  }



}
