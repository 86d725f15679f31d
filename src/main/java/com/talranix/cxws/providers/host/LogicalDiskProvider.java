/*
 * Builds logical disk instances from raw data supplied by a shared native library, then fills in
 * system naming, caption, description and, for nfs mounts, network-drive details.
 * enumerateDirectInstances chooses between fetching one disk by its deviceID, when the condition
 * restricts that key, and listing every disk. Both paths pass each instance through
 * setCIMInstanceValues before the receiver sees it. Subclasses supply the class through
 * getCIMClass.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;
import com.talranix.providers.ProviderUtils;

import java.util.Vector;

/**
 * Abstract provider class for createing CIM_LogicalDisk providers.
 */
public abstract class LogicalDiskProvider implements LogicalDiskProviderInterface
{
  private static TalraNixLogger logger = TalraNixLogger.getLogger(DiskDriveProvider.class.getName());
  private String cimSystemName;
  private String cimSystemCreationClassName;

  protected NativeMethod nativeMethod;

	public LogicalDiskProvider(String nativeLibraryName,
		                   String cimSystemName,
		                   String cimSystemCreationClassName) {
    // NativeMethod.get returns one object per process, so only the first provider's library name
    // is loaded; later providers reuse that library whatever name they pass.
    this.nativeMethod = NativeMethod.get(nativeLibraryName);
		this.cimSystemName = cimSystemName;
		this.cimSystemCreationClassName = cimSystemCreationClassName;
	}

	public abstract CxClass getCIMClass();

  public void enumerateDirectInstances(CxCondition cond,
                                       InstanceReceiver r)
    throws Exception
  {
    // Only the restricted disk is looked up; when the native lookup finds nothing, getCIMInstance
    // returns null and that null is what r.test receives.
    if (cond.hasRestriction(deviceID)) {
      r.test(getCIMInstance((String) cond.getRestriction(deviceID)));
    } else {
      enumerateCIMInstances(r);
    }
  }

  public NativeMethod getNativeMethod() {
    return nativeMethod;
  }

  protected void enumerateCIMInstances(InstanceReceiver r)
    throws Exception
  {
    // The native list must hold CxInstance objects, because the loop below casts each element.
    Vector devices = getCIMNativeInstances(getCIMClass());
    int size = devices.size();
    for (int i = 0; i < size; i++) {
      CxInstance instance = (CxInstance) devices.get(i);
      setCIMInstanceValues(instance);
      r.test(instance);
    }
  }

  protected Vector getCIMNativeInstances(CxClass cxClass) {
    return nativeMethod.getLogicalDisks(cxClass);
  }

  public CxInstance getCIMInstance(String deviceId) {
    CxInstance cimInstance = createCIMInstance();
    cimInstance = setCIMInstanceNativeValues(cimInstance, deviceId);

    // A null from the native lookup stops here, so setCIMInstanceValues never runs on a missing
    // disk.
    if (cimInstance == null) {
      return null;
    }
    cimInstance = setCIMInstanceValues(cimInstance);

    return cimInstance;
  }

	protected CxInstance setCIMInstanceNativeValues(CxInstance cimInstance, String deviceId) {
    return nativeMethod.getLogicalDisk(cimInstance, deviceId);
	}

	protected CxInstance setCIMInstanceValues(CxInstance instance)
	{
		systemName.set(instance, cimSystemName);
		systemCreationClassName.set(instance, cimSystemCreationClassName);
		creationClassName.set(instance, getCIMClass().getName());

		// deviceID holds the mount point and name holds the mounted source; for example, "/home"
		// and "srv:/export" give the description "/home on srv:/export".
		String mountPoint = (String) deviceID.get(instance);
    String n = (String) name.get(instance);
		caption.set(instance, mountPoint);
    elementName.set(instance, n);
		description.set(instance, mountPoint + " on " + n);

    String fileSys = (String) fileSystem.get(instance);
    if (fileSys != null) {
      // The file system is lowercased and stored back, so "NFS" from the native side still matches
      // the "nfs" test and is reported as "nfs".
      fileSys = fileSys.toLowerCase();
      fileSystem.set(instance, fileSys);
      if (fileSys.equals("nfs")) {
        driveType.set(instance, DRIVE_TYPE_NETWORK_DRIVE);
        // A non-null result must have at least two entries: index 0 becomes providerName and index
        // 1 becomes volumeName.
        String shareInfo[] = ProviderUtils.getUnixShareInfo(n);
        if (shareInfo != null) {
          providerName.set(instance, shareInfo[0]);
          volumeName.  set(instance, shareInfo[1]);
        }
      }
    }

		if (logger.isEnabledFor(TalraNixPriority.TRACE2))
			logger.trace2("LogicalDisk: " + mountPoint + " on " + n);

		return instance;
	}

	protected CxInstance createCIMInstance()
	{
		// The instance starts from the class defaults, so properties that neither the native code
		// nor setCIMInstanceValues sets keep their default values.
		Object[] values = getCIMClass().getDefaultValues();

		return new CxInstance(getCIMClass(),values);
	}
}
