/*
 * Serves the association between a disk drive (Antecedent) and the raw disk extent on that host
 * (Dependent). Instances are built from disk drive instances, not fetched remotely: each disk
 * yields one association whose Dependent is a synthesized extent path carrying the disk's system
 * name and device ID. enumerateDirectInstances picks one of three paths: build directly from an
 * object path, filter by an anchored reference for association and associator queries, or list
 * every disk on the connection's system. getSystemName lets the proxy base pick a connection from
 * the condition.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32MediaPresent;
import com.talranix.cxws.AssociatorReceiver;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationRefs;
import com.talranix.cxws.providers.proxy.Connection;

import java.util.ArrayList;
import java.util.Iterator;

public class Win32MediaPresentProvider extends Win32ProxyProvider implements Win32MediaPresent {

	private Win32MediaPresentProperties props;
	private Win32DiskDriveProperties antecedentProps;
	private Win32HostRawDiskExtentProperties dependentProps;

	private AssociationRefs references;

	public Win32MediaPresentProvider(CxClass cc) {
		super(cc);
		props = Win32MediaPresentProperties.getProperties(cc);
		antecedentProps = Win32DiskDriveProperties.getProperties(
				props.antecedent.getType().getReferenceClass());
		dependentProps = Win32HostRawDiskExtentProperties.getProperties(props.dependent.getType().getReferenceClass());

		references = new AssociationRefs(cc);
	}

	public static Win32MediaPresentProvider forClass(CxClass cc) {
		return (Win32MediaPresentProvider) cc.getProvider();
	}

	public void enumerateDirectInstances(Connection conn, CxCondition cond, InstanceReceiver receiver) throws Exception {
		if(cond.isObjectPath()) {
			// For an object-path condition the antecedent restriction is the disk itself, so the
			// instance is rebuilt without querying disks.
			receiver.test(makeInstance((CxInstance) cond.getRestriction(props.antecedent)));
		}
		else {
			Win32Connection client = (Win32Connection) conn;
			CxProperty ref = references.findAnchoredReference(cond);

			if(ref!=null) {
				AssociatorReceiver associatorReceiver = receiver.getAssociatorReceiver();
				// For associator queries the result is the opposite role of the anchored one;
				// plain reference queries get whole association instances, so no target property
				// is needed.
				CxProperty targetProp = associatorReceiver!=null?
						(ref==props.antecedent? props.dependent: props.antecedent):
						null;
				InstanceReceiver referenceReceiver = associatorReceiver!=null?
						associatorReceiver.getReferenceReceiver():
						receiver;
				associators(client, cond, referenceReceiver, ref, targetProp);
			}
			else {
				enumerateInstances(client, receiver);
			}
		}
	}

	/**
	 * Builds every association on the connection's system and keeps only those whose anchored role
	 * equals the anchor, so the cost grows with the number of disks, not with the number of
	 * matches.
	 */
	private void associators(Win32Connection conn, CxCondition cond, InstanceReceiver receiver, CxProperty ref, CxProperty targetProp)
						throws Exception {
		ArrayList instances = new ArrayList();
		this.enumerateInstances(conn, InstanceReceiver.collector(CxCondition.ALWAYS, instances));
		
		CxInstance anchor = (CxInstance) cond.getRestriction(ref);
		for(int i=0; i<instances.size(); ++i) {
			CxInstance assocInst = (CxInstance) instances.get(i);
			CxInstance inst = (CxInstance) ref.get(assocInst);
			if(anchor.equals(inst)) {
				// A null targetProp means a reference query, so the association itself is passed
				// on.
				CxInstance targetInst = targetProp!=null? (CxInstance) targetProp.get(assocInst): assocInst;
				receiver.test(targetInst);
			}
		}
	}

	private void enumerateInstances(Win32Connection conn, InstanceReceiver receiver) throws Exception {
		for(Iterator disks = getDiskIterator(conn); disks.hasNext(); ) {
			receiver.test(makeInstance((CxInstance) disks.next()));
		}
	}

	private Iterator getDiskIterator(Win32Connection client) throws Exception {
		// Only disks whose system name equals the connection's are used, so each connection yields
		// the associations of its own host.
		CxCondition cond = CxCondition.equals(antecedentProps.systemName,
									client.getSystemName());
		ArrayList instances = new ArrayList();
		antecedentProps.cc.getAllInstances(cond, InstanceReceiver.collector(cond, instances));
		return instances.iterator();
	}

	/**
	 * The extent path copies the disk's SystemName and DeviceID and fixes both creation class
	 * names; a disk with device ID D on host H maps to the extent keyed by H and D.
	 */
	private CxInstance makeRawDiskExtentPath(CxInstance disk) throws Exception {
		Object[] values = dependentProps.cc.getDefaultValues();
		dependentProps.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
		dependentProps.systemName.set(values, antecedentProps.systemName.get(disk));
		dependentProps.creationClassName.set(values, "TALRANIX_Win32HostRawDiskExtent");
		dependentProps.deviceID.set(values, antecedentProps.deviceID.get(disk));
		return new CxInstance(dependentProps.cc, values);
	}

	private CxInstance makeInstance(CxInstance disk) throws Exception {
		Object values[] = props.cc.getDefaultValues();
		props.antecedent.set(values, disk);
		props.dependent.set(values, makeRawDiskExtentPath(disk));
		return new CxInstance(props.cc, values);
	}

	/**
	 * Checks Antecedent before Dependent; returns null when the condition restricts neither role.
	 */
	protected String getSystemName(CxCondition cond) {
		if(cond.hasRestriction(props.antecedent)) {
			return (String) antecedentProps.systemName.get((CxInstance) cond.getRestriction(props.antecedent));
		}
		if(cond.hasRestriction(props.dependent)) {
			return (String) dependentProps.systemName.get((CxInstance) cond.getRestriction(props.dependent));
		}
		return null;
	}
}
