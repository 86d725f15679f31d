/*
 * Serves the agent class for the local Linux host: it exposes a single instance that describes the
 * host and the agent's version, and it implements the class's extrinsic methods. Scan start, stop
 * and status all go through LinuxFsrmScanJob, and stop and status use static calls on that class
 * rather than a particular job object. The feature test appends host, kernel, HDLM and volume
 * manager findings to the list passed in by the base class.
 */
package com.talranix.providers.linux;

import com.talranix.cim.CxwsAgent;
import com.talranix.cim.linux.LinuxCxwsAgent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.linux.LinuxComputerSystemProvider;
import com.talranix.cxws.providers.linux.LinuxFsrmScanJob;
import com.talranix.cxws.providers.linux.LinuxLvmCache;
import com.talranix.cxws.providers.linux.LinuxOperatingSystemProvider;
import com.talranix.cxws.providers.linux.dlm.LinuxDlmCache;
import com.talranix.providers.common.GenericCxwsAgentProvider;
import com.talranix.version.Version;

import java.io.File;
import java.util.List;

import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt64;

public class LinuxCxwsAgentProvider extends GenericCxwsAgentProvider implements Provider, LinuxCxwsAgent,
                    LinuxCxwsAgent.MethodGetFileSize, LinuxCxwsAgent.MethodStartScan, LinuxCxwsAgent.MethodStopScan,
                    LinuxCxwsAgent.MethodCheckScanStatus, LinuxCxwsAgent.MethodStartTestScan,
                    CxwsAgent.MethodFlushAllCaches, CxwsAgent.MethodTestSystemFeatures {
    private LinuxCxwsAgentProperties props;
    /**
     * Built on the first getSelf call and kept for the life of this provider, so later changes to
     * the system name or version are not reflected.
     */
    private CxInstance singleton;

    public LinuxCxwsAgentProvider(CxClass cc) {
        props = LinuxCxwsAgentProperties.getProperties(cc);
    }

    /**
     * Starts from the class defaults and sets only the key properties, the version numbers and two
     * capability flags, so every other property keeps its default. Name and SystemName both
     * receive the host's system name.
     */
    public CxInstance getSelf() {
        if (singleton == null) {
            String sysName = LinuxComputerSystemProvider.getSystemName();
            Object[] values = props.cc.getDefaultValues();
            props.creationClassName.set(values, props.cc.getName());
            props.name.set(values, sysName);
            props.systemCreationClassName.set(values, "TALRANIX_LinuxComputerSystem");
            props.systemName.set(values, sysName);

            props.majorVersion.set(values, new UnsignedInt32(Version.getMajor()));
            props.minorVersion.set(values, new UnsignedInt32(Version.getMinor()));
            props.smallVersion.set(values, new UnsignedInt32(Version.getSmall()));
            props.buildVersion.set(values, new UnsignedInt32(Version.buildNumber));
            props.doesFsrm.set(values, false);
            props.supportsOsDeviceNameMapping.set(values, true);

            singleton = new CxInstance(props.cc, values);
        }

        return singleton;
    }

    @Override
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
        // cond is not read here; the same instance is passed to the receiver on every enumeration.
        r.test(getSelf());
    }

    @Override
    public UnsignedInt32 GetFileSize(CxInstance self, Object[] sInArg, CxOutParameter sOutArg) throws Exception {
        // Sums File.length() over every path given, and a path that does not exist adds 0, so
        // files of 100 and 250 bytes plus a missing one give 350. Each element must be a String.
        // The total is sent as an unsigned 64-bit value built from its decimal text, and the
        // method returns 0.
        long size = 0;
        for (Object name : sInArg) {
            size += new File((String) name).length();
        }
        sOutArg.setValue(new UnsignedInt64(Long.toString(size)));
        return new UnsignedInt32(0);
    }

    @Override
    public String StartScan(CxInstance self, Boolean ScanUnknownLocal, Boolean ScanUnknownShared,
                            Boolean ScanUnknownMounted, Object[] KnownDrivesToScan,
                            Object[] KnownDrivesToExclude, UnsignedInt32 NumberOfThreads,
                            Object[] OtherScanConfigurationOptions) throws Exception {
        /** @todo Implement ScanUnknownLocal and ScanUnknownShared. */

        LinuxFsrmScanJob scanJob = new LinuxFsrmScanJob(KnownDrivesToScan, OtherScanConfigurationOptions);
        return scanJob.scan();
    }

    @Override
    public UnsignedInt32 StartTestScan(CxInstance self, Object[] OtherOptions,
                                       CxOutParameter Summary, CxOutParameter SupportInfo) throws Exception {
        // A fresh job object for each call; the test scan fills Summary and SupportInfo, and its
        // return code is passed straight back.
        LinuxFsrmScanJob scanJob = new LinuxFsrmScanJob();
        return scanJob.StartTestScan(OtherOptions, Summary, SupportInfo);
    }
    @Override
    public UnsignedInt32 StopScan(CxInstance self, String JobId, Object[] Drives) throws Exception {
        // Sets a flag on the LinuxFsrmScanJob class itself rather than on one job object, then
        // reports 0.
        LinuxFsrmScanJob.setStopScan(true);
        return new UnsignedInt32(0);
    }

    @Override
    public UnsignedInt32 CheckScanStatus(CxInstance self, String JobId, String Drive) throws Exception {
        // 1 while a scan is running, 0 otherwise
        return LinuxFsrmScanJob.isScanRunning()
            ? new UnsignedInt32(1L)
            : new UnsignedInt32(0L);
    }

    @Override
    protected UnsignedInt32 TestSpecificFeatures(List results) throws Exception {

        // Results are appended in a fixed order: the host description with the kernel version,
        // then the HDLM test, then the volume manager test. Each string is added as returned.
        String ret = LinuxComputerSystemProvider.getDescription() +
                         ", Kernel " + LinuxOperatingSystemProvider.getVersion();
        results.add(ret);

        ret = LinuxDlmCache.testHdlm();
        results.add(ret);

        ret = LinuxLvmCache.testVolumeManager();
        results.add(ret);

        return new UnsignedInt32(0);
    }
}
