/*
 * Links each HBA to the AIX computer system: the superclass gets the part property, a relation
 * returning that system for any HBA, and the group property, and makeInstance builds one
 * association instance per HBA and system pair, tracing its inputs.
 */
package com.talranix.cxws.providers.hba;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;
import com.talranix.cxws.providers.aix.AixComputerSystemProvider;
import com.talranix.log.TalraNixLogger;

public class AixHbaSystemDeviceProvider extends com.talranix.cxws.providers.AssociationProvider implements AixHbaSystemDeviceProviderInterface {
  private TalraNixLogger logger = TalraNixLogger.getLogger(AixHbaSystemDeviceProvider.class.getName());

  /**
   * Create a new AixHbaSystemDeviceProvider.
   */
  public AixHbaSystemDeviceProvider() {
    super (
      partComponent,
      new SingleValuedRelation() {
        public CxInstance value(CxInstance hba) {
          // The hba argument is unused, so every HBA maps to the single instance returned by
          // getSelf.
          return ((AixComputerSystemProvider)AixComputerSystemProvider._class.getProvider()).getSelf();
        }
      },
      groupComponent);
  }
  
  protected CxInstance makeInstance(CxInstance hba, CxInstance sys) {
    logger.trace3("      >>AixHbaSystemDeviceProvider.makeInstance");
    logger.trace3("           hba="+hba);
    logger.trace3("           sys="+sys);
    // Other properties keep the class defaults.
    Object[] values = _class.getDefaultValues();
    groupComponent.set(values, sys);
    partComponent.set(values, hba);
    
    return new CxInstance(_class, values);
  }
}
