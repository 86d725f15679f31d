/*
 * Caches the Antecedent and Dependent property handles of an association class, one object per
 * class. getProperties searches a static singly linked list by class identity. On a miss it builds
 * a new entry and pushes it at the head, and because it is synchronized, concurrent first calls
 * cannot both add an entry for the same class.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cim.CommMechanismForManager;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class CommMechanismForManagerProperties
    implements CommMechanismForManager
{

    public static synchronized CommMechanismForManagerProperties getProperties(CxClass cc) {
        if (head != null) {
            CommMechanismForManagerProperties props = head.getPropertiesFor(cc);
            if (props != null) {
                return props;
            }
        }

        return head = new CommMechanismForManagerProperties(cc);
    }

    private static CommMechanismForManagerProperties head = null;
    public CxClass cc;
    private CommMechanismForManagerProperties next;
    
    public CxProperty antecedent;
    public CxProperty dependent;

    private CommMechanismForManagerProperties(CxClass cc) {
        this.cc = cc;
        this.antecedent = cc.getExpectedProperty("Antecedent");
        this.dependent = cc.getExpectedProperty("Dependent");

        // Links to the previous head; getProperties then stores this object as the new head, so
        // the list grows at the front.
        this.next = head;
    }

    private CommMechanismForManagerProperties getPropertiesFor(CxClass cc) {
        return (this.cc == cc) ? this : (next == null) ? null : next.getPropertiesFor(cc);
    }

}
