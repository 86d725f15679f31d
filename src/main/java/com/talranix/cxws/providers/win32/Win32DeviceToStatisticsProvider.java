/*
 * Links a device element to its statistics instance as a two-way association. Each direction is
 * computed on demand by querying the other class and matching a derived device ID. For a stats
 * instance, that ID is the configured prefix followed by the first word of the stats Name. A
 * result is returned only when exactly one candidate matches.
 */
package com.talranix.cxws.providers.win32;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

import java.util.ArrayList;

public class Win32DeviceToStatisticsProvider extends AssociationProvider {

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

    private final static String SYSTEM_NAME="SystemName";
    private final static String NAME="Name";
    private final static String DEVICE_ID="DeviceID";

    public Win32DeviceToStatisticsProvider(CxClass cc, String[] initArg) {
	this.cc = cc;
	// initArg must contain at least one entry; the first one becomes the device ID prefix.
	prefix = initArg[0];

	stats = cc.getExpectedProperty("Stats");
	stats_class = stats.getType().getReferenceClass();
	stats_sysname = stats_class.getExpectedProperty(SYSTEM_NAME);
	stats_name = stats_class.getExpectedProperty(NAME);

	element = cc.getExpectedProperty("Element");
	element_class = element.getType().getReferenceClass();
	element_sysname = element_class.getExpectedProperty(SYSTEM_NAME);
	element_deviceid = element_class.getExpectedProperty(DEVICE_ID);

	// Element is the "from" end and Stats the "to" end, which fixes which of the two relations
	// below is the forward one.
	setFromProperty(element);
	setToProperty(stats);

	setRelation(Relation.makeInverses(
	    /** Relation from device to stats */
	    new SingleValuedRelation() {
		    public CxInstance value(final CxInstance elt,
					     CxCondition cond) {
			// All stats on the same system are fetched and filtered here by comparing device IDs
			// without regard to case. The reverse direction instead puts the device ID into the
			// query condition, so its comparison follows that condition's own matching rules.
			final ArrayList matches = new ArrayList();
			CxCondition scond =
			    CxCondition.equals(stats_sysname,
					       element_sysname.get(elt));
			stats_class.getAllInstances(scond, new InstanceReceiver(scond) {
				protected void accept(CxInstance stat) {
				    if ( makeDeviceId(stat).equalsIgnoreCase((String)element_deviceid.get(elt)) ) {
					matches.add(stat);
				    }
				}
			    }
			    );
			// Both no match and several matches give null, so an ambiguous name never links to an
			// arbitrary device.
			return (matches.size() == 1)
			    ? (CxInstance) matches.get(0)
			    : null;
		    }
		},

	    /** Relation from stats to device */
	    new SingleValuedRelation() {
		    public CxInstance value(CxInstance stat) {
		// Both system name and derived device ID go into the query condition, so the element class
		// does the matching.
		CxCondition cond =
		    CxCondition.and(CxCondition.equals(element_sysname,
						       stats_sysname.get(stat)),
				     CxCondition.equals(element_deviceid,
							makeDeviceId(stat)));
			ArrayList matches = new ArrayList();
			element_class.getAllInstances(cond,
						       InstanceReceiver.collector(cond,matches));
			return (matches.size() == 1) ? (CxInstance) matches.get(0) : null;
		    }
	    }));
    }

    /**
     * Cuts the Name at its first space and prepends the prefix: prefix "P" with Name "0 C:" gives
     * "P0". A leading space, at index 0, is not treated as a cut point, and a null Name fails at
     * indexOf.
     */
    private String makeDeviceId(CxInstance stat) {
	String n = (String) stats_name.get(stat);
	if ( n.indexOf(' ') > 0 ) {
	    n = n.substring( 0, n.indexOf(' ') );
	}
	return prefix + n;
    }

    protected CxInstance makeInstance(CxInstance cs, CxInstance st) {
	Object[] values = cc.getDefaultValues();
	stats.set(values, st);
	element.set(values, cs);
	return new CxInstance(cc, values);
    }
}
