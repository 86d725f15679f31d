/*
 * Exposes per-disk I/O counters as TALRANIX_SolarisDiskIOInformation instances. Data comes from
 * SolarisNativeMethod as SolarisDiskIOInformation records, which makeInstance turns into CIM
 * values. getInstance serves both the single-disk path of enumerateDirectInstances and the
 * association provider that links a disk to its statistics.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.log.TalraNixLogger;

import java.util.Vector;

public class SolarisDiskIOInformationProvider implements SolarisDiskIOInformationProviderInterface {
	/**
	 * Reading _class makes the interface's property handles initialize together with this class.
	 */
	public static final CxClass _hack = _class;
	private static TalraNixLogger logger = TalraNixLogger.getLogger(SolarisDiskIOInformationProvider.class.getName());

	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver receiver) {
		// A DeviceID restriction is looked up by name; if nothing is found, control falls through
		// and every disk's record is sent.
		if (cond.hasRestriction(deviceID)) {
			String deviceId = (String)cond.getRestriction(deviceID);
			
			CxInstance ci = getInstance(deviceId);
			if (ci != null) {
				receiver.test(ci);
				return;
			}
		}
		// Each record is converted and passed on in vector order; an empty vector sends nothing.
		Vector diskIOinfos = SolarisNativeMethod.get().enumerateDiskIOInformation();
		for (int i = 0; i < diskIOinfos.size(); i++) {
			SolarisDiskIOInformation diskIOInfo = (SolarisDiskIOInformation) diskIOinfos.get(i);
			receiver.test(makeInstance(diskIOInfo));
		}
	}
	
	/**
	 * Counters are stored as Double, so values above 2^53 lose precision. Caption and ElementName
	 * both take the record name; for a name "x", Description reads
	 * "TALRANIX_SolarisDiskIOInformation: x".
	 */
	public CxInstance makeInstance(SolarisDiskIOInformation diskIOInfo) {
		Object[] values = _class.getDefaultValues();
        
		systemName.set(values, SolarisComputerSystemProvider.getSystemName());
		// The system class name is written as a literal here, whereas the disk provider takes it
		// from the HBA class names.
		systemCreationClassName.set(values, "TALRANIX_SolarisComputerSystem");
		creationClassName.set(values, TALRANIX_SOLARIS_DISK_IO_INFORMATION);
		deviceCreationClassName.set(values, SolarisDiskDriveProviderInterface.TALRANIX_SOLARIS_DISK_DRIVE);
        
		deviceID.set(values, diskIOInfo.getDeviceId());
		name.set(values, diskIOInfo.getName());
		
		nread.set(values, new Double(diskIOInfo.getNumberRead()));
		nwritten.set(values, new Double(diskIOInfo.getNumberWritten()));
		wlastupdate.set(values, new Double(diskIOInfo.getwLastUpdate()));
		rtime.set(values, new Double(diskIOInfo.getRtime()));
		
		caption.set(values, diskIOInfo.getName());
		elementName.set(values, diskIOInfo.getName());
		description.set(values, TALRANIX_SOLARIS_DISK_IO_INFORMATION + ": " + diskIOInfo.getName());
        
		return new CxInstance(_class, values);
	}
    
    /**
     * The argument goes to the native lookup as is. A null result is traced and returned, so
     * callers must handle a missing disk.
     */
    public CxInstance getInstance(String name) {
		SolarisDiskIOInformation diskIOInfo = SolarisNativeMethod.get().getDiskIOInformation(name);
		if (diskIOInfo == null) {
			logger.trace1("SolarisDiskIOInformation.getInstance returned null for " + name);
			return null;
		}
		return makeInstance(diskIOInfo);
	}
    
    /**
     * Holder for one disk's name, device ID and four counters, all set once by the constructor and
     * only read afterwards.
     */
    public static class SolarisDiskIOInformation {
		private String name;
		private String deviceId;
		private long numberRead;
		private long numberWritten;
		private long wLastUpdate;
		private long rtime;
		
		
		public SolarisDiskIOInformation(String name, String deviceId, long nRead, long nWritten, long wLastUpdate, long rTime) {
			this.name = name;
			this.deviceId = deviceId;
			this.numberRead = nRead;
			this.numberWritten = nWritten;
			this.wLastUpdate = wLastUpdate;
			this.rtime = rTime;
		}
		
		
		public String getName() {
			return name;
		}
		
		
		public String getDeviceId() {
			return deviceId;
		}
		
		
		public long getNumberRead() {
			return numberRead;
		}
		
		
		public long getNumberWritten() {
			return numberWritten;
		}
		
		
		public long getwLastUpdate() {
			return wLastUpdate;
		}
		
		
		public long getRtime() {
			return rtime;
		}
		
		
		public String toString() {
			return "<DiskIOInformation " + name + " " + ">";
		}
		
		
		public void describe() {
			logger.trace1("");
			logger.trace1("" + this + ":");
			logger.trace1("  name = \"" + getName() + "\"");
			logger.trace1("  timeActive = \"" + getNumberRead() + "\"");
			logger.trace1("  realTime = \"" + getNumberWritten() + "\"");
			logger.trace1("  tranferRate = \"" + getwLastUpdate() + "\"");
			logger.trace1("  transfers = \"" + getRtime() + "\"");
			logger.trace1("");
		}
	}
}
