/*
 * Holds the Antecedent and Dependent property handles of the job-uses-template association class,
 * kept in a static linked list with one node per CxClass. getProperties looks the class up by
 * identity and, under the class lock, pushes a new node on the front when none exists. Callers
 * then read the public handles directly.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupJobUsesTemplate;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupJobUsesTemplateProperties implements BackupJobUsesTemplate
{
    public static synchronized BackupJobUsesTemplateProperties getProperties(CxClass cc)
    {
	if(head!=null) {
	    BackupJobUsesTemplateProperties props = head.getPropertiesFor(cc);
	    if(props!=null)
		return props;
	}

	// The new node is both stored as head and returned, so the next call for the same cc finds it
	// first.
	return head = new BackupJobUsesTemplateProperties(cc);
    }
	
    private static BackupJobUsesTemplateProperties head = null;

    public CxClass cc;
    private BackupJobUsesTemplateProperties next;

    public CxProperty antecedent; //BackupTemplate ref	
public CxProperty dependent; //BackupJob ref	
	
    private BackupJobUsesTemplateProperties(CxClass cc)
    {
	this.cc = cc;
	antecedent = cc.getExpectedProperty("Antecedent");
	dependent = cc.getExpectedProperty("Dependent");
	next = head;
    }


    private BackupJobUsesTemplateProperties getPropertiesFor(CxClass cc)
    {
	// Ends with null when no node holds this exact CxClass object.
	return this.cc==cc ? this : next==null ? null : next.getPropertiesFor(cc);
    }
}
