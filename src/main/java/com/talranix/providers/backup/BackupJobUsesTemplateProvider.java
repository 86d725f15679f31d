package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupJobUsesTemplate;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;

/**
 * Provider for the association from a backup template (Antecedent) to backup jobs (Dependent).
 */
public class BackupJobUsesTemplateProvider implements Provider, BackupJobUsesTemplate
{
    private BackupJobUsesTemplateProperties props;
    private BackupTemplateProperties antecedentProps;
    private BackupJobProperties dependentProps;
    
    public BackupJobUsesTemplateProvider(CxClass cc)
    {
	// Resolves the cached property sets for this class and for the classes its two references
	// point to.
	props = BackupJobUsesTemplateProperties.getProperties(cc);
	antecedentProps =
	    BackupTemplateProperties.getProperties
	    (props.antecedent.getType().getReferenceClass());
	dependentProps =
	    BackupJobProperties.getProperties
	    (props.dependent.getType().getReferenceClass());
    }
    
    public static BackupJobUsesTemplateProvider forClass(CxClass cc)
    {
	return (BackupJobUsesTemplateProvider) cc.getProvider();
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
            throws Exception 
    {
    }
}
