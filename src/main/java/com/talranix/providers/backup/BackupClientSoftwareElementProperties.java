/*
 * Caches, per class object, the handles of the two reference properties Software and System. It
 * uses the same newest-first linked list and identity lookup as the other property caches, with
 * getProperties synchronized so that lookup and insert happen as one step.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupClientSoftwareElement;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * BackupClientSoftwareElementProperties.java
 *
 */


public class BackupClientSoftwareElementProperties implements BackupClientSoftwareElement
{
    public static synchronized BackupClientSoftwareElementProperties getProperties(CxClass cc) {
	    if (head != null) {
	        BackupClientSoftwareElementProperties props = head.getPropertiesFor(cc);
	        if (props != null) 
	            return props;
	    }
	    return head = new BackupClientSoftwareElementProperties(cc);
    }

    private static BackupClientSoftwareElementProperties head = null;
    public CxClass cc;
    private BackupClientSoftwareElementProperties next;
    public CxProperty software;
    public CxProperty system;
 	
    private BackupClientSoftwareElementProperties(CxClass cc) {
        this.cc = cc;
        software = cc.getExpectedProperty("Software");
        system = cc.getExpectedProperty("System");
        
        // Runs before getProperties assigns head, so next holds the previous list head.
        next = head;
    }
 	
    private BackupClientSoftwareElementProperties getPropertiesFor(CxClass cc) {
        return this.cc == cc ? this : next == null ? null : next.getPropertiesFor(cc);
    }

}
