/*
 * Links Solaris logical disks to disk partitions through the device path. The constructor gives
 * AssociationProvider two relations that are inverses of each other, one running from the
 * Dependent disk end and one from the Antecedent partition end, and makeInstance builds each
 * association from a matched pair.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

/**
 * Association from the Filesystem to the Partition.
 */
public class SolarisLogicalDiskToPartitionProvider extends AssociationProvider implements
	SolarisLogicalDiskToPartitionProviderInterface {

	public final static String DEV_DSK = "/dev/dsk/";

	public SolarisLogicalDiskToPartitionProvider() {
		super(dependent, Relation.makeInverses(new SingleValuedRelation() {
			public CxInstance value(CxInstance logicalDisk) {
				String name = (String) SolarisLogicalDiskProvider.name.get(logicalDisk);
				// Only disks under /dev/dsk/ can have a partition, and null means there is no
				// match. For example, "/dev/dsk/c0t0d0s0" becomes the partition ID "c0t0d0s0".
				if (!name.startsWith(DEV_DSK))
					return null;
				SolarisDiskPartitionProvider provider = (SolarisDiskPartitionProvider) SolarisDiskPartitionProvider._class
					.getProvider();
				return provider.getPartition(name.substring(DEV_DSK.length()));
			}

		}, new SingleValuedRelation() {
			public CxInstance value(CxInstance partition) {
				String devid = (String) SolarisDiskPartitionProvider.deviceID.get(partition);
				SolarisLogicalDiskProvider provider = (SolarisLogicalDiskProvider) SolarisLogicalDiskProvider._class
					.getProvider();
				// The reverse step puts the prefix back, so "c0t0d0s0" becomes
				// "/dev/dsk/c0t0d0s0".
				return provider.getInstanceFromName(DEV_DSK + devid);
			}
		}), antecedent);
	}

	/**
	 * fr fills Dependent and t fills Antecedent; every other property keeps the class default.
	 */
	protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
		Object[] values = _class.getDefaultValues();
		dependent.set(values, fr);
		antecedent.set(values, t);
		return new CxInstance(_class, values);
	}
}
