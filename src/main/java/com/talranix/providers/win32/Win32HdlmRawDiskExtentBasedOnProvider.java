/*
 * Provides instances of an association linking HDLM raw disk extents, in the antecedent role, to
 * disk partitions, in the dependent role, on one system. The constructor maps these roles onto the
 * few and many sides of the many-to-one base class. hashTheFew keys each extent instance by its
 * pseudo-device name plus a colon. iterateTheMany lists the partitions of the connection's system,
 * and computeHashKey derives each partition's key from its logical disk's DeviceID. makeInstance
 * builds one association from an extent and a partition paired this way.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HdlmRawDiskExtentBasedOn;
import com.talranix.cxws.AssociatorReceiver;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.elementManager.hdlm.HdlmPseudoDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Win32HdlmRawDiskExtentBasedOnProvider extends Win32ManyToOneProvider implements Win32HdlmRawDiskExtentBasedOn
{
	
	/**
	 * Property handles of the association class and of the two classes its references point to;
	 * all three are resolved once in the constructor.
	 */
	private Win32HdlmRawDiskExtentBasedOnProperties props;
	private Win32HdlmRawDiskExtentProperties antecedentProps;
	private Win32DiskPartitionProperties dependentProps;
	
	public Win32HdlmRawDiskExtentBasedOnProvider(CxClass cc)
	{
		super(cc);
		
		props = Win32HdlmRawDiskExtentBasedOnProperties.getProperties(cc);
		antecedentProps = Win32HdlmRawDiskExtentProperties.getProperties(props.antecedent.getType().getReferenceClass());
		dependentProps = Win32DiskPartitionProperties.getProperties(props.dependent.getType().getReferenceClass());
		// The antecedent reference is the few side and the dependent reference the many side;
		// makeInstance fills the two references in the same way.
		roleForTheFew = props.antecedent;
		roleForTheMany = props.dependent;
	}
	
	
	public static Win32HdlmRawDiskExtentBasedOnProvider forClass(CxClass cc)
	{
		return (Win32HdlmRawDiskExtentBasedOnProvider) cc.getProvider();
	}

	protected CxInstance makeInstance(CxInstance generator, CxInstance few)
	{
		// Starts from the class defaults so only the two references are set here; the partition
		// goes into Dependent and the extent into Antecedent.
		Object[] values = props.cc.getDefaultValues();
		props.antecedent.set(values, few);
		props.dependent.set(values, generator);
		return new CxInstance(props.cc, values);
	}

	public HashMap hashTheFew(Connection conn) throws Exception
	{
		Win32HdlmRawDiskExtentProvider rawDiskExtentProvider = 
				Win32HdlmRawDiskExtentProvider.forClass(antecedentProps.cc);

		HdlmPseudoDevice[] pseudoDevices =
			rawDiskExtentProvider.getHdlmPseudoDevices((Win32Connection) conn);

		String systemName = conn.getSystemName();
		HashMap diskExtents = new HashMap(pseudoDevices.length);
		for (int i = 0; i < pseudoDevices.length; i++) {
			HdlmPseudoDevice pseudoDevice = pseudoDevices[i];
			String driveLetter = pseudoDevice.gethDevName();
			CxInstance objectPath =
				rawDiskExtentProvider.makeInstance(pseudoDevice, systemName); 
			// A device name "E" is stored under "E:"; a second device with the same name replaces
			// the earlier entry, so only one extent per key survives.
			diskExtents.put(driveLetter + ":", objectPath);
		}

		return diskExtents;			
	}

	public Iterator iterateTheMany(Connection conn) throws Exception
	{
		ArrayList partitions = new ArrayList();
		// Only partitions whose SystemName equals the connection's system name are collected; the
		// same condition is also handed to the collector.
		CxCondition cond = CxCondition.equals(dependentProps.systemName, conn.getSystemName());
		dependentProps.cc.getAllInstances(
			cond, 
			InstanceReceiver.collector(cond, partitions));

		return partitions.iterator();
	}

	/**
	 * Finds the logical disk built on the given partition and uses its
	 * DeviceID as the key, which is compared to the keys computed by
	 * hashTheFew.  Returns "None" unless exactly one logical disk is found.
	 */
	public Object computeHashKey(CxInstance diskPartition) throws Exception
	{
		CxNamespace ns = props.cc.getNamespace();

		CxClass cc = ns.getExpectedClass("TALRANIX_Win32LogicalDiskToPartition"); 
		CxClass refClass = ns.getExpectedClass("TALRANIX_Win32LocalLogicalDisk"); 

		ArrayList logicalDisks = new ArrayList();

		InstanceReceiver rr = new AssociatorReceiver(
			diskPartition, "Dependent",
			refClass,
			InstanceReceiver.collector(CxCondition.ALWAYS, logicalDisks));

		diskPartition.getReferences("Antecedent", 
									cc, 
									"Dependent", 
									refClass, 
									false, 
									rr);

		if (logicalDisks.size() != 1)
			return "None";
		return (String) refClass.getProperty("DeviceID")
			.get((CxInstance) logicalDisks.get(0));
	}
	
	protected String getSystemName(CxCondition cond)
	{
		// The antecedent restriction is checked first, so when both ends are restricted the
		// extent's SystemName wins; null means neither end is restricted.
		if (cond.hasRestriction(props.antecedent)) {
			return 
				(String) antecedentProps.systemName.get(
					(CxInstance) cond.getRestriction(props.antecedent)); 
		}
		if (cond.hasRestriction(props.dependent)) {
			return 
				(String) dependentProps.systemName.get(
					(CxInstance) cond.getRestriction(props.dependent));
							
		}
		return null;
	}
}
