/*
 * Serves the single Solaris agent instance and its extrinsic methods. getSelf builds that instance
 * from the class defaults plus host, version and capability values, and enumeration hands it to
 * the receiver. The scan methods share static state held in SolarisFsrmScanJob: StartScan and
 * StartTestScan refuse to start while a scan runs, StopScan raises the shared stop flag, and
 * CheckScanStatus reports whether a scan is running. The backup-model calls forward to
 * BUModelFactory, and the feature test adds one probe result for each multipath or volume product.
 */
package com.talranix.providers.solaris;

import com.talranix.cim.CxwsAgent;
import com.talranix.cim.solaris.SolarisCxwsAgent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.solaris.SolarisComputerSystemProvider;
import com.talranix.cxws.providers.solaris.SolarisFsrmScanJob;
import com.talranix.cxws.providers.solaris.SolarisPowerpathCache;
import com.talranix.cxws.providers.solaris.SolarisRdacCache;
import com.talranix.cxws.providers.solaris.SolarisVolumeManagerCache;
import com.talranix.cxws.providers.solaris.SolarisVxvmVolumeCache;
import com.talranix.cxws.providers.solaris.dlm.SolarisDlmCache;
import com.talranix.cxws.providers.solaris.dmp.SolarisDMPCache;
import com.talranix.cxws.providers.solaris.mpxio.SolarisMpxioCache;
import com.talranix.providers.backup.backupmodel.BUModelFactory;
import com.talranix.providers.common.GenericCxwsAgentProvider;
import com.talranix.version.Version;

import java.io.File;
import java.util.List;

import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt64;

