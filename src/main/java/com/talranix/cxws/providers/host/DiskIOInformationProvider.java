/*
 * Supplies disk I/O information instances taken from a native library selected by name in the
 * constructor. A lookup restricted to one DeviceID fetches a single record, and any other lookup
 * lists them all. Every instance then gets the system, device and class names and text fields
 * derived from its DeviceID, and the I/O counters are not written here.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

import java.util.Vector;

public abstract class DiskIOInformationProvider
    implements DiskIOInformationProviderInterface
{
    private String cimSystemName;
    private String cimSystemCreationClassName;
    private String cimDeviceCreationClassName;
    private NativeMethod nativeMethod;
    
    public abstract CxClass getCIMClass();
    
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception
    {
	// If the native lookup finds no record for the ID, a null instance is handed to r.test.
	if (cond.hasRestriction(deviceID))
	    r.test(getCIMInstance((String) cond.getRestriction(deviceID)));
	else
	    enumerateCIMInstances(r);
    }
   
    /**
     * All three names are stored as given and copied unchanged onto every instance.
     */
    public DiskIOInformationProvider(String nativeLibraryName, String cimSystemName, String cimSystemCreationClassName, String cimDeviceCreationClassName) {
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
	int size = devices.size();
    
	CxInstance instance;
	for(int i = 0; i < size; i++) {
	    instance = (CxInstance) devices.get(i);
	    // Values are set in place on each native instance before it reaches the receiver.
	    setCIMInstanceValues(instance);
	    r.test(instance);
	}
    }     
    
    protected Vector getCIMNativeInstances(CxClass cxClass)
    {
        return nativeMethod.getDiskIOInformations( cxClass );
    }
    
    protected CxInstance getCIMInstance(String deviceId)
    {
        CxInstance cimInstance = createCIMInstance();
	// A null from the native layer means that no record exists for this ID, so the remaining steps
	// are skipped.
	cimInstance = setCIMInstanceNativeValues(cimInstance, deviceId);
	if (cimInstance == null)
	{
	    return null;
	}
	cimInstance = setCIMInstanceValues(cimInstance);
	return cimInstance;
    }

    protected CxInstance setCIMInstanceNativeValues(CxInstance cimInstance, String deviceId) {
	    return nativeMethod.getDiskIOInformation(cimInstance, deviceId);
    }
  
    protected CxInstance setCIMInstanceValues(CxInstance instance) {
    	systemName.set(instance, cimSystemName);
	    systemCreationClassName.set(instance,  cimSystemCreationClassName);
	    // This is the one value the drive provider does not set. It names the class of the device
	    // being measured, not this record's class.
	    deviceCreationClassName.set(instance,  cimDeviceCreationClassName);
        creationClassName.set(instance,  getCIMClass().getName());
    
        String devId = (String)deviceID.get(instance);
        caption.set(instance, devId); 
        name.set(instance, devId);
        elementName.set(instance, devId);
        // For example, class TALRANIX_DiskIOInformation with DeviceID disk0 gives
        // "TALRANIX_DiskIOInformation : disk0". A null DeviceID gives the suffix " : null" through
        // string concatenation.
        description.set(instance, getCIMClass().getName() + " : " + devId);
 
        return instance;
    }
    
    protected CxInstance createCIMInstance()
    {
        // Every instance starts from a fresh copy of the class defaults before the native values
        // are applied.
        Object[] values = getCIMClass().getDefaultValues();
        
        return new CxInstance(getCIMClass(), values);
    }   
}
