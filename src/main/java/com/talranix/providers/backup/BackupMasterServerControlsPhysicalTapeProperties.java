/*
 * Holds the Antecedent and Dependent property handles of the master-server-controls-physical-tape
 * association class, one node per CxClass in a static singly linked list. getProperties looks a
 * class up by object identity and, under the class lock, adds a new node at the front when it
 * finds none. The constructor resolves both handles once from the class, and every later call for
 * that class returns the same node.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMasterServerControlsPhysicalTape;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupMasterServerControlsPhysicalTapeProperties implements BackupMasterServerControlsPhysicalTape
{
    public static synchronized BackupMasterServerControlsPhysicalTapeProperties getProperties(CxClass cc)
    {
	if(head!=null) {
	    BackupMasterServerControlsPhysicalTapeProperties props = head.getPropertiesFor(cc);
	    if(props!=null)
		return props;
	}

	// The node is stored as head and also returned; its next already points at the former head.
	return head = new BackupMasterServerControlsPhysicalTapeProperties(cc);
    }
	
    private static BackupMasterServerControlsPhysicalTapeProperties head = null;

    public CxClass cc;
    private BackupMasterServerControlsPhysicalTapeProperties next;

    public CxProperty antecedent; //BackupMasterServer ref	
public CxProperty dependent; //BackupPhysicalTape ref	
	
    private BackupMasterServerControlsPhysicalTapeProperties(CxClass cc)
    {
	this.cc = cc;
	antecedent = cc.getExpectedProperty("Antecedent");
	dependent = cc.getExpectedProperty("Dependent");
	next = head;
    }


    private BackupMasterServerControlsPhysicalTapeProperties getPropertiesFor(CxClass cc)
    {
	// Only an identical CxClass object matches; when the chain runs out, null signals a miss.
	return this.cc==cc ? this : next==null ? null : next.getPropertiesFor(cc);
    }
}
