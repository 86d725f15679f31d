/*
 * Supplies disk partition instances for a subclass-chosen class: rows come from a native library,
 * then get system keys and device-derived display names filled in. A query restricted on deviceID
 * fetches one partition by that key, and any other query enumerates them all. Both paths end in
 * setCIMInstanceValues, so every returned instance carries the same system and naming values.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

import java.util.Vector;

public abstract class DiskPartitionProvider implements
		DiskPartitionProviderInterface {

	private String cimSystemName;

	private String cimSystemCreationClassName;

	private NativeMethod nativeMethod;

	public DiskPartitionProvider(String nativeLibraryName,
			String cimSystemName, String cimSystemCreationClassName) {
		// The native helper is picked by library name once, here, and shared by every lookup this
		// provider makes.
		this.nativeMethod = NativeMethod.get(nativeLibraryName);
		this.cimSystemName = cimSystemName;
		this.cimSystemCreationClassName = cimSystemCreationClassName;
	}

	public abstract CxClass getCIMClass();

	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
			throws Exception {
		if (cond.hasRestriction(deviceID)) {
			// getCIMInstance returns null for an unknown device ID, and that null is still passed
			// to the receiver.
			r.test(getCIMInstance((String) cond.getRestriction(deviceID)));
		} else {
			enumerateCIMInstances(r);
		}
	}

	/**
	 * Both extrinsic methods always throw UnsupportedOperationException.
	 */
	public Boolean CreateFileSystem(CxInstance self) throws Exception {
		throw new UnsupportedOperationException();
	}

	public Boolean CreatePartitions(CxInstance self, Object[] DiskParameters)
			throws Exception {
		throw new UnsupportedOperationException();
	}

	public NativeMethod getNativeMethod() {
		return this.nativeMethod;
	}

	protected void enumerateCIMInstances(InstanceReceiver r) throws Exception {
		Vector devices = getCIMNativeInstances(getCIMClass());

		int size = devices.size();
		for (int i = 0; i < size; i++) {
			CxInstance instance = (CxInstance) devices.get(i);

			setCIMInstanceValues(instance);

			r.test(instance);
		}
	}

	protected Vector getCIMNativeInstances(CxClass cxClass) {
		return nativeMethod.getDiskPartitions(cxClass);
	}

	public CxInstance getCIMInstance(String deviceId) {
		CxInstance cimInstance = createCIMInstance();
		cimInstance = setCIMInstanceNativeValues(cimInstance, deviceId);
		// Null from the native lookup means no such partition, so the naming step is skipped.
		if (cimInstance == null)
			return null;
		cimInstance = setCIMInstanceValues(cimInstance);
		return cimInstance;
	}

	protected CxInstance setCIMInstanceNativeValues(CxInstance cimInstance,
			String deviceId) {
		return nativeMethod.getDiskPartition(cimInstance, deviceId);
	}

	protected CxInstance setCIMInstanceValues(CxInstance instance) {
		systemName.set(instance, cimSystemName);
		systemCreationClassName.set(instance, cimSystemCreationClassName);
		creationClassName.set(instance, getCIMClass().getName());

		// Four display fields copy deviceID, so a partition with ID sda1 gets name, caption,
		// elementName and description all equal to sda1.
		String devId = (String) deviceID.get(instance);
		name.set(instance, devId);
		caption.set(instance, devId);
		elementName.set(instance, devId);
		description.set(instance, devId);
		return instance;
	}

	protected CxInstance createCIMInstance() {
		Object[] values = getCIMClass().getDefaultValues();
		return new CxInstance(getCIMClass(), values);
	}

}
