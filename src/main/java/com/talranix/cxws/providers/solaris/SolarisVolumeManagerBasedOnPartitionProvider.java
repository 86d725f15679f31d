/*
 * Serves the association from a volume manager partition (Antecedent) to the volume built on it
 * (Dependent). The relation reads the volume's device ID out of the partition's own device ID and
 * asks the volume provider for that instance. makeInstance then stores the two ends.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

import java.util.StringTokenizer;

public class SolarisVolumeManagerBasedOnPartitionProvider
		extends AssociationProvider implements
		SolarisVolumeManagerBasedOnPartitionProviderInterface {
	public SolarisVolumeManagerBasedOnPartitionProvider() {
		super(antecedent, new SingleValuedRelation() {

			public CxInstance value(CxInstance from) {
				// The partition ID is split on '#', the first token is dropped and the second is
				// used as the volume ID; for example "c0t0d0s0#d10" gives "d10". An ID with no
				// second token makes nextToken throw NoSuchElementException.
				String partDeviceId = (String)SolarisVolumeManagerPartitionProvider.deviceID.get(from);
				
				StringTokenizer tok=new StringTokenizer(partDeviceId, "#");
				
				tok.nextToken();
				
				String volDeviceId = tok.nextToken();	
				
				return ((SolarisVolumeManagerVolumeProvider)SolarisVolumeManagerVolumeProviderInterface._class.getProvider()).getInstance(volDeviceId);
			}
		}, dependent);
	}
	/**
	 * from is the partition and fills Antecedent; to is the volume and fills Dependent.
	 */
	protected CxInstance makeInstance(CxInstance from, CxInstance to) {
		Object[] values = _class.getDefaultValues();
		antecedent.set(values, from);
		dependent.set(values, to);
		return new CxInstance(_class, values);
	}
}
