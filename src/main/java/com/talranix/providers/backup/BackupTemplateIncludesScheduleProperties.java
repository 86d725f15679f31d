/*
 * Caches one table of the Antecedent and Dependent handles per CxClass. The tables are kept in a
 * static linked list searched by class identity. A miss builds a new table and pushes it to the
 * head.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupTemplateIncludesSchedule;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class BackupTemplateIncludesScheduleProperties implements
		BackupTemplateIncludesSchedule
{
    /**
     * Static and synchronized, so the walk and the insertion cannot interleave with another
     * getProperties call.
     */
    static public synchronized BackupTemplateIncludesScheduleProperties getProperties(CxClass cc)
    {
        if (head!=null) {
            BackupTemplateIncludesScheduleProperties props = head.getPropertiesFor(cc);
            if (props!=null) return props;
        }

        return head = new BackupTemplateIncludesScheduleProperties(cc);
    }

    private static BackupTemplateIncludesScheduleProperties head=null;

    public CxClass cc;
    private BackupTemplateIncludesScheduleProperties next;
    
    public CxProperty antecedent; 
    public CxProperty dependent; 

    /**
     * Looks up both reference properties by exact name. Linking to the current head keeps earlier
     * tables in the chain.
     */
    private BackupTemplateIncludesScheduleProperties(CxClass cc)
    {
        this.cc = cc;
        antecedent = cc.getExpectedProperty("Antecedent"); 
        dependent = cc.getExpectedProperty("Dependent"); 
        next = head;
    }
    
    /**
     * Returns this node on an identical class, otherwise recurses to the next node until the list
     * ends with null.
     */
    private BackupTemplateIncludesScheduleProperties getPropertiesFor(CxClass cc)
    {
        if (this.cc==cc) return this;
        if (next==null) return null;

        return next.getPropertiesFor(cc);
    }

}
