/*
 * Builds association instances that link a Dependent instance to an Antecedent raw disk extent.
 * The subclass supplies the association class. The constructor wires both role properties and a
 * relation that reads the DiskPartitionProvider.deviceID key from an instance and asks the extent
 * class's provider for the matching extent.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;
import com.talranix.log.TalraNixLogger;

public abstract class PartitionBasedOnRawDiskExtentProvider extends AssociationProvider
		implements
			PartitionBasedOnRawDiskExtentProviderInterface {

	private static TalraNixLogger log = TalraNixLogger.getLogger(PartitionBasedOnRawDiskExtentProvider.class.getName());

	/**
	 * Runs after the superclass constructor but before this constructor body, and calls the
	 * abstract getCIMClass. A subclass's getCIMClass therefore must not depend on its own instance
	 * fields, which are still unset at this point.
	 */
	private CxProperty from = getCIMClass().getExpectedProperty("Dependent");

	private CxProperty to;

	public PartitionBasedOnRawDiskExtentProvider(final CxClass hostRawDiskExtentClass) {
		setFromProperty(from);

		to = getCIMClass().getExpectedProperty("Antecedent");

		setToProperty(to);

		setRelation(getRelation(hostRawDiskExtentClass));
	}

	public abstract CxClass getCIMClass();

	protected CxInstance makeInstance(CxInstance dep, CxInstance ante) {
		Object[] values = getCIMClass().getDefaultValues();
		from.set(values, dep);
		to.set(values, ante);
		return new CxInstance(getCIMClass(), values);
	}

	protected Relation getRelation(final CxClass hostRawDiskExtentClass) {
		return new SingleValuedRelation() {
			public CxInstance value(CxInstance i) {
				return getRawDiskExtentInstance(hostRawDiskExtentClass, i);
			}
		};
	}

	protected CxInstance getRawDiskExtentInstance(CxClass hostRawDiskExtentClass, CxInstance i) {
		String keyValue = (String)getRawDiskExtentKey().get(i);
		// The provider registered for the given class must be a HostRawDiskExtentProvider and the
		// key must be a String, or these casts throw ClassCastException.
		HostRawDiskExtentProvider provider = (HostRawDiskExtentProvider)hostRawDiskExtentClass
				.getProvider();
		return provider.getCIMInstance(keyValue);
	}

	/**
	 * Can be overridden so that a subclass reads the key from another property.
	 */
	protected CxProperty getRawDiskExtentKey() {
		return DiskPartitionProvider.deviceID;
	}

} // PartitionBasedOnRawDiskExtentProvider
