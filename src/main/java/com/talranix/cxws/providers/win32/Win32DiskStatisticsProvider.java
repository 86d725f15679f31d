/*
 * Links a disk element to its raw physical-disk performance row read from WMI. The disk is the
 * from side and the statistics are the to side. Going forward, every perf row on the disk's system
 * is enumerated, and the first row whose derived device ID matches the disk's `DeviceID` without
 * regard to case is converted. Going back, the element class is queried by system name and derived
 * device ID, and only a single match is accepted. A device ID is the configured prefix plus the
 * perf row name up to its first space.
 */
package com.talranix.cxws.providers.win32;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.exceptions.ProviderSpecificException;
import com.talranix.cxws.jws.FromJws;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;
import com.talranix.elementManager.HostConnection;
import com.talranix.elementManager.hostWin32.Win32HostElementManager;
import com.talranix.elementManager.mapping.WMIProvider;

import java.util.ArrayList;
import java.util.Iterator;

import javax.wbem.cim.CIMInstance;
import javax.wbem.cim.CIMObjectPath;

public class Win32DiskStatisticsProvider extends AssociationProvider {

	private static final String SYSTEM_NAME = "SystemName";
	private static final String NAME = "Name";
	private static final String DEVICE_ID = "DeviceID";

	private CxProperty stats;
	private CxClass stats_class;
	private CxProperty stats_sysname;
	private CxProperty stats_name;
	private CxProperty element;
	private CxClass element_class;
	private CxProperty element_sysname;
	private CxProperty element_deviceid;
	private CxClass cc;
	private String prefix;

	/**
	 * initArg[0] is used as a prefix on the statistics name to build the
	 * device ID of the linked element.
	 * 
	 * @param cc
	 * @param initArg
	 */
	public Win32DiskStatisticsProvider(CxClass cc, String[] initArg) {
		this.cc = cc;
		// `initArg` needs at least one entry, or this line throws an index exception.
		this.prefix = initArg[0];

		stats = cc.getExpectedProperty(Win32DeviceStatisticsProviderInterface.STATS);
		stats_class = stats.getType().getReferenceClass();
		stats_sysname = stats_class.getExpectedProperty(SYSTEM_NAME);
		stats_name = stats_class.getExpectedProperty(NAME);

		element = cc.getExpectedProperty(Win32DeviceStatisticsProviderInterface.ELEMENT);
		element_class = element.getType().getReferenceClass();
		element_sysname = element_class.getExpectedProperty(SYSTEM_NAME);
		element_deviceid = element_class.getExpectedProperty(DEVICE_ID);

		// Unlike the device statistics association, the element is the from side here.
		setFromProperty(element);
		setToProperty(stats);

		setRelation(Relation.makeInverses(
			new SingleValuedRelation() {
				public CxInstance value(CxInstance disk) {				
					Iterator stats = getDiskStatistics((String) element_sysname.get(disk));

					while(stats.hasNext()) {
						CIMInstance st = (CIMInstance) stats.next();
						String diskName = (String) st.getProperty("Name").getValue().getValue();
						// With prefix "X", a row named "0 C:" becomes "X0" and matches a disk
						// whose `DeviceID` is "x0" or "X0".
						if (makeDeviceId(diskName).equalsIgnoreCase((String) element_deviceid.get(disk))) {
							try {
								// The first matching row wins, and it is converted in the
								// "root/cimv2" namespace.
								return FromJws.instance(st, "root/cimv2");
							} catch (Exception e) {
								// Conversion failures are rethrown as a provider-specific
								// exception that keeps the cause.
								throw new ProviderSpecificException("testing", e);
							}
						}
					}

					return null;
				}
			},
			new SingleValuedRelation() {
				public CxInstance value(CxInstance stat) {
					CxCondition cond = CxCondition.and(
						CxCondition.equals(element_sysname, stats_sysname.get(stat)),
						CxCondition.equals(element_deviceid, makeDeviceId(stat)));
					ArrayList results = new ArrayList();
					element_class.getAllInstances(
						cond, InstanceReceiver.collector(cond, results));
					// As in the forward direction, none or several matches give null.
					return results.size() == 1 ? (CxInstance) results.get(0) : null;
				}
			}
		));
	}


	private String makeDeviceId(CxInstance stat) {
		return makeDeviceId((String) stats_name.get(stat));
	}


	// Uses only the part of the name before the first space.
	private String makeDeviceId(String name) {
		// The test is greater than zero, so a name that starts with a space is kept whole; "1 D:"
		// gives "1", and "2" stays "2". A null name throws.
		if (name.indexOf(' ') > 0) {
			name = name.substring(0, name.indexOf(' '));
		}

		return prefix + name;
	}


	/**
	 * Element comes first and statistics second, matching the from and to settings.
	 */
	protected CxInstance makeInstance(CxInstance cs, CxInstance st) {
		Object[] values = cc.getDefaultValues();
		stats.set(values, st);
		element.set(values, cs);
		return new CxInstance(cc, values);
	}


	private Iterator getDiskStatistics(String systemName) {
		try {
			// Connects to the named host through the Win32 element manager.
			HostConnection system = Win32HostElementManager.getProvider(null).getConnection(systemName);

			CIMObjectPath objectPath = new CIMObjectPath(
				"TALRANIX_Win32_PerfRawData_PerfDisk_PhysicalDisk", "root\\cimv2");
	
			return WMIProvider.getWmiProvider().enumerateInstances(
				system, objectPath, false, false, false, null);
		} catch (Exception e) {
			// Any connection or enumeration failure is wrapped, so callers see one exception type.
			throw new ProviderSpecificException("getDiskStatistics", e);
		}
	}

}
