/*
 * Publishes one redundancy-group instance for each PowerPath raw disk extent, naming the group
 * from this host's system name, "#", and the extent's DeviceID. enumerateDirectInstances first
 * drops requests restricted to another CreationClassName, then either matches extents against the
 * DeviceID taken from a Name restriction or emits a group for every extent. Both paths build
 * instances through makeInstance, which also fills in "PowerPath" and the cached powermt output.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

public class SolarisPowerpathRedundancyGroupProvider implements SolarisPowerpathRedundancyGroupProviderInterface {
	public void enumerateDirectInstances(CxCondition cond, final InstanceReceiver r)  throws java.lang.Exception  {
		// equalsIgnoreCase lets a restriction that differs only in letter case still reach this
		// class.
		if (cond.hasRestriction(creationClassName) && !TALRANIX_SOLARIS_POWERPATH_REDUNDANCY_GROUP.equalsIgnoreCase((String)cond.getRestriction(creationClassName)))
			return;
		
		// A Name restriction yields only the group whose extent DeviceID matches that name. Names
		// that lack this host's system name plus "#" as a prefix yield nothing.
		if (cond.hasRestriction(name)) {
			String n = (String)cond.getRestriction(name);
			String prefix = SolarisComputerSystemProvider.getSystemName()+"#";
			if (n.startsWith(prefix)) {
				// For system name "hostA" and Name "hostA#dev7", id becomes "dev7".
				final String id = n.substring(prefix.length());
				SolarisPowerpathRawDiskExtentProvider._class.getDirectInstances(CxCondition.ALWAYS, new InstanceReceiver() {
					protected void accept(CxInstance inst) {
						// The DeviceID comparison is exact and case-sensitive.
						if (id.equals(SolarisPowerpathRawDiskExtentProvider.deviceID.get(inst)))
							r.test(SolarisPowerpathRedundancyGroupProvider.makeInstance(inst));
					}
				});
			}
			return;
		}
		
		SolarisPowerpathRawDiskExtentProvider._class.getDirectInstances(CxCondition.ALWAYS, new InstanceReceiver() {
			protected void accept(CxInstance inst) {
				r.test(SolarisPowerpathRedundancyGroupProvider.makeInstance(inst));
			}

		});
	}
	
	/**
	 * Builds the name that the Name-restriction branch parses back apart.
	 */
	public static CxInstance makeInstance(CxInstance rawDiskExtent) {
		return makeInstance(SolarisComputerSystemProvider.getSystemName()+"#"+
							SolarisPowerpathRawDiskExtentProvider.deviceID.get(rawDiskExtent));
	}
	
	private static CxInstance makeInstance(String nameString) {
		Object[] values = _class.getDefaultValues();
		creationClassName.set(values, TALRANIX_SOLARIS_POWERPATH_REDUNDANCY_GROUP);
		name.set(values, nameString);
		talranix_MultipathImplementation.set(values, "PowerPath");
		// Every group gets the same powermt output string, read from the shared cache.
		talranix_MultipathDetails.set(values, SolarisPowerpathRawDiskExtentProvider.cache.getPowermtOutputString());
		
		return new CxInstance(_class, values);
	}
}
