/*
 * Associates Solaris logical disks with Solaris Volume Manager volumes in both directions. The
 * forward lookup reduces a disk name to a volume name, either by stripping the metadevice path
 * prefix or by the disk set name rewrite, then asks the volume provider for a match. The inverse
 * lookup rebuilds a metadevice path from the volume's deviceID and asks the logical disk provider
 * for a disk with that name. makeInstance wraps each matched pair as dependent and antecedent.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

public class SolarisVxfsToVolumeManagerProvider 
	extends AssociationProvider implements SolarisVxfsToVolumeManagerProviderInterface {
	
	/**
	 * Path prefix of metadevices outside any disk set.
	 */
	private static final String PATH_PREFIX = "/dev/md/dsk/";
	
	public SolarisVxfsToVolumeManagerProvider() {
		super(dependent,  
			Relation.makeInverses(new SingleValuedRelation() {
				public CxInstance value(CxInstance logicalDisk) {
					String logicalDiskName = (String)SolarisLogicalDiskProvider.name.get(logicalDisk);
					String volumeName = logicalDiskName;

					// "/dev/md/dsk/d10" becomes "d10"; the trim drops trailing spaces from the
					// name.
					if (logicalDiskName.indexOf(PATH_PREFIX, 0) != -1) {
						volumeName = logicalDiskName.substring(PATH_PREFIX.length()).trim();
					}
					else {
						// Names without the plain prefix are rewritten by fixDiskSetName; a null
						// result means the unchanged disk name is used as the volume name.
						volumeName = SolarisLogicalDiskToVolumeManagerProvider.fixDiskSetName(logicalDiskName);
						if (volumeName == null) {
							volumeName = logicalDiskName;
						}
					}
					SolarisVolumeManagerVolumeProvider provider = 
						(SolarisVolumeManagerVolumeProvider)
						SolarisVolumeManagerVolumeProviderInterface._class.getProvider();
					// Returns null when no cached volume has the derived name.
					return provider.getInstance(volumeName);
				}
			},
			
			new SingleValuedRelation() {
				public CxInstance value(CxInstance volume) {
					// Rebuilds the path from the volume's deviceID, e.g. "d10" becomes
					// "/dev/md/dsk/d10" and "set1:d20" becomes "/dev/md/set1/dsk/d20".
					String deviceID = SolarisLogicalDiskToVolumeManagerProvider.metadevicePath(
					    (String)SolarisVolumeManagerVolumeProviderInterface.deviceID.get(volume));
					return ((SolarisLogicalDiskProvider)
					    SolarisLogicalDiskProvider._class.getProvider()).getInstanceFromName(deviceID);
				}
			}
	
			), antecedent);
		}

	/**
	 * fr is the logical disk, placed in Dependent, and t is the volume, placed in Antecedent.
	 */
	protected CxInstance makeInstance (CxInstance fr, CxInstance t) {
		Object[] values = _class.getDefaultValues();

		dependent.set (values, fr);
		antecedent.set (values, t);
		return new CxInstance (_class, values);
	}
}
