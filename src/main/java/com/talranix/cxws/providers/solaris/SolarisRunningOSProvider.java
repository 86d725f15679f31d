/*
 * Serves the association between the Solaris operating system (Dependent) and the local computer
 * system (Antecedent). The constructor hands AssociationProvider a pair of inverse relations, and
 * each one ignores its argument and returns a fixed instance: the operating system instance or the
 * computer system's self instance. makeInstance then assembles each association from the two ends.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

public class SolarisRunningOSProvider extends AssociationProvider
    implements SolarisRunningOSProviderInterface {
	public SolarisRunningOSProvider() {
		super(dependent,
				Relation.makeInverses(new SingleValuedRelation() {
					public CxInstance value(CxInstance from) {
						return ((SolarisOperatingSystemProvider)SolarisOperatingSystemProvider._class
								.getProvider()).getInstance();
					}
				}, new SingleValuedRelation() {
					public CxInstance value(CxInstance from) {
						return ((SolarisComputerSystemProvider)SolarisComputerSystemProvider._class
								.getProvider()).getSelf();
					}
				}), antecedent);
	}

	/**
	 * Starting from the class defaults keeps any other properties at their schema values; from
	 * goes into Dependent and to into Antecedent, matching the property order passed to super.
	 */
	protected CxInstance makeInstance(CxInstance from, CxInstance to) {
		//create a new association for the CI
		Object [] values = _class.getDefaultValues();
		dependent.set(values, from);
		antecedent.set(values, to);
		return new CxInstance(_class, values);
	}
}
