/*
 * Associates Solaris logical disks with VxVM volumes in both directions. Unlike the Volume Manager
 * association, neither direction rewrites names: the disk name is the volume lookup key, and the
 * volume's deviceID is the disk lookup key. makeInstance places the disk in Dependent and the
 * volume in Antecedent.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

public class SolarisVxfsToVxvmVolumeProvider 
	extends AssociationProvider implements SolarisVxfsToVxvmVolumeProviderInterface {

	
	public SolarisVxfsToVxvmVolumeProvider() {
		super(dependent,  
			Relation.makeInverses(new SingleValuedRelation() {
				// The full disk name is passed as is, so a match needs the VxVM provider to key
				// its volumes by that same string.
				public CxInstance value(CxInstance logicalDisk) {
					String name = (String)SolarisLogicalDiskProvider.name.get(logicalDisk);
					
					SolarisVxvmVolumeProvider provider = 
						(SolarisVxvmVolumeProvider)
						SolarisVxvmVolumeProviderInterface._class.getProvider();
					return provider.getInstance(name);
				}
			},

			new SingleValuedRelation() {
				public CxInstance value(CxInstance volume) {
					// The volume's deviceID must equal a logical disk name for the inverse lookup
					// to find a disk.
					String deviceID = (String)SolarisVxvmVolumeProviderInterface.deviceID.get(volume);
					return ((SolarisLogicalDiskProvider)
						SolarisLogicalDiskProvider._class.getProvider()).getInstanceFromName(deviceID);
				}
			}
			), antecedent);
		}

	/**
	 * Builds one association instance from class defaults, with fr as Dependent and t as
	 * Antecedent.
	 */
	protected CxInstance makeInstance (CxInstance fr, CxInstance t) {
		Object[] values = _class.getDefaultValues();

		dependent.set (values, fr);
		antecedent.set (values, t);
		return new CxInstance (_class, values);
	}
}
