/*
 * Publishes a single agent instance that describes the local Solaris system, and carries out that
 * instance's CIM methods. The scan methods hand off to SolarisFsrmScanJob. Its static calls
 * (setStopScan, isScanRunning) are shared by StartScan, StopScan and CheckScanStatus, so stop and
 * status act on scan state held by the class rather than on a given job. DownloadFile resolves a
 * target below the default download directory, refuses anything that resolves outside it, then
 * fetches the file by FTP and reports the outcome as a status code.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.talranix.CxwsAgentProvider;
import com.talranix.cxws.providers.solaris.dlm.SolarisDlmCache;
import com.talranix.cxws.providers.solaris.dmp.SolarisDMPCache;
import com.talranix.cxws.providers.solaris.mpxio.SolarisMpxioCache;
import com.elrorio.inet.ftp.Ftp;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.wbem.cim.UnsignedInt32;

public class SolarisCxwsAgentProvider
    extends CxwsAgentProvider
    implements SolarisCxwsAgentProviderInterface,
               SolarisCxwsAgentMethodInterface
{
    /**
     * Built on the first getSelf call and returned unchanged on every later call.
     */
    private CxInstance singleton;

    public CxInstance getSelf() {
        if (singleton == null) {
            String sysName = SolarisComputerSystemProvider.getSystemName();
            // Starts from the class's default property values, then overrides the key and
            // capability properties.
            Object[] values = SolarisCxwsAgentProviderInterface._class.getDefaultValues();

            // The key properties use the host's system name for both this agent and its owning
            // computer system, so the instance is tied to the local machine.
            creationClassName.set(values, TALRANIX_SOLARIS_CXWS_AGENT);
            name.set(values, sysName);
            systemCreationClassName.set(values, "TALRANIX_SolarisComputerSystem");
            systemName.set(values, sysName);
    
            doesFsrm.set(values, Boolean.TRUE);
            supportsOsDeviceNameMapping.set(values, Boolean.TRUE);
            doesLsiPerformanceManager.set(values, Boolean.TRUE);

            singleton = new CxInstance(SolarisCxwsAgentProviderInterface._class, values);
        }
        return singleton;
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
        // Only one instance ever exists, so enumeration offers just that instance to the receiver.
        r.test(getSelf());
    }

    public UnsignedInt32 GetFileSize( CxInstance self, Object[] sInArg,
                                      CxOutParameter sOutArg )
        throws Exception
    {
        // Reports 0 whatever the arguments, and sOutArg is left untouched.
        return new UnsignedInt32(0L);
    }

    public String StartScan( CxInstance self, Boolean ScanUnknownLocal,
                             Boolean ScanUnknownShared,
                             Boolean ScanUnknownMounted,
                             Object[] KnownDrivesToScan,
                             Object[] KnownDrivesToExclude,
                             UnsignedInt32 NumberOfThreads, 
                             Object[] OtherScanConfigurationOptions )
        throws Exception
    {
        // Only the drives to scan and the extra options reach the job. The unknown-drive flags,
        // the exclusions and NumberOfThreads are not passed on.
        SolarisFsrmScanJob scanJob = 
            new SolarisFsrmScanJob(KnownDrivesToScan, 
                              OtherScanConfigurationOptions);
        return scanJob.scan();
    }
    
    public UnsignedInt32 StartTestScan( CxInstance self, Object[] OtherScanConfigurationOptions,
                                        CxOutParameter Summary, CxOutParameter SupportInfo )
        throws Exception
    {
        SolarisFsrmScanJob scanJob =
            new SolarisFsrmScanJob();
        return scanJob.StartTestScan(OtherScanConfigurationOptions, Summary, SupportInfo);
    }

    public UnsignedInt32 StopScan( CxInstance self, String JobId, Object[]
                                   Drives )
        throws Exception
    {
        // Sets a flag through a static call, so neither JobId nor Drives is read. The call returns
        // 0 as soon as the flag is set.
        SolarisFsrmScanJob.setStopScan(true);
        return new UnsignedInt32(0L);
    }

    public UnsignedInt32 CheckScanStatus( CxInstance self, String JobId,
                                          String Drive )
        throws Exception
    {
        // Returns 1 while the job class reports a scan running and 0 otherwise. JobId and Drive
        // are ignored.
        if (SolarisFsrmScanJob.isScanRunning()) {
            return new UnsignedInt32(1L);
        } else {
            return new UnsignedInt32(0L);
        }
    }    
    
    protected UnsignedInt32 TestSpecificFeatures( List results )
        throws Exception {
        // Adds one result string from each of seven cache test calls, in this fixed order. The
        // method returns 0 whatever the strings say.
        String ret = SolarisVxvmVolumeCache.testVxvm();
        results.add(ret);
        ret = SolarisDlmCache.testHdlm();
        results.add(ret);
        ret = SolarisPowerpathCache.testPowerpath();
        results.add(ret);
        ret = SolarisDMPCache.testDmp();
        results.add(ret);
        ret = SolarisRdacCache.testRdac();
        results.add(ret);
        ret = SolarisMpxioCache.testMpxio();
        results.add(ret);
        ret = SolarisVolumeManagerCache.testVolumeManager();
        results.add(ret);
        return new UnsignedInt32(0L);
    }

    /**
     * This method downloads a file to the agent using FTP.
     *
     * @param filename    The file to be downloaded.
     * @param directory   The directory, below the default download
     * directory, where you want the file stored.
     *
     * @param server    The name of the server you want to download the file
     * from.
     * @param username    The username to use at the downloading server.
     * @param password    The password to use at the downloading server.     
     * @param ftpServerDirectory   The full path to the directory on the server 
     * where the file being downloaded resides. 
     *
     * @return UnsignedInt32 return value containing an error code.
     */
    public UnsignedInt32 DownloadFile( CxInstance self, 
                                       String filename, String directory, 
                                       String server, String username, 
                                       String password, 
                                       String ftpServerDirectory )
        throws Exception
    {
        try {
            // The "." child plus getCanonicalFile gives the base directory with symbolic links and
            // dot segments resolved, so it can be compared as plain text with the other canonical
            // paths.
            File baseDir = new File(getDefaultDownloadDirectory(),
                                    ".").getCanonicalFile();
            File localDir = new File(getDefaultDownloadDirectory(), 
                                     directory).getCanonicalFile();
            // Canonicalising resolves ".." in directory or filename. For example, directory
            // "../etc" ends up outside the base and fails the check below.
            File localFile = new File(localDir, filename).getCanonicalFile();
            // Both the directory and the final file are checked. The IOException is caught by the
            // outer handler, so the caller receives DOWNLOAD_FILE_FAILED rather than an exception.
            if (!isInside(baseDir, localDir) || !isInside(baseDir, localFile)) {
                throw new IOException("Download target " + localFile
                                      + " is outside " + baseDir);
            }

            Ftp ftp = new Ftp(server, username, password);
            try {
                ftp.connect();
                ftp.setBinary();
                ftp.setDir(ftpServerDirectory);

                // The file is written into the checked localDir under the same name used on the
                // server.
                ftp.setLocalDir(localDir);
                logger.getLogger().info("Beginning download of " + filename + 
                                        " to " + localDir);
                ftp.download(filename);
                return DOWNLOAD_FILE_OK;
            } finally {
                // A failed disconnect is only logged, so it cannot replace the result already
                // being returned or the error already raised.
                try {
                    ftp.disconnect();
                } catch (Throwable d) {
                    logger.getLogger().warn("FTP disconnect failed", d);
                }
            }
        } catch (Throwable t) {
            // Any failure, whether a path check, connection or transfer error, is logged and
            // mapped to DOWNLOAD_FILE_FAILED.
            logger.getLogger().warn("DownloadFile failed", t);
            return DOWNLOAD_FILE_FAILED;
        }
    }

    /**
     * Compares path text, so both arguments must already be canonical.
     */
    private static boolean isInside(File base, File file) {
        String basePath = base.getPath();
        String path = file.getPath();
        if (path.equals(basePath)) {
            return true;
        }
        // The separator is added so that siblings sharing a prefix do not match. With base
        // "/opt/dl", "/opt/dl/a" is inside but "/opt/dl2/a" is not.
        String prefix = basePath.endsWith(File.separator)
            ? basePath : basePath + File.separator;
        return path.startsWith(prefix);
    }
}
