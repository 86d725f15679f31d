/*
 * Declares the TALRANIX_Win32Agent class name on top of CimExtension, plus four nested interfaces
 * that each pair a method-name string with its Java signature. Names, parameter types and return
 * types match their counterparts in SolarisCxwsAgent; only parameter names differ.
 */
package com.talranix.cim.win32;

import com.talranix.cim.CimExtension;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;

import javax.wbem.cim.UnsignedInt32;

public interface Win32Agent  extends CimExtension {

    /**
     * Interface fields are implicitly public, static and final, so the static keyword here changes
     * nothing.
     */
    static String TALRANIX_WIN32_AGENT = "TALRANIX_Win32Agent";
    
    
    public interface MethodStartTestScan {
        String START_TEST_SCAN = "StartTestScan";

        UnsignedInt32 StartTestScan(CxInstance source, Object[] RestrictionProperties, CxOutParameter out_nfile, CxOutParameter out_byte)
        throws Exception;
    }
    

    public interface MethodStopScan {
        String STOP_SCAN = "StopScan";

        UnsignedInt32 StopScan(CxInstance source, String ThreadID, Object[] scanID)
        throws Exception;
    }
    

    public interface MethodStartScan {
        String START_SCAN = "StartScan";

        /**
         * includePathNames, excludePathNames and maxDepth take the places of Directories,
         * ExcludedDirectories and Depth in the Solaris version.
         */
        String StartScan(CxInstance source, Boolean QuickScan, Boolean accurateScan, Boolean FullScan, Object[] includePathNames, Object[] excludePathNames, UnsignedInt32 maxDepth, Object[] Restrictions)
        throws Exception;
    }
    

    public interface MethodCheckScanStatus {
        String CHECK_SCAN_STATUS = "CheckScanStatus";

        UnsignedInt32 CheckScanStatus(CxInstance source, String threadId, String bogus)
        throws Exception;
    }
  
}
