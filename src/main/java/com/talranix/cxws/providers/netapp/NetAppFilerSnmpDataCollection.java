package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.providers.netapp.NetAppPlexProvider;
import com.ireasoning.protocol.snmp.SnmpSession;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 * The utility class for retrieving the data available in SNMP MIB of NetApp Filer.
 * SNMP values are fetched through the XML or Ontapi "snmp-get" call when the
 * filer version supports it; else through a direct SNMP session
 */
public class NetAppFilerSnmpDataCollection implements NetAppFilerSnmpConstants,
		NetAppFilerOntapiConstants {
	
	private NetAppFilerConnection filerConn;
	
	// boolean to check whether SNMP gets can be done using Ontapi SNMP calls
	private boolean supportsSnmpOntapi;

	// XML or Ontapi data collection used for the version check and
	// the Ontapi SNMP calls
	private NetAppFilerDataCollection ontapiCollection;

	private static TalraNixLogger logger = 
				TalraNixLogger.getLogger(NetAppFilerSnmpDataCollection.class.getName());
	
	public NetAppFilerSnmpDataCollection(NetAppFilerConnection filerConn) 
												throws IOException {
		
		this.filerConn = filerConn;
		
		/* if the connection type is configured to be XML then the
		 * data collection will happen using the filer host address,
		 * else it is set to collect data through Ontapi */
		if (filerConn.getConnectionType() == NetAppFilerConnection.CONNECTION_TYPE_PASSIVE)
			ontapiCollection = 
				new NetAppFilerXMLDataCollection(filerConn.getHostAddress());
		else
			ontapiCollection =
				new NetAppFilerOntapiDataCollection(filerConn);
		// check whether this filer version supports the snmp-get API
		supportsSnmpOntapi =
			NetAppFilerOntapiUtil.versionSupportsAPI(
					ontapiCollection.getVersion(), "snmp-get");
	}
	
	/**
	 * Static and always uses a direct SNMP session on port 161 to the given address, bypassing the
	 * Ontapi path. The session is closed even when the get throws.
	 */
	public static String getSystemId(String address) throws Exception {
		String systemId = null;
		SnmpSession session = null;
		try {
			session = SnmpUtils.getSnmpSession(address, SNMP_PORT);
			session.setTimeout(SNMP_TIMEOUT);
			systemId = SnmpUtils.snmpGet(session, PRODUCT_ID);
		} catch (Exception e) {
			throw e;
		} finally {
			if (session != null)
				session.close();
		}
		return systemId;
	}
	
	// do an SNMP Get of the oids passed 
	private String snmpGet(String oid) throws Exception {
		String s;
		
		if(supportsSnmpOntapi)
			// filer version supports SNMP through Ontapi calls
			s = ontapiCollection.snmpGet(oid);
		else {
			SnmpSession session = null;
			try {
				// get the value through a direct SNMP session
				session = getSession();
				s = SnmpUtils.snmpGet(session, oid);
			}	catch (Exception e) {
				throw e;
			}	finally {
				if (session != null)
					session.close();
			}
		}
		return s;
	}
	
	/**
	 * The caller owns the returned session and must close it.
	 */
	private SnmpSession getSession() throws Exception {
		SnmpSession session = SnmpUtils.getSnmpSession(filerConn.getHostAddress(), SNMP_PORT);
		session.setTimeout(SNMP_TIMEOUT);
		return session;
	}
	
	public String getFirmwareRevision() throws Exception {
		return snmpGet(PRODUCT_FIRMWARE);
	}

	public String getSystemModel() throws Exception {
		return snmpGet(PRODUCT_MODEL);
	}

	public String getSystemSerialNumber() throws Exception {
		return snmpGet(PRODUCT_SERIAL_NUMBER);
	}

	public String getSystemVendor() throws Exception {
		return snmpGet(PRODUCT_VENDOR);
	}

	protected String getOperatingSystem() throws Exception {
		return snmpGet(PRODUCT_VERSION);
	}
	
	public String getSystemStatus() throws Exception {
		// Trimmed, unlike the other scalar getters.
		return snmpGet(SYS_STAT_MISC_GLOBAL_STAT).trim();
	}
	
	public boolean isCifsEnabled() throws Exception {
		String s = snmpGet(".1.3.6.1.4.1.789.1.7.1.1.0");
		// True only when the value parses to 2. A non-numeric or null value throws
		// NumberFormatException.
		return (Integer.valueOf(s).intValue() == 2);
	}

	public boolean isNfsLicensed() throws Exception {
		String s = snmpGet(".1.3.6.1.4.1.789.1.3.3.1.0");
		// True only when the value parses to 2. A non-numeric or null value throws
		// NumberFormatException.
		return (Integer.valueOf(s).intValue() == 2);
	}
	
	public boolean isFcpLicensed() throws Exception {
		String s = snmpGet(".1.3.6.1.4.1.789.1.17.1.0");
		// True only when the value parses to 2. A non-numeric or null value throws
		// NumberFormatException.
		return (Integer.valueOf(s).intValue() == 2);
	}
	
	// obtain all the network interfaces using a snmp get
	public String[] getNetworkInterfaces() {
		ArrayList l = new ArrayList();
		
		try {
			int numInterfaces = 
				Integer.valueOf(snmpGet(NETINTERFACES_NETIFNUMBER)).intValue();
			
			for (int i=1; i<=numInterfaces; i++) {
				String netInterface = snmpGet(NETIF_DESCR + "." + i);
				
				// ignore the "lo" and "vh" interfaces
				if (! (netInterface.equals("lo") || netInterface.equals("vh"))) {
					l.add (netInterface);
				}
			}
			return (String[]) l.toArray(new String[l.size()]);
		} catch (Exception e) {
			// Any failure, including a non-numeric count, discards interfaces already found and
			// returns an empty array instead of throwing.
			logger.errorMessage("Exception while trying to get network interfaces from SNMP", e);
			return new String[0];
		}
	}
	
	// The following methods get the number of volumes, rdgrps, disks etc.
	private int getNumberVolumes() throws Exception {
		return Integer.valueOf(snmpGet(FS_VOL_COUNT)).intValue();
	}
	
	private int getNumberProcessors() throws Exception {
		return Integer.valueOf(snmpGet(SYS_STAT_CPU_COUNT)).intValue();
	}
	
	/**
	 * Raid group count for the 1-based volume index.
	 */
	private int getNumberRaidGroups(int volNum) throws Exception {
		return Integer.valueOf(snmpGet
				(RAID_GROUP_COUNT + "." + volNum)).intValue();
	}		
	
	/**
	 * Disk count for one raid group, indexed by volume and group, both 1-based.
	 */
	private int getNumberRaidDisks(int volNum, int raidGrpNum) throws Exception {
		return Integer.valueOf(snmpGet
				(RAID_GROUP_DISK_COUNT + "." + volNum + 
								"." + raidGrpNum)).intValue();
	}		
	
	private int getNumberSpareDisks() throws Exception {
		return Integer.valueOf(snmpGet(RAID_SPARE_DISK_COUNT)).intValue();
	}
	
	public int getNumberOtherDisks() throws Exception {
		return Integer.valueOf(snmpGet(RAID_OTHER_DISK_COUNT)).intValue();
	}
	
	// get all the disks in this filer
	public NetAppDiskDriveProvider.NetAppDiskDrive[] getDiskDrives(String systemName) throws Exception {
		NetAppDiskDriveProvider.NetAppDiskDrive drive;
		// Factor from the MB size reported by SNMP to bytes. The product is computed in long
		// because the left operand is a long, so large disks do not overflow int.
		int oneMb = 1024 * 1024;

		int numRaidGroups = 0;
		int numDisks = 0;
		// temporary ArrayList to store NetAppDiskDrives
		ArrayList l = new ArrayList(10);
		
		// get the number of raid disks from all volumes and raid groups
		int numVols = getNumberVolumes();
		for (int i=1; i<=numVols; i++) {
			numRaidGroups = getNumberRaidGroups(i);
			for (int j=1; j<=numRaidGroups; j++) {
				numDisks = getNumberRaidDisks(i, j);
				for (int k=1; k<=numDisks; k++) {
					drive = new NetAppDiskDriveProvider.NetAppDiskDrive();
					// the disk name is built from two SNMP values joined by a dot
					String diskName = 
						snmpGet(RAID_DISK_SCSI_ADAPTER + "." + i + "." + j + "." + k) +
						 "." + snmpGet(RAID_DISK_SCSIID + "." + i + "." + j + "." + k);
					
					drive.setSystemName(systemName);
					drive.setName(diskName);
					drive.setStatus(snmpGet(RAID_DISK_STATUS + "." + i + "." + j + "." + k));
					long physSpace = Long.valueOf(snmpGet(RAID_DISK_SIZE + "." + i + "." + j + "." + k)).longValue()*oneMb;
					long physBlocks = Long.valueOf(snmpGet(RAID_DISK_TOTAL_BLOCKS + "." + i + "." + j + "." + k)).longValue();
					// The block count guard avoids an ArithmeticException and yields a block size
					// of 0. Example: 35000 MB * 1,048,576 = 36,700,160,000 bytes over 71,680,000
					// blocks gives 512.
					long blockSize = (physBlocks > 0) ? (physSpace/physBlocks) : 0;
					drive.setPhysicalSpace(physSpace);
					drive.setBlockSize(blockSize);
					// get the SNMP disk name, which contains the raid type
					String snmpDiskName = snmpGet(RAID_DISK_NAME + "." + 
								i + "." + j + "." + k).trim();

					// extract the disk raid type of this disk from the above variable
					Pattern p = Pattern.compile("(\\w+)\\s*disk\\s*" + diskName);
	        		Matcher m = p.matcher(snmpDiskName);
	        		if (m.matches())
	        			drive.setRaidType(m.group(1));
	        		
					// add the disk to the List
					l.add (drive);
				}
			}
		}
		
		// get spare disks
		numDisks = getNumberSpareDisks();
		for (int i=1; i<=numDisks; i++) {
			drive = new NetAppDiskDriveProvider.NetAppDiskDrive();
			// the disk name is built from two SNMP values joined by a dot
			String diskName = 
				snmpGet(RAID_SPARE_DISK_SCSI_ADAPTER + "." + i) +
				 "." + snmpGet(RAID_SPARE_DISK_SCSIID + "." + i);
			drive.setName(diskName);
			drive.setSystemName(systemName);
			drive.setStatus(snmpGet(RAID_SPARE_DISK_STATUS + "." + i));
			long physSpace = Long.valueOf(snmpGet(RAID_SPARE_DISK_SIZE + "." + i)).longValue()*oneMb;
			long physBlocks = Long.valueOf(snmpGet(RAID_SPARE_DISK_TOTAL_BLOCKS + "." + i)).longValue();
			long blockSize = (physBlocks > 0) ? (physSpace/physBlocks) : 0;
			drive.setPhysicalSpace(physSpace);
			drive.setBlockSize(blockSize);
			// add the spare disk to ArrayList
			l.add(drive);
		}
		
		// get other (non-raid and non-spare disks)
		numDisks = getNumberOtherDisks();
		for (int i=1; i<=numDisks; i++) {
			drive = new NetAppDiskDriveProvider.NetAppDiskDrive();
			// the disk name is built from two SNMP values joined by a dot
			String diskName = 
				snmpGet(RAID_OTHER_DISK_SCSI_ADAPTER + "." + i) +
						 "." + snmpGet(RAID_OTHER_DISK_SCSIID + "." + i);
			drive.setName(diskName);
			drive.setSystemName(systemName);
			drive.setStatus(snmpGet(RAID_OTHER_DISK_STATUS + "." + i));
			long physSpace = Long.valueOf(snmpGet(RAID_OTHER_DISK_SIZE + "." + i)).longValue()*oneMb;
			long physBlocks = Long.valueOf(snmpGet(RAID_OTHER_DISK_TOTAL_BLOCKS + "." + i)).longValue();
			long blockSize = (physBlocks > 0) ? (physSpace/physBlocks) : 0;
			drive.setPhysicalSpace(physSpace);
			drive.setBlockSize(blockSize);
			// add other disk to ArrayList
			l.add(drive);
		}
		// convert ArrayList to array and return
		return (NetAppDiskDriveProvider.NetAppDiskDrive[]) 
					l.toArray(new NetAppDiskDriveProvider.NetAppDiskDrive[l.size()]);
	}
	
	// get all the raw disk extents in this filer
	public NetAppRawDiskExtentProvider.NetAppRawDiskExtent[] getDiskExtents(String systemName) throws Exception {
		NetAppRawDiskExtentProvider.NetAppRawDiskExtent extent;
		int oneMb = 1024 * 1024;

		int numRaidGroups = 0;
		int numDisks = 0;
		// temporary ArrayList to store NetAppRawDiskExtents
		ArrayList l = new ArrayList(10);
		
		// get the number of raid disks from all volumes and raid groups
		int numVols = getNumberVolumes();
		for (int i=1; i<=numVols; i++) {
			numRaidGroups = getNumberRaidGroups(i);
			for (int j=1; j<=numRaidGroups; j++) {
				numDisks = getNumberRaidDisks(i, j);
				for (int k=1; k<=numDisks; k++) {
					extent = new NetAppRawDiskExtentProvider.NetAppRawDiskExtent();
					// the extent name is built from two SNMP values joined by a dot
					String extentName = 
						snmpGet(RAID_DISK_SCSI_ADAPTER + "." + i + "." + j + "." + k) +
						 "." + snmpGet(RAID_DISK_SCSIID + "." + i + "." + j + "." + k);
					
					extent.setSystemName(systemName);
					extent.setName(extentName);
					extent.setStatus(snmpGet(RAID_DISK_STATUS + "." + i + "." + j + "." + k));
					// The SCSI id comes from the same value used after the dot in the name. It
					// must be numeric, else NumberFormatException aborts the listing.
					extent.setScsiId(Integer.valueOf(snmpGet(RAID_DISK_SCSIID + "." + 
									i + "." + j + "." + k)));
					extent.setPlexName(snmpGet(RAID_DISK_PLEX_NAME + "." + i + "." + j + "." + k));
					long physSpace = Long.valueOf(snmpGet(RAID_DISK_SIZE + "." + i + "." + j + "." + k)).longValue()*oneMb;
					long physBlocks = Long.valueOf(snmpGet(RAID_DISK_TOTAL_BLOCKS + "." + i + "." + j + "." + k)).longValue();
					long blockSize = (physBlocks > 0) ? (physSpace/physBlocks) : 0;
					extent.setTotalSize(physSpace);
					extent.setNumBlocks(physBlocks);
					extent.setBlockSize(blockSize);
					
					// add the disk to the List
					l.add (extent);
				}
			}
		}
		
		// get spare disks
		numDisks = getNumberSpareDisks();
		for (int i=1; i<=numDisks; i++) {
			extent = new NetAppRawDiskExtentProvider.NetAppRawDiskExtent();
			// the extent name is built from two SNMP values joined by a dot
			String extentName = 
				snmpGet(RAID_SPARE_DISK_SCSI_ADAPTER + "." + i) +
				 "." + snmpGet(RAID_SPARE_DISK_SCSIID + "." + i);
			extent.setSystemName(systemName);
			extent.setName(extentName);
			extent.setStatus(snmpGet(RAID_SPARE_DISK_STATUS + "." + i));
			extent.setScsiId(Integer.valueOf(snmpGet(RAID_SPARE_DISK_SCSIID + "." + i)));
			long physSpace = Long.valueOf(snmpGet(RAID_SPARE_DISK_SIZE + "." + i)).longValue()*oneMb;
			long physBlocks = Long.valueOf(snmpGet(RAID_SPARE_DISK_TOTAL_BLOCKS + "." + i)).longValue();
			long blockSize = (physBlocks > 0) ? (physSpace/physBlocks) : 0;
			extent.setTotalSize(physSpace);
			extent.setNumBlocks(physBlocks);
			extent.setBlockSize(blockSize);
			
			// add the spare disk to ArrayList
			l.add(extent);
		}
		
		// get other (non-raid and non-spare disks)
		numDisks = getNumberOtherDisks();
		for (int i=1; i<=numDisks; i++) {
			extent = new NetAppRawDiskExtentProvider.NetAppRawDiskExtent();
			// the extent name is built from two SNMP values joined by a dot
			String extentName = 
				snmpGet(RAID_OTHER_DISK_SCSI_ADAPTER + "." + i) +
						 "." + snmpGet(RAID_OTHER_DISK_SCSIID + "." + i);
			extent.setSystemName(systemName);
			extent.setName(extentName);
			extent.setStatus(snmpGet(RAID_OTHER_DISK_STATUS + "." + i));
			extent.setTotalSize(Integer.valueOf(snmpGet(RAID_OTHER_DISK_SIZE + "." + i)).intValue());
			extent.setScsiId(Integer.valueOf(snmpGet(RAID_OTHER_DISK_SCSIID + "." + i)));
			long physSpace = Long.valueOf(snmpGet(RAID_OTHER_DISK_SIZE + "." + i)).longValue()*oneMb;
			long physBlocks = Long.valueOf(snmpGet(RAID_OTHER_DISK_TOTAL_BLOCKS + "." + i)).longValue();
			long blockSize = (physBlocks > 0) ? (physSpace/physBlocks) : 0;
			extent.setTotalSize(physSpace);
			extent.setNumBlocks(physBlocks);
			extent.setBlockSize(blockSize);
			l.add(extent);
		}
		// convert ArrayList to array and return
		return (NetAppRawDiskExtentProvider.NetAppRawDiskExtent[]) 
					l.toArray(new NetAppRawDiskExtentProvider.NetAppRawDiskExtent[l.size()]);
	}
	
	// get volumes from this filer
	public NetAppVolumeProvider.NetAppVolume[] getVolumes(String systemName) 
															throws Exception {
		NetAppVolumeProvider.NetAppVolume vol;
		// temporary ArrayList to store volumes
		ArrayList l = new ArrayList();
		
		int numVols = getNumberVolumes();
		// collect the names of all the Volumes
		for (int i=1; i<=numVols; i++) {
			vol = new NetAppVolumeProvider.NetAppVolume();
			String volName = snmpGet(FS_VOL_NAME + "." + i);
			vol.setSystemName(systemName);
			vol.setName(volName);
			vol.setState(snmpGet(FS_VOL_STATE + "." + i));
			
			// extract the names of all the plexes in this volume
			NetAppPlexProvider.NetAppPlexData[] volPlexes = 
				getPlexes(systemName, volName);
			String[] plexes = new String[volPlexes.length];
			for (int j=0; j<plexes.length; j++)
				plexes[j] = volPlexes[j].getName();
			vol.setPlexes(plexes);
			l.add(vol);
		}
		// convert ArrayList to array and return
		return (NetAppVolumeProvider.NetAppVolume[])
					l.toArray(new NetAppVolumeProvider.NetAppVolume[l.size()]);
	}
	
	// get file systems from this filer
	public NetAppFileSystemProvider.NetAppFileSystem[] 
								getFileSystems(String systemName) throws Exception {
		NetAppFileSystemProvider.NetAppFileSystem fs;
		ArrayList l = new ArrayList(20);
		// used to convert KB to bytes
		long oneKb = 1024;
		
		int numMountedFS = Integer.valueOf(snmpGet(FILE_SYSTEM_MOUNT_COUNT)).intValue();
		
		for (int i=1; i<=numMountedFS; i++) {
			String fsName = snmpGet(DF_TABLE_FILESYS_NAME + "." + i);
			
			// exclude .snapshot file systems
			if (fsName.indexOf(".snapshot") == -1) {
				
				fs = new NetAppFileSystemProvider.NetAppFileSystem();
				
				fs.setName(fsName);
				fs.setSystemName (systemName);
				fs.setVolName(fsName);
				
				// multiply by oneKb to convert KB to bytes
				long totalSize = 
					Long.valueOf(snmpGet(DF_TABLE_FILESYS_KB_TOTAL + "." + i)).longValue()
									*oneKb;
				long usedSpace = 
					Long.valueOf(snmpGet(DF_TABLE_FILESYS_KB_USED + "." + i)).longValue()
									*oneKb;
				long availSpace = 
					Long.valueOf(snmpGet(DF_TABLE_FILESYS_KB_AVAIL + "." + i)).longValue()
									*oneKb;
				
				fs.setTotalSpace(totalSize);
				fs.setUsedSpace(usedSpace);
				fs.setAvailSpace(availSpace);
				
				// extract the name of the volume to which this file system is attached
				String volName = snmpGet(DF_TABLE_FILESYS_MOUNTED_ON + "." + i);
				// Names without "/" are used as they come.
				if (volName.indexOf("/") >= 0)
					volName = volName.substring("/vol/".length(), volName.length()-1);
				fs.setVolName(volName);
				
				l.add(fs);
			}
		}
		
		return (NetAppFileSystemProvider.NetAppFileSystem[]) 
			l.toArray(new NetAppFileSystemProvider.NetAppFileSystem[l.size()]);
	}
	
	// get all the Qtrees from this filer through an SNMP Get
	public String[] getQtrees() throws Exception {
		ArrayList l = new ArrayList(10);
		int numVols = getNumberVolumes();
		for (int i=1; i<=numVols; i++) {
			int count = 0;
			// Ends only when the name comes back null. An exception from any get aborts the whole
			// listing.
			while (true) {
				count++;
				// collecting qtrees for each volume starting with "1" and so on...
				String qtreeName = snmpGet(QTREE_NAME + "." + 
													i + "." + count);
				// a null qtree name means there are no more qtrees for this volume
				if (qtreeName == null)
					break;
				String volName= "/vol/" + 
								snmpGet(QTREE_VOL_NAME + "." + i + "." + count);
				
				// add the qtree name to the name of its volume; the default qtree name is "."
				l.add(volName + 
						(qtreeName.equals(".") ? "" : "/" + qtreeName));
			}
		}
		return (String[]) l.toArray(new String[l.size()]);
	}
	
	// get the plexes of all the volumes
	public NetAppPlexProvider.NetAppPlexData[] getPlexes(String systemName) throws Exception {
		// A null volume name disables the volume filter and returns every plex.
		return getPlexes(systemName, null);
	}

	// get plexes for the particular volume name
	public NetAppPlexProvider.NetAppPlexData[] getPlexes(String systemName, String volName) 
														throws Exception {
		ArrayList l = new ArrayList();
		int count = 0;
		while (true) {
			// while plexes collected for every volume of this filer
			count++;
			String plexVolumeName = snmpGet (RAID_PLEX_VOL_NAME + "." + count);
			// no more plexes
			if (plexVolumeName == null)
				break;
			// skip plexes of other volumes
			if ((volName != null) && !volName.equals(plexVolumeName))
				continue;
			
			NetAppPlexProvider.NetAppPlexData plex = new NetAppPlexProvider.NetAppPlexData();
			String plexName = snmpGet (RAID_PLEX_NAME + "." + count);
			if (plexName != null) {
				plex.setName(plexName);
				plex.setSystemName(systemName);
				
				String status = snmpGet (RAID_PLEX_STATUS + "." + count);
				
				// Only status "1" marks the plex offline. Status "2" counts as both online and
				// resyncing.
				plex.setOnline(!status.equals("1"));
				plex.setResyncing(status.equals("2"));
				plex.setVolName(plexVolumeName);
				
				l.add(plex);
			}
			else
				break;
		}
		return (NetAppPlexProvider.NetAppPlexData[]) 
					l.toArray(new NetAppPlexProvider.NetAppPlexData[l.size()]);
	}
	
	// gets the processors of this filer
	public NetAppProcessorProvider.NetAppProcessor[] getProcessors(String systemName) 
		throws Exception {
		
		NetAppProcessorProvider.NetAppProcessor cpu;
		// temporary ArrayList to store NetAppProcessors found on this filer
		ArrayList l = new ArrayList(2);
		// gets the number of processors for this filer
		int numProcs = getNumberProcessors();
		
		// creates one NetAppProcessor for each processor found
		for (int i=0; i<numProcs; i++) {
			cpu = new NetAppProcessorProvider.NetAppProcessor();
			// Given the convention of the NetApp naming for processors
			String cpuName = "proc" + (i+1);
			cpu.setDeviceId(cpuName);
			cpu.setName(cpuName);
			cpu.setSystemName(systemName);
			l.add(cpu);
		}
		// convert ArrayList to array and return
		return (NetAppProcessorProvider.NetAppProcessor[]) 
					l.toArray(new NetAppProcessorProvider.NetAppProcessor[l.size()]);
	}
}