public class SolarisCxwsAgentProvider extends GenericCxwsAgentProvider
   implements  Provider,
                SolarisCxwsAgent,
                SolarisCxwsAgent.MethodGetFileSize,
                SolarisCxwsAgent.MethodStartScan,
                SolarisCxwsAgent.MethodStopScan,
                SolarisCxwsAgent.MethodInitBackUpModel,
                SolarisCxwsAgent.MethodTermBackUpModel,
                SolarisCxwsAgent.MethodCheckScanStatus,
                SolarisCxwsAgent.MethodStartTestScan,
                CxwsAgent.MethodFlushAllCaches,
                CxwsAgent.MethodTestSystemFeatures {

    /**
     * Shared handle set for this class; providers built for the same CxClass object receive the
     * same instance.
     */
    private SolarisCxwsAgentProperties props;

    public SolarisCxwsAgentProvider(CxClass cc) {
	props = SolarisCxwsAgentProperties.getProperties(cc);
    }
    

    /**
     * Casts whatever provider the class holds, so a class bound to another provider type throws
     * ClassCastException here.
     */
    public static SolarisCxwsAgentProvider 
	forClass(CxClass cc) {
	return (SolarisCxwsAgentProvider) cc.getProvider();
    }


    /**
     * Starts from the class defaults for every property not set below. Name and SystemName both
     * carry the host name, which ties this instance to the TALRANIX_SolarisComputerSystem of that
     * name.
     */
    public CxInstance getSelf() {
	String sysName = SolarisComputerSystemProvider.getSystemName();

	// Each call gets its own values array, so the settings below do not carry over between calls.
	Object[] values = props.cc.getDefaultValues();

	props.creationClassName .set(values, props.cc.getName());
	props.name              .set(values, sysName);
	props.systemCreationClassName.set(values, "TALRANIX_SolarisComputerSystem");
	props.systemName		 .set(values, sysName);
	    
	props.majorVersion       .set(values, new UnsignedInt32(Version.getMajor()));
	props.minorVersion       .set(values, new UnsignedInt32(Version.getMinor()));
	props.smallVersion       .set(values, new UnsignedInt32(Version.getSmall()));
		
	props.doesFsrm           .set(values, Boolean.TRUE);
	
	// Read on every call, so the value follows whether backup is installed at that moment.
	props.doesBackup         .set(values, Boolean.valueOf(BUModelFactory.isBackupInstalled()));

	props.supportsOsDeviceNameMapping.set(values, Boolean.TRUE);
	props.doesLsiPerformanceManager.set(values, Boolean.TRUE);
	    
	return new CxInstance(props.cc, values);
    }



    /**
     * Every enumeration yields exactly one instance, and the condition is passed over without
     * filtering.
     */
    public void enumerateDirectInstances(CxCondition cond, 
					 InstanceReceiver receiver)
	throws Exception {
	receiver.test(getSelf());
    }


    /**
     * Adds up the lengths of the named files. java.io.File.length gives 0 for a path that does not
     * exist, so missing files count as zero bytes rather than failing. An element that is not a
     * String throws ClassCastException.
     */
    public UnsignedInt32 GetFileSize(CxInstance self, 
			     Object[] sInArg, 
			      CxOutParameter sOutArg) throws Exception {

        long size = 0;
        for (Object name : sInArg)
            size += new File((String) name).length();
        // The long total is passed as a decimal string, for example "4096" for files of 1000 and
        // 3096 bytes.
        sOutArg.setValue(new UnsignedInt64(Long.toString(size)));
        // Reports success whenever the loop finishes without an exception.
        return  new UnsignedInt32(0);
	
    }

    public String StartScan(CxInstance self,
                            Boolean ScanUnknownLocal,
                            Boolean ScanUnknownShared,
                            Boolean ScanUnknownMounted,
                            Object[]  KnownDrivesToScan,
                            Object[]  KnownDrivesToExclude,
                            UnsignedInt32 NumberOfThreads,
                            Object[] OtherScanConfigurationOptions) throws Exception {
        // While a scan is running, the call returns the string "0" instead of starting a second
        // job.
        if (SolarisFsrmScanJob.isScanRunning())
	    return (new Integer(0)).toString();
	// Passes only the drive list and the extra option array to the job; scan() returns the string
	// that goes back to the caller.
	SolarisFsrmScanJob scanJob = 
     	    new SolarisFsrmScanJob(KnownDrivesToScan, 
   				   OtherScanConfigurationOptions);
	return scanJob.scan();
    }


    public UnsignedInt32 StartTestScan(CxInstance self, Object[] OtherOptions, CxOutParameter Summary,
			    CxOutParameter SupportInfo) throws Exception {
	// Code 7 means a scan is already running; otherwise the test job's own result code is
	// returned.
	if (SolarisFsrmScanJob.isScanRunning())
	    return new UnsignedInt32(7);

	SolarisFsrmScanJob scanJob = 
	    new SolarisFsrmScanJob();
	return scanJob.StartTestScan(OtherOptions, Summary, SupportInfo);
    }

    public UnsignedInt32 StopScan(CxInstance self, String JobId, Object[] Drives) throws Exception {
	// Sets only the shared static flag and returns 0 at once, without waiting for the scan to end.
	SolarisFsrmScanJob.setStopScan(true);
	return new UnsignedInt32(0);
    }

    public UnsignedInt32 CheckScanStatus(CxInstance self, String JobId, String Drive) throws Exception {
	// 0 means a scan is running and 1 means none is.
	return SolarisFsrmScanJob.isScanRunning() ? new UnsignedInt32(0): new UnsignedInt32(1);
    }


    /**
     * Appends exactly seven result strings in a fixed order: VxVM, HDLM, PowerPath, DMP, RDAC,
     * MPxIO, then Solaris Volume Manager. An exception from any probe ends the call before the
     * later probes run.
     */
    protected UnsignedInt32 TestSpecificFeatures(List results)
    throws Exception {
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
        
	return new UnsignedInt32(0);
    }


    public Boolean InitBackUpModel(CxInstance self, Boolean CollectImages, String EnvironmentName,
                                       UnsignedInt32 MaxJobCount, UnsignedInt64 LastJobDateTime) throws Exception {
        	    
	// Converts the unsigned CIM numbers to Integer and Long, and passes null through when the
	// caller left the argument out.
	BUModelFactory.initBUModel(CollectImages, EnvironmentName,
				    (MaxJobCount == null) ? 
				    null : new Integer(MaxJobCount.intValue()),
				    (LastJobDateTime == null) ? 
				    null : new Long(LastJobDateTime.longValue()));
	// Reports TRUE whenever initBUModel returns; failures reach the caller only as exceptions.
	return Boolean.TRUE;
  
    }


    public Boolean TermBackUpModel(CxInstance self, Boolean TermImage) throws Exception {
	
	 BUModelFactory.termBUModel(TermImage);	    

	return Boolean.TRUE;
    }		    


    /**
     * Downloads a file to the agent by FTP, as the agent provider in cxws.providers.solaris does.
     */
    public UnsignedInt32 DownloadFile(CxInstance self, String filename, String directory,
				      String server, String username, String password,
				      String ftpServerDirectory) throws Exception {
	// Builds a new delegate provider for each call.
	return new com.talranix.cxws.providers.solaris.SolarisCxwsAgentProvider()
	    .DownloadFile(self, filename, directory, server, username, password, ftpServerDirectory);
    }


}
