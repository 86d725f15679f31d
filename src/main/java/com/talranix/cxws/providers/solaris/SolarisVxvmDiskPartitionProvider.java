/*
 * Publishes each VxVM subdisk held in a shared cache as a CIM disk partition instance. Enumeration
 * reads the cached subdisk array, can narrow it to one requested device ID, and hands each built
 * instance to the receiver. The device ID is the subdisk name, volume path and device joined by
 * makeString, so a restriction matches only keys built that same way.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.solaris.SolarisVxvmDiskPartitionCache.VxvmSubDisk;

import java.math.BigInteger;

import javax.wbem.cim.UnsignedInt64;

public class SolarisVxvmDiskPartitionProvider implements
		SolarisVxvmDiskPartitionProviderInterface, VxvmConstants {

	/**
	 * Shared by every provider object; get() returns the subdisk array that enumeration casts and
	 * walks.
	 */
	public static final SolarisVxvmDiskPartitionCache cache = new SolarisVxvmDiskPartitionCache();

	public static final CxClass _hack = SolarisVxvmDiskPartitionProvider._class;

	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
			throws Exception {

		VxvmSubDisk[] subdisks = (VxvmSubDisk[]) cache.get();
		String deviceID;

		// With a device ID restriction, each subdisk's key is rebuilt and compared exactly, so
		// several subdisks with an equal key all pass to the receiver.
		if (cond.hasRestriction(SolarisVxvmDiskPartitionProviderInterface.deviceID)) {

			deviceID = (String) cond
					.getRestriction(SolarisVxvmDiskPartitionProviderInterface.deviceID);

			for (int i = 0; i < subdisks.length; i++) {
				if (deviceID.equals(makeString(subdisks[i].getName(),subdisks[i].getVolumePath(),subdisks[i].getDevice()))) {
					r.test(makeInstance(subdisks[i]));
				}
			}

		} else {
			for (int i = 0; i < subdisks.length; i++) {
				r.test(makeInstance(subdisks[i]));
			}
		}

	}

	private CxInstance makeInstance(VxvmSubDisk subdisk) {
		Object[] values = _class.getDefaultValues();

		String subDiskName = subdisk.getName();
		String device = subdisk.getDevice();
		String diskGroup = subdisk.getDiskGroup();
		systemName.set(values, SolarisComputerSystemProvider.getSystemName());
		systemCreationClassName.set(values, "TALRANIX_SolarisComputerSystem");
		creationClassName.set(values, TALRANIX_SOLARIS_VXVM_DISK_PARTITION);
		deviceID.set(values, makeString(subdisk.getName(),subdisk.getVolumePath(),subdisk.getDevice()));
		blockSize.set(values, new UnsignedInt64(BigInteger.valueOf(BLOCKSIZE_VALUE)));

		// When no len= value was parsed the length is "", and the block counts keep their
		// defaults.
		String length = subdisk.getLength();
		if (length.length() > 0) {
			// Parsed as a decimal long, so a non-numeric length throws NumberFormatException and
			// fails the whole enumeration.
			long numBlocks = new Long(length).longValue();
			numberOfBlocks.set(values, new UnsignedInt64(BigInteger.valueOf(
					numBlocks).toString()));
			consumableBlocks.set(values, new UnsignedInt64(BigInteger.valueOf(
					numBlocks).toString()));
		}
		// The status is matched ignoring case; any other text is reported as OTHER, and the raw
		// status is copied into the descriptions.
		if (subdisk.getStatus().equalsIgnoreCase("ACTIVE")) {
			operationalStatus.set(values, new Object[] { OPERATIONAL_STATUS_OK });
		} else {
			operationalStatus.set(values,
					new Object[] { OPERATIONAL_STATUS_OTHER });
			statusDescriptions.set(values,
					new Object[] { subdisk.getStatus() });
		}
		name.set(values, device);
		caption.set(values, diskGroup + ":" + subDiskName);
		elementName.set(values, device);
		description.set(values, "Volume Manager SubDisk " + diskGroup + ":"
				+ subDiskName);

		talranix_ConfigurationData.set(values, subdisk.getTextData());

		return new CxInstance(_class, values);
	}

	/**
	 * Joins three parts with '#', so a, b and c give "a#b#c". A null first part throws
	 * NullPointerException, while a null later part appends "null".
	 */
	public String makeString(String str1, String str2, String str3) {
		StringBuffer stringBuffer = new StringBuffer(str1);
		stringBuffer.append('#');
		stringBuffer.append(str2);
		stringBuffer.append('#');
		stringBuffer.append(str3);
		return stringBuffer.toString();
	}
}
