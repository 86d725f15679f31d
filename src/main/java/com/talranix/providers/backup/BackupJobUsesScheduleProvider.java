package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupJobUsesSchedule;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;

/**
 * Provider for the association from a backup schedule (Antecedent) to backup jobs (Dependent).
 */
public class BackupJobUsesScheduleProvider implements Provider, BackupJobUsesSchedule
{
    private BackupJobUsesScheduleProperties props;
    private BackupScheduleProperties antecedentProps;
    private BackupJobProperties dependentProps;
    
    public BackupJobUsesScheduleProvider(CxClass cc)
    {
	// Resolves the cached property sets for this class and for the classes its two references
	// point to.
	props = BackupJobUsesScheduleProperties.getProperties(cc);
	antecedentProps =
	    BackupScheduleProperties.getProperties
	    (props.antecedent.getType().getReferenceClass());
	dependentProps =
	    BackupJobProperties.getProperties
	    (props.dependent.getType().getReferenceClass());
    }
    
    public static BackupJobUsesScheduleProvider forClass(CxClass cc)
    {
	return (BackupJobUsesScheduleProvider) cc.getProvider();
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
            throws Exception {
    }
}
