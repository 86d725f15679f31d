/*
 * Caches one table of property handles per CxClass in a static singly linked list. getProperties
 * walks the list, comparing classes by identity. On a miss it builds a new table that links to the
 * old head and then becomes the head.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupTapePoolHostedCollection;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupTapePoolHostedCollectionProperties implements
		BackupTapePoolHostedCollection
{
    /**
     * The method is static and synchronized, so two threads cannot both miss and insert duplicate
     * tables for the same class.
     */
    static public synchronized BackupTapePoolHostedCollectionProperties getProperties(CxClass cc)
    {
        if (head!=null) {
            BackupTapePoolHostedCollectionProperties props = head.getPropertiesFor(cc);
            if (props!=null) return props;
        }

        return head = new BackupTapePoolHostedCollectionProperties(cc);
    }

    private static BackupTapePoolHostedCollectionProperties head=null;

    public CxClass cc;
    private BackupTapePoolHostedCollectionProperties next;
    
    public CxProperty antecedent; 
    public CxProperty dependent; 

    /**
     * Looks up the two reference properties by exact name. The table links to the current head
     * before getProperties replaces the head, so no earlier entry is lost.
     */
    private BackupTapePoolHostedCollectionProperties(CxClass cc)
    {
        this.cc = cc;
        antecedent = cc.getExpectedProperty("Antecedent"); 
        dependent = cc.getExpectedProperty("Dependent"); 
        next = head;
    }
    
    /**
     * Matches on reference equality. The recursion depth equals the number of cached classes
     * before the match.
     */
    private BackupTapePoolHostedCollectionProperties getPropertiesFor(CxClass cc)
    {
        if (this.cc==cc) return this;
        if (next==null) return null;

        return next.getPropertiesFor(cc);
    }

}
