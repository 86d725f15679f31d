/*
 * Produces associations that pair a NetApp volume (antecedent) with the file system on it
 * (dependent). The condition selects one of three paths, checked in order: a given volume, a given
 * file system, or neither. With neither, every filer's volumes are matched against its file
 * systems. Both ends are built by NetAppVolumeProvider and NetAppFileSystemProvider, and
 * makeInstance only places them into a new association.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;

public class NetAppFileSystemResidesOnVolumeProvider implements NetAppFileSystemResidesOnVolumeProviderInterface {
  @Override
  public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {

    // When both ends are restricted, this branch wins and the dependent restriction is never read.
    if (cond.hasRestriction(antecedent)) {
      CxInstance volInstance = (CxInstance) cond.getRestriction(antecedent);
      String systemName = (String) volInstance.get("SystemName");
      String deviceID = (String) volInstance.get("DeviceID");
      NetAppFileSystemProvider fsProvider = new NetAppFileSystemProvider();

      CxInstance fsInstance = fsProvider.getInstanceFromVolume(systemName, deviceID);
      if (fsInstance != null) {
        r.test(makeInstance(volInstance, fsInstance));
      }
    } else if (cond.hasRestriction(dependent)) {
      CxInstance fsInstance = (CxInstance) cond.getRestriction(dependent);
      String systemName = (String) fsInstance.get("CSName");
      String fsName = (String) fsInstance.get("Name");

      NetAppNativeMethod nativeMethod = new NetAppNativeMethod(NetAppFilerConnection.getConnectionBySystemName(systemName));
      NetAppVolumeProvider.NetAppVolume volumes[] = nativeMethod.getVolumes();
      for (int i = 0; i < volumes.length; i++) {
        NetAppVolumeProvider.NetAppVolume volume = volumes[i];
        // A volume matches when "/vol/" + its name + "/" equals the file system's Name, so volume
        // vol1 matches Name /vol/vol1/.
        String fsVolName = "/vol/" + volume.getName() + "/";
        if (fsVolName.equals(fsName)) {
          NetAppVolumeProvider volProvider = new NetAppVolumeProvider();
          CxInstance volInstance = volProvider.getInstance(systemName, fsName);
          if (volInstance != null) {
            r.test(makeInstance(volInstance, fsInstance));
          }
        }
      }
    } else {
      // There is no per-filer try here, unlike NetAppFileSystemProvider's enumeration, so an
      // exception from any filer ends the whole enumeration and propagates to the caller.
      NetAppFilerConnection conns[] = NetAppFilerConnection.getAllConnections();
      for (int i = 0; i < conns.length; i++) {
        NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conns[i]);
        NetAppVolumeProvider.NetAppVolume volumes[] = nativeMethod.getVolumes();
        NetAppFileSystemProvider.NetAppFileSystem fileSystems[] = nativeMethod.getFileSystems();
        for (int j = 0; j < volumes.length; j++) {
          NetAppVolumeProvider.NetAppVolume volume = volumes[j];
          NetAppVolumeProvider volProvider = new NetAppVolumeProvider();
          CxInstance volInstance = volProvider.makeInstance(volume);
          // Compares the same /vol/<volume>/ form against each file system's volume name, so one
          // volume can yield several associations.
          for (int k = 0; k < fileSystems.length; k++) {
            NetAppFileSystemProvider.NetAppFileSystem fileSystem = fileSystems[k];
            String volName = "/vol/" + volume.getName() + "/";
            if (volName.equals(fileSystem.getVolName())) {
              NetAppFileSystemProvider fsProvider = new NetAppFileSystemProvider();
              CxInstance fsInstance = fsProvider.makeInstance(fileSystem);
              r.test(makeInstance(volInstance, fsInstance));
            }
          }
        }
      }
    }
  }

  protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
    Object[] values = _class.getDefaultValues();
    antecedent.set(values, fr);
    dependent.set(values, t);
    return new CxInstance(_class, values);
  }
}
