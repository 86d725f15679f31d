/*
 * Extends CxwsAgent with the class name TALRANIX_SolarisCxwsAgent and seven nested interfaces, one
 * per method. Each nested interface pairs the method's name as a string constant with a Java
 * signature whose first argument is a CxInstance. Every signature throws Exception, so callers
 * must handle any failure an implementation raises.
 */
package com.talranix.cim.solaris;

import com.talranix.cim.CxwsAgent;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;

import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt64;

public interface SolarisCxwsAgent extends CxwsAgent {
    String TALRANIX_SOLARIS_CXWS_AGENT = "TALRANIX_SolarisCxwsAgent";

    /**
     * Takes the scan ids as an untyped Object array and a CxOutParameter named status, and returns
     * an UnsignedInt32.
     */
    public interface MethodGetFileSize {
        String GET_FILE_SIZE = "GetFileSize";

        public UnsignedInt32
            GetFileSize(CxInstance source, Object[] scanIds,
                       CxOutParameter status)
            throws Exception;
    }
    
    public interface MethodStartScan {
        String START_SCAN = "StartScan";

        /**
         * Returns a String, while the other scan methods here return UnsignedInt32. Parameter
         * names start in upper case as they stand.
         */
        public String
            StartScan(CxInstance source, Boolean QuickScan,
                      Boolean AccurateScan, Boolean FullScan,
                      Object[] Directories, Object[] ExcludedDirectories,
                      UnsignedInt32 Depth, Object[] Restrictions)
            throws Exception;
    }

    public interface MethodStopScan {
        String STOP_SCAN = "StopScan";

        /**
         * Same signature as Win32Agent.MethodStopScan, which names its parameters ThreadID and
         * scanID.
         */
        public UnsignedInt32 StopScan(CxInstance source, String ThreadId,
                                      Object[] scanId)
            throws Exception;
    }
    
    public interface MethodInitBackUpModel {
        String INIT_BACK_UP_MODEL = "InitBackUpModel";

        /**
         * totalLostFiles is an UnsignedInt32 and totalLostSize an UnsignedInt64, so the size has
         * the wider range.
         */
        public Boolean InitBackUpModel(CxInstance source, Boolean clear,
                                       String backupMedia,
                                       UnsignedInt32 totalLostFiles,
                                       UnsignedInt64 totalLostSize)
            throws Exception;
    }
    
    public interface MethodTermBackUpModel {
        String TERM_BACK_UP_MODEL = "TermBackUpModel";

        /**
         * Takes only the clear flag that InitBackUpModel also takes.
         */
        public Boolean TermBackUpModel(CxInstance source, Boolean clear)
            throws Exception;
    }
    
    public interface MethodCheckScanStatus {
        String CHECK_SCAN_STATUS = "CheckScanStatus";

        /**
         * The third String parameter is named bogus as it stands; the signature matches
         * Win32Agent.MethodCheckScanStatus.
         */
        public UnsignedInt32 CheckScanStatus(CxInstance source, String threadId,
                                             String bogus)
            throws Exception;
    }
    
    public interface MethodStartTestScan {
        String START_TEST_SCAN = "StartTestScan";

        /**
         * The two CxOutParameter arguments, out_nfile and out_byte, follow the Restrictions array;
         * Win32Agent declares the same signature with the array named RestrictionProperties.
         */
        public UnsignedInt32 StartTestScan(CxInstance source,
                                           Object[] Restrictions,
                                           CxOutParameter out_nfile,
                                           CxOutParameter out_byte)
            throws Exception;
    }
    
    
}
