/*
 * Caches, per class object, the handles of the twenty properties of the backup image class, so
 * each is resolved by name once and then reused by BackupImageProvider. Lookup walks a
 * newest-first linked list and compares classes by identity. A miss builds a new entry that
 * becomes the head.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupImage;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * BackupImageProperties.java
 *
 */

public class BackupImageProperties implements BackupImage
{
    /**
     * Synchronized, so a lookup and the insert after a miss cannot interleave with another caller
     * for this class.
     */
    public static synchronized BackupImageProperties getProperties(CxClass cc) {
	    if (head != null) {
	        BackupImageProperties props = head.getPropertiesFor(cc);
	        if (props != null) 
	            return props;
	    }
	    return head = new BackupImageProperties(cc);
    }

    private static BackupImageProperties head = null;
    public CxClass cc;
    private BackupImageProperties next;
    public CxProperty caption;
    public CxProperty description;
    public CxProperty elementName;
    /**
     * BackupImageProvider fills this handle and ElementName with the same joined key, built from
     * four image fields.
     */
    public CxProperty name;
    public CxProperty client;
    public CxProperty backupId;
    public CxProperty policyName;
    public CxProperty policyType;
    public CxProperty scheduleName;
    public CxProperty scheduleType;
    public CxProperty retentionLevel;
    public CxProperty files;
    public CxProperty expires;
    public CxProperty compression;
    public CxProperty encrypt;
    public CxProperty frag;
    /**
     * Looked up under the name KB; BackupImageProvider stores the image's fragment size here.
     */
    public CxProperty kb;
    public CxProperty mediaID;
    public CxProperty masterServer;
    public CxProperty mediaServer;
 	
    private BackupImageProperties(CxClass cc) {
        this.cc = cc;
        caption = cc.getExpectedProperty("Caption");
        description = cc.getExpectedProperty("Description");
        elementName = cc.getExpectedProperty("ElementName");
        name = cc.getExpectedProperty("Name");
        client = cc.getExpectedProperty("Client");
        backupId = cc.getExpectedProperty("BackupId");
        policyName = cc.getExpectedProperty("PolicyName");
        policyType = cc.getExpectedProperty("PolicyType");
        scheduleName = cc.getExpectedProperty("ScheduleName");
        scheduleType = cc.getExpectedProperty("ScheduleType");
        retentionLevel = cc.getExpectedProperty("RetentionLevel");
        files = cc.getExpectedProperty("Files");
        expires = cc.getExpectedProperty("Expires");
        compression = cc.getExpectedProperty("Compression");
        encrypt = cc.getExpectedProperty("Encrypt");
        frag = cc.getExpectedProperty("Frag");
        kb = cc.getExpectedProperty("KB");
        mediaID = cc.getExpectedProperty("MediaID");
        masterServer = cc.getExpectedProperty("MasterServer");
        mediaServer = cc.getExpectedProperty("MediaServer");
        
        // Must read head before getProperties replaces it, and it does, because the constructor
        // finishes before that assignment.
        next = head;
    }
 	
    /**
     * Recursion depth grows with the number of cached classes; a null result means the caller must
     * create an entry.
     */
    private BackupImageProperties getPropertiesFor(CxClass cc) {
        return this.cc == cc ? this : next == null ? null : next.getPropertiesFor(cc);
    }

}
