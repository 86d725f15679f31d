/*
 * Publishes association instances that link a master server (antecedent) to backup templates
 * (dependent). The constructor hands both reference properties to AssociationProvider, resolves
 * the cached property handles, and installs TemplatesForMasterServer as the relation. When asked
 * for the templates of a master server, the relation streams template instances into the receiver;
 * makeInstance then builds one association instance per master server and template pair.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMasterServerControlsTemplate;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

public class BackupMasterServerControlsTemplateProvider extends AssociationProvider implements BackupMasterServerControlsTemplate {

  private BackupMasterServerControlsTemplateProperties props;
  private BackupMasterServerProperties antecedentProps;
  private BackupTemplateProperties dependentProps;


  public BackupMasterServerControlsTemplateProvider(CxClass cc) {
    super(
      BackupMasterServerControlsTemplateProperties.getProperties(cc).antecedent,
      null,
      BackupMasterServerControlsTemplateProperties.getProperties(cc).dependent
    );
    props = BackupMasterServerControlsTemplateProperties.getProperties(cc);
    antecedentProps = BackupMasterServerProperties.getProperties(props.antecedent.getType().getReferenceClass());
    dependentProps = BackupTemplateProperties.getProperties(props.dependent.getType().getReferenceClass());

    setRelation(new TemplatesForMasterServer());
  }

  /**
   * The cast fails with ClassCastException if the class's registered provider is not this type.
   */
  public static BackupMasterServerControlsTemplateProvider forClass(CxClass cc) {
    return (BackupMasterServerControlsTemplateProvider)
      cc.getProvider();
  }


  /**
    Relation class to hold the template association.
  */
  private class TemplatesForMasterServer extends MultiValuedRelation {
    /**
     * The master server passed in does not narrow the query: all direct template instances are
     * sent to r under CxCondition.ALWAYS, so every master server is paired with the same
     * templates.
     */
    public void values(CxInstance masterServer, InstanceReceiver r) {
      try {
		dependentProps.cc.getDirectInstances(CxCondition.ALWAYS,r);
	  } catch (Exception e) {
		// Errors are passed on to the caller; templates already passed to the receiver stay
		// delivered.
		throw new RuntimeException(e);
	  }
    }
  }


  /**
   * Begins with the association class's defaults so properties other than the two references keep
   * their default values.
   */
  protected CxInstance makeInstance(CxInstance master, CxInstance template) {
    Object[] values = props.cc.getDefaultValues();
    props.antecedent.set(values, master);
    props.dependent.set(values, template);
    return new CxInstance(props.cc, values);
  }
}
