/*
 * Answers inventory and status queries about one storage filer by choosing, per query, between an
 * ONTAPI-style collector and an SNMP collector. Most queries ask NetAppFilerOntapiUtil whether the
 * collector's reported version supports a named API call. They use the ONTAPI collector when it
 * does, and otherwise the SNMP collector, a null or an empty array. Single-item lookups fetch the
 * full list and scan it for a matching key. Composite results such as system info, directories and
 * adapters are assembled from other queries here. The filer's system id and root volume name are
 * cached in fields after the first successful fetch, and most list methods synchronize on the
 * instance.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.providers.netapp.NetAppCifsProtocolEndPointProvider.NetAppCifsProtocolEndPoint;
import com.talranix.cxws.providers.netapp.NetAppCifsShareProvider.NetAppCifsShare;
import com.talranix.cxws.providers.netapp.NetAppComputerSystemProvider.NetAppComputerSystem;
import com.talranix.cxws.providers.netapp.NetAppDirectoryProvider.NetAppDirectory;
import com.talranix.cxws.providers.netapp.NetAppDiskDriveProvider.NetAppDiskDrive;
import com.talranix.cxws.providers.netapp.NetAppDiskPartitionProvider.NetAppDiskPartitionData;
import com.talranix.cxws.providers.netapp.NetAppFileSystemProvider.NetAppFileSystem;
import com.talranix.cxws.providers.netapp.NetAppHbaPortProvider.NetAppHbaPort;
import com.talranix.cxws.providers.netapp.NetAppHostBusAdapterProvider.NetAppHostBusAdapter;
import com.talranix.cxws.providers.netapp.NetAppLicenseIdentityProvider.NetAppLicense;
import com.talranix.cxws.providers.netapp.NetAppNetworkAdapterProvider.NetAppNetworkAdapter;
import com.talranix.cxws.providers.netapp.NetAppNetworkPortProvider.NetAppNetworkPort;
import com.talranix.cxws.providers.netapp.NetAppNfsProtocolEndPointProvider.NetAppNfsProtocolEndPoint;
import com.talranix.cxws.providers.netapp.NetAppNfsShareProvider.NetAppNfsShare;
import com.talranix.cxws.providers.netapp.NetAppOperatingSystemProvider.NetAppOperatingSystem;
import com.talranix.cxws.providers.netapp.NetAppPhysicalPackageProvider.NetAppPhysicalPackage;
import com.talranix.cxws.providers.netapp.NetAppProcessorProvider.NetAppProcessor;
import com.talranix.cxws.providers.netapp.NetAppRawDiskExtentProvider.NetAppRawDiskExtent;
import com.talranix.cxws.providers.netapp.NetAppVolumeProvider.NetAppVolume;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.providers.netapp.NetAppAggregateProvider.NetAppAggregateData;
import com.talranix.providers.netapp.NetAppFileSystemStatisticalInformationProvider.NetAppFileSystemStatisticsData;
import com.talranix.providers.netapp.NetAppNetworkPortStatisticalInformationProvider.NetAppNetworkPortStatisticsData;
import com.talranix.providers.netapp.NetAppPlexProvider.NetAppPlexData;
import com.talranix.providers.netapp.NetAppProcessorStatisticalInformationProvider.NetAppProcessorStatisticsData;
import com.talranix.providers.netapp.NetAppRaidGroupProvider.NetAppRaidGroupData;
import com.talranix.providers.netapp.NetAppSystemStatisticalInformationProvider.NetAppSystemStatisticalInformationData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import netapp.manage.NaException;

public class NetAppNativeMethod implements NetAppFilerOntapiConstants
{
	/**
	 * Primary collector, picked once in the constructor; every version check below asks this
	 * object for its version.
	 */
	private NetAppFilerDataCollection	ontapiCollector;
	/**
	 * Secondary collector used when the primary lacks an API call or returns nothing usable; it
	 * also supplies status, vendor and interface names on its own.
	 */
	private NetAppFilerSnmpDataCollection	snmpCollector;
	/**
	 * Cached result of getName; stays null until the primary collector returns a non-null name.
	 */
	private String							systemName;
	/**
	 * Cached result of getSystemId, which also serves as the system name stamped on every returned
	 * object.
	 */
	private String							systemId;
	/**
	 * Kept so getName has something to return when the collector gives no system name.
	 */
	private String							hostAddress;
	/**
	 * Null means not fetched yet; an empty string means the API is unsupported, and that value is
	 * cached so the check isn't repeated.
	 */
	private String							rootFileSystem	= null;
	private static TalraNixLogger			logger			=
																					TalraNixLogger.getLogger(NetAppNativeMethod.class.getName());
	/**
	 * The three license names are the keys passed to getLicense and compared in isLicensed to pick
	 * the SNMP fallback.
	 */
	private static final String			CIFS_LICENSE_NAME	=
																					"cifs";
	private static final String			NFS_LICENSE_NAME	=
																					"nfs";
	private static final String			FCP_LICENSE_NAME	=
																					"fcp";

	/**
	 * Creates both collectors up front; a passive connection gets the XML-based collector built
	 * from the host address alone, while any other connection type hands the whole connection to
	 * the ONTAPI collector.
	 */
	public NetAppNativeMethod(NetAppFilerConnection filerConn) throws Exception
	{
		hostAddress = filerConn.getHostAddress();
		if (filerConn.getConnectionType() == NetAppFilerConnection.CONNECTION_TYPE_PASSIVE)
			ontapiCollector = new NetAppFilerXMLDataCollection(filerConn.getHostAddress());
		else
			ontapiCollector = new NetAppFilerOntapiDataCollection(filerConn);

		snmpCollector = new NetAppFilerSnmpDataCollection(filerConn);
	}

	/**
	 * Builds a short human-readable summary of the filer as "Label: value" strings; exceptions
	 * from the name or OS queries propagate to the caller.
	 */
	public List testFiler() throws Exception
	{
		ArrayList list = new ArrayList();
		list.add("System Name: " + getSystemName());
		list.add("Model: " + getSystemModel());
		String os = getOperatingSystem().getVersion();
		// A null OS version ends the test with null instead of a partial list, so the serial
		// number is not queried in that case.
		if (os == null)
			return null;

		list.add("Data ONTAP Version: " + os);
		// Always reported as None; nothing in this class provisions storage.
		list.add("Provisioning Capabilities: None");
		list.add("Serial Number: " + getSystemSerialNumber());

		return list;
	}

	/**
	 * Assembles the computer-system record from identity, firmware, status, address and contact
	 * queries plus every network port's addresses.
	 */
	public synchronized NetAppComputerSystem getSystemInfo()
	{
		NetAppComputerSystem netAppSystem = new NetAppComputerSystem();
		// Any exception stops filling at that point, yet the object is still returned with
		// whatever fields were set before the failure.
		try
		{
		netAppSystem.setSystemName(getName());
		netAppSystem.setSystemId(getSystemId());
		netAppSystem.setFwVersion(getSystemRevision());
		netAppSystem.setStatus(getSystemStatus());
		netAppSystem.setIpAddress(getSystemIpAddress());
		netAppSystem.setDescription("NetApp " + getSystemModel() + " with serial number " + getSystemSerialNumber());
		netAppSystem.setContactInfo(getSystemContactInfo());

		// The two lists are filled in step, so index k in the descriptions names the port that
		// owns address k; for example, port e0a with two addresses adds two entries, both
		// described as e0a.
		NetAppNetworkPort ports[] = getNetworkPorts();
		ArrayList ipAddresses = new ArrayList();
		ArrayList addressDescriptions = new ArrayList();
		for ( int i=0; i< ports.length; i++)
		{
			NetAppNetworkPort port = ports[i];
			if ( port.getIpAddresses() != null)
			{
				for (int j=0; j<port.getIpAddresses().length; j++)
				{
					ipAddresses.add(port.getIpAddresses()[j]);
					addressDescriptions.add(port.getName());
				}
			}

		}
		netAppSystem.setIpAddresses((String[])ipAddresses.toArray(new String[ipAddresses.size()]));
		netAppSystem.setAddressDescriptions((String[])addressDescriptions.toArray(new String[addressDescriptions.size()]));
		}
		catch (Exception e)
		{
			// Only printed to standard error, not sent to the class logger.
			e.printStackTrace();
		}
		return netAppSystem;
	}

	/**
	 * Unlike getSystemInfo, this propagates any failure instead of returning a partial package.
	 */
	public synchronized NetAppPhysicalPackage getSystemPackage() throws Exception
	{
		NetAppPhysicalPackage pkg = new NetAppPhysicalPackage();
		pkg.setSystemName(getSystemName());
		pkg.setModel(getSystemModel());
		pkg.setManufacturer(getSystemManufacturer());
		pkg.setSerialNumber(getSystemSerialNumber());
		pkg.setFirmwareRevision(getSystemRevision());
		pkg.setOsVersion(getOperatingSystem().getVersion());
		return pkg;
	}

	/**
	 * Disk list comes from the ONTAPI collector when "disk-list-info" is supported, otherwise from
	 * SNMP.
	 */
	public synchronized NetAppDiskDrive[] getDiskDrives() throws Exception
	{
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "disk-list-info"))
			return ontapiCollector.getDiskDrives(getSystemName());
		return snmpCollector.getDiskDrives(getSystemName());
	}

	/**
	 * Uses the collector's filtered query where supported and accepts the result only if exactly
	 * one drive comes back, so zero or several matches both give null.
	 */
	public NetAppDiskDrive getDiskDrive(String deviceId) throws Exception
	{
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "disk-list-info"))
		{
			NetAppDiskDrive drives[] = ontapiCollector.getDiskDrives(getSystemName(), deviceId);
			return drives.length == 1 ? drives[0] : null;
		}

		// On the SNMP path the full list is fetched and matched by drive name.
		NetAppDiskDrive drives[] = getDiskDrives();
		for (int i = 0; i < drives.length; i++)
		{
			if (drives[i].getName().equals(deviceId))
				return drives[i];
		}

		return null;
	}

	public synchronized NetAppRawDiskExtent[] getDiskExtents() throws Exception
	{
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "disk-list-info"))
			return ontapiCollector.getDiskExtents(getSystemName());
		return snmpCollector.getDiskExtents(getSystemName());
	}

	/**
	 * Same exactly-one rule as getDiskDrive, applied to raw disk extents.
	 */
	public NetAppRawDiskExtent getDiskExtent(String deviceId) throws Exception
	{
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "disk-list-info"))
		{
			NetAppRawDiskExtent extents[] = ontapiCollector.getDiskExtents(getSystemName(), deviceId);
			return extents.length == 1 ? extents[0] : null;
		}

		NetAppRawDiskExtent extents[] = getDiskExtents();
		for (int i = 0; i < extents.length; i++)
		{
			if (extents[i].getName().equals(deviceId))
				return extents[i];
		}

		return null;
	}

	/**
	 * Volumes follow the same ONTAPI-or-SNMP choice, keyed on "volume-list-info".
	 */
	public synchronized NetAppVolume[] getVolumes() throws Exception
	{
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "volume-list-info"))
			return ontapiCollector.getVolumes(getSystemName());
		return snmpCollector.getVolumes(getSystemName());
	}

	/**
	 * A filtered ONTAPI query must return a single volume; otherwise the SNMP list is scanned by
	 * name.
	 */
	public NetAppVolume getVolume(String deviceId) throws Exception
	{
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "volume-list-info"))
		{
			NetAppVolume vol[] = ontapiCollector.getVolumes(getSystemName(), deviceId);
			return vol.length == 1 ? vol[0] : null;
		}

		NetAppVolume vols[] = getVolumes();
		for (int i = 0; i < vols.length; i++)
		{
			if (vols[i].getName().equals(deviceId))
				return vols[i];
		}

		return null;
	}

	/**
	 * Falls back to SNMP both when the API is unsupported and when ONTAPI returns null or an empty
	 * array.
	 */
	public synchronized NetAppFileSystem[] getFileSystems() throws Exception
	{
		NetAppFileSystem fileSystems[] = null;

		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "volume-list-info"))
			fileSystems = ontapiCollector.getFileSystems(getSystemName());

		if ((fileSystems == null) || (fileSystems.length == 0))
			fileSystems = snmpCollector.getFileSystems(getSystemName());

		return fileSystems;
	}

	/**
	 * Always scans the full list by file system name; there is no filtered query here.
	 */
	public NetAppFileSystem getFileSystem(String deviceId) throws Exception
	{
		NetAppFileSystem fs[] = getFileSystems();
		for (int i = 0; i < fs.length; i++)
		{
			if (fs[i].getName().equals(deviceId))
				return fs[i];
		}

		return null;
	}

	/**
	 * Lazily resolves the root volume name used for the "/" and "/etc" directories in
	 * getDirectories.
	 */
	private String getRootFileSystem() throws NaException, IOException
	{
		if (rootFileSystem == null)
		{
			if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "volume-get-root-name"))
				rootFileSystem = ontapiCollector.getRootFileSystem();
			else
				rootFileSystem = "";
		}
		return rootFileSystem;
	}

	/**
	 * Matches on the file system's volume name rather than its name: device id vol0 becomes
	 * "/vol/vol0/" and must equal getVolName exactly, trailing slash included.
	 */
	public NetAppFileSystem getFileSystemFromVolume(String deviceID) throws Exception
	{
		String fsVolName = "/vol/" + deviceID + "/";
		NetAppFileSystem fs[] = getFileSystems();
		for (int i = 0; i < fs.length; i++)
		{
			if (fs[i].getVolName().equals(fsVolName))
				return fs[i];

		}

		return null;
	}

	/**
	 * Builds one directory per distinct path drawn from qtrees, CIFS share mount points and NFS
	 * export names, then ties each path to a file system.
	 */
	public synchronized NetAppDirectory[] getDirectories() throws Exception
	{
		ArrayList l = new ArrayList(10);
		// The set removes duplicates when the same path shows up as a qtree and as a share or
		// export.
		HashSet hash = new HashSet(20);

		String qtrees[] = null;
		// Qtrees come from ONTAPI when "qtree-list" is supported, otherwise from SNMP.
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "qtree-list"))
			qtrees = ontapiCollector.getQtrees();
		else	//using snmp to read qtrees
			qtrees = snmpCollector.getQtrees();

		for (int i = 0; i < qtrees.length; i++)
			hash.add(qtrees[i]);

		// CIFS shares contribute only when CIFS is licensed; getCifsShares returns an empty array
		// otherwise.
		NetAppCifsShare[] cifsShares = getCifsShares();
		for (int i = 0; i < cifsShares.length; i++)
		{
			String mountPoint = cifsShares[i].getMountPoint();
			if (!hash.contains(mountPoint))
				hash.add(mountPoint);
		}

		// NFS export names are used as-is as directory paths.
		NetAppNfsShare[] nfsExports = getNfsExports();
		for (int i = 0; i < nfsExports.length; i++)
		{
			String mountPoint = nfsExports[i].getName();
			if (!hash.contains(mountPoint))
				hash.add(mountPoint);
		}

		// Fetched once before the loop so every path is matched against the same list.
		NetAppFileSystem[] fileSystems = getFileSystems();

		// Output order follows HashSet iteration order, so callers should not rely on it.
		for (Iterator iter = hash.iterator(); iter.hasNext();)
		{
			String mountPoint = (String) iter.next();
			NetAppDirectory dir = new NetAppDirectory();
			dir.setName(mountPoint);
			dir.setSystemName(getSystemName());

			String fsName = "";
			// These two paths are always assigned to the root volume name, which is an empty
			// string when that API is unsupported.
			if (mountPoint.equals("/") || mountPoint.equals("/etc"))
			{
				fsName = getRootFileSystem();
			}
			else
			{
				for (int i = 0; i < fileSystems.length; i++)
				{
					// The first file system in array order wins when its name prefixes the path,
					// or when it equals the path plus a trailing slash; with no match the file
					// system name stays empty.
					String fileSystemName = fileSystems[i].getName();
					//case where F_SYS: /vol/vol0, MOUNT_POINT: /vol/vol0
					//case where F_SYS: /vol/vol0/, MOUNT_POINT: /vol/vol0
					//case where F_SYS: /vol/vol3/q2, MOUNT_POINT: /vol/vol3/q2/
					if (mountPoint.startsWith(fileSystemName) || (fileSystemName.equals(mountPoint + "/")))
					{
						fsName = fileSystems[i].getName();
						break;
					}
				}
			}
			dir.setFsName(fsName);
			l.add(dir);
		}

		return (NetAppDirectory[]) l.toArray(new NetAppDirectory[l.size()]);
	}

	/**
	 * Rebuilds the whole directory list on each call and matches the exact path string.
	 */
	public NetAppDirectory getDirectory(String dirName) throws Exception
	{
		NetAppDirectory dir[] = getDirectories();
		for (int i = 0; i < dir.length; i++)
		{
			if (dir[i].getName().equals(dirName))
				return dir[i];
		}

		return null;
	}

	/**
	 * Same as the one-argument form with a null volume argument passed to the collector.
	 */
	public synchronized NetAppDiskPartitionData[] getDiskPartitions() throws Exception
	{
		return getDiskPartitions(null);
	}

	/**
	 * Only the ONTAPI collector provides partitions; without "volume-list-info" the result is
	 * null.
	 */
	public synchronized NetAppDiskPartitionData[] getDiskPartitions(String volume) throws Exception
	{
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "volume-list-info"))
			return ontapiCollector.getDiskPartitions(getSystemName(), volume);

		return null;
	}

	/**
	 * Tolerates the null list from getDiskPartitions and matches on device id.
	 */
	public NetAppDiskPartitionData getDiskPartition(String deviceID) throws Exception
	{
		NetAppDiskPartitionData dps[] = getDiskPartitions();
		for (int i = 0; dps != null && i < dps.length; i++)
		{
			if (dps[i].getDeviceID().equals(deviceID))
				return dps[i];
		}
		return null;
	}

	/**
	 * Plexes come from ONTAPI when "volume-list-info" is supported, otherwise from SNMP.
	 */
	public synchronized NetAppPlexData[] getPlexes() throws Exception
	{
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "volume-list-info"))
		{
			return ontapiCollector.getPlexes(getSystemName());
		}
		return snmpCollector.getPlexes(getSystemName());
	}

	/**
	 * Volume-scoped form; the volume string is passed unchanged to whichever collector is chosen.
	 */
	public synchronized NetAppPlexData[] getPlexes(String volume) throws Exception
	{
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "volume-list-info"))
			return ontapiCollector.getPlexes(getSystemName(), volume);
		return snmpCollector.getPlexes(getSystemName(), volume);
	}

	/**
	 * Scans every plex on the filer by name.
	 */
	public NetAppPlexData getPlex(String deviceId) throws Exception
	{
		NetAppPlexData plexes[] = getPlexes();
		for (int i = 0; i < plexes.length; i++)
		{
			if (plexes[i].getName().equals(deviceId))
				return plexes[i];
		}

		return null;
	}

	/**
	 * RAID groups have no SNMP fallback; an unsupported API yields null.
	 */
	public synchronized NetAppRaidGroupData[] getRaidGroups() throws Exception
	{
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "volume-list-info"))
			return ontapiCollector.getRaidGroups(getSystemName());
		return null;
	}

	/**
	 * Guards against the null from getRaidGroups.
	 */
	public NetAppRaidGroupData getRaidGroup(String deviceId) throws Exception
	{
		NetAppRaidGroupData raidGroups[] = getRaidGroups();
		for (int i = 0; raidGroups != null && i < raidGroups.length; i++)
		{
			if (raidGroups[i].getName().equals(deviceId))
				return raidGroups[i];
		}

		return null;
	}

	/**
	 * Unlike RAID groups, this returns an empty array rather than null when "aggr-list-info" is
	 * unsupported.
	 */
	public synchronized NetAppAggregateData[] getAggregates() throws NaException, IOException
	{
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "aggr-list-info"))
			return ontapiCollector.getAggregates(getSystemName());
		return new NetAppAggregateData[0];
	}

	/**
	 * Aggregates are looked up by UUID, not by name.
	 */
	public NetAppAggregateData getAggregate(String deviceId) throws Exception
	{
		NetAppAggregateData aggrs[] = getAggregates();
		for (int i = 0; i < aggrs.length; i++)
		{
			if (aggrs[i].getUuid().equals(deviceId))
				return aggrs[i];
		}

		return null;
	}

	/**
	 * The version string comes from ONTAPI when "system-get-version" is supported, otherwise from
	 * SNMP.
	 */
	public synchronized NetAppOperatingSystem getOperatingSystem() throws Exception
	{
		NetAppOperatingSystem os = new NetAppOperatingSystem();
		os.setSystemName(getSystemName());

		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "system-get-version"))
			os.setVersion(ontapiCollector.getOperatingSystem());
		else
			os.setVersion(snmpCollector.getOperatingSystem());

		// Memory size is always read from the primary collector, with no version check.
		os.setTotalMemory(ontapiCollector.getMemorySize());

		return os;
	}

	/**
	 * Falls back to SNMP when ONTAPI is unsupported or returns no processors.
	 */
	public synchronized NetAppProcessor[] getProcessors() throws Exception
	{
		NetAppProcessor procs[] = null;
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "system-get-info"))
		{
			procs = ontapiCollector.getProcessors(getSystemName());
		}
		if ((procs == null) || (procs.length <= 0))
		{
			procs = snmpCollector.getProcessors(getSystemName());
		}
		return procs;
	}

	/**
	 * Matches processors on device id.
	 */
	public NetAppProcessor getProcessor(String deviceId) throws Exception
	{
		NetAppProcessor procs[] = getProcessors();
		for (int i = 0; i < procs.length; i++)
		{
			NetAppProcessor cpu = procs[i];
			if (cpu.getDeviceId().equals(deviceId))
				return cpu;
		}
		return null;
	}

	/**
	 * Returns the collector's system name, caching it once non-null.
	 */
	public synchronized String getName() throws NaException, IOException
	{
		if (systemName == null)
		{
			systemName = ontapiCollector.getSystemName();
			// The host address is returned without being cached, so a later call asks the
			// collector again.
			if (systemName == null)
				return hostAddress;
		}
		return systemName;
	}

	/**
	 * The name used on every returned object is the system id, not the value from getName.
	 */
	public synchronized String getSystemName() throws NaException, IOException
	{
		return getSystemId();
	}

	/**
	 * Caches the collector's system id on first success.
	 */
	public synchronized String getSystemId() throws NaException, IOException
	{
		if (systemId == null)
		{
			systemId = ontapiCollector.getSystemId();
			// Throws instead of returning null, so every query that stamps a system name fails
			// while the id is unavailable.
			if (systemId == null)
				throw new NaException("Unable to obtain system id via ONTAPI");
		}
		return systemId;
	}

	/**
	 * Tries ONTAPI first and uses SNMP when the answer is missing or "N/A".
	 */
	private synchronized String getSystemModel() throws IOException
	{
		String model = null;
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "system-get-info"))
			model = ontapiCollector.getSystemModel();
		if ((model == null) || (model.equals("N/A")))
		{
			try
			{
				model = snmpCollector.getSystemModel();
			}
			catch (Exception e)
			{
				// SNMP failure is logged and reported as "N/A" rather than thrown.
				logger.errorMessage("Unable to obtain NetApp model via ONTAPI or SNMP");
				model = "N/A";
			}
		}
		return model;
	}

	/**
	 * Asks ONTAPI for an address with an empty argument when "system-cli" is supported, otherwise
	 * reports "N/A".
	 */
	private synchronized String getSystemIpAddress() throws NaException, IOException
	{
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "system-cli"))
			return ontapiCollector.getIpAddress("");

		return "N/A";
	}

	/**
	 * Derives adapters from ports: ports that share a location are one adapter, identified by that
	 * location.
	 */
	public synchronized NetAppNetworkAdapter[] getNetworkAdapters() throws NaException, IOException
	{
		ArrayList l = new ArrayList(1);

		NetAppNetworkPort[] ports = getNetworkPorts();
		HashSet adapterSet = new HashSet();

		// find the network adapter from each port
		for (int i = 0; ports != null && i < ports.length; i++)
		{
			// The first port seen at each location supplies the adapter's name and description;
			// for example, two ports at location 1 give one adapter described as "<adapter desc>
			// at slot 1".
			if (!adapterSet.contains(ports[i].getLocation()))
			{
				adapterSet.add(ports[i].getLocation());
				NetAppNetworkAdapter adapter = new NetAppNetworkAdapter();
				adapter.setDeviceID(ports[i].getLocation());
				adapter.setName(ports[i].getAdapterDesc());
				adapter.setSystemName(getSystemName());
				adapter.setDescription(ports[i].getAdapterDesc() + " at slot " + ports[i].getLocation());
				l.add(adapter);
			}
		}
		return (NetAppNetworkAdapter[]) l.toArray(new NetAppNetworkAdapter[l.size()]);
	}

	/**
	 * Lookup is by device id, which is the port location set in getNetworkAdapters.
	 */
	public NetAppNetworkAdapter getNetworkAdapter(String name) throws NaException, IOException
	{
		NetAppNetworkAdapter adapters[] = getNetworkAdapters();
		for (int i = 0; i < adapters.length; i++)
		{
			if (adapters[i].getDeviceID().equals(name))
				return adapters[i];
		}

		return null;
	}

	/**
	 * Interface names always come from SNMP, even on the ONTAPI path.
	 */
	private String[] getNetworkInterfaces()
	{
		return snmpCollector.getNetworkInterfaces();
	}

	/**
	 * ONTAPI builds the port list from the SNMP interface names; without "system-cli" the result
	 * is null.
	 */
	public synchronized NetAppNetworkPort[] getNetworkPorts() throws NaException, IOException
	{
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "system-cli"))
			return ontapiCollector.getEthernetPorts(getSystemName(), getNetworkInterfaces());
		return null;
	}

	/**
	 * Tolerates the null from getNetworkPorts and matches on port name.
	 */
	public NetAppNetworkPort getNetworkPort(String name) throws NaException, IOException
	{
		NetAppNetworkPort ports[] = getNetworkPorts();
		for (int i = 0; ports != null && i < ports.length; i++)
		{
			if (ports[i].getName().equals(name))
				return ports[i];
		}

		return null;
	}

	/**
	 * All four statistics queries need "perf-object-get-instances" and return null without it.
	 */
	public synchronized NetAppNetworkPortStatisticsData[] getNetworkPortStats() throws NaException, IOException
	{
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "perf-object-get-instances"))
			return ontapiCollector.getNetworkPortStats(getSystemName());
		return null;
	}

	/**
	 * The stat lookups below guard against that null and match on device id.
	 */
	public NetAppNetworkPortStatisticsData getNetworkPortStat(String deviceID) throws NaException, IOException
	{
		NetAppNetworkPortStatisticsData stats[] = getNetworkPortStats();
		for (int i = 0; stats != null && i < stats.length; i++)
		{
			if (stats[i].getDeviceID().equals(deviceID))
				return stats[i];
		}

		return null;
	}

	public synchronized NetAppProcessorStatisticsData[] getProcessorStats() throws NaException, IOException
	{
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "perf-object-get-instances"))
			return ontapiCollector.getProcessorStats(getSystemName());
		return null;
	}

	public NetAppProcessorStatisticsData getProcessorStat(String deviceID) throws NaException, IOException
	{
		NetAppProcessorStatisticsData stats[] = getProcessorStats();
		for (int i = 0; stats != null && i < stats.length; i++)
		{
			if (stats[i].getDeviceID().equals(deviceID))
				return stats[i];
		}

		return null;
	}

	public synchronized NetAppFileSystemStatisticsData[] getFileSystemStats() throws NaException, IOException
	{
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "perf-object-get-instances"))
			return ontapiCollector.getFileSystemStats(getSystemName());
		return null;
	}

	public NetAppFileSystemStatisticsData getFileSystemStat(String deviceID) throws NaException, IOException
	{
		NetAppFileSystemStatisticsData stats[] = getFileSystemStats();
		for (int i = 0; stats != null && i < stats.length; i++)
		{
			if (stats[i].getDeviceID().equals(deviceID))
				return stats[i];
		}

		return null;
	}

	public synchronized NetAppSystemStatisticalInformationData getSystemStats() throws NaException, IOException
	{
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "perf-object-get-instances"))
			return ontapiCollector.getSystemStats(getSystemName());
		return null;
	}

	/**
	 * Firmware revision: ONTAPI first, then SNMP for missing or "N/A" values; SNMP errors
	 * propagate.
	 */
	private synchronized String getSystemRevision() throws Exception
	{
		String systemRevision = null;
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "system-get-info"))
			systemRevision = ontapiCollector.getSystemRevision();
		if ((systemRevision == null) || systemRevision.equals("N/A"))
			systemRevision = snmpCollector.getFirmwareRevision();
		return systemRevision;
	}

	/**
	 * Status and vendor come only from SNMP.
	 */
	private synchronized String getSystemStatus() throws Exception
	{
		return snmpCollector.getSystemStatus();
	}

	private synchronized String getSystemManufacturer() throws Exception
	{
		return snmpCollector.getSystemVendor();
	}

	/**
	 * Same fallback as the model, except an SNMP failure becomes "N/A" without logging.
	 */
	private synchronized String getSystemSerialNumber() throws IOException
	{
		String serialNumber = null;
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "system-get-info"))
			serialNumber = ontapiCollector.getSystemSerialNumber();

		if ((serialNumber == null) || serialNumber.equals("N/A"))
		{
			try
			{
				serialNumber = snmpCollector.getSystemSerialNumber();
			}
			catch (Exception e)
			{
				serialNumber = "N/A";
			}
		}

		return serialNumber;
	}

	/**
	 * Contact info requires "snmp-status"; otherwise it is "N/A".
	 */
	private synchronized String getSystemContactInfo() throws Exception
	{
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "snmp-status"))
			return ontapiCollector.getSystemContactInfo();
		return "N/A";
	}

	/**
	 * Shares are returned only if CIFS is licensed and the share-iteration API is supported; any
	 * other case gives an empty array.
	 */
	public synchronized NetAppCifsShare[] getCifsShares() throws Exception
	{
		if (isLicensed(CIFS_LICENSE_NAME))
		{
			if ((NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "cifs-share-list-iter-start")))
				return ontapiCollector.getCifsShares(getSystemName());
		}
		return new NetAppCifsShare[0];
	}

	public NetAppCifsShare getCifsShare(String name) throws Exception
	{
		NetAppCifsShare[] shr = getCifsShares();
		for (int i = 0; i < shr.length; i++)
		{
			if (shr[i].getName().equals(name))
				return shr[i];
		}
		return null;
	}

	/**
	 * Only the license check gates this call; no version check is made before asking the primary
	 * collector.
	 */
	public NetAppNfsShare[] getNfsExports() throws Exception
	{
		if (isLicensed(NFS_LICENSE_NAME))
			return ontapiCollector.getNfsExports(getSystemName());

		return new NetAppNfsShare[0];
	}

	public NetAppNfsShare getNfsExport(String name) throws Exception
	{
		NetAppNfsShare[] shr = getNfsExports();
		for (int i = 0; i < shr.length; i++)
		{
			if (shr[i].getName().equals(name))
				return shr[i];
		}
		return null;
	}

	/**
	 * HBAs require both an FCP license and "fcp-adapter-list-info"; otherwise the array is empty.
	 */
	public synchronized NetAppHostBusAdapter[] getHBAs() throws Exception
	{
		if (isLicensed(FCP_LICENSE_NAME))
		{
			if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "fcp-adapter-list-info"))
				return ontapiCollector.getHBAs(getSystemName());
		}

		return new NetAppHostBusAdapter[0];
	}

	/**
	 * Matches adapters by WWN; null means either not licensed, which is logged, or no match.
	 */
	public NetAppHostBusAdapter getHBA(String deviceID) throws Exception
	{
		if (isLicensed(FCP_LICENSE_NAME))
		{
			NetAppHostBusAdapter[] hba = getHBAs();
			for (int i = 0; i < hba.length; i++)
			{
				if (hba[i].getWwn().equals(deviceID))
					return hba[i];
			}
		}
		else
		{
			// The warning is logged only on the unlicensed path, not when a licensed search finds
			// nothing.
			logger.warnMessage("Cannot find HBA: FCP is not licensed");
			return null;
		}

		return null;
	}

	/**
	 * All HBA ports follow the same license-plus-API rule, with an empty array otherwise.
	 */
	public synchronized NetAppHbaPort[] getHbaPorts() throws Exception
	{
		if (isLicensed(FCP_LICENSE_NAME))
		{
			if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "fcp-adapter-list-info"))
				return ontapiCollector.getHbaPorts(getSystemName());
		}
		return new NetAppHbaPort[0];
	}

	/**
	 * Adapter-scoped port list under the same rule.
	 */
	public synchronized NetAppHbaPort[] getHbaPorts(String adapter) throws Exception
	{
		if (isLicensed(FCP_LICENSE_NAME))
		{
			if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "fcp-adapter-list-info"))
				return ontapiCollector.getHbaPorts(getSystemName(), adapter);
		}
		return new NetAppHbaPort[0];
	}

	/**
	 * Finds a port by port WWN, querying only the named adapter's ports when possible.
	 */
	public NetAppHbaPort getHbaPort(String adapter, String wwn) throws Exception
	{
		if (isLicensed(FCP_LICENSE_NAME))
		{
			// A null adapter skips the scoped query and falls through to scanning every port.
			if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "fcp-adapter-list-info")
					&& adapter != null)
			{
				NetAppHbaPort[] ports = ontapiCollector.getHbaPorts(getSystemName(), adapter);
				for (int i = 0; i < ports.length; i++)
				{
					if (ports[i].getPortWwn().equals(wwn))
						return ports[i];
				}
				return null;
			}

			// Without API support this list is empty, so the lookup returns null.
			NetAppHbaPort[] hba = getHbaPorts();
			for (int i = 0; i < hba.length; i++)
			{
				if (hba[i].getPortWwn().equals(wwn))
					return hba[i];
			}
		}
		else
		{
			logger.warnMessage("Cannot find HBA Port: FCP is not licensed");
			return null;
		}
		return null;
	}

	/**
	 * A fixed "CIFS" endpoint exists only when CIFS is licensed; its status is always empty.
	 */
	public synchronized NetAppCifsProtocolEndPoint getCifsProtocolEndPoint() throws Exception
	{
		if (isLicensed(CIFS_LICENSE_NAME))
		{
			NetAppCifsProtocolEndPoint pep = new NetAppCifsProtocolEndPoint();
			pep.setName("CIFS");
			pep.setSystemName(getSystemName());
			pep.setStatus("");
			return pep;
		}
		return null;
	}

	/**
	 * Same rule for NFS: licensed gives a fixed "NFS" endpoint, otherwise null.
	 */
	public synchronized NetAppNfsProtocolEndPoint getNfsProtocolEndPoint() throws Exception
	{
		if (isLicensed(NFS_LICENSE_NAME))
		{
			NetAppNfsProtocolEndPoint pep = new NetAppNfsProtocolEndPoint();
			pep.setName("NFS");
			pep.setSystemName(getSystemName());
			pep.setStatus("");
			return pep;
		}
		return null;
	}

	/**
	 * An empty array when "license-list-info" is unsupported, which makes isLicensed take its SNMP
	 * path.
	 */
	public NetAppLicense[] getLicenses() throws NaException, IOException
	{
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "license-list-info"))
			return ontapiCollector.getLicenses(getSystemName());
		return new NetAppLicense[0];
	}

	/**
	 * Matches license entries by exact name.
	 */
	public NetAppLicense getLicense(String licName) throws NaException, IOException
	{
		NetAppLicense[] lic = getLicenses();
		for (int i = 0; i < lic.length; i++)
		{
			if (lic[i].getName().equals(licName))
				return lic[i];
		}

		return null;
	}

	/**
	 * A license entry from ONTAPI decides the answer when one is found; otherwise SNMP is asked by
	 * license name.
	 */
	private boolean isLicensed(String licenseName) throws IOException
	{

		NetAppLicense license = null;
		try
		{
			license = getLicense(licenseName);
		}
		catch (NaException e)
		{
			// An ONTAPI error is logged and treated like a missing entry, so the SNMP check still
			// runs; an IOException propagates instead.
			logger.warnMessage("Error while trying to retrieve license information for: " + licenseName);
		}

		if (license != null)
			return license.isLicensed();

		try
		{
			// For CIFS the SNMP check asks whether the service is enabled, while NFS and FCP ask
			// whether they are licensed.
			if (licenseName.equals(CIFS_LICENSE_NAME))
				return snmpCollector.isCifsEnabled();
			else if (licenseName.equals(NFS_LICENSE_NAME))
				return snmpCollector.isNfsLicensed();
			else if (licenseName.equals(FCP_LICENSE_NAME))
				return snmpCollector.isFcpLicensed();
			// Any license name other than the three constants counts as unlicensed.
			return false;
		}
		catch (Exception e)
		{
			// An SNMP error counts as unlicensed, so gated queries return empty results instead of
			// failing.
			logger.warnMessage("Error while trying to gte license status from SNMP for:" + licenseName);
			return false;
		}
	}

	/**
	 * Uses the same "aggr-list-info" check as getAggregates, so callers can tell in advance
	 * whether aggregates will be real or empty.
	 */
	public boolean supportsAggregates()
	{
		if (NetAppFilerOntapiUtil.versionSupportsAPI(ontapiCollector.getVersion(), "aggr-list-info"))
			return true;
		return false;
	}
}
