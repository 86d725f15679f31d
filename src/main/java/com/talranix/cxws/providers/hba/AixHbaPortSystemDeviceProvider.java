/*
 * Links HBA ports to the AIX computer system: the superclass gets the part property, a
 * port-to-system relation and the group property, and makeInstance fills one instance per pair.
 */
package com.talranix.cxws.providers.hba;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;
import com.talranix.cxws.providers.aix.AixComputerSystemProvider;

public class AixHbaPortSystemDeviceProvider extends AssociationProvider implements AixHbaPortSystemDeviceProviderInterface {
  public AixHbaPortSystemDeviceProvider() {
    super (
      partComponent,
      new SingleValuedRelation() {
        public CxInstance value(CxInstance port) {
          // The port is never read, so every port maps to the same system instance.
          return ((AixComputerSystemProvider)AixComputerSystemProvider._class.getProvider()).getSelf();
        }
      },
      groupComponent);

  }

  protected CxInstance makeInstance(CxInstance port, CxInstance sys) {
    Object[] values = _class.getDefaultValues();

    groupComponent.set(values, sys);
    partComponent.set(values, port);
    
    return new CxInstance(_class, values);
  }
}
