/*
 * Caches one set of property handles per CxClass for the five association properties: the two
 * references (Antecedent and Dependent), the start and end addresses, and the order index. The
 * entries sit in a linked list from the static head. The synchronized getProperties searches this
 * list by class identity and adds a missing class at the front. Each entry's handles are resolved
 * once, in its constructor.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32SecurepathMultipathExtentBasedOn;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32SecurepathMultipathExtentBasedOnProperties implements Win32SecurepathMultipathExtentBasedOn {

     /**
      * The lookup and the insertion share one lock, so two threads cannot both add an entry for
      * the same class at once.
      */
     public static synchronized Win32SecurepathMultipathExtentBasedOnProperties getProperties(CxClass cc) {
	if (head != null) {
	    Win32SecurepathMultipathExtentBasedOnProperties props =
		head.getPropertiesFor(cc);

	    if (props != null) {
		return props;
	    }
	}

	return (head = new Win32SecurepathMultipathExtentBasedOnProperties(cc));
    }

    private static Win32SecurepathMultipathExtentBasedOnProperties head = null;

    public CxClass cc;
    private Win32SecurepathMultipathExtentBasedOnProperties next;

    public CxProperty antecedent;
    public CxProperty dependent;
    public CxProperty startingAddress;
    public CxProperty endingAddress;
    public CxProperty orderIndex;


    /**
     * All five getExpectedProperty calls run before the entry is linked, so a class missing any of
     * them never enters the list.
     */
    private Win32SecurepathMultipathExtentBasedOnProperties(CxClass cc) {
        this.cc = cc;

        antecedent = cc.getExpectedProperty("Antecedent");
        dependent = cc.getExpectedProperty("Dependent");
        startingAddress = cc.getExpectedProperty("StartingAddress");
        endingAddress = cc.getExpectedProperty("EndingAddress");
        orderIndex= cc.getExpectedProperty("OrderIndex");

        // The new entry chains to the old head, and getProperties then makes it the head.
        next = head;
    }

    /**
     * Compares classes with ==, so two distinct CxClass objects get separate entries.
     */
    private Win32SecurepathMultipathExtentBasedOnProperties getPropertiesFor(CxClass cc) {
	if (this.cc == cc) {
	    return this;
	} else if (next == null) {
	    return null;
	} else {
	    return next.getPropertiesFor(cc);
	}
    }

}
