/*
 * Serves the association between backup clients and the jobs run for them. The constructor passes
 * the Antecedent and Dependent properties to AssociationProvider and installs
 * JobsForClientRelation. That relation finds a client's jobs by enumerating every job from the job
 * provider and keeping those whose ClientName equals the client's Name. makeInstance builds one
 * association instance holding a client reference and a job reference.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupJobUsesClient;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

public class BackupJobUsesClientProvider extends AssociationProvider implements BackupJobUsesClient
{
    private BackupJobUsesClientProperties props;
    private BackupClientProperties antecedentProps;
    private BackupJobProperties dependentProps;
    
    public BackupJobUsesClientProvider(CxClass cc)
    {
	// getProperties returns the cached node for cc, so this call and the two below yield the same
	// object; the middle argument to super is null.
	super(BackupJobUsesClientProperties.getProperties(cc).antecedent,
	      null,
	      BackupJobUsesClientProperties.getProperties(cc).dependent);
	
	props = BackupJobUsesClientProperties.getProperties(cc);
	// The class each reference property points to selects the client and job accessor sets that
	// the relation uses for matching.
	antecedentProps =
	    BackupClientProperties.getProperties
	    (props.antecedent.getType().getReferenceClass());
	dependentProps =
	    BackupJobProperties.getProperties
	    (props.dependent.getType().getReferenceClass());

	setRelation(new JobsForClientRelation());
    }
    
    public static BackupJobUsesClientProvider forClass(CxClass cc)
    {
	return (BackupJobUsesClientProvider) cc.getProvider();
    }

    private class JobsForClientRelation extends MultiValuedRelation
    {

	public void values(CxInstance client, final InstanceReceiver r) 
	{
		
	    // A null client Name matches no job, so nothing is passed to r.
	    final String name = (String)antecedentProps.name.get(client);
	    // Every job is enumerated for each client asked about, so the cost grows with the total
	    // number of jobs.
	    BackupJobProvider provider = (BackupJobProvider)dependentProps.cc.getProvider();
	    // Hands on the jobs of this client; a failure is passed on to the caller.
	    try {
		provider.enumerateDirectInstances(CxCondition.ALWAYS, new InstanceReceiver() {
			protected void accept(CxInstance job) {
			    // Matching is exact and case-sensitive: a Name of "hostA" does not match a
			    // ClientName of "hosta".
			    if (name != null && name.equals(dependentProps.clientName.get(job)))
				r.test(job);
			}
		    });
	    } catch (Exception e) {
		throw new RuntimeException(e);
	    }
	}
    }

    protected CxInstance makeInstance(CxInstance client, CxInstance job)
    {
	// Values start as the class defaults, and only the two references are filled in.
	Object[] values = props.cc.getDefaultValues();

	props.antecedent.set(values, client);
	props.dependent.set(values, job);

	return new CxInstance(props.cc, values);
    }
}
