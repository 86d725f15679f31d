package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppAggregateBasedOnPlex;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * This class is for quick access to properties.
 * Property fields are initialized in the constructor based on
 * the class so when CxProperties change for a namespace
 * (e.g. during an update) new properties must be created.
 * Instances are cached per class and a new one is only
 * constructed for a class that has not been seen before.
 */
public class NetAppAggregateBasedOnPlexProperties implements NetAppAggregateBasedOnPlex {

    /**
     * Uses the same identity-keyed cache as the other properties classes. It returns the entry for
     * this exact CxClass, or builds one and pushes it onto the head.
     */
    public static synchronized NetAppAggregateBasedOnPlexProperties getProperties(CxClass cc) {
        if (head != null) {
            NetAppAggregateBasedOnPlexProperties props = head.getPropertiesFor(cc);

            if (props != null) {
                return props;
            }
        }

        return head = new NetAppAggregateBasedOnPlexProperties(cc);
    }

    private static NetAppAggregateBasedOnPlexProperties head = null;

    private NetAppAggregateBasedOnPlexProperties(CxClass cc) {
        this.cc = cc;
        antecedent = cc.getExpectedProperty("Antecedent");
        dependent = cc.getExpectedProperty("Dependent");
        startingAddress = cc.getExpectedProperty("StartingAddress");
        endingAddress = cc.getExpectedProperty("EndingAddress");
        orderIndex = cc.getExpectedProperty("OrderIndex");

        // head still refers to the previous entry here, because the constructor finishes before
        // getProperties reassigns head.
        next = head;
    }

    private NetAppAggregateBasedOnPlexProperties next;

    /**
     * Recursive walk through the list. Returns null when cc is not cached.
     */
    private NetAppAggregateBasedOnPlexProperties getPropertiesFor(CxClass cc) {
        return this.cc == cc
                       ? this
                       : next == null
                             ? null
                             : next.getPropertiesFor(cc);
    }

    public CxClass cc;
    public CxProperty antecedent;
    public CxProperty dependent;
    public CxProperty startingAddress;
    public CxProperty endingAddress;
    public CxProperty orderIndex;
}
