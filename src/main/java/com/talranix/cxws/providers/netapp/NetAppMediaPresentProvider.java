/*
 * Associates a NetApp raw disk extent with a disk drive. The two lookups passed to
 * AssociationProvider are inverses keyed by the same pair of values. Each reads SystemName and
 * DeviceID from its argument and asks the other side's provider for the instance with those keys.
 * A disk and an extent are therefore paired only when both keys are identical.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

/**
 * Class NetAppMediaPresentProvider
 */

/**
 * @association
 *
 */
public class NetAppMediaPresentProvider
    extends AssociationProvider
    implements NetAppMediaPresentProviderInterface
{
    /**
     * Reading _class here initializes the interface that resolves it whenever this class is
     * loaded.
     */
    public static final CxClass _hack = NetAppMediaPresentProvider._class;

    public NetAppMediaPresentProvider()
    {
        super(dependent,
              Relation.makeInverses(
                  // forward (raw disk extent -> disk)
                  new SingleValuedRelation() {
                      public CxInstance value(CxInstance rawDiskExtent) {
                          String deviceId = (String) NetAppRawDiskExtentProvider.deviceID.get(rawDiskExtent);
                          String systemName = (String) NetAppRawDiskExtentProvider.systemName.get(rawDiskExtent);
                          return ((NetAppDiskDriveProvider) NetAppDiskDriveProvider._class.getProvider()).getInstance(systemName, deviceId);
                      }
                  },
                  // inverse (disk -> raw disk extent)
                  new SingleValuedRelation() {
                      public CxInstance value(CxInstance disk) {
                          String deviceId = (String) NetAppDiskDriveProvider.deviceID.get(disk);
                          String systemName = (String) NetAppDiskDriveProvider.systemName.get(disk);
                          return ((NetAppRawDiskExtentProvider) NetAppRawDiskExtentProvider._class.getProvider()).getInstance(systemName, deviceId);
                      }
                  }),
              antecedent);
    }
    /**
     * The first argument fills Dependent and the second fills Antecedent, the same order as the
     * properties passed to super.
     */
    protected CxInstance makeInstance(CxInstance fr, CxInstance t)
    {
        Object[] values = _class.getDefaultValues();
        dependent.set(values, fr);
        antecedent.set(values,t);
        return new CxInstance(_class, values);
    }
}
