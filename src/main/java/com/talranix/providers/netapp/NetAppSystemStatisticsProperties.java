/*
 * Caches, per CIM class, the property handles for the association's Stats and Element references,
 * so providers look each name up only once. getProperties is synchronized and walks a singly
 * linked list from head, comparing classes by identity. On a miss it builds a new entry and pushes
 * it on the front.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppSystemStatistics;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * @see com.talranix.cim.netapp.NetAppSystemStatistics
 */

public class NetAppSystemStatisticsProperties implements NetAppSystemStatistics {
    public static synchronized NetAppSystemStatisticsProperties getProperties(CxClass cc)
    {
        if (head != null)
        {
            NetAppSystemStatisticsProperties props = head.getPropertiesFor(cc);
            if (props != null)
                return props;
        }
        return head = new NetAppSystemStatisticsProperties(cc);
    }

    
    /**
     * Newest registered entry; each entry's next points to whatever was head when that entry was
     * built.
     */
    private static NetAppSystemStatisticsProperties head = null;
    public CxClass cc;
    private NetAppSystemStatisticsProperties next;
    
    
    public CxProperty stats;
    public CxProperty element;

    private NetAppSystemStatisticsProperties(CxClass cc)
    {
        this.cc = cc;
        this.stats = cc.getExpectedProperty("Stats");
        this.element = cc.getExpectedProperty("Element");
        next = head;
    }

    private NetAppSystemStatisticsProperties getPropertiesFor(CxClass cc)
    {
        return (this.cc == cc) ? this
                : (next == null) ? null : next.getPropertiesFor(cc);
    }
}
