/*
 * Caches, per CIM class, the property handles for the volume-on-aggregate association: the
 * Antecedent and Dependent references plus StartingAddress, EndingAddress and OrderIndex. Entries
 * form a singly linked list that the synchronized getProperties searches by class identity. A
 * class seen for the first time gets a new entry pushed on the front, so each class maps to one
 * shared object.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppVolumeBasedOnAggregate;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * @see com.talranix.cim.netapp.NetAppVolumeBasedOnAggregate
 */

public class NetAppVolumeBasedOnAggregateProperties implements NetAppVolumeBasedOnAggregate {

    public static synchronized NetAppVolumeBasedOnAggregateProperties getProperties(CxClass cc) {
        if (head != null) {
            NetAppVolumeBasedOnAggregateProperties props = head.getPropertiesFor(cc);
            if (props != null) {
                return props;
            }
        }
        return head = new NetAppVolumeBasedOnAggregateProperties(cc);
    }

    private static NetAppVolumeBasedOnAggregateProperties head = null;

    public CxClass cc;

    private NetAppVolumeBasedOnAggregateProperties next;

    public CxProperty antecedent;

    public CxProperty dependent;

    public CxProperty startingAddress;

    public CxProperty endingAddress;

    public CxProperty orderIndex;

    /**
     * The new entry links to the current head before getProperties makes it head, which keeps
     * earlier entries reachable.
     */
    private NetAppVolumeBasedOnAggregateProperties(CxClass cc) {
        this.cc = cc;
        this.antecedent = cc.getExpectedProperty("Antecedent");
        this.dependent = cc.getExpectedProperty("Dependent");
        this.startingAddress = cc.getExpectedProperty("StartingAddress");
        this.endingAddress = cc.getExpectedProperty("EndingAddress");
        this.orderIndex = cc.getExpectedProperty("OrderIndex");
        next = head;
    }

    private NetAppVolumeBasedOnAggregateProperties getPropertiesFor(CxClass cc) {
        // Recursive walk whose depth grows with the number of registered classes; reached only
        // from the synchronized getProperties.
        return (this.cc == cc) ? this : (next == null ? null : next.getPropertiesFor(cc));
    }
}
