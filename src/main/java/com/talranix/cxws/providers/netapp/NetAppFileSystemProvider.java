/*
 * Builds CIM file system instances for NetApp filers. enumerateDirectInstances takes one of two
 * paths: it walks every filer connection when CSName and DeviceID are not both restricted, or it
 * fetches the one keyed file system through getInstance. Both paths, and getInstanceFromVolume,
 * read filer data through NetAppNativeMethod into the nested NetAppFileSystem holder. makeInstance
 * then turns that holder into an instance. Lookup failures are logged rather than thrown, so
 * callers get fewer instances, or null, instead of an exception.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import javax.wbem.cim.UnsignedInt64;

public class NetAppFileSystemProvider implements NetAppFileSystemProviderInterface {
	private static TalraNixLogger logger =
			TalraNixLogger.getLogger(NetAppFileSystemProvider.class.getName());

	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
			throws Exception {
		// Both key properties must be restricted to take the direct lookup. A condition with only
		// one of them still enumerates every filer and passes each built instance to r.test.
		if (!cond.hasRestriction(csName) || !cond.hasRestriction(deviceID)) {
			// Not fully keyed: enumerate the file systems of every filer
			try {
				NetAppFilerConnection filerConn[] = NetAppFilerConnection.getAllConnections();
				for (int i = 0; i < filerConn.length; i++) {
					// The per-filer try keeps one failing filer from stopping enumeration of the
					// rest. The outer try only covers fetching the connection list.
					try {
					NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn[i]);
					NetAppFileSystem[] fs = nativeMethod.getFileSystems();
					for (int j = 0; j < fs.length; j++) {
						CxInstance instance = makeInstance(fs[j]);
						if (instance != null) {
							r.test(instance);
						}
					}
					} catch (Exception e) {
						logger.warnMessage("Can't enumerate " + "NetAppFileSystem:", e);
					}
				}
			} catch (Exception e) {
				logger.warnMessage("Can't enumerate " + "NetAppFileSystem:", e);
			}
		} else {
			String fsSystemName = (String) cond.getRestriction(csName);
			String fsDeviceId = (String) cond.getRestriction(deviceID);
			CxInstance ci = getInstance(fsSystemName, fsDeviceId);
			if (ci != null) {
				r.test(ci);
			}
		}
	}

	public CxInstance makeInstance(NetAppFileSystem fs) {
		// Starts from the class defaults, so properties not set below keep their default values.
		Object[] values = _class.getDefaultValues();
		
		csName.set(values, fs.getSystemName());
		csCreationClassName.set(values, "TALRANIX_NetAppComputerSystem");
		creationClassName.set(values, TALRANIX_NETAPP_FILESYSTEM);
		deviceID.set(values, fs.getName());
		
		if (logger.isEnabledFor(TalraNixPriority.TRACE2))
			logger.trace2("FileSystem: " + fs.getName());

        caption.set(values, fs.getName());
        // Falls back to the volume name when there is no mount point: name fs1, mountedOn null and
        // volName v1 give "fs1 mounted on volume v1".
        description.set(values, fs.getName() + " mounted on volume " + (fs.getMountedOn() != null ? fs.getMountedOn() : fs.getVolName()) );
		
		elementName.set(values, fs.getName());
		name.set(values, fs.getName());
		volume.set(values, fs.getVolName());
		status.set(values, fs.getStatus());

		fileSystemType.set(values,FILE_SYSTEM_TYPE_WAFL);
		// Block size is fixed at 1024, so both block counts are totalSpace divided by 1024 and
		// truncated. A totalSpace of 10000 gives 9 blocks, while fileSystemSize keeps the exact
		// 10000.
		blockSize.set(values, new UnsignedInt64("1024"));
		numberOfBlocks.set(values, new UnsignedInt64(Long
				.toString(fs.getTotalSpace() / 1024)));
		consumableBlocks.set(values, new UnsignedInt64(Long
				.toString(fs.getTotalSpace() / 1024)));

		fileSystemSize.set(values, new UnsignedInt64(Long.toString(fs
				.getTotalSpace())));
		usedSpace.set(values, new UnsignedInt64(Long.toString(fs
				.getUsedSpace())));
		availableSpace.set(values, new UnsignedInt64(Long.toString(fs
				.getAvailSpace())));

		return new CxInstance(_class, values);
	}

	public CxInstance getInstance(String systemName, String deviceId) {
		// Holds the level check so the entry message is only built when TRACE2 is enabled.
		boolean t2 = logger.isEnabledFor(TalraNixPriority.TRACE2);

		if (t2)
			logger.trace2("  Entering NetAppFileSystemProvider"
					+ ".getInstance for: " + deviceId);

		NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName(systemName);
		if (filerConn != null) {
			try {
				NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);
				return makeInstance(nativeMethod.getFileSystem(deviceId));
			} catch (Exception e) {
				logger.warnMessage(
						"Can't get NetAppFileSystem for " + deviceId, e);
			}
		}
		// Reached when there is no connection for systemName or when the lookup threw. A lookup
		// that throws therefore logs both a warning with the exception and this error before null
		// is returned.
		logger.errorMessage("Could not get a filer connection or could not locate NetAppFileSystem for: systemName="
				+ systemName + " deviceID=" + deviceId);
		return null;
	}

	/**
	 * Unlike getInstance, an error is logged only when there is no connection. A lookup that
	 * throws is logged as a warning and yields null, and so does a lookup that returns null.
	 */
	public CxInstance getInstanceFromVolume(String systemName, String volDeviceId) {
		NetAppFileSystem logicalDisk = null;
		NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName(systemName);
		if (filerConn != null) {
			try {
				NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);
				logicalDisk = nativeMethod.getFileSystemFromVolume(volDeviceId);
			} catch (Exception e) {
				logger.warnMessage(
						"Can't get file system for " + volDeviceId, e);
			}
			return logicalDisk != null ? makeInstance(logicalDisk) : null;
		} else {
			logger.errorMessage("Could not get a filer connection for TALRANIX_NetAppFileSystem: systemName="
					+ systemName + " volume=" + volDeviceId);
			return null;
		} 
	} 

	/**
	 * Holder for one file system's filer data. The three space fields default to 0, so an unset
	 * size becomes zero blocks and zero bytes in makeInstance.
	 */
	public static class NetAppFileSystem {
		private String name;
		private String systemName;
		private String status;
		private long availSpace = 0;
		private long usedSpace = 0;
		private long totalSpace = 0;
		private String volName;
		private String mountedOn;

		public String getSystemName() {
			return systemName;
		}

		public void setSystemName(String systemName) {
			this.systemName = systemName;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public long getAvailSpace() {
			return availSpace;
		}

		public void setAvailSpace(long availSpace) {
			this.availSpace = availSpace;
		}

		public long getUsedSpace() {
			return usedSpace;
		}

		public void setUsedSpace(long usedSpace) {
			this.usedSpace = usedSpace;
		}

		public long getTotalSpace() {
			return totalSpace;
		}

		public void setTotalSpace(long totalSpace) {
			this.totalSpace = totalSpace;
		}

		public String getVolName() {
			return volName;
		}

		public void setVolName(String volName) {
			this.volName = volName;
		}

		public String getMountedOn() {
			return mountedOn;
		}

		public void setMountedOn(String mountedOn) {
			this.mountedOn = mountedOn;
		}

		public String toString() {
			return "<FileSystem " + this.getName() + " " + ">";
		}

		/**
		 * Writes every field at trace1 level, quoted, between blank lines, without checking
		 * whether that level is enabled.
		 */
		public void describe() {
			logger.trace1("");
			logger.trace1(this + ":");
			logger.trace1("  name = " + "\"" + this.getName() + "\"");
			logger.trace1("  system_name = " + "\"" + this.getSystemName()
					+ "\"");
			logger.trace1("  status = " + "\"" + this.getStatus() + "\"");
			logger.trace1("  avail_space = " + "\"" + this.getAvailSpace() + "\"");
			logger.trace1("  used_space = " + "\"" + this.getUsedSpace() + "\"");
			logger.trace1("  total_space = " + "\"" + this.getTotalSpace() + "\"");
			logger.trace1("  vol_name = " + "\"" + this.getVolName() + "\"");
			logger.trace1("  mounted_on = " + "\"" + this.getMountedOn() + "\"");
			logger.trace1("");
		} 
	}

}
