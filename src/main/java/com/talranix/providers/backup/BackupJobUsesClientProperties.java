/*
 * Caches the Antecedent and Dependent property handles of one association class, keeping one node
 * per CxClass in a static singly linked list. getProperties walks the list by object identity. On
 * a miss it builds a node and pushes it on the front. The method is synchronized on the class, so
 * two callers cannot both miss and each add a node for the same class.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupJobUsesClient;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupJobUsesClientProperties implements BackupJobUsesClient
{
    public static synchronized BackupJobUsesClientProperties getProperties(CxClass cc)
    {
	if(head!=null) {
	    BackupJobUsesClientProperties props = head.getPropertiesFor(cc);
	    if(props!=null)
		return props;
	}

	// The constructor reads head before this assignment completes, so the new node links to the
	// previous front.
	return head = new BackupJobUsesClientProperties(cc);
    }
	
    private static BackupJobUsesClientProperties head = null;

    public CxClass cc;
    private BackupJobUsesClientProperties next;

    public CxProperty antecedent; //BackupClient ref	
public CxProperty dependent; //BackupJob ref	
	
    private BackupJobUsesClientProperties(CxClass cc)
    {
	this.cc = cc;
	antecedent = cc.getExpectedProperty("Antecedent");
	dependent = cc.getExpectedProperty("Dependent");
	next = head;
    }


    private BackupJobUsesClientProperties getPropertiesFor(CxClass cc)
    {
	// Comparison is by ==, so only the very same CxClass object matches; an equal but distinct one
	// gets a fresh node.
	return this.cc==cc ? this : next==null ? null : next.getPropertiesFor(cc);
    }
}
