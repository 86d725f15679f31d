/*
 * Builds TALRANIX_VolumeManagerVolume instances from a native library and stamps each one with the
 * host system's identity. Enumeration either fetches one volume by DeviceID or fetches all native
 * volumes, and both paths run setCIMInstanceValues before the instance reaches the receiver.
 * Subclasses choose the concrete class through getCIMClass, which drives the default values, the
 * native query and CreationClassName.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.util.Vector;

/**
 * Provider that implements TALRANIX_VolumeManagerVolume.
 */
public abstract class VolumeManagerVolumeProvider
	implements VolumeManagerVolumeProviderInterface
{
	private String cimSystemName;
	private String cimSystemCreationClassName;
    private NativeMethod nativeMethod;
    private static TalraNixLogger logger = TalraNixLogger.getLogger(DiskDriveProvider.class.getName());

	/**
	 * The native binding is resolved once here, and the two system strings are later written into
	 * every instance this provider produces.
	 */
	public VolumeManagerVolumeProvider(String nativeLibraryName, String cimSystemName, String cimSystemCreationClassName) {
        this.nativeMethod = NativeMethod.get(nativeLibraryName);
		this.cimSystemName = cimSystemName;
		this.cimSystemCreationClassName = cimSystemCreationClassName;
	}
	
    public abstract CxClass getCIMClass();

	/**
	 * A DeviceID restriction leads to a single lookup, and a null result from getCIMInstance
	 * (volume not found) is still handed to the receiver. Any other condition enumerates all
	 * native volumes without filtering on that condition.
	 */
	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
		throws Exception
	{
		if (cond.hasRestriction(deviceID)) {
			r.test(getCIMInstance((String) cond.getRestriction(deviceID)));
		} else {
			enumerateCIMInstances(r);
		}
	}

    public NativeMethod getNativeMethod() {
        return this.nativeMethod;
    }

	/**
     * Retrieves all native volume instances, fills in the common CIM
     * values of each and passes it to the receiver.
     * 
	 * @param r
	 * @throws Exception
	 */
	protected void enumerateCIMInstances(InstanceReceiver r)
		throws Exception
	{
		// Elements are cast to CxInstance, so the native call must return only instances of that
		// type.
		Vector devices = getCIMNativeInstances(getCIMClass());
        
		int size = devices.size();
		for (int i = 0; i < size; i++) {
			CxInstance instance = (CxInstance) devices.get(i);
			setCIMInstanceValues(instance);
			r.test(instance);
		}
	}

    protected Vector getCIMNativeInstances(CxClass cxClass) {
        return this.nativeMethod.getVolumeManagerVolumes(cxClass);
    }

	public CxInstance getCIMInstance(String deviceId)
	{
		// The instance starts from the class defaults, so the native lookup only has to fill in
		// volume-specific values.
		CxInstance cimInstance = createCIMInstance();

		cimInstance = setCIMInstanceNativeValues(cimInstance, deviceId); // null if the volume is not found
		if (cimInstance == null) {
            return null;
        }
		cimInstance = setCIMInstanceValues(cimInstance);

		return cimInstance;
	}

	protected CxInstance setCIMInstanceNativeValues(CxInstance cimInstance, String deviceId) {
        return this.nativeMethod.getVolumeManagerVolume(cimInstance, deviceId);
    }

	protected CxInstance setCIMInstanceValues(CxInstance instance) {
		systemName.set(instance, cimSystemName);
		systemCreationClassName.set(instance, cimSystemCreationClassName);
		creationClassName.set(instance, getCIMClass().getName());
		String devId = (String) deviceID.get(instance);
        String valname = (String) name.get(instance);
        // Caption and ElementName both take DeviceID, while Description embeds Name, so a missing
        // Name yields the text "Volume Manager Volume null".
        caption.set(instance, devId);
		elementName.set(instance, devId);
		description.set(instance, "Volume Manager Volume " + valname);
        if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
            logger.trace2("XvmVolume: " + valname);
        }

		return instance;
	}

	protected CxInstance createCIMInstance() {	
		Object[] values = getCIMClass().getDefaultValues();

		return new CxInstance(getCIMClass(), values);
	}
}
