/*
 * Adds RDAC multipath details to Solaris disk drive instances. A static cache is built once, when
 * the class loads, and holds RDACPseudoDevice records keyed by device ID. Both
 * SetMultipathProperties and getDiskInstance pass through withRdacProperties. When a record exists
 * for the disk, that method fills otherIdentifyingInfo and identifyingDescriptions; when none
 * exists, it returns the instance untouched.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.elementManager.rdac.RDACPseudoDevice;

public class SolarisRdacDiskDriveEnumerator extends SolarisDiskDriveEnumerator {

  private static SolarisRdacCache cache;

  static {
    cache = new SolarisRdacCache();
  }

  public static RDACPseudoDevice getRdacPseudoDevice(String devId) {
    // The cast assumes every value in the cache is an RDACPseudoDevice; callers treat a null
    // result as "not an RDAC disk".
    return (RDACPseudoDevice)cache.getRdacPseudoDevices().get(devId);
  }

  public void SetMultipathProperties(InstanceReceiver receiver,
                                            CxInstance inst) {
    receiver.test(withRdacProperties(inst));
  }

  public CxInstance getDiskInstance(String deviceId) {
    SolarisDiskDriveProvider provider = (SolarisDiskDriveProvider)
        SolarisDiskDriveProvider._class.getProvider();

    CxInstance inst = SolarisDiskDriveProvider.getNativeDisk(deviceId);
    // A device with no native disk instance yields null rather than an empty instance.
    if (inst == null) return null;
    return withRdacProperties(deviceId, inst);
  }

  private static CxInstance withRdacProperties(CxInstance inst) {
    return withRdacProperties((String)SolarisDiskDriveProviderInterface.deviceID.get(inst), inst);
  }

  private static CxInstance withRdacProperties(String devId, CxInstance inst) {
    RDACPseudoDevice rdacPseudoDevice = getRdacPseudoDevice(devId);

    if (rdacPseudoDevice != null) {
      // The two arrays are parallel, so entry i of identifyingDescriptions labels entry i of
      // otherIdentifyingInfo; "RDAC" sits at index 4 under "Multipathing Software", and reordering
      // one array means reordering the other.
      SolarisDiskDriveProviderInterface.otherIdentifyingInfo.set(inst, new Object[] {
        rdacPseudoDevice.getVolumeWwn(),
        rdacPseudoDevice.getPreferredOrAlternate(),
        rdacPseudoDevice.getController(),
        rdacPseudoDevice.getInUse(),
        "RDAC",
        rdacPseudoDevice.getRdacVersion()
      });
      SolarisDiskDriveProviderInterface.identifyingDescriptions.set(inst, new Object[] {
        "Volume WWN",
        "Is prefered or alternate controller",
        "LSI Controller",
        "In use",
        "Multipathing Software",
        "Multipathing Software Version"
      });
    }

    return inst;
  }

}
