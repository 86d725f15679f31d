/*
 * Links each host raw disk extent (Antecedent, the "few") to the disk partitions (Dependent, the
 * "many") that lie on the same disk. Extents of the connection's system are hashed by disk index,
 * partitions of the same system are listed, and each partition's own disk index is the key that
 * finds its extent. makeInstance pairs the two, and getSystemName reads the host name from
 * whichever role the condition restricts, to select the connection.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32PartitionBasedOnRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.mapping.MappingProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Win32PartitionBasedOnRawDiskExtentProvider extends Win32ManyToOneProvider 
										implements Win32PartitionBasedOnRawDiskExtent {

	private Win32PartitionBasedOnRawDiskExtentProperties props;
	private Win32HostRawDiskExtentProperties antecedentProps;
	private Win32DiskPartitionProperties dependentProps;
	
	public Win32PartitionBasedOnRawDiskExtentProvider(CxClass cc) {
		super(cc);
		props = Win32PartitionBasedOnRawDiskExtentProperties.getProperties(cc);
		antecedentProps = Win32HostRawDiskExtentProperties.getProperties(
				props.antecedent.getType().getReferenceClass());
		dependentProps = Win32DiskPartitionProperties.getProperties(
				props.dependent.getType().getReferenceClass());
		roleForTheFew = props.antecedent;
		roleForTheMany = props.dependent;
	}
	
	public static Win32PartitionBasedOnRawDiskExtentProvider forClass(CxClass cc) {
		return (Win32PartitionBasedOnRawDiskExtentProvider) cc.getProvider();
	}
	
	protected HashMap hashTheFew(Connection conn) throws Exception {

		HashMap result = new HashMap();
		// The provider registered on the extent class must be a WMIProvider, or the cast throws
		// ClassCastException.
		hashExtents(conn, "TALRANIX_Win32HostRawDiskExtent",
				(WMIProvider) antecedentProps.cc.getProvider(), result);
		return result;
	}
	
	private void hashExtents(Connection conn, String className, MappingProvider provider, HashMap result)
  	throws Exception {

		// Restricting SystemName to the connection's host keeps extents from other hosts out of
		// the map.
		CxCondition cond = CxCondition.equals(antecedentProps.systemName,
										conn.getSystemName());
		
		ArrayList instances = new ArrayList();
		provider.enumerateDirectInstances(cond, InstanceReceiver.collector(cond, instances));
		for(int i=0; i<instances.size(); ++i) {
			CxInstance extent = (CxInstance) instances.get(i);
		    Object index = antecedentProps.diskIndex.get(extent);
		    // When two extents share a disk index, the later one wins: for two extents with index
		    // 0, only the second stays mapped, and the replacement is traced.
		    if(result.containsKey(index)) {
		      Object original = result.get(index);
		      logger.trace3("For disk extent " + index + ", " + extent + " replaces " + original);
		    }
		    result.put(index, extent);
	  }
	}
	
	protected Iterator iterateTheMany(Connection conn) throws Exception {
		CxCondition cond = CxCondition.equals(dependentProps.systemName,
									conn.getSystemName());
		ArrayList instances = new ArrayList();
		dependentProps.cc.getAllInstances(cond, InstanceReceiver.collector(cond, instances));
		return instances.iterator();
	}
	
	/**
	 * Returns the partition's DiskIndex, which must compare equal to the extent's DiskIndex for
	 * the pair to match.
	 */
	protected Object computeHashKey(CxInstance partitionPath) throws Exception {
		return dependentProps.diskIndex.get(partitionPath);
	}
	
	protected CxInstance makeInstance(CxInstance part, CxInstance extent) throws Exception {
		Object[] values = props.cc.getDefaultValues();
		props.antecedent.set(values, extent);
		props.dependent.set(values, part);
		return new CxInstance(props.cc, values);
	}
	
	protected String getSystemName(CxCondition cond) {
		// Antecedent is checked first; null is returned when neither role is restricted.
		if(cond.hasRestriction(props.antecedent)) {
			return (String) antecedentProps.systemName.get(
					(CxInstance) cond.getRestriction(props.antecedent));
		}
		if(cond.hasRestriction(props.dependent)) {
			return (String) dependentProps.systemName.get(
					(CxInstance) cond.getRestriction(props.dependent));
		}
		return null;	
	}
}
