/*
 * Publishes one CIM instance per Veritas volume-manager subdisk found on a Windows host, built
 * from subdisk records that Win32VxvmVolumeProvider.getVxvmData collects over a Win32Connection.
 * enumerateDirectInstances first takes the subdisk array from the connection's cache, filling the
 * cache on a miss. It then compares each subdisk's composite key, built as volume_subdisk_disk,
 * against an optional DeviceID restriction. Without a restriction every subdisk yields a partial
 * instance holding only its key properties. With one, only the first matching subdisk yields a
 * fully populated instance.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32VxvmDiskPartition;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.math.BigInteger;
import java.util.ArrayList;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt64;

public class Win32VxvmDiskPartitionProvider extends Win32ProxyProvider implements Win32VxvmDiskPartition, Win32VxvmConstants
{
	/**
	 * Property handles for this provider's CxClass, shared with other providers of the same class
	 * through the Properties cache.
	 */
	private Win32VxvmDiskPartitionProperties props;
	/**
	 * Plain holder for one subdisk record; every field starts as an empty string, so getters
	 * return non-null values unless a setter was given null.
	 */
	public static class VxvmSubdisk{
		
	
	
		private String name;
		private String volumeDeviceId;
		private String diskDriveName;
		private String length;
		private String subdiskTextData;
		private String status;
		private String type;
		private String diskGroup;
		public VxvmSubdisk(){
			name="";
			volumeDeviceId="";
			diskDriveName="";
			length="";
			subdiskTextData="";
			status="";
			type="";
			diskGroup="";
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		
	
	
		public String getVolumeDeviceId() {
			return volumeDeviceId;
		}
		public void setVolumeDeviceId(String volumeDeviceId) {
			this.volumeDeviceId = volumeDeviceId;
		}
		
	
	
	
	
		public String getDiskDriveName() {
			return diskDriveName;
		}
		public void setDiskDriveName(String diskDriveName) {
			this.diskDriveName = diskDriveName;
		}
	
	
		public String getLength() {
			return length;
		}
		public void setLength(String length) {
			this.length = length;
		}
	
	
		public String getSubdiskTextData() {
			return subdiskTextData;
		}
		public void setSubdiskTextData(String subdiskTextData) {
			this.subdiskTextData = subdiskTextData;
		}
		public String getStatus() {
			return status;
		}
		public void setStatus(String status) {
			this.status = status;
		}
		public String getType() {
			return type;
		}
		public void setType(String type) {
			this.type = type;
		}
		public String getDiskGroup() {
			return diskGroup;
		}
		public void setDiskGroup(String diskGroup) {
			this.diskGroup = diskGroup;
		}
		
	}

	public Win32VxvmDiskPartitionProvider(CxClass cc)
	{
		super(cc);
		props= Win32VxvmDiskPartitionProperties.getProperties(cc);
	}

	public static Win32VxvmDiskPartitionProvider forClass(CxClass cc) {
		return (Win32VxvmDiskPartitionProvider)cc.getProvider();
	}
	
	/**
	 * A DeviceID restriction switches the loop from emitting partial instances for all subdisks to
	 * a full instance for one subdisk.
	 */
	protected void enumerateDirectInstances(Connection conn, CxCondition cond, InstanceReceiver receiver) throws Exception
	{
		String deviceId = null;
		
		if (cond.hasRestriction(props.deviceID))
			deviceId = (String)cond.getRestriction(props.deviceID);
	
		// Go through the whole list for each request.
		Win32Connection client = (Win32Connection)conn;
		VxvmSubdisk[] disks = getVxvmSubdisks(client);
		
		for (int i = 0; i<disks.length; i++)
		{
			// The key has the form volume_subdisk_disk, for example "vol1_sd1_Harddisk2", and must
			// match the DeviceID that makePartialInstance and makeInstance build.
			String compareDeviceId = new StringBuffer().append(disks[i].getVolumeDeviceId()).append("_").append(disks[i].getName()).append("_").append(disks[i].getDiskDriveName()).toString();
			
			// The match ignores case and stops at the first hit; if the restriction matches no
			// subdisk, nothing is sent to the receiver.
			if (deviceId != null && compareDeviceId.equalsIgnoreCase(deviceId))
			{
				receiver.test(makeInstance(disks[i], client.getSystemName()));
				break;
			}
			else if (deviceId == null)
			{
				receiver.test(makePartialInstance(disks[i], client.getSystemName()));
			}
		}
	}

	/**
	 * Returns the restricted SystemName, or null when the condition does not restrict it.
	 */
	protected String getSystemName(CxCondition cond)
	{
		return cond.hasRestriction(props.systemName)
			? (String)cond.getRestriction(props.systemName)
			: null;
	}

	/**
	 * Fills only the four key properties and leaves the rest at the class defaults, which keeps
	 * unrestricted enumeration cheap.
	 */
	private CxInstance makePartialInstance(VxvmSubdisk disk,String systemName)
	{
		Object[] values = props.cc.getDefaultValues();
		String subDiskName = disk.getName(); 
		String diskName = disk.getDiskDriveName(); 
		String volumeName = disk.getVolumeDeviceId();
		
		
		props.deviceID.set(values,new StringBuffer().append(volumeName).append("_").append(subDiskName).append("_").append(diskName).toString());
		props.creationClassName.set(values, "TALRANIX_Win32VxvmDiskPartition");
	
		props.systemName.set(values, systemName);
		props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
		return new CxInstance(props.cc, values);

	}

	/**
	 * Builds the full instance: key properties plus names, description, block geometry,
	 * configuration text and status.
	 */
	private CxInstance makeInstance(VxvmSubdisk disk,String systemName)
	{
		Object[] values= props.cc.getDefaultValues();
		String subDiskName = disk.getName(); 
		String diskGroup = disk.getDiskGroup();
		String diskName = disk.getDiskDriveName(); 
		String volumeName = disk.getVolumeDeviceId();
		props.deviceID.set(values,new StringBuffer().append(volumeName).append("_").append(subDiskName).append("_").append(diskName).toString());
		props.creationClassName.set(values,"TALRANIX_Win32VxvmDiskPartition" );		
		props.systemName.set(values,systemName );		
		props.systemCreationClassName.set(values,"TALRANIX_Win32ComputerSystem");		
		props.elementName.set(values, subDiskName);		
		props.name.set(values, subDiskName);		
		props.caption.set(values, subDiskName);		
		// Description reads "<subdisk> in <disk group>", for example "sd1 in dg1".
		props.description.set(values, new StringBuffer().append(subDiskName).append(" in ").append(diskGroup).toString());		
		long blocksize = new UnsignedInt64(BigInteger.valueOf(BLOCKSIZE_VALUE)).longValue();
		props.blockSize.set(values, new UnsignedInt64(BigInteger.valueOf(BLOCKSIZE_VALUE)));		
		// The length string must parse as a long, otherwise NumberFormatException escapes. The
		// division truncates, so with a block size of 512 a length of 1000 gives 1 block and a
		// Size of 512.
		long numBlocks = new Long(disk.getLength()).longValue()/blocksize;
		props.numberOfBlocks.set(values, new UnsignedInt64(BigInteger.valueOf( numBlocks).toString()));
		props.consumableBlocks.set(values, new UnsignedInt64(BigInteger.valueOf( numBlocks).toString()));
		props.size.set(values,new UnsignedInt64(BigInteger.valueOf( numBlocks * BLOCKSIZE_VALUE).toString()) );		
		props.talranix_ConfigurationData.set(values, disk.getSubdiskTextData());
		// Only the status "ACTIVE" (any case) maps to OK; any other status maps to Other, and the
		// raw status text is kept in StatusDescriptions.
		if (disk.getStatus().equalsIgnoreCase("ACTIVE"))
		{
			props.operationalStatus.set(values,new  UnsignedInt16[]{OPERATIONAL_STATUS_OK});
		}
		else
		{
			props.operationalStatus.set(values,new  UnsignedInt16[]{OPERATIONAL_STATUS_OTHER});
			props.statusDescriptions.set(values,new String[]{disk.getStatus()});
		}
	
		return new CxInstance(props.cc, values);
					
	}

	

	
	/**
	 * Returns the subdisks for this connection and runs the volume-manager query at most once per
	 * cache lifetime.
	 */
	private VxvmSubdisk[] getVxvmSubdisks(Win32Connection client) {
		
		VxvmSubdisk[] veritasDisks; 
		Object cache= client.getCache("VxvmSubdisks");
		if (cache==null){
			ArrayList volumes=new ArrayList();
			ArrayList disks=new ArrayList();
			// getVxvmData fills both lists, but only the subdisk list is used here; the volume
			// list is discarded.
			Win32VxvmVolumeProvider.getVxvmData(client, volumes,disks);
			VxvmSubdisk[] temp=new VxvmSubdisk[disks.size()];
			veritasDisks = (VxvmSubdisk[])disks.toArray(temp);
			// The cached array is shared by later calls on the same connection, so callers must
			// not modify its elements.
			client.setCache("VxvmSubdisks", veritasDisks);
		}else
			veritasDisks = (VxvmSubdisk[]) cache;
		
		return veritasDisks;
	}



}
