package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import javax.wbem.cim.UnsignedInt64;

public class NetAppRawDiskExtentProvider implements NetAppRawDiskExtentProviderInterface
{
	private static TalraNixLogger logger = TalraNixLogger.getLogger(NetAppRawDiskExtentProvider.class.getName());

	public void enumerateDirectInstances(CxCondition cond,
			InstanceReceiver r) throws Exception {

		// A single filer is queried only when both key properties are restricted. Otherwise every
		// extent of every connection is offered to the receiver.
		if (cond.hasRestriction(systemName) && cond.hasRestriction(deviceID)) {
			String extentSystemName = (String) cond.getRestriction(systemName);
			String extentDeviceId = (String) cond.getRestriction(deviceID);

			CxInstance ci = getInstance(extentSystemName, extentDeviceId);
			if (ci != null) {
				r.test(ci);
			}
		} else {
			// An exception on one filer is logged and the walk goes on with the next filer;
			// instances already passed to r stay delivered.
			try {
				NetAppFilerConnection[] filerConn = NetAppFilerConnection
						.getAllConnections();
				for (int i = 0; i < filerConn.length; ++i) {
					try {
					NetAppNativeMethod nativeMethod = new NetAppNativeMethod(
							filerConn[i]);
					NetAppRawDiskExtent[] extents = nativeMethod
							.getDiskExtents();
					for (int j = 0; j < extents.length; ++j) {
						CxInstance instance = makeInstance(extents[j]);
						if (instance != null) {
							r.test(instance);
						}
					}
					} catch (Exception e) {
						logger.warnMessage(
								"Can't enumerate NetAppRawDiskExtent:",
								e);
					}
				}
			} catch (Exception e) {
				logger.warnMessage(
						"Can't enumerate NetAppRawDiskExtent:",
						e);
			}
		}
	}

	////////////////////////////////////////////////////////////////////////////////

	public CxInstance makeInstance(NetAppRawDiskExtent extent) {
		Object[] values = _class.getDefaultValues();
		systemName.set(values, extent.getSystemName());
		// The association resolves the owning system from systemName only, so this literal does
		// not affect that lookup.
		systemCreationClassName.set(values,
				"TALRANIX_NetAppComputerSystem");
		creationClassName.set(values,
				TALRANIX_NETAPP_RAW_DISK_EXTENT);

		// The extent name is the DeviceID. A DeviceID read back from an instance is therefore an
		// extent name, and getInstance hands it to getDiskExtent.
		deviceID.set(values, extent.getName());

		if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
			logger.trace2("RawDiskExtent: " + extent.getName());
		}

