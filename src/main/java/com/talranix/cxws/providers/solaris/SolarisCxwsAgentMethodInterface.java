/*
 * Declares the CIM methods the Solaris agent exposes: a file size query, starting, stopping and
 * polling a filesystem scan, and a test scan. Each method receives the target instance as self.
 * Results come back as a status number or a job string, and extra outputs are written into
 * CxOutParameter holders.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;

import javax.wbem.cim.UnsignedInt32;

/**
 * Interface for TALRANIX_SolarisCxwsAgent.
 */
public interface SolarisCxwsAgentMethodInterface
{
    UnsignedInt32 GetFileSize( CxInstance self, Object[] sInArg, 
                               CxOutParameter sOutArg ) 
        throws Exception;
    
    /**
     * The three Boolean flags and the drive arrays select what to scan. The returned string comes
     * from the scan job.
     */
    String StartScan( CxInstance self, Boolean ScanUnknownLocal, 
                      Boolean ScanUnknownShared, 
                      Boolean ScanUnknownMounted, Object[] KnownDrivesToScan, 
                      Object[] KnownDrivesToExclude, 
                      UnsignedInt32 NumberOfThreads, 
                      Object[] OtherScanConfigurationOptions ) throws Exception;
    
    UnsignedInt32 StopScan( CxInstance self, String JobId, Object[] Drives ) 
        throws Exception;
    
    UnsignedInt32 CheckScanStatus( CxInstance self, String JobId, String Drive )
        throws Exception;
    
    /**
     * Summary and SupportInfo are written by the implementation, not returned.
     */
    UnsignedInt32 StartTestScan( CxInstance self, Object[] OtherScanConfigurationOptions,
                                 CxOutParameter Summary, CxOutParameter SupportInfo )
        throws Exception;
}
