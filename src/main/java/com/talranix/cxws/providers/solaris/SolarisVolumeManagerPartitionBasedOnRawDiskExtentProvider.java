/*
 * Associates a raw disk extent (Antecedent) with the volume manager partitions on the same disk
 * (Dependent). For an extent whose class is exactly SolarisRawDiskExtentProvider._class, the
 * relation first checks the DMP, DLM and MPxIO extent classes for the same trimmed device ID, and
 * it yields nothing once any of them has a match. For an MPxIO path, only the MPxIO check applies.
 * When no check matches, all partitions are scanned, and those whose name belongs to the extent's
 * disk are passed to the caller's receiver.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;
import com.talranix.cxws.providers.solaris.dlm.SolarisDlmRawDiskExtentProvider;
import com.talranix.cxws.providers.solaris.dmp.SolarisDMPRawDiskExtentProvider;
import com.talranix.cxws.providers.solaris.mpxio.SolarisMpxioPathProvider;
import com.talranix.cxws.providers.solaris.mpxio.SolarisMpxioRawDiskExtentProvider;

import java.util.ArrayList;

public class SolarisVolumeManagerPartitionBasedOnRawDiskExtentProvider
    extends AssociationProvider
    implements SolarisVolumeManagerPartitionBasedOnRawDiskExtentProviderInterface {
	public SolarisVolumeManagerPartitionBasedOnRawDiskExtentProvider() {
		super(antecedent, new MultiValuedRelation() {
			public void values(final CxInstance rde, final InstanceReceiver rcvr) {
				final String devId = SolarisVxvmPartitionBasedOnRawDiskExtentProvider.trimmedDeviceId((String)SolarisRawDiskExtentProvider.deviceID.get(rde));
				// The comparison is by class identity, so an extent of any other class, including
				// a subclass, skips this block and goes straight to the partition scan.
				if(rde.getCimClass() == SolarisRawDiskExtentProvider._class) {
				
				    //test to see if there are any DMPs that this is contained in
				   ArrayList dmps=new ArrayList();
				   // Each check collects matching direct instances into a throwaway list, and only
				   // whether that list is empty matters. The order is DMP, DLM, then MPxIO; the
				   // first non-empty result ends the relation with no associations, so the extent
				   // is left to that layer's own association.
				   CxCondition cond = CxCondition.equals(SolarisDMPRawDiskExtentProvider.deviceID, devId);
				   SolarisDMPRawDiskExtentProvider._class.getDirectInstances(cond, InstanceReceiver.collector(cond, dmps));
				   if(!dmps.isEmpty()) return;
				   
				   //test to see if there are any DLMs that this is contained in
				   ArrayList dlms=new ArrayList();
				   cond = CxCondition.equals(SolarisDlmRawDiskExtentProvider.deviceID, devId);
				   SolarisDlmRawDiskExtentProvider._class.getDirectInstances(cond, InstanceReceiver.collector(cond, dlms));
				   if(!dlms.isEmpty()) return;
				   
				   //test to see if there are any MPxIOs that this is contained in  (if it's non DMP)
				   ArrayList mpxios=new ArrayList();
				   cond = CxCondition.equals(SolarisMpxioRawDiskExtentProvider.deviceID, devId);
				   SolarisMpxioRawDiskExtentProvider._class.getDirectInstances(cond, InstanceReceiver.collector(cond, mpxios));
				   if(!mpxios.isEmpty()) return;
				}
				// A bare MPxIO path is dropped when an MPxIO extent covers the same device ID.
				if(rde.getCimClass() == SolarisMpxioPathProvider._class) {
					   //test to see if there are any MPxIOs that this is contained in
					   ArrayList mpxios=new ArrayList();
					   CxCondition cond = CxCondition.equals(SolarisMpxioRawDiskExtentProvider.deviceID, devId);
					   SolarisMpxioRawDiskExtentProvider._class.getDirectInstances(cond, InstanceReceiver.collector(cond, mpxios));
					   if(!mpxios.isEmpty()) return;					
				}
				
				// The caller's condition is passed both to the enumeration and to the wrapping
				// receiver; accept forwards only partitions on this disk.
				SolarisVolumeManagerPartitionProvider._class.getAllInstances(rcvr.getCondition(), new InstanceReceiver(rcvr.getCondition()) {
					protected void accept(CxInstance part) {
						String partitionDeviceId = extractPartitionName(part);
						if (SolarisDiskDriveProvider.isOfDisk(partitionDeviceId, devId)) {
							rcvr.test(part);
						}
					}
				});
			}
		}, dependent);
	}
	
	/**
	 * from is the raw disk extent and fills Antecedent; to is the partition and fills Dependent.
	 */
	protected CxInstance makeInstance(CxInstance from, CxInstance to) {
		Object[] values = _class.getDefaultValues();
		antecedent.set(values, from);
		dependent.set(values, to);
		
		return new CxInstance(_class, values);
	}
	
	/**
	 * Keeps the text before the first '#', or the whole ID when there is none; for example
	 * "c1t0d0s2#d5" gives "c1t0d0s2", which isOfDisk then matches against the extent's ID.
	 */
	private static String extractPartitionName(CxInstance part) {
		String partitionDeviceId = (String)SolarisVolumeManagerPartitionProvider.deviceID.get(part);
		int index = partitionDeviceId.indexOf('#');
		if (index != -1) partitionDeviceId = partitionDeviceId.substring(0,
				index);
		return partitionDeviceId;
	}
}
