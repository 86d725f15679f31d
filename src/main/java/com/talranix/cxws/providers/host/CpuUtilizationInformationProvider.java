/*
 * Reports per-processor utilization instances through a native library. When the condition
 * restricts the device ID, enumerateDirectInstances returns one instance; otherwise it returns
 * every instance the library lists. In both paths, setCIMInstanceValues then fills in the system
 * and class identifiers passed to the constructor. It also derives the name, caption, element name
 * and description from each instance's device ID.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

import java.util.Vector;

public abstract class CpuUtilizationInformationProvider
implements DeviceStatisticalInformationProviderInterface {
	private NativeMethod nativeMethod = null;
	private String cimSystemName = null;
	private String cimSystemCreationClassName = null;
	private String cimDeviceCreationClassName = null;
	
	public abstract CxClass getCIMClass();
	
	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
	throws Exception {
		// A device ID restriction builds only that one instance. getCIMInstance returns null when
		// the native lookup yields nothing, and that value goes to the receiver unchanged.
		if (cond.hasRestriction(deviceID))
			r.test(getCIMInstance((String) cond.getRestriction(deviceID)));
		else
			enumerateCIMInstances(r);
	}

	public CpuUtilizationInformationProvider(String nativeLibraryName,
			String cimSystemName, String cimSystemCreationClassName,
			String cimDeviceCreationClassName) {
		nativeMethod = NativeMethod.get(nativeLibraryName);
		this.cimSystemName = cimSystemName;
		this.cimSystemCreationClassName = cimSystemCreationClassName;
		this.cimDeviceCreationClassName = cimDeviceCreationClassName;
	}

	public NativeMethod getNativeMethod() {
		return nativeMethod;
	}

	protected void enumerateCIMInstances(InstanceReceiver r) throws Exception {
		Vector devices = getCIMNativeInstances(getCIMClass());
		// The list size is read once. Each native instance is completed and handed to the receiver
		// in list order.
		for (int i = 0, size = devices.size(); i < size; i++) {
			CxInstance instance = (CxInstance)devices.get(i);
			setCIMInstanceValues(instance);
			r.test(instance);
		}
	}

	protected Vector getCIMNativeInstances(CxClass cxClass) {
		return nativeMethod.getProcessorUtilizations(cxClass);
	}

	protected CxInstance getCIMInstance(String deviceId) {
		CxInstance cimInstance = createCIMInstance();
		cimInstance = setCIMInstanceNativeValues(cimInstance, deviceId);
		// A null from the native lookup stops the build before setCIMInstanceValues runs, because
		// that method reads deviceID from the instance.
		if (cimInstance == null)
			return null;

		cimInstance = setCIMInstanceValues(cimInstance);
		return cimInstance;
	}

	protected CxInstance setCIMInstanceNativeValues(CxInstance cimInstance,
			String deviceId) {
		return nativeMethod.getProcessorUtilization(cimInstance, deviceId);
	}

	protected CxInstance setCIMInstanceValues(CxInstance cimInstance) {
		systemName.set(cimInstance, cimSystemName);
		systemCreationClassName.set(cimInstance, cimSystemCreationClassName);
		creationClassName.set(cimInstance, getCIMClass().getName());
		deviceCreationClassName.set(cimInstance, cimDeviceCreationClassName);
		String deviceId = (String) deviceID.get(cimInstance);
		// For device ID 0, the name and element name become 0. The caption and description both
		// become "Cpu Utilization Information - Cpu# 0".
		name.set(cimInstance, deviceId);
		caption.set(cimInstance, "Cpu Utilization Information - Cpu# " + deviceId);
		elementName.set(cimInstance, deviceId);
		description.set(cimInstance, "Cpu Utilization Information - Cpu# " + deviceId);
		return cimInstance;
	}

	protected CxInstance createCIMInstance() {
		// The instance starts from the class defaults only; no fixed values are added here, unlike
		// in ComputerSystemProvider.createCIMInstance.
		Object[] values = getCIMClass().getDefaultValues();
		return new CxInstance(getCIMClass(), values);
	}
}
