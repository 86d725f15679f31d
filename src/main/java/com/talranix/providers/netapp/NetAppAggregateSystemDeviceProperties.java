/*
 * Caches, per CxClass, the GroupComponent and PartComponent handles that
 * NetAppAggregateSystemDeviceProvider uses to fill association instances. getProperties walks a
 * static linked list and prepends a new entry on a miss.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppAggregateSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class NetAppAggregateSystemDeviceProperties implements NetAppAggregateSystemDevice
{
    static public synchronized NetAppAggregateSystemDeviceProperties getProperties(CxClass cc)
    {
        if (head != null) {
            NetAppAggregateSystemDeviceProperties props = head.getPropertiesFor(cc);
            if (props != null)
                return props;
        }
        head = new NetAppAggregateSystemDeviceProperties(cc);
        return head;
    }
    
    static private NetAppAggregateSystemDeviceProperties head = null;
    
    public CxClass cc;
    private NetAppAggregateSystemDeviceProperties next;
    
    public CxProperty groupComponent;
    public CxProperty partComponent;

    private NetAppAggregateSystemDeviceProperties(CxClass cc)
    {
        this.cc = cc;
        this.groupComponent = this.cc.getExpectedProperty("GroupComponent");
        this.partComponent = this.cc.getExpectedProperty("PartComponent");
        this.next = head;        
    }
    
    private NetAppAggregateSystemDeviceProperties getPropertiesFor(CxClass cc)
    {
        // Matches by reference, so two distinct CxClass objects for the same class get separate
        // entries. Recursion depth grows with the list length.
        return this.cc == cc ? this : this.next == null ? null : next.getPropertiesFor(cc);
    }
}
