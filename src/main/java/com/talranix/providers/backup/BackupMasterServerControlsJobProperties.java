/*
 * Holds the Antecedent and Dependent property handles of the master-server-controls-job
 * association class, one node per CxClass in a static linked list. getProperties returns the node
 * for the exact class object or builds and prepends one, all under the class lock. Association
 * providers read the handles through the public fields.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMasterServerControlsJob;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupMasterServerControlsJobProperties implements BackupMasterServerControlsJob
{
    public static synchronized BackupMasterServerControlsJobProperties getProperties(CxClass cc)
    {
	if(head!=null) {
	    BackupMasterServerControlsJobProperties props = head.getPropertiesFor(cc);
	    if(props!=null)
		return props;
	}

	// The constructor set next to the old head, so assigning head here extends the chain rather
	// than replacing it.
	return head = new BackupMasterServerControlsJobProperties(cc);
    }
	
    private static BackupMasterServerControlsJobProperties head = null;

    public CxClass cc;
    private BackupMasterServerControlsJobProperties next;

    public CxProperty antecedent; //BackupMasterServer ref	
public CxProperty dependent; //BackupJob ref	
	
    private BackupMasterServerControlsJobProperties(CxClass cc)
    {
	this.cc = cc;
	antecedent = cc.getExpectedProperty("Antecedent");
	dependent = cc.getExpectedProperty("Dependent");
	next = head;
    }


    private BackupMasterServerControlsJobProperties getPropertiesFor(CxClass cc)
    {
	// Null from the last node tells getProperties that no node exists yet.
	return this.cc==cc ? this : next==null ? null : next.getPropertiesFor(cc);
    }
}
