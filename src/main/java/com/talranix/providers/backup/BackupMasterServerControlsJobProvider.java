/*
 * Serves the association between a master server and backup jobs. The constructor registers the
 * Antecedent and Dependent properties with AssociationProvider and installs JobsForMasterServer.
 * That relation passes every direct instance of the job class to the receiver, whatever master
 * server is given. makeInstance builds one association instance from a master server and a job.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMasterServerControlsJob;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

public class BackupMasterServerControlsJobProvider extends AssociationProvider implements BackupMasterServerControlsJob
{
    private BackupMasterServerControlsJobProperties props;
    private BackupMasterServerProperties antecedentProps;
    private BackupJobProperties dependentProps;
    
    public BackupMasterServerControlsJobProvider(CxClass cc)
    {
	// getProperties returns the same cached node for each call; the middle argument to super is
	// null.
	super(BackupMasterServerControlsJobProperties.getProperties(cc).antecedent,
	      null,
	      BackupMasterServerControlsJobProperties.getProperties(cc).dependent);
	
	props = BackupMasterServerControlsJobProperties.getProperties(cc);
	antecedentProps =
	    BackupMasterServerProperties.getProperties
	    (props.antecedent.getType().getReferenceClass());
	dependentProps =
	    BackupJobProperties.getProperties
	    (props.dependent.getType().getReferenceClass());

	setRelation(new JobsForMasterServer());
    }
    
    public static BackupMasterServerControlsJobProvider forClass(CxClass cc)
    {
	return (BackupMasterServerControlsJobProvider) cc.getProvider();
    }

    private class JobsForMasterServer extends MultiValuedRelation
    {

	/**
	 * masterServer is not consulted, so every master server is related to the full set of jobs.
	 */
	public void values(CxInstance masterServer, InstanceReceiver r) 
	{
		
	    // A failure is printed and rethrown, so the caller does not take the instances
	    // delivered before it as the complete set.
	    try{
	        // Jobs go straight to r from the job class, with no filter applied here.
	        dependentProps.cc.getDirectInstances(CxCondition.ALWAYS, r);
	    } catch (Exception e)
	    {
	        e.printStackTrace();
	        throw new RuntimeException(e);
	    }
	    
	}
    }

    protected CxInstance makeInstance(CxInstance master, CxInstance job)
    {	
		// The association's values are the class defaults plus the master and job references.
		Object[] values = props.cc.getDefaultValues();
		props.antecedent.set(values, master);
		props.dependent.set(values, job);
		return new CxInstance(props.cc, values);
    }
}
