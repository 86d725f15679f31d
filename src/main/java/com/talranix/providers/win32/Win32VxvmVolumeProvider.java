/*
 * Turns the VERITAS Volume Manager volumes of a Windows host into CIM volume instances.
 * getVxvmData asks the host agent for a text report, sending it the drive letters of the host's
 * logical disks, and also asks for the software version. getVolumesAndSubDisks then walks the
 * report line by line, passing volume and subdisk sections to small parsers. Each subdisk is
 * tagged with the disk group and drive letter of the volume parsed before it. Volumes left without
 * a subdisk then get subdisks built from the disk partitions of their disk. The report, the
 * version and the finished volume array are cached on the connection under fixed keys, so later
 * calls reuse them instead of asking the agent again.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32VxvmVolume;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.elementManager.hostWin32.Win32HostJNI;
import com.talranix.log.TalraNixLogger;

import java.io.StringReader;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.wbem.cim.CIMArgument;
import javax.wbem.cim.CIMValue;
import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt64;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * This provider reads and models the VERITAS Volume Manager volumes of a
 * Windows host, together with the subdisks that back them.
 * 
 */
public class Win32VxvmVolumeProvider extends Win32ProxyProvider implements
		Win32VxvmVolume, Win32VxvmConstants {

	/**
	 * Property handles for the class given to the constructor; used both to read condition
	 * restrictions and to fill instance values in makeInstance.
	 */
	private Win32VxvmVolumeProperties props;

	/**
	 * The logger name is this class's fully qualified name.
	 */
	private static final TalraNixLogger logger = TalraNixLogger
			.getLogger(Win32VxvmVolumeProvider.class.getName());

	public Win32VxvmVolumeProvider(CxClass cc) {
		super(cc);
		this.props = Win32VxvmVolumeProperties.getProperties(cc);
	}

	/**
	 * Casts whatever provider the class holds, so a class served by another provider type fails
	 * here with ClassCastException.
	 */
	public static Win32VxvmVolumeProvider forClass(CxClass cc) {
		return (Win32VxvmVolumeProvider) cc.getProvider();
	}

	/**
	 * Passes the VERITAS volumes of the connected system to the receiver,
	 * stopping after the volume whose drive letter matches a requested
	 * DeviceID.
	 */
	protected void enumerateDirectInstances(Connection conn, CxCondition cond,
			InstanceReceiver receiver) throws Exception {
		// A DeviceID restriction is read as a String; null means no restriction, so every volume
		// is delivered.
		String requestedDeviceId = null;
		if (cond.hasRestriction(props.deviceID)) {
			requestedDeviceId = (String) cond.getRestriction(props.deviceID);
		}
		VxvmVolume[] volumes = getVxvmVolumes((Win32Connection) conn);

		for (int i = 0; i < volumes.length; i++) {
			// The drive letter is matched without regard to case; only the first match is
			// delivered and the loop stops, and if nothing matches nothing is delivered.
			if (requestedDeviceId != null
					&& requestedDeviceId.equalsIgnoreCase(volumes[i]
							.getDriveLetter())) {
				receiver
						.test(makeInstance(volumes[i], conn.getSystemName()));
				break;

			}
			if (requestedDeviceId == null)
				receiver.test(makeInstance(volumes[i], conn.getSystemName()));
		}

	}

	/**
	 * Returns null when the condition puts no restriction on SystemName.
	 */
	protected String getSystemName(CxCondition cond) {
		return cond.hasRestriction(props.systemName) ? (String) cond
				.getRestriction(props.systemName) : null;
	}

	private CxInstance makeInstance(Win32VxvmVolumeProvider.VxvmVolume volume,
			String systemName) {

		// Starting from the class defaults leaves every property not set below at its default
		// value.
		Object[] values = props.cc.getDefaultValues();

		// The drive letter serves as both DeviceID and Description, and the volume name fills
		// Name, ElementName and Caption.
		String deviceId = volume.getDriveLetter();
		String name = volume.getName();

		props.deviceID.set(values, deviceId);
		props.creationClassName.set(values, "TALRANIX_Win32VxvmVolume");
		props.systemName.set(values, systemName);
		props.systemCreationClassName.set(values,
				"TALRANIX_Win32ComputerSystem");
		props.elementName.set(values, name);
		props.name.set(values, name);
		props.caption.set(values, name);
		props.description.set(values, deviceId);

		// The block size is fixed at 512 bytes.
		long blocksize = (new UnsignedInt64(BigInteger.valueOf(512L)))
				.longValue();

		props.blockSize.set(values, new UnsignedInt64((new Long(blocksize))
				.toString()));

		// The size text must be a plain decimal byte count, or new Long throws
		// NumberFormatException; integer division drops any remainder, e.g. 1073741824 bytes gives
		// 2097152 blocks and 1000 bytes gives 1 block.
		long numBlocks = new Long(volume.getLength()).longValue() / blocksize;

		props.numberOfBlocks.set(values, new UnsignedInt64(BigInteger.valueOf(
				numBlocks).toString()));

		// All blocks are reported as consumable.
		props.consumableBlocks.set(values, new UnsignedInt64(BigInteger
				.valueOf(numBlocks).toString()));

		props.talranix_Vendor.set(values, "VERITAS Volume Manager");
		props.talranix_Version.set(values, volume.getVersion());
		props.talranix_ConfigurationData.set(values, volume.getVolumeTextData());
		// Only a status of ACTIVE (any case) maps to OK; any other text maps to OTHER and is
		// copied unchanged into StatusDescriptions.
		if (volume.getStatus().equalsIgnoreCase("ACTIVE")) {
			props.operationalStatus.set(values,
					new UnsignedInt16[] { OPERATIONAL_STATUS_OK });
		} else {
			props.operationalStatus.set(values,
					new UnsignedInt16[] { OPERATIONAL_STATUS_OTHER });
			props.statusDescriptions.set(values,
					new String[] { volume.getStatus() });
		}

		return new CxInstance(props.cc, values);
	}

	/**
	 * The first call on a connection parses the report and caches the array; later calls return
	 * the same cached array, and the subdisks collected along the way are discarded here.
	 */
	private VxvmVolume[] getVxvmVolumes(Win32Connection client) {
		Object cache = client.getCache("VxvmVolumes");
		if (cache == null) {
			ArrayList volumes = new ArrayList();
			ArrayList disks = new ArrayList();
			getVxvmData(client, volumes, disks);
			VxvmVolume[] veritasVolumes = new VxvmVolume[volumes.size()];
			veritasVolumes = (VxvmVolume[]) volumes.toArray(veritasVolumes);
			client.setCache("VxvmVolumes", veritasVolumes);
			return veritasVolumes;
		} else {
			return (VxvmVolume[]) cache;
		}

	}


	
	/*****************************************************************************/
    // Takes an arraylist and fills in both VxvmVolume elements and
    // VxvmSubdisk elements...

	public static void getVxvmData(Win32Connection client, ArrayList volumes,
			ArrayList disks) {

		// Agents older than 3.1.0.59 can't supply Vxvm information.
		if (!client.checkAgentVersion(3, 1, 0, 59)) {

			// Returns with both lists untouched, so callers passing empty lists get no volumes.
			return;
		}

		// Both values come from the connection cache when present, so each agent call runs at most
		// once per connection unless the cache is cleared.
		String volinfo = getVxvmInfo(client);
		String version = getMultipathingSoftwareVersion(client);

		getVolumesAndSubDisks(volinfo, version, volumes, disks, client);

	}

	/**
	 * The outer loop does not skip lines the parsers already read; it revisits them, but only
	 * lines starting with Volume information or SubDisk start a parse. Text after the last EOL is
	 * never treated as a line.
	 */
	private static void getVolumesAndSubDisks(String remainingText,
			String version, ArrayList volumes, ArrayList disks,
			Win32Connection conn) {
		String currentLine = new String();
		int index;

		// These carry the most recent volume's group and drive letter to the subdisks that follow
		// it; a subdisk before any volume gets empty strings.
		String diskGroup = "";
		String volumeDeviceId = "";

		while (true) {

			index = remainingText.indexOf(EOL);
			if (index == -1) {
				// The basic-group pass runs only once the whole report has been consumed, because
				// it needs the full list of parsed subdisks.
				getSubDisksForBasicGroupVolumes(volumes, disks, conn);
				return;
			}

			currentLine = remainingText.substring(0, index);
			remainingText = remainingText.substring(index + EOL.length());

			if (currentLine.trim().startsWith("Volume information")) {
				VxvmVolume volume = parseVolumeLine(currentLine, remainingText);
				diskGroup = volume.getDiskGroup();
				volumeDeviceId = volume.getDriveLetter();
				volume.setVersion(version);
				volumes.add(volume);
			}

			if (currentLine.trim().startsWith("SubDisk")) {
				Win32VxvmDiskPartitionProvider.VxvmSubdisk disk = parseSubdiskLine(
						currentLine, remainingText);
				disk.setDiskGroup(diskGroup);
				disk.setVolumeDeviceId(volumeDeviceId);
				disks.add(disk);
			}

		}

	}

	/**
	 * Collects lines, starting with the header line, into the volume's text data and stops after
	 * the Status line, so fields after it are not read. Each value is the trimmed text after the
	 * first colon, e.g. "DriveLetter : E:" gives "E:". A line without a colon gives indexOf of -1,
	 * plus one is 0, so the whole line is kept.
	 */
	private static VxvmVolume parseVolumeLine(String currentLine,
			String remainingText) {

		int index;
		String textData = "";
		int startIndex = 0;
		VxvmVolume volume = new VxvmVolume();
		while (true) {
			textData += currentLine + EOL;

			if (currentLine.trim().startsWith("Name")) {
				startIndex = currentLine.indexOf(":") + 1;
				volume.setName(currentLine.substring(startIndex).trim());
			} else if (currentLine.trim().startsWith("DeviceName")) {
				startIndex = currentLine.indexOf(":") + 1;
				volume.setDeviceName(currentLine.substring(startIndex).trim());
			} else if (currentLine.trim().startsWith("DriveLetter")) {
				startIndex = currentLine.indexOf(":") + 1;
				volume
						.setDriveLetter(currentLine.substring(startIndex)
								.trim());
			} else if (currentLine.trim().startsWith("Disk Group")) {
				startIndex = currentLine.indexOf(":") + 1;
				volume.setDiskGroup(currentLine.substring(startIndex).trim());
			} else if (currentLine.trim().startsWith("Size")) {
				startIndex = currentLine.indexOf(":") + 1;
				volume.setLength(currentLine.substring(startIndex).trim());
			} else if (currentLine.trim().startsWith("Type")) {
				startIndex = currentLine.indexOf(":") + 1;
				volume.setType(currentLine.substring(startIndex).trim());
			} else if (currentLine.trim().startsWith("Status")) {
				startIndex = currentLine.indexOf(":") + 1;
				volume.setStatus(currentLine.substring(startIndex).trim());
				volume.setVolumeTextData(textData);
				return volume;
			}

			index = remainingText.indexOf(EOL);
			// The report ended before a Status line, so the volume keeps the default empty status
			// and whatever fields were seen.
			if (index == -1) {
				volume.setVolumeTextData(textData);
				return volume;
			}

			currentLine = remainingText.substring(0, index);
			remainingText = remainingText.substring(index + EOL.length());

		}

	}

	/**
	 * Works like parseVolumeLine: the SubDisk header line itself supplies the name, and parsing
	 * stops after the Length line or at the end of the text.
	 */
	private static Win32VxvmDiskPartitionProvider.VxvmSubdisk parseSubdiskLine(
			String currentLine, String remainingText) {

		int index;
		String textData = "";
		int startIndex = 0;
		Win32VxvmDiskPartitionProvider.VxvmSubdisk disk = new Win32VxvmDiskPartitionProvider.VxvmSubdisk();
		while (true) {
			textData += currentLine + EOL;

			if (currentLine.trim().startsWith("SubDisk")) {
				startIndex = currentLine.indexOf(":") + 1;
				disk.setName(currentLine.substring(startIndex).trim());

			} else if (currentLine.trim().startsWith("DiskName")) {
				startIndex = currentLine.indexOf(":") + 1;
				disk.setDiskDriveName(currentLine.substring(startIndex).trim());

			} else if (currentLine.trim().startsWith("Type")) {
				startIndex = currentLine.indexOf(":") + 1;
				disk.setType(currentLine.substring(startIndex).trim());

			} else if (currentLine.trim().startsWith("Length")) {
				startIndex = currentLine.indexOf(":") + 1;
				disk.setLength(currentLine.substring(startIndex).trim());
				disk.setSubdiskTextData(textData);
				return disk;
			}

			index = remainingText.indexOf(EOL);
			if (index == -1) {
				disk.setSubdiskTextData(textData);
				return disk;
			}

			currentLine = remainingText.substring(0, index);
			remainingText = remainingText.substring(index + EOL.length());

		}

	}
	/**
	 * Returns the raw output of GetVxvmVolumeInfo, cached on the connection,
	 * for parsing into volumes and subdisks.
	 * 
	 * @return raw output of GetVxvmVolumeInfo
	 */

	 private static String getVxvmInfo(Win32Connection client) {
		    // On a cache miss, builds a comma-separated list of DeviceIDs of this system's logical
		    // disks, e.g. "C:,E:," with a trailing comma, and passes it to the agent as
		    // driveLetters.
		    String volInfo = (String) client.getCache("VxvmVolumeInfo");
		    String driveLetters = "";
		    try {
		    	if (volInfo == null) {
		    		Vector disks = new Vector();  
		            CxNamespace nsp = CxNamespace.getExistingNamespace("root/cimv2");
		    		CxClass cc = nsp.getExpectedClass("TALRANIX_Win32LogicalDisk");
		    		CxProperty prop = cc.getPropertyOrNull("SystemName");
		    		CxCondition cond = CxCondition.equals(prop, client.getSystemName());
		    		
		    		cc.getAllInstances(cond, InstanceReceiver.collector(cond, disks));
		    		for (int i = 0; i < disks.size(); i++) {
		    			CxInstance logicalDisk = (CxInstance) disks.get(i);
		    			
		    			driveLetters = driveLetters + logicalDisk.get("DeviceID");
		    			driveLetters = driveLetters + ",";
		    		}
		        
		    		CIMArgument[] params = new CIMArgument[] { new CIMArgument(
		    					"driveLetters", new CIMValue(driveLetters)) };
		    		
		    		volInfo = Win32HostJNI.executeMethod(client, "GetVxvmVolumeInfo",
		    							params);		    		
		        }
		    } catch (Exception e) {
		    	logger.trace1("Could not get Vxvm info for "
		    			+ client.getSystemName() + ". " + e.toString());
		    	// Any failure, including a missing namespace or class, leaves an empty report; it
		    	// is cached like a real one, so the same connection does not retry, and the parser
		    	// then finds no volumes.
		    	volInfo = "";
		    }

		    client.setCache("VxvmVolumeInfo", volInfo);
		    return volInfo;
		}
	 /**
	  * For each volume whose drive letter matches no subdisk's volume device id (any case), finds
	  * the disk number in the volume's DeviceName and adds one subdisk per partition on that disk,
	  * copying the volume's type, length, group and drive letter. Any exception ends the pass, but
	  * subdisks added before it stay in the list.
	  */
	 private static void getSubDisksForBasicGroupVolumes(ArrayList volumes, ArrayList disks, Win32Connection conn){
		
		 try {
		        CxNamespace nsp = CxNamespace.getExistingNamespace("root/cimv2");
		        CxClass cc = nsp.getExpectedClass("TALRANIX_Win32DiskPartition");
		        WMIProvider provider = (WMIProvider) cc.getProvider();
		        
		        for (int i = 0; i < volumes.size(); i++) {
		        	boolean subdiskExistsForVolume = false;
		        	VxvmVolume volume = (VxvmVolume) volumes.get(i);
		        	for (int j = 0; j < disks.size(); j++){		        		
		        		if (((Win32VxvmDiskPartitionProvider.VxvmSubdisk) disks.get(j)).getVolumeDeviceId().equalsIgnoreCase(volume.getDriveLetter())){
		        			subdiskExistsForVolume = true;
		        		}
		        	}     	
		        	if (!subdiskExistsForVolume) {		        		
		        		// Partitions are enumerated again for each volume that lacks a subdisk.
		        		Iterator partitions =
                            provider.enumerateRemoteInstances(conn);
		        		// The second backslash-separated token of DeviceName is the disk drive
		        		// name; fewer than two tokens throws NoSuchElementException, which the
		        		// catch below logs.
		        		StringTokenizer tok = new StringTokenizer(volume.getDeviceName(), "\\");
		        		String diskDriveName = tok.nextToken();
		        		diskDriveName = tok.nextToken();
		        		String WmiDiskDriveNumber = diskDriveName.substring(8);// drop the 8-character prefix, leaving the disk number
		        		while (partitions.hasNext()) {
		        			ExoInstance inst = (ExoInstance) partitions.next();
		        			// The disk number is the second '#'-separated token, cut at the first
		        			// comma; for a DeviceID such as "Disk #1, Partition #0" the tokens are
		        			// "Disk ", "1, Partition " and "0", giving "1".
		        			String deviceId = (String) inst.getProperty("DeviceID");
		        			tok = new StringTokenizer(deviceId, "#");
		        			String diskNumber = tok.nextToken();
		        			diskNumber = tok.nextToken();
		        			tok = new StringTokenizer(diskNumber, ",");
		        			diskNumber = tok.nextToken();
		        			// Both numbers are compared as text, so they must match exactly apart
		        			// from letter case.
		        			if (WmiDiskDriveNumber.equalsIgnoreCase(diskNumber)) {
		        				Win32VxvmDiskPartitionProvider.VxvmSubdisk disk = new Win32VxvmDiskPartitionProvider.VxvmSubdisk();
		        				disk.setName(deviceId);
		        				disk.setDiskDriveName(diskDriveName);
		        				disk.setType(volume.getType());
		        				disk.setLength(volume.getLength());
		        				disk.setDiskGroup(volume.getDiskGroup());
		        				disk.setVolumeDeviceId(volume.getDriveLetter());
		        				disks.add(disk);
		        				
		        			}
		        		}
		        	} 	
		        	
		        }
		    } catch (Exception e) {
		    	logger.trace1("Could not get Vxvm partition information for volumes in basic group."
		    			+  e.toString());
		    
		    }
	 }
	 
	 /**
	  * Reads the Version attribute of the root element of the XML the agent returns. A parse error
	  * or a missing attribute (getAttribute returns null) yields "Unknown", which is cached like a
	  * real version.
	  */
	 public static String getMultipathingSoftwareVersion(Win32Connection client) {
			String version = (String) client.getCache("VxvmVersion");

			try {
				if (version == null) {

					String xmlStr = Win32HostJNI.executeMethod(client,
							"GetVxvmVersion", null);

					SAXBuilder builder = new SAXBuilder(false);
					// never fetch external entities
					builder.setEntityResolver(new EntityResolver() {
						public InputSource resolveEntity(String publicId,
								String systemId) {
							return new InputSource(new StringReader(""));
						}
					});
					Element root = builder
							.build(new StringReader(xmlStr)).getRootElement();

					version = root.getAttribute("Version").getValue();
				}
			} catch (Exception e) {
				version = "Unknown";
			}

			client.setCache("VxvmVersion", version);
			return version;
		}

	/**
	 * Enumeration errors are ignored, so a failure reads as "not available"; otherwise the version
	 * comes from the first volume only.
	 */
	private String testVxvm1(Win32Connection client) {
		ArrayList results = new ArrayList();
		try {
			enumerateDirectInstancesWithReconnect(client, CxCondition.ALWAYS,
					InstanceReceiver.collector(CxCondition.ALWAYS, results));
		} catch (Exception e) {
		}
		if (results.size() > 0) {
			CxInstance instance = (CxInstance) results.get(0);
			String version = (String) props.talranix_Version.get(instance);
			if (version != null) {
				return "VERITAS Volume Manager.  Version: " + version;
			}
		}
		return "VERITAS Volume Manager not available";
	}

	/**
	 * Returns null only when the root/cimv2 namespace is missing, after logging it.
	 */
	public static String testVxvm(Win32Connection client) {

		try {
			CxNamespace nsp = CxNamespace.getExistingNamespace("root/cimv2");
			CxClass cc = nsp.getExpectedClass("TALRANIX_Win32VxvmVolume");
			Win32VxvmVolumeProvider provider = Win32VxvmVolumeProvider
					.forClass(cc);
			return provider.testVxvm1(client);
		} catch (NamespaceNotFoundException e) {
			logger.trace1(" Namespace root/cimv2 not found.");
		}
		return null;
	}

	/**
	 * Parsed volume record. Every field starts as an empty string and is later set from trimmed
	 * report text, and the size stays as text until makeInstance converts it.
	 */
	public static class VxvmVolume {

		private String name = "";
		private String driveLetter = "";
		private String length = "";
		private String deviceName = "";
		private String volumeTextData = "";
		private String status = "";
		private String diskGroup = "";
		private String version = "";
		private String type = "";

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getDriveLetter() {
			return driveLetter;
		}

		public void setDriveLetter(String driveLetter) {
			this.driveLetter = driveLetter;
		}

		public String getLength() {
			return length;
		}

		public void setLength(String length) {
			this.length = length;
		}

		public String getDeviceName() {
			return deviceName;
		}

		public void setDeviceName(String deviceName) {
			this.deviceName = deviceName;
		}

		public String getVolumeTextData() {
			return volumeTextData;
		}

		public void setVolumeTextData(String volumeTextData) {
			this.volumeTextData = volumeTextData;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getDiskGroup() {
			return diskGroup;
		}

		public void setDiskGroup(String diskGroup) {
			this.diskGroup = diskGroup;
		}

		public String getVersion() {
			return version;
		}

		public void setVersion(String version) {
			this.version = version;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

	}

}
