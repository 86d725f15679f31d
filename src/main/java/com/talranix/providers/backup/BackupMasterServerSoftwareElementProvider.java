/*
 * Associates a computer system with the master server software element. The system property is
 * given to AssociationProvider as the first end and the software property as the other, which
 * matches the argument order of makeInstance. SoftwareForSystem answers each system by asking
 * BackupMasterServerProvider for its single master server instance, and makeInstance wraps the
 * pair as one association instance.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMasterServerSoftwareElement;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;
import com.talranix.providers.CxwsComputerSystemProperties;

public class BackupMasterServerSoftwareElementProvider extends AssociationProvider implements BackupMasterServerSoftwareElement {


  private BackupMasterServerSoftwareElementProperties props;
  private BackupMasterServerProperties softwareProps;
  private CxwsComputerSystemProperties systemProps;


  public BackupMasterServerSoftwareElementProvider(CxClass cc) {
    super(
      BackupMasterServerSoftwareElementProperties.getProperties(cc).system,
      null,
      BackupMasterServerSoftwareElementProperties.getProperties(cc).software
    );
    props = BackupMasterServerSoftwareElementProperties.getProperties(cc);
    softwareProps = BackupMasterServerProperties.getProperties(props.software.getType().getReferenceClass());
    systemProps = CxwsComputerSystemProperties.getProperties(props.system.getType().getReferenceClass());

    setRelation(new SoftwareForSystem());
  }

  /**
   * Casts the class's registered provider; any other provider type raises ClassCastException.
   */
  public static BackupMasterServerSoftwareElementProvider forClass(CxClass cc) {
    return (BackupMasterServerSoftwareElementProvider)
      cc.getProvider();
  }


  /**
    Relation class to hold the software association.
  */

  private class SoftwareForSystem extends SingleValuedRelation {
	 /**
	  * Every system gets the same software instance, and the value is null when neither the live
	  * nor the image model is available.
	  */
	 public CxInstance value(CxInstance system) {
       // The provider is looked up on the master server class at call time; the cast requires that
       // class to be served by BackupMasterServerProvider.
       BackupMasterServerProvider provider = (BackupMasterServerProvider)softwareProps.cc.getProvider();
       return provider.getCxInstance();
      
    }
  }




  /**
   * Defaults come first so that only System and Software differ from the class default values.
   */
  protected CxInstance makeInstance(CxInstance system, CxInstance software) {
    Object[] values = props.cc.getDefaultValues();
    props.system.set(values, system);
    props.software.set(values, software);
    return new CxInstance(props.cc, values);
  }
}
