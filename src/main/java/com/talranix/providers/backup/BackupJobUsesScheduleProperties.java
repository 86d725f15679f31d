/*
 * Holds the Antecedent and Dependent property handles of the job-uses-schedule association class,
 * one node per CxClass in a static linked list. getProperties searches the list by identity and
 * prepends a new node on a miss, under the class lock. The handles are resolved once in the
 * constructor and are shared by every caller that asks for the same class.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupJobUsesSchedule;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupJobUsesScheduleProperties implements BackupJobUsesSchedule
{
    public static synchronized BackupJobUsesScheduleProperties getProperties(CxClass cc)
    {
	if(head!=null) {
	    BackupJobUsesScheduleProperties props = head.getPropertiesFor(cc);
	    if(props!=null)
		return props;
	}

	// On a miss the new node becomes head; its next was set to the previous head inside the
	// constructor.
	return head = new BackupJobUsesScheduleProperties(cc);
    }
	
    private static BackupJobUsesScheduleProperties head = null;

    public CxClass cc;
    private BackupJobUsesScheduleProperties next;

    public CxProperty antecedent; //BackupSchedule ref	
public CxProperty dependent; //BackupJob ref	
	
    private BackupJobUsesScheduleProperties(CxClass cc)
    {
	this.cc = cc;
	antecedent = cc.getExpectedProperty("Antecedent");
	dependent = cc.getExpectedProperty("Dependent");
	next = head;
    }


    private BackupJobUsesScheduleProperties getPropertiesFor(CxClass cc)
    {
	// Walks the chain recursively and returns null at the end, which getProperties takes as a
	// miss.
	return this.cc==cc ? this : next==null ? null : next.getPropertiesFor(cc);
    }
}