		name.set(values, extent.getName());
		caption.set(values, extent.getName());
		elementName.set(values, extent.getName());
		plex.set(values, extent.getPlexName());
		// The long is turned into decimal text and parsed by UnsignedInt64, e.g. 4096 becomes
		// "4096" and then the unsigned value 4096. Appending "" first leaves the text unchanged.
		blockSize.set(values, new UnsignedInt64(
				(new StringBuffer()).append("").append(extent.getBlockSize())
						.toString()));
		// Same conversion for the block count. Status, total size, SCSI ID, volume and RAID group
		// are not copied into the instance.
		numberOfBlocks.set(values, new UnsignedInt64(
				(new StringBuffer()).append("").append(extent.getNumBlocks())
						.toString()));
		return new CxInstance(_class, values);
	}

	////////////////////////////////////////////////////////////////////////////////

	/**
	 * Looks up a single raw disk extent on the named filer.
	 * @param systemName The name of the filer
	 * @param deviceId The device ID
	 * @return the instance, or null if it could not be retrieved
	 */
	public CxInstance getInstance(String systemName,
			String deviceId) {
		// Returns null both when no connection matches the system name and when the lookup throws.
		// The two cases are logged at different levels.
		NetAppFilerConnection filerConn = NetAppFilerConnection
				.getConnectionBySystemName(systemName);

		if (filerConn != null) {
			try {
				NetAppNativeMethod nativeMethod = new NetAppNativeMethod(
						filerConn);
				// An exception raised inside makeInstance, such as for a null extent, is caught
				// below and turns into null.
				return makeInstance(nativeMethod.getDiskExtent(deviceId));
			} catch (Exception e) {
				logger.warnMessage(
						"Can't get " + TALRANIX_NETAPP_RAW_DISK_EXTENT
								+ " for " + deviceId, e);
				return null;
			}
		}

		logger.errorMessage("Could not get a filer connection for "
				+ TALRANIX_NETAPP_RAW_DISK_EXTENT + ": systemName=" + systemName
				+ " deviceID=" + deviceId);

		return null;
	}

	////////////////////////////////////////////////////////////////////////////////

	/**
	 * The information we can get from the filer about a Raw Disk Extent
	 */
	public static class NetAppRawDiskExtent {
		private String name;
		private String systemName;
		private String status;
		/**
		 * These are signed here. makeInstance converts the block size and count into unsigned
		 * 64-bit values.
		 */
		private long blockSize;
		private long numBlocks;
		private long totalSize;
		private int scsiId;
		private String volName;
		private String plexName;
		private String rgName;

		/**
		 * @return The system name of the Filer
		 */
		public String getSystemName() {
			return systemName;
		}

		/**
		 * @param systemName The system name of the Filer
		 */
		public void setSystemName(String systemName) {
			this.systemName = systemName;
		}

		/**
		 * @return The name of the Disk Extent
		 */
		public String getName() {
			return name;
		}

		/**
		 * @param name The name of the Disk Extent
		 */
		public void setName(String name) {
			this.name = name;
		}

		/**
		 * @return The status of the Disk Extent
		 */
		public String getStatus() {
			return status;
		}

		/**
		 * @param status The status of the Disk Extent
		 */
		public void setStatus(String status) {
			this.status = status;
		}

		/**
		 * @return The blocksize of the Disk Extent
		 */
		public long getBlockSize() {
			return blockSize;
		}

		/**
		 * @param blockSize The blocksize of the Disk Extent
		 */
		public void setBlockSize(long blockSize) {
			this.blockSize = blockSize;
		}

		/**
		 * @return The number of blocks in this extent
		 */
		public long getNumBlocks() {
			return numBlocks;
		}

		/**
		 * @param numBlocks The number of blocks in this extent
		 */
		public void setNumBlocks(long numBlocks) {
			this.numBlocks = numBlocks;
		}

		/**
		 * @return The total size of the Disk Extent
		 */
		public long getTotalSize() {
			return totalSize;
		}

		/**
		 * @param totalSize The total size of the Disk Extent
		 */
		public void setTotalSize(long totalSize) {
			this.totalSize = totalSize;
		}

		/**
		 * @return The SCSI ID number
		 */
		public int getScsiId() {
			return scsiId;
		}

		/**
		 * @param scsiId The SCSI ID number
		 */
		public void setScsiId(int scsiId) {
			this.scsiId = scsiId;
		}

		/**
		 * @return The volume containing this Disk Extent
		 */
		public String getVolName() {
			return volName;
		}

		/**
		 * @param volName The volume containing this Disk Extent
		 */
		public void setVolName(String volName) {
			this.volName = volName;
		}

		/**
		 * @return The Plex that this disk extent is attached to
		 */
		public String getPlexName() {
			return plexName;
		}

		/**
		 * @param plexName The Plex that this disk extent is attached to
		 */
		public void setPlexName(String plexName) {
			this.plexName = plexName;
		}

		/**
		 * @return The Raid group containing this Disk Extent
		 */
		public String getRgName() {
			return rgName;
		}

		/**
		 * @param rgName The Raid group containing this Disk Extent
		 */
		public void setRgName(String rgName) {
			this.rgName = rgName;
		}

		/**
		 * @return The internal string representation of this class.
		 */
		public String toString() {
			// Shows only the name, e.g. "<DiskExtent d0 >" with a trailing space.
			return ("<DiskExtent " + getName() + " " + ">");
		}

		/**
		 * This will log the string representation in the log.
		 */
		public void describe() {
			logger.trace1("");
			logger.trace1(this + ":");
			logger.trace1("  name = \"" + getName() + "\"");
			logger.trace1("  system_name = \"" + getSystemName() + "\"");
			logger.trace1("  status = \"" + getStatus() + "\"");
			logger.trace1("  block_size = \"" + getBlockSize() + "\"");
			logger.trace1("  num_blocks = \"" + getNumBlocks() + "\"");
			logger.trace1("  total_size = \"" + getTotalSize() + "\"");
			logger.trace1("  scsi_id = \"" + getScsiId() + "\"");
			logger.trace1("  vol_name = \"" + getVolName() + "\"");
			logger.trace1("  plex_name = \"" + getPlexName() + "\"");
			logger.trace1("  rg_name = \"" + getRgName() + "\"");
			logger.trace1("");
		}
	}
}
