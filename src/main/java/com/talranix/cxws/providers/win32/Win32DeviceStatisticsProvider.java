/*
 * Links statistics instances to the element whose `Name` equals the statistics' `SystemName`. The
 * constructor resolves both reference properties and their target classes, makes `Stats` the from
 * side and `Element` the to side, and registers two inverse relations. The forward relation looks
 * up one matching element. The inverse relation streams every statistics instance that names the
 * element. `makeInstance` packs one pair into an association instance.
 */
package com.talranix.cxws.providers.win32;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

import java.util.ArrayList;

public class Win32DeviceStatisticsProvider extends AssociationProvider implements Win32DeviceStatisticsProviderInterface {

	private static final String SYSTEM_NAME = "SystemName";
	private static final String NAME = "Name";

	private CxProperty stats;
	private CxClass stats_class;
	private CxProperty stats_sysname;
	private CxProperty element;
	private CxClass element_class;
	private CxProperty element_name;
	private CxClass cc;

	/**
	 * Property resolution must finish before the relations are built, because the anonymous
	 * classes read these fields.
	 */
	public Win32DeviceStatisticsProvider(CxClass cc) {
		this.cc = cc;

		stats = cc.getExpectedProperty(STATS);
		stats_class = stats.getType().getReferenceClass();
		stats_sysname = stats_class.getPropertyOrNull(SYSTEM_NAME);

		element = cc.getExpectedProperty(ELEMENT);
		element_class = element.getType().getReferenceClass();
		element_name = element_class.getPropertyOrNull(NAME);

		setFromProperty(stats);
		setToProperty(element);

		setRelation(Relation.makeInverses(
			new SingleValuedRelation() {
				public CxInstance value(CxInstance stat) {
					CxCondition cond = CxCondition.equals(element_name, stats_sysname.get(stat));
					ArrayList results = new ArrayList();
					element_class.getAllInstances(cond, InstanceReceiver.collector(cond, results));
					// Zero matches or several matches both give null, so only an unambiguous
					// element is linked.
					return results.size() == 1 ?
						(CxInstance) results.get(0) : null;
				}
			},
			new MultiValuedRelation() {
				public void values(CxInstance elt, InstanceReceiver rcvr) {
					CxCondition cond = CxCondition.equals(stats_sysname, element_name.get(elt));
					// Matches go straight to the caller's receiver and are not collected.
					stats_class.getAllInstances(cond, rcvr);
				}
			}
		));
	}


	/**
	 * Argument order follows from and to: statistics first, element second.
	 */
	protected CxInstance makeInstance(CxInstance st, CxInstance cs) {
		Object[] values = cc.getDefaultValues();
		stats.set(values, st);
		element.set(values, cs);
		return new CxInstance(cc, values);
	}
}
