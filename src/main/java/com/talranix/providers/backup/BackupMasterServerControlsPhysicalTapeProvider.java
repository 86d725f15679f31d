/*
 * Publishes association instances that link a master server (antecedent) to physical tapes
 * (dependent). The constructor gives the two reference properties to AssociationProvider, keeps
 * the cached property handles, and installs PhysicalTapesForMasterServer as the relation. That
 * relation streams tape instances into a receiver, and makeInstance pairs a master server with
 * each tape to form one association instance.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMasterServerControlsPhysicalTape;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

public class BackupMasterServerControlsPhysicalTapeProvider extends AssociationProvider implements BackupMasterServerControlsPhysicalTape {


  private BackupMasterServerControlsPhysicalTapeProperties props;
  private BackupMasterServerProperties antecedentProps;
  private BackupPhysicalTapeProperties dependentProps;


  public BackupMasterServerControlsPhysicalTapeProvider(CxClass cc) {
    super(
      BackupMasterServerControlsPhysicalTapeProperties.getProperties(cc).antecedent,
      null,
      BackupMasterServerControlsPhysicalTapeProperties.getProperties(cc).dependent
    );
    props = BackupMasterServerControlsPhysicalTapeProperties.getProperties(cc);
    antecedentProps = BackupMasterServerProperties.getProperties(props.antecedent.getType().getReferenceClass());
    dependentProps = BackupPhysicalTapeProperties.getProperties(props.dependent.getType().getReferenceClass());

    setRelation(new PhysicalTapesForMasterServer());
  }

  /**
   * Casts whatever provider the class has registered, so a ClassCastException follows if that
   * class is served by another provider type.
   */
  public static BackupMasterServerControlsPhysicalTapeProvider forClass(CxClass cc) {
    return (BackupMasterServerControlsPhysicalTapeProvider)
      cc.getProvider();
  }


  /**
    Relation class to hold the device association.
  */
  private class PhysicalTapesForMasterServer extends MultiValuedRelation {
    /**
     * The result does not depend on masterServer: every direct instance of the tape class is sent
     * to r under CxCondition.ALWAYS, so each master server gets the same tapes.
     */
    public void values(CxInstance masterServer, InstanceReceiver r) {
      try {
		dependentProps.cc.getDirectInstances(CxCondition.ALWAYS,r);
	  } catch (Exception e) {
		// Errors are passed on to the caller; tapes already handed to the receiver stay
		// delivered.
		throw new RuntimeException(e);
	  }
    }
  }


  /**
   * Starting from the class default values means any property not set here keeps its default; only
   * the two references are filled in.
   */
  protected CxInstance makeInstance(CxInstance master, CxInstance physicalTape) {
    Object[] values = props.cc.getDefaultValues();
    props.antecedent.set(values, master);
    props.dependent.set(values, physicalTape);
    return new CxInstance(props.cc, values);
  }
}
