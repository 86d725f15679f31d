/*
 * Keeps the GroupComponent and PartComponent handles of a CxClass, one entry per class, in a
 * static list. getProperties, synchronized on the class, returns the entry whose cc is the same
 * object, or builds one and makes it the new head.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppRaidGroupSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class NetAppRaidGroupSystemDeviceProperties
    implements NetAppRaidGroupSystemDevice
{
    public static synchronized NetAppRaidGroupSystemDeviceProperties getProperties(CxClass cc)
    {
        if(head != null)
        {
            NetAppRaidGroupSystemDeviceProperties props = head.getPropertiesFor(cc);
            if(props != null)
                return props;
        }
        return head = new NetAppRaidGroupSystemDeviceProperties(cc);
    }

    private NetAppRaidGroupSystemDeviceProperties(CxClass cc)
    {
        this.cc = cc;
        groupComponent = cc.getExpectedProperty("GroupComponent");
        partComponent = cc.getExpectedProperty("PartComponent");
        next = head;
    }

    private NetAppRaidGroupSystemDeviceProperties getPropertiesFor(CxClass cc)
    {
        // Compares by reference and walks next recursively, returning null at the end of the list.
        return this.cc != cc ? next != null ? next.getPropertiesFor(cc) : null : this;
    }

    private static NetAppRaidGroupSystemDeviceProperties head = null;
    public CxClass cc;
    private NetAppRaidGroupSystemDeviceProperties next;
    public CxProperty groupComponent;
    public CxProperty partComponent;

}
