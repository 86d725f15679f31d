/*
 * Serves the association between each device (PartComponent) and the local computer system
 * (GroupComponent). Its single relation maps any device to the computer system's self instance,
 * and makeInstance stores the two ends in the association's properties.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class SolarisSystemDeviceProvider extends AssociationProvider
    implements SolarisSystemDeviceProviderInterface {
  public SolarisSystemDeviceProvider() {
    super(partComponent,
          new SingleValuedRelation() {
      // The argument is ignored, since every device belongs to the same single computer system.
      public CxInstance value(CxInstance from) {
        return ((SolarisComputerSystemProvider)SolarisComputerSystemProvider._class
                .getProvider()).getSelf();
      }
    },
          groupComponent
          );
  }

  protected CxInstance makeInstance(CxInstance from, CxInstance to) {
    //create a new association for the CI
    Object [] values = _class.getDefaultValues();
    // from is the device and fills PartComponent; to is the computer system and fills
    // GroupComponent.
    partComponent.set(values, from);
    groupComponent.set(values, to);
    return new CxInstance(_class, values);
  }
}
