/*
 * Builds CIM instances of the dynamic volume class from the volume data that
 * Win32DynamicVolumeInfo gathers over a Win32 connection. enumerateDirectInstances fetches that
 * data and picks either the one volume named by an object path or every volume in volumeMap. It
 * passes each chosen volume through makeInstance, which fills a fresh default values array using
 * the cached handles from Win32DynamicVolumeProperties and hands the result to the receiver.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32DynamicVolume;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.math.BigInteger;
import java.util.Iterator;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt64;

public class Win32DynamicVolumeProvider extends Win32ProxyProvider implements
	Win32DynamicVolume {
    private Win32DynamicVolumeProperties props;

    public Win32DynamicVolumeProvider(CxClass cc) {
	super(cc);
	// Shares one property bundle with every other provider built for the same class object.
	this.props = Win32DynamicVolumeProperties.getProperties(cc);
    }

    /**
     * The cast holds only when the provider registered on cc is of this type.
     */
    public static Win32DynamicVolumeProvider forClass(CxClass cc) {
	return (Win32DynamicVolumeProvider) cc.getProvider();
    }

    /**
     * Gives the query's SystemName restriction as a string, or null when SystemName is
     * unrestricted.
     */
    protected String getSystemName(CxCondition cond) {
	return cond.hasRestriction(props.systemName) ? (String) cond
		.getRestriction(props.systemName) : null;
    }

    public void enumerateDirectInstances(Connection conn, CxCondition cond,
	    InstanceReceiver r) throws Exception {
	Win32DynamicVolumeInfo info = Win32DynamicVolumeInfo
		.getDynamicVolumeInfo((Win32Connection) conn);
	// Without volume data, no instances are reported.
	if (info == null)
	    return;

	// For an object path, the DeviceID key selects one volume from volumeMap, and an unknown id
	// reports nothing.
	if (cond.isObjectPath()) {
	    String volumeId = (String) cond.getRestriction(props.deviceID);
	    Win32DynamicVolumeInfo.Volume volume = (Win32DynamicVolumeInfo.Volume)info.volumeMap.get(volumeId);
	    if (volume != null)
		r.test(makeInstance(info, volume, conn.getSystemName()));
	} else {
	    Iterator iter = info.volumeMap.values().iterator();
	    while (iter.hasNext()) {
		Win32DynamicVolumeInfo.Volume volume = (Win32DynamicVolumeInfo.Volume) iter
			.next();
		r.test(makeInstance(info, volume, conn.getSystemName()));
	    }
	}
    }

    private CxInstance makeInstance(Win32DynamicVolumeInfo info,
	    Win32DynamicVolumeInfo.Volume volume, String systemName) {
	// Starts from the class defaults, so properties not set below keep their default values, such
	// as VolumeSerialNumber when the serial is null.
	Object[] values = props.cc.getDefaultValues();

	props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
	props.systemName.set(values, systemName);

	props.creationClassName.set(values, "TALRANIX_Win32DynamicVolume");
	props.deviceID.set(values, volume.id);
	props.elementName.set(values, volume.name);
	props.name.set(values, volume.name);
	// Caption is the first mount point, or else the volume id, minus one trailing backslash, and
	// prefixed by the label if there is one. For example, mount point C:\ with label Data gives
	// Data (C:).
	String caption = volume.id;
	if (volume.mountPoints != null && volume.mountPoints.size() > 0) {
	    caption = (String) volume.mountPoints.get(0);
	}
	// Drop the trailing backslash of paths such as c:\
	if (caption.endsWith("\\")) {
		caption = caption.substring(0, caption.length()-1);
	}
	String label = volume.label;
	if (label != null) {
	    caption = label + " (" + caption + ")";
	}
	props.caption.set(values, caption);
	props.description.set(values, "Dynamic volume type: " + volume.layout);
	props.fileSystem.set(values, volume.fileSystem);
	if (volume.serialNumber != null) {
	    props.volumeSerialNumber.set(values, volume.serialNumber);
	}

	props.blockSize.set(values, new UnsignedInt64(new Long(info.sectorSize)
		.toString()));
	// Integer division drops any partial sector. For example, a size of 1073741824 with a sector
	// size of 512 gives 2097152 blocks, and a sector size of 0 throws ArithmeticException.
	long sizeInSectors = volume.size / info.sectorSize;
	props.numberOfBlocks.set(values, new UnsignedInt64(BigInteger.valueOf(
		sizeInSectors).toString()));
	props.consumableBlocks.set(values, new UnsignedInt64(BigInteger
		.valueOf(sizeInSectors).toString()));

	props.talranix_Vendor.set(values, info.vendor);
	props.talranix_Version.set(values, info.version);
	props.talranix_ConfigurationData.set(values, volume.getConfigurationData());

	// ACTIVE or HEALTHY in any letter case maps to OK. Any other state maps to Other and is copied
	// verbatim into StatusDescriptions.
	if (volume.state.equalsIgnoreCase("ACTIVE") ||
        volume.state.equalsIgnoreCase("HEALTHY")) {
	    props.operationalStatus.set(values,
		new UnsignedInt16[] { OPERATIONAL_STATUS_OK });
	} else {
	    props.operationalStatus.set(values,
		new UnsignedInt16[] { OPERATIONAL_STATUS_OTHER });
	    props.statusDescriptions.set(values,
		new String[] {volume.state});
	}

	return new CxInstance(props.cc, values);
    }
}
