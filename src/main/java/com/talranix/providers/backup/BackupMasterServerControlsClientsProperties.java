/*
 * Holds the Antecedent and Dependent property handles of the master-server-controls-clients
 * association class, one node per CxClass in a static linked list. getProperties finds a node by
 * identity and, on a miss, creates one and pushes it on the front. The whole lookup-or-add runs
 * under the class lock, so a class never gets two nodes. Providers read the public cc, antecedent
 * and dependent fields after the lookup.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMasterServerControlsClients;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupMasterServerControlsClientsProperties implements BackupMasterServerControlsClients
{
    public static synchronized BackupMasterServerControlsClientsProperties getProperties(CxClass cc)
    {
	if(head!=null) {
	    BackupMasterServerControlsClientsProperties props = head.getPropertiesFor(cc);
	    if(props!=null)
		return props;
	}

	// The new node links to the old head through the constructor, so no earlier node is lost.
	return head = new BackupMasterServerControlsClientsProperties(cc);
    }
	
    private static BackupMasterServerControlsClientsProperties head = null;

    public CxClass cc;
    private BackupMasterServerControlsClientsProperties next;

    public CxProperty antecedent; //BackupMasterServer ref	
public CxProperty dependent; //BackupClient ref	
	
    private BackupMasterServerControlsClientsProperties(CxClass cc)
    {
	this.cc = cc;
	antecedent = cc.getExpectedProperty("Antecedent");
	dependent = cc.getExpectedProperty("Dependent");
	next = head;
    }


    private BackupMasterServerControlsClientsProperties getPropertiesFor(CxClass cc)
    {
	// Identity comparison: a different CxClass object with the same name would not match.
	return this.cc==cc ? this : next==null ? null : next.getPropertiesFor(cc);
    }
}
