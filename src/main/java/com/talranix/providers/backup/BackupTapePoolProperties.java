/*
 * Caches one table of tape-pool property handles per CxClass, using the same identity-keyed static
 * linked list. getProperties returns the existing table for a class or builds one and pushes it at
 * the head. The public handles read and write individual properties in a value array built from
 * cc's defaults.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupTapePool;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupTapePoolProperties implements
		BackupTapePool
{
    /**
     * Synchronized on the class, so lookup and insertion happen as one step. For example, with
     * tables for classes A and B cached, a request for C walks both, misses, and makes C the new
     * head.
     */
    static public synchronized BackupTapePoolProperties getProperties(CxClass cc)
    {
        if (head!=null) {
            BackupTapePoolProperties props = head.getPropertiesFor(cc);
            if (props!=null) return props;
        }

        return head = new BackupTapePoolProperties(cc);
    }

    private static BackupTapePoolProperties head=null;

    public CxClass cc;
    private BackupTapePoolProperties next;
    
    public CxProperty caption; 
    public CxProperty description; 
    public CxProperty elementName; 
    public CxProperty instanceID; 
    public CxProperty poolNumber; 
    public CxProperty poolHost; 
    public CxProperty poolUser; 
    public CxProperty poolGroup; 

    /**
     * Resolves the eight handles by exact property name, including case. This happens only once
     * per class, on a cache miss.
     */
    private BackupTapePoolProperties(CxClass cc)
    {
        this.cc = cc;
        caption = cc.getExpectedProperty("Caption"); 
        description = cc.getExpectedProperty("Description"); 
        elementName = cc.getExpectedProperty("ElementName"); 
        instanceID = cc.getExpectedProperty("InstanceID"); 
        poolNumber = cc.getExpectedProperty("PoolNumber"); 
        poolHost = cc.getExpectedProperty("PoolHost"); 
        poolUser = cc.getExpectedProperty("PoolUser"); 
        poolGroup = cc.getExpectedProperty("PoolGroup"); 
        next = head;
    }
    
    /**
     * Compares classes by reference and returns null after the last entry.
     */
    private BackupTapePoolProperties getPropertiesFor(CxClass cc)
    {
        if (this.cc==cc) return this;
        if (next==null) return null;

        return next.getPropertiesFor(cc);
    }

}
