/*
 * Holds the Antecedent and Dependent property handles of the master-server-controls-media-server
 * association class, one node per CxClass in a static linked list. getProperties, synchronized on
 * the class, searches by identity and prepends a new node when the class is not yet cached. Each
 * handle is resolved once in the constructor and then shared by all callers for that class.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMasterServerControlsMediaServer;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupMasterServerControlsMediaServerProperties implements BackupMasterServerControlsMediaServer
{
    public static synchronized BackupMasterServerControlsMediaServerProperties getProperties(CxClass cc)
    {
	if(head!=null) {
	    BackupMasterServerControlsMediaServerProperties props = head.getPropertiesFor(cc);
	    if(props!=null)
		return props;
	}

	// Returns the new node after making it head, so repeat calls for cc hit the cache.
	return head = new BackupMasterServerControlsMediaServerProperties(cc);
    }
	
    private static BackupMasterServerControlsMediaServerProperties head = null;

    public CxClass cc;
    private BackupMasterServerControlsMediaServerProperties next;

    public CxProperty antecedent; //BackupMasterServer ref	
public CxProperty dependent; //BackupMediaServer ref	
	
    private BackupMasterServerControlsMediaServerProperties(CxClass cc)
    {
	this.cc = cc;
	antecedent = cc.getExpectedProperty("Antecedent");
	dependent = cc.getExpectedProperty("Dependent");
	// Linking to the current head here is what lets getProperties prepend without losing earlier
	// nodes.
	next = head;
    }


    private BackupMasterServerControlsMediaServerProperties getPropertiesFor(CxClass cc)
    {
	// Recurses down next and returns null at the end of the chain.
	return this.cc==cc ? this : next==null ? null : next.getPropertiesFor(cc);
    }
}
