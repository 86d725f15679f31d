/*
 * Caches, per CIM class, the property handles for the volume-on-plex association: the Antecedent
 * and Dependent references plus StartingAddress, EndingAddress and OrderIndex. The synchronized
 * getProperties searches a linked list of entries by class identity. On a miss it builds an entry
 * and makes it the new head, so each class is resolved once and then shared.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppVolumeBasedOnPlex;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * @see com.talranix.cim.netapp.NetAppVolumeBasedOnPlex
 */

public class NetAppVolumeBasedOnPlexProperties implements NetAppVolumeBasedOnPlex {

    public static synchronized NetAppVolumeBasedOnPlexProperties getProperties(CxClass cc) {
        if (head != null) {
            NetAppVolumeBasedOnPlexProperties props = head.getPropertiesFor(cc);
            if (props != null) {
                return props;
            }
        }
        return head = new NetAppVolumeBasedOnPlexProperties(cc);
    }

    private static NetAppVolumeBasedOnPlexProperties head = null;

    public CxClass cc;

    private NetAppVolumeBasedOnPlexProperties next;

    public CxProperty antecedent;

    public CxProperty dependent;

    public CxProperty startingAddress;

    public CxProperty endingAddress;

    public CxProperty orderIndex;

    /**
     * The entry links to the current head before getProperties reassigns head to it, and this
     * order keeps earlier entries reachable.
     */
    private NetAppVolumeBasedOnPlexProperties(CxClass cc) {
        this.cc = cc;
        this.antecedent = cc.getExpectedProperty("Antecedent");
        this.dependent = cc.getExpectedProperty("Dependent");
        this.startingAddress = cc.getExpectedProperty("StartingAddress");
        this.endingAddress = cc.getExpectedProperty("EndingAddress");
        this.orderIndex = cc.getExpectedProperty("OrderIndex");
        next = head;
    }

    /**
     * Compares by identity, so two distinct CxClass objects for the same class name get separate
     * entries.
     */
    private NetAppVolumeBasedOnPlexProperties getPropertiesFor(CxClass cc) {
        return (this.cc == cc) ? this : (next == null ? null : next.getPropertiesFor(cc));
    }
}
