/*
 * Keeps one set of GroupComponent and PartComponent property handles per CxClass in a static
 * linked list, so every provider built for the same class shares one resolved set. getProperties
 * is the only way to get an instance, because the constructor is private.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppPlexSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class NetAppPlexSystemDeviceProperties implements NetAppPlexSystemDevice
{
    /**
     * Synchronized so two threads asking for a new class cannot both miss and build duplicate
     * nodes. A class is matched by identity, and on a miss a new node is built and put at the
     * front of the list.
     */
    public static synchronized NetAppPlexSystemDeviceProperties getProperties(CxClass cc)
    {
        if (head != null)
        {
            NetAppPlexSystemDeviceProperties props = head.getPropertiesFor(cc);
            if (props != null)
                return props;
        }

        return head = new NetAppPlexSystemDeviceProperties(cc);
    }

    private static NetAppPlexSystemDeviceProperties head = null;

    public CxClass cc;

    private NetAppPlexSystemDeviceProperties next;
    public CxProperty groupComponent;
    public CxProperty partComponent;

    private NetAppPlexSystemDeviceProperties(CxClass cc)
    {
        this.cc = cc;
        this.groupComponent = cc.getExpectedProperty("GroupComponent");
        this.partComponent = cc.getExpectedProperty("PartComponent");

        // The new node links to the old head before getProperties makes it the head, so every
        // earlier node stays reachable.
        this.next = head;
    }

    private NetAppPlexSystemDeviceProperties getPropertiesFor(CxClass cc)
    {
        // Walks the list recursively and compares classes with ==, so an equal but distinct
        // CxClass object counts as a miss.
        return this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc));
    }

}
