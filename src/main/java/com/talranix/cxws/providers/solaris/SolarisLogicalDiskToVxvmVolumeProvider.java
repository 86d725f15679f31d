/*
 * Links Solaris logical disks to VxVM volumes by using the same string on both sides. A disk's
 * name is looked up as a volume, and a volume's device ID is looked up as a disk name. Dependent
 * is the disk end and Antecedent is the volume end.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

/**
 * Association from the Filesystem to the VxVM Volume
 * 
 */
public class SolarisLogicalDiskToVxvmVolumeProvider extends AssociationProvider implements
	SolarisLogicalDiskToVxvmVolumeProviderInterface {
	public SolarisLogicalDiskToVxvmVolumeProvider() {
		super(dependent, Relation.makeInverses(new SingleValuedRelation() {
			public CxInstance value(CxInstance logicalDisk) {
				String name = (String) SolarisLogicalDiskProvider.name.get(logicalDisk);
				SolarisVxvmVolumeProvider provider = (SolarisVxvmVolumeProvider) SolarisVxvmVolumeProvider._class
					.getProvider();
				// The full disk name is passed through without removing any prefix, so it must
				// equal the volume key exactly.
				return provider.getInstance(name);
			}

		}, new SingleValuedRelation() {
			public CxInstance value(CxInstance volume) {
				String name = (String) SolarisVxvmVolumeProviderInterface.deviceID.get(volume);
				SolarisLogicalDiskProvider provider = (SolarisLogicalDiskProvider) SolarisLogicalDiskProvider._class
					.getProvider();
				return provider.getInstanceFromName(name);
			}
		}), antecedent);
	}

	/**
	 * Starts from the class defaults, then sets the two references; fr is the disk and t is the
	 * volume.
	 */
	protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
		Object[] values = _class.getDefaultValues();
		dependent.set(values, fr);
		antecedent.set(values, t);
		return new CxInstance(_class, values);
	}
}
