/*
 * Links the one computer system of a connection to every underlying PowerPath path on it, as a
 * many-to-one association. hashTheFew stores the computer system instance under a fixed key.
 * iterateTheMany collects every path instance from the path provider. computeHashKey returns that
 * same fixed key for each path, so each path pairs with that one system. makeInstance then writes
 * the system as GroupComponent and the path as PartComponent.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32PowerpathUnderlyingRawDiskExtentSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Win32PowerpathUnderlyingRawDiskExtentSystemDeviceProvider extends Win32ManyToOneProvider
	implements Win32PowerpathUnderlyingRawDiskExtentSystemDevice {
	
	private Win32PowerpathUnderlyingRawDiskExtentSystemDeviceProperties props;
	private Win32ComputerSystemProperties groupComponentProps;
	private Win32PowerpathUnderlyingRawDiskExtentProperties partComponentProps;
	/**
	 * hashTheFew and computeHashKey both use this one key, so every path resolves to the single
	 * system stored under it.
	 */
	private static final String hashKey="TheSystem";

	public Win32PowerpathUnderlyingRawDiskExtentSystemDeviceProvider(CxClass cc) {
		super(cc);
		props = Win32PowerpathUnderlyingRawDiskExtentSystemDeviceProperties.getProperties(cc);

		groupComponentProps = Win32ComputerSystemProperties.getProperties(
				props.groupComponent.getType().getReferenceClass());
		partComponentProps = Win32PowerpathUnderlyingRawDiskExtentProperties.getProperties(
				props.partComponent.getType().getReferenceClass());

		// Tells the many-to-one base which reference holds the single side and which holds the
		// many side.
		super.roleForTheFew = props.groupComponent;
		super.roleForTheMany = props.partComponent;
	}

	public static Win32PowerpathUnderlyingRawDiskExtentSystemDeviceProvider forClass(CxClass cc) {
		return (Win32PowerpathUnderlyingRawDiskExtentSystemDeviceProvider) cc.getProvider();
	}

	public HashMap hashTheFew(Connection conn) throws Exception {
		HashMap computerSystemList=new HashMap();
		CxCondition cond=CxCondition.equals(groupComponentProps.name,
				conn.getSystemName());
		// Fetches, through getUniqueInstance, the computer system whose Name equals the
		// connection's system name.
		CxInstance inst=groupComponentProps.cc.getUniqueInstance(cond);
		computerSystemList.put(hashKey, inst);
		return computerSystemList;
	}

	public Iterator iterateTheMany(Connection conn) throws Exception {
		Win32PowerpathUnderlyingRawDiskExtentProvider provider=
			Win32PowerpathUnderlyingRawDiskExtentProvider.forClass(
					partComponentProps.cc);
		ArrayList disks=new ArrayList();
		// The ALWAYS condition applies no DeviceID filter, so every path on the connection is
		// gathered into the disks list.
		provider.enumerateDirectInstancesWithReconnect(conn,CxCondition.ALWAYS,
			InstanceReceiver.collector(CxCondition.ALWAYS,disks));
		return disks.iterator();
	}
	public Object computeHashKey(CxInstance generator) throws Exception{
		return hashKey;
	}

	/**
	 * from is the path and to is the computer system, as the two assignments below show.
	 */
	protected CxInstance makeInstance(CxInstance from, CxInstance to) throws Exception {
		final Object[] values = props.cc.getDefaultValues();
		props.groupComponent.set(values, to);
		props.partComponent.set(values, from);
		return new CxInstance(props.cc, values);
	}
	/**
	 * The system name comes from the GroupComponent's Name when that reference is restricted,
	 * otherwise from the PartComponent's SystemName. The result is null when neither reference is
	 * restricted.
	 */
	protected String getSystemName(CxCondition cond){
		if (cond.hasRestriction(props.groupComponent)) {
			return (String) groupComponentProps.name.get((CxInstance) cond
					.getRestriction(props.groupComponent));
		} else if (cond.hasRestriction(props.partComponent)) {
			return (String) partComponentProps.systemName.get((CxInstance) cond
					.getRestriction(props.partComponent));
		}

		return null;
	}
}
