/*
 * Provides the association linking the Solaris computer system to its operating system instance.
 * The superclass receives both reference properties and a pair of inverse relations, and it builds
 * instances through makeInstance.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

/**
 * A computer system has a single running OS, associated with
 * an OperatingSystem instance.
 */
public class SolarisInstalledOSProvider extends AssociationProvider implements
		SolarisInstalledOSProviderInterface {

	public SolarisInstalledOSProvider() {
		// Both relations ignore src. The first returns the computer system's getSelf instance, and
		// the second returns the operating system provider's getInstance result.
		super(partComponent, Relation.makeInverses(
				new SingleValuedRelation() {
					public CxInstance value(CxInstance src) {
						return ((SolarisComputerSystemProvider) SolarisComputerSystemProvider._class
								.getProvider()).getSelf();
					}
				}, new SingleValuedRelation() {
					public CxInstance value(CxInstance src) {
						return ((SolarisOperatingSystemProvider)
								 SolarisOperatingSystemProvider._class
								.getProvider()).getInstance();
					}
				}), groupComponent);
	}

	/**
	 * Only PartComponent (fr) and GroupComponent (t) are set; every other property keeps its class
	 * default.
	 */
	protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
		Object[] values = _class.getDefaultValues();
		partComponent.set(values, fr);
		groupComponent.set(values, t);
		
		return new CxInstance(_class, values);
	}
};
