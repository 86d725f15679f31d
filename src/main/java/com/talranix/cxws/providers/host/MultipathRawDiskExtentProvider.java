/*
 * Serves instances of a raw disk extent class whose data comes from multipath devices, read
 * through a native-method object chosen by library name at construction. A query restricted on
 * deviceID fetches that single device; any other query lists all devices. Each instance then goes
 * through setCIMInstanceValues, which sets the configured system name and creation class and
 * copies the device ID into the descriptive properties, before reaching the receiver. Subclasses
 * supply the class through getCIMClass.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

import java.util.Vector;

public abstract class MultipathRawDiskExtentProvider implements MultipathRawDiskExtentProviderInterface {
  private String cimSystemName;
  private String cimSystemCreationClassName;
  private NativeMethod nativeMethod;

  public abstract CxClass getCIMClass();

  public MultipathRawDiskExtentProvider(String nativeLibraryName, 
      String cimSystemName, String cimSystemCreationClassName) {
    nativeMethod = NativeMethod.get(nativeLibraryName);
    this.cimSystemName = cimSystemName;
    this.cimSystemCreationClassName = cimSystemCreationClassName;
  }

  public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) 
      throws Exception {
    if (cond.hasRestriction(deviceID)) {
      // A restricted query looks up only that device instead of scanning all of them; the
      // restriction value is cast to String.
      r.test(getCIMInstance((String)cond.getRestriction(deviceID)));
    } else {
      enumerateCIMInstances(r);
    }
  }
  
  public NativeMethod getNativeMethod() {
    return nativeMethod;
  }

  protected void enumerateCIMInstances(InstanceReceiver r) 
      throws Exception {
    Vector devices = getCIMNativeInstances(getCIMClass());
    int size = devices.size();
    for (int i = 0; i < size; i++) {
      CxInstance instance = (CxInstance) devices.get(i);            
      // setCIMInstanceValues returns the same instance it fills, so the reassignment keeps the
      // completed object.
      instance = setCIMInstanceValues(instance);
      r.test(instance);                                
    }
  }
  
  protected Vector getCIMNativeInstances(CxClass cxClass) {
    return nativeMethod.getMultipathDevices(cxClass);
  }

  public CxInstance getCIMInstance(String deviceId) {
    CxInstance cimInstance = createCIMInstance();   
    cimInstance = setCIMInstanceNativeValues(cimInstance, deviceId);
    // A null from the native lookup means no device matched, and returning early avoids filling
    // values on a missing instance.
    if (cimInstance == null) {
      return null;
    }
    cimInstance = setCIMInstanceValues(cimInstance);
    return cimInstance;
  }

  protected CxInstance setCIMInstanceNativeValues(CxInstance cimInstance, 
      String deviceId) {
    return nativeMethod.getMultipathDevice(cimInstance, deviceId);
  }

  protected CxInstance setCIMInstanceValues(CxInstance instance) {
    systemName.set(instance, cimSystemName);
    systemCreationClassName.set(instance, cimSystemCreationClassName);
    creationClassName.set(instance, getCIMClass().getName());

    // The native step must already have set the device ID, because all four descriptive properties
    // below are copied from it.
    String devId = (String) deviceID.get(instance);
    name.set(instance, devId);
    caption.set(instance, devId);
    elementName.set(instance, devId);
    description.set(instance, devId);
    return instance;
  }
  
  protected CxInstance createCIMInstance() {
    // Starting from the class defaults leaves any property the native code does not set at its
    // default value.
    Object[] values = getCIMClass().getDefaultValues();
    return new CxInstance(getCIMClass(), values);
  }

}
