/*
 * Supplies disk drive instances taken from a native library selected by name in the constructor. A
 * lookup restricted to one DeviceID fetches a single drive, and any other lookup lists every drive
 * the native layer reports. Both paths end in setCIMInstanceValues, which stamps the system names
 * and the class name and copies DeviceID into Name, Caption and ElementName.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.util.Vector;

public abstract class DiskDriveProvider
    implements DiskDriveProviderInterface
{
    private static TalraNixLogger logger = TalraNixLogger.getLogger( DiskDriveProvider.class.getName() );   
    private String cimSystemName;
    private String cimSystemCreationClassName;
    private NativeMethod nativeMethod;
    
    public abstract CxClass getCIMClass();
    
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception
    {
	// When the native lookup finds no drive, getCIMInstance returns null, and that null is still
	// passed to r.test.
	if (cond.hasRestriction(deviceID))
	    r.test(getCIMInstance((String) cond.getRestriction(deviceID)));
	else
	    enumerateCIMInstances(r);
    }
   
    public DiskDriveProvider(String nativeLibraryName, String cimSystemName, String cimSystemCreationClassName) {
    nativeMethod = NativeMethod.get(nativeLibraryName);
	    this.cimSystemName = cimSystemName;
        this.cimSystemCreationClassName = cimSystemCreationClassName;
    }
        
    public NativeMethod getNativeMethod() {
        return nativeMethod;
    }
    
    protected void enumerateCIMInstances(InstanceReceiver r) throws Exception {
	// Each element is cast to CxInstance, so the native layer must return only instances of the
	// given class.
	Vector devices = getCIMNativeInstances(getCIMClass());
	int size = devices.size();
    
	CxInstance instance;
	for(int i = 0; i < size; i++) {
	    instance = (CxInstance) devices.get(i);
	    // The return value is ignored because setCIMInstanceValues fills in and returns the same
	    // instance it receives.
	    setCIMInstanceValues(instance);
	    r.test(instance);
	}
    }     
    
    protected Vector getCIMNativeInstances(CxClass cxClass)
    {
        return nativeMethod.getDiskDrives( cxClass );
    }
    
    protected CxInstance getCIMInstance(String deviceId)
    {
        CxInstance cimInstance = createCIMInstance();
	// The native call may return a different instance or null, and null is taken to mean that no
	// drive has this ID.
	cimInstance = setCIMInstanceNativeValues(cimInstance, deviceId);
	if (cimInstance == null)
	{
	    return null;
	}
	cimInstance = setCIMInstanceValues(cimInstance);
	return cimInstance;
    }

    protected CxInstance setCIMInstanceNativeValues(CxInstance cimInstance, String deviceId) {
	    return nativeMethod.getDiskDrive(cimInstance, deviceId);
    }
  
    protected CxInstance setCIMInstanceValues(CxInstance instance) {
    	systemName.set(instance, cimSystemName);
        systemCreationClassName.set(instance,  cimSystemCreationClassName);
        creationClassName.set(instance,  getCIMClass().getName());
    
        // DeviceID must already be set by the native layer. For example, "disk0" becomes the Name,
        // Caption and ElementName.
        String devId = (String)deviceID.get(instance);
        name.set(instance, devId);
        caption.set(instance, devId);
        elementName.set(instance, devId);
    
        // The guard skips building the trace string when TRACE2 is off.
        if (logger.isEnabledFor( TalraNixPriority.TRACE2 ))
        {
            logger.trace2("DiskDrive: " + devId);
        }
        return instance;
    }
    
    protected CxInstance createCIMInstance()
    {
        Object[] values = getCIMClass().getDefaultValues();
        
        return new CxInstance(getCIMClass(), values);
    }   
}
