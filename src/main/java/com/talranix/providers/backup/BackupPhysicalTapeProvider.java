/*
 * Builds physical tape instances from backup model objects. enumerateDirectInstances hands fixed
 * selector codes to BackupProvider, which iterates the matching model objects and calls back into
 * createCxInstance for each. That method copies the tape's identity, location and mount data into
 * a default value array, and adds usage data only for tapes in use.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupPhysicalTape;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.providers.backup.backupmodel.BUModelObject;
import com.talranix.providers.backup.backupmodel.BUModelPhysicalTape;

public class BackupPhysicalTapeProvider
    extends BackupProvider
    implements Provider,
               BackupPhysicalTape
    {
	public BackupPhysicalTapeProvider(CxClass cc) {
		// All providers for the same CxClass share this cached handle set.
		props = BackupPhysicalTapeProperties.getProperties(cc);
	}

	public static BackupPhysicalTapeProvider forClass(CxClass cc) {
		return (BackupPhysicalTapeProvider) cc.getProvider();
	}

	public void enumerateDirectInstances(CxCondition cond,
					     InstanceReceiver r)
    throws Exception
    {
		// The codes 10 and 12 pass unchanged through the base class to
		// BUModelFactory.getObjectIterator. The objects it returns must be BUModelPhysicalTape,
		// because createCxInstance casts them.
		super.enumerateDirectInstances(cond,r, 10, 12);
    }

	protected synchronized CxInstance createCxInstance(BUModelObject object) {
		// Any other model object type fails here with a ClassCastException.
		BUModelPhysicalTape physicalTape = (BUModelPhysicalTape)object;
		// Because the array starts from the class defaults, every property not set below keeps its
		// default value.
		Object[] values = props.cc.getDefaultValues();

		props.tag.set(values,physicalTape.getTag());
		props.elementName.set(values,physicalTape.getTag());
		props.status.set(values,physicalTape.getStatus());
		props.creationClassName.set(values,"TALRANIX_BackupPhysicalTape");
		props.physicalTapeType.set(values,physicalTape.getMediaType());
		props.mediaDescription.set(values,physicalTape.getMediaDescription());
		props.mountCount.set(values,physicalTape.getMountCount());
		props.maxMounts.set(values,physicalTape.getMaxMounts());
		props.robotSlot.set(values,physicalTape.getRobotSlot());
		props.volumeGroup.set(values,physicalTape.getVolumeGroup());
		props.barcode.set(values,physicalTape.getBarcode());
		props.poolName.set(values,physicalTape.getPoolName());
		props.libraryName.set(values,physicalTape.getLibraryName());

		// A null or zero timestamp counts as absent: for example, if getCreated() returns 0,
		// created stays at its default instead of storing 0.
		if(physicalTape.getTimeOfLastMount() != null && physicalTape.getTimeOfLastMount().longValue() != 0)
			props.timeOfLastMount.set(values,physicalTape.getTimeOfLastMount());
		if(physicalTape.getAssigned() != null &&  physicalTape.getAssigned().longValue() != 0)
			props.assigned.set(values,physicalTape.getAssigned());
		if(physicalTape.getCreated() != null && physicalTape.getCreated().longValue() != 0)
			props.created.set(values,physicalTape.getCreated());
		if(physicalTape.getTimeOfFirstMount() != null && physicalTape.getTimeOfFirstMount().longValue() != 0)
			props.timeOfFirstMount.set(values,physicalTape.getTimeOfFirstMount());

		// Usage fields are copied only for tapes in use, so an unused tape reports defaults for
		// density, image counts, retention, restores and the usage timestamps.
		if (physicalTape.isTapeInUse())
		{
			props.density.set(values,physicalTape.getDensity());
			props.vImages.set(values,physicalTape.getvImages());
			props.nImages.set(values,physicalTape.getnImages());
			props.retentionLevel.set(values,physicalTape.getRetentionLevel());
			props.numberOfRestores.set(values,physicalTape.getNumberOfRestores());

			if(physicalTape.getTimeAllocated() != null && physicalTape.getTimeAllocated().longValue() != 0)
				props.timeAllocated.set(values,physicalTape.getTimeAllocated());

			if(physicalTape.getLastWritten() != null && physicalTape.getLastWritten().longValue() != 0)
				props.timeLastWritten.set(values,physicalTape.getLastWritten());

			if(physicalTape.getLastRead() != null && physicalTape.getLastRead().longValue() != 0)
				props.timeLastRead.set(values,physicalTape.getLastRead());

			if(physicalTape.getExpirationDate() != null && physicalTape.getExpirationDate().longValue() != 0)
				props.expirationDate.set(values,physicalTape.getExpirationDate());

		}
		CxInstance instance;
		instance = new CxInstance(props.cc,values);
		return instance;
	}
	private BackupPhysicalTapeProperties props;
}
