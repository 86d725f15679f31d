/*
 * Builds CIM disk-drive instances for Solaris from a native library and routes each disk to the
 * multipath enumerator that owns it. enumerateDirectInstances either fetches one disk named by a
 * DeviceID restriction or collects all native disks. In the second case it gives the full list to
 * the DLM enumerator's bus map, then passes each disk through the enumerator chosen by
 * getEnumerator. That choice tests HDLM, RDAC and MPxIO membership in that order, reading the
 * shared DLM and MPxIO caches and the RDAC lookup. Static callers reach the native instance
 * methods through the registered provider object.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.hba.HbaClassNames;
import com.talranix.cxws.providers.solaris.dlm.SolarisDlmCache;
import com.talranix.cxws.providers.solaris.dlm.SolarisDlmDiskDriveEnumerator;
import com.talranix.cxws.providers.solaris.dlm.SolarisDlmRedundancyGroupProvider;
import com.talranix.cxws.providers.solaris.mpxio.SolarisMpxioCache;
import com.talranix.cxws.providers.solaris.mpxio.SolarisMpxioDiskDriveEnumerator;
import com.talranix.cxws.providers.solaris.mpxio.SolarisMpxioRedundancyGroupProvider;
import com.talranix.elementManager.rdac.RDACPseudoDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

public class SolarisDiskDriveProvider implements SolarisDiskDriveProviderInterface {
	static {
		// The native methods below are bound from this library, so it must load before any of them
		// is called; a load failure makes class initialization fail.
		System.loadLibrary("APPIQSOLARIS");
	}

	private native CxInstance getDisk(String deviceId);
	
	private native void enumerateDisks(InstanceReceiver receiver);

	/**
	 * Native getDisk is an instance method, so static callers need the provider object registered
	 * for _class; the cast requires that object to be this class.
	 */
	private static SolarisDiskDriveProvider getSelf() {
		return (SolarisDiskDriveProvider) _class.getProvider();
	}
	
	private static SolarisRdacCache cache = new SolarisRdacCache();
	
	/**
	 * Reading _class here makes the interface's static fields, including every property handle,
	 * initialize together with this class.
	 */
	public static final CxClass _hack = _class; 

    /**
     * Each pattern takes its first match in the device ID. c plus digits gives the bus, and d plus
     * digits gives the LUN. t plus word characters gives the target, but it also swallows the
     * rest, so "c1t0d1" yields "t0d1".
     */
    private final static Pattern cX_PATTERN =  Pattern.compile("c\\d+");
    private final static Pattern tX_PATTERN =  Pattern.compile("t\\w+");
    private final static Pattern dX_PATTERN =  Pattern.compile("d\\d+");

	private static class DeviceIdParser {
		private String deviceid;
		public DeviceIdParser(String deviceid) {
			this.deviceid = deviceid;
		}
		/**
		 * Returns the decimal number after the given letter, or 0xFFFF when the letter is absent,
		 * the number does not parse, or the letter is not c, t or d. Example for "c1t0d1": c gives
		 * 1; t matches "t0d1", the last d is at index 2, so "0" gives 0; d gives 1. In
		 * "c0t300000A0B81230AEd31" the target text "300000A0B81230AE" is not decimal, so t yields
		 * 0xFFFF while d yields 31.
		 */
		public int nextValue(char c) {
			try {
				if (c == 'c') {
					Matcher matchNumber = cX_PATTERN.matcher(deviceid);
				    if (matchNumber.find()) {
				         return Integer.parseInt(matchNumber.group().substring(1));
				    } else {
				    	return 0xFFFF;
				    }		
				} 
				else if (c == 't') {
					Matcher matchNumber = tX_PATTERN.matcher(deviceid);
				    if (matchNumber.find()) {
				    	String str = matchNumber.group();
				    	int index = str.lastIndexOf("d");
				    	// A t match with no d after it yields 0xFFFF rather than the whole matched
				    	// text.
				    	if (index != -1) {
				    		return Integer.parseInt(str.substring(1, index));
				    	}
				    } 
				    return 0xFFFF; 
				} 
				else if (c == 'd') {
					Matcher matchNumber = dX_PATTERN.matcher(deviceid);
				    if (matchNumber.find()) {
				         return Integer.parseInt(matchNumber.group().substring(1));
				    } else {
				    	return 0xFFFF;
				    }
				}
			}
			catch (NumberFormatException e) {
				return 0xFFFF;
			}
			return 0xFFFF;
		}
	}

	/**
	 * Fills a default value row with the key properties, the geometry numbers wrapped as
	 * UnsignedInt32, and bus, target and LUN parsed from the device ID. For "c1t0d1" the caption
	 * reads "<disktype> Disk Drive, SCSI Bus 1, SCSI Target Id 0, SCSI Logical Unit 1", and
	 * Description gets the same text.
	 */
	private CxInstance makeDisk1(String deviceid, String disktype, String nameVal, long heads,
			long nsect, long pcyl, long dcyl, long acyl) {
		Object[] values = _class.getDefaultValues();
		deviceID.set(values, deviceid);
		creationClassName.set(values, TALRANIX_SOLARIS_DISK_DRIVE);
		systemCreationClassName.set(values, HbaClassNames.get(_namespace).getComputerSystemClass().getName());
		systemName.set(values, HbaClassNames.get(_namespace).getSystemName());

		diskType.set(values, disktype);
		dataCylinders.set(values, new UnsignedInt32(dcyl));
		alternateCylinders.set(values, new UnsignedInt32(acyl));
		physicalCylinders.set(values, new UnsignedInt32(pcyl));
		headsPerCylinder.set(values, new UnsignedInt32(heads));
		sectorsPerTrack.set(values, new UnsignedInt32(nsect));
		name.set(values, nameVal);
		DeviceIdParser parser = new DeviceIdParser(deviceid);
		int bus = parser.nextValue('c');   //For ex. c0
		int target = parser.nextValue('t');   //t300000A0B81230AEd31
		int lun = parser.nextValue('d');  //d31
		scsiBus.set(values, new UnsignedInt32(bus));
		scsiTargetId.set(values, new UnsignedInt16(target));
		scsiLogicalUnit.set(values, new UnsignedInt16(lun));
		name.set(values, nameVal);
		String captionVal = disktype + " Disk Drive, SCSI Bus " + bus + ", SCSI Target Id " + target +
		", SCSI Logical Unit " + lun;
		caption.set(values, captionVal);
		description.set(values, captionVal);
		return new CxInstance(_class, values);
	}
	
	public static CxInstance getNativeDisk(String deviceId) {
		return getSelf().getDisk(deviceId);
	}
	
	public void enumerateDirectInstances(CxCondition cond,
			InstanceReceiver receiver) throws Exception { 
		if (cond.hasRestriction(deviceID)) {
			String deviceId = (String) cond.getRestriction(deviceID);
			
			SolarisDiskDriveEnumerator diskEnumerator = getEnumerator(deviceId);  
			CxInstance inst = diskEnumerator.getDiskInstance(deviceId); 
			// The single-disk path sends the instance straight to the receiver, without going
			// through SetMultipathProperties.
			receiver.test(inst);
		}
		else {
			CxCondition condition = receiver.getCondition();
			// The return value is discarded; the call runs before any disk is classified.
			cache.getRdacPseudoDevices();
			//enumerate the disks and do multipath enumeration
			ArrayList disks = new ArrayList();
			// InstanceReceiver.collector fills disks from the native scan, using the receiver's
			// condition.
			enumerateDisks(InstanceReceiver.collector(condition, disks));
			// The DLM enumerator receives the whole list before any disk is passed on, so its map
			// covers every disk by the time SetMultipathProperties runs.
			SolarisDlmDiskDriveEnumerator.setScsiBusDeviceMap(disks);
			for (int i = 0; i < disks.size(); i++) {
				CxInstance inst = (CxInstance)disks.get(i);
				String deviceId = (String)deviceID.get(inst);
				
				SolarisDiskDriveEnumerator diskEnumerator = getEnumerator(deviceId); 
				// Each enumerator decides what reaches the receiver; the default passes inst
				// unchanged.
				diskEnumerator.SetMultipathProperties(receiver, inst);
			}
		}
	}
	
	/**
	 * The order of the checks sets priority: an ID that is both HDLM and MPxIO goes to the DLM
	 * enumerator. A new enumerator object is made on every call.
	 */
	private static SolarisDiskDriveEnumerator getEnumerator(String deviceId) {
		if (isHdlmDisk(deviceId)) {
			return new SolarisDlmDiskDriveEnumerator();
		}
		else if (isRdac(deviceId)) {
			return new SolarisRdacDiskDriveEnumerator();
		}
		else if (isMpxioDisk(deviceId)) {
			return new SolarisMpxioDiskDriveEnumerator();
		}
		else {
			return new SolarisDiskDriveEnumeratorImpl();
		}
	}

	/**
	 * True exactly when the RDAC lookup finds a pseudo device for this ID.
	 */
	public static boolean isRdac(String devId) {
		RDACPseudoDevice rdacPseudoDevice = SolarisRdacDiskDriveEnumerator.getRdacPseudoDevice(devId);
		if (rdacPseudoDevice == null) {
			return false;
		}
		return true;
	}

	/**
	 * True when deviceId is diskName or diskName followed by a non-digit, as in "c1t0d1.2"; so
	 * "c1t0d10" does not match "c1t0d1".
	 */
	public static boolean isOfDisk(String deviceId, String diskName) {
		return deviceId.startsWith(diskName) && (deviceId.length() == diskName.length()
			|| !Character.isDigit(deviceId.charAt(diskName.length())));
	}

	/**
	 * Matching is by prefix, so any device ID of an hdev name (see isOfDisk) counts as HDLM.
	 */
	public static boolean isHdlmDisk(String deviceId) {
		// Walks every hdev of every physical volume in the shared DLM cache; an empty list gives
		// false.
		SolarisDlmCache cache = SolarisDlmRedundancyGroupProvider.cache;
		List pvs = cache.getPvList();
		for (int i = 0; i < pvs.size(); i++) {
			SolarisDlmCache.PhysicalVolume pv = (SolarisDlmCache.PhysicalVolume)pvs.get(i);
			SolarisDlmCache.Hdev[] hdevs = pv.getHdevs();
			for (int j = 0; j < hdevs.length; j++) {
				SolarisDlmCache.Hdev hdev = hdevs[j];
				if (isOfDisk(deviceId, hdev.getName())) {
					return true;
				}
			}
		}
		return false;
	}
	
	
	public static boolean isMpxioDisk(String deviceId) {
		// Same prefix test as isHdlmDisk, run against the path names of every device in the shared
		// MPxIO cache; no devices gives false.
		SolarisMpxioCache cache = SolarisMpxioRedundancyGroupProvider.cache;
		List devices = cache.getDeviceList();
		for (int i = 0; i < devices.size(); i++) {
			SolarisMpxioCache.Device device = (SolarisMpxioCache.Device)devices.get(i);
			SolarisMpxioCache.Path[] paths = device.getPaths();
			for (int j = 0; j < paths.length; j++) {
				SolarisMpxioCache.Path path = paths[j];
				if (isOfDisk(deviceId, path.getName())) {
					return true;
				}
			}
		}
		return false;
	}
	
}
