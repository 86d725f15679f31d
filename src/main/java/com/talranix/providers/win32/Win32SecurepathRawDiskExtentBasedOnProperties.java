/*
 * Caches one set of property handles per CxClass for the association's two references (Antecedent
 * and Dependent), its start and end addresses, and its order index. Entries are chained from the
 * static head. The synchronized getProperties returns a matching entry, or else creates one and
 * puts it at the front. Each entry resolves its handles once, in its constructor, and never
 * changes them afterwards.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32SecurepathRawDiskExtentBasedOn;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32SecurepathRawDiskExtentBasedOnProperties implements Win32SecurepathRawDiskExtentBasedOn {

     /**
      * Checking and inserting under one class-level lock keeps the list from getting two entries
      * for the same class through a race.
      */
     public static synchronized Win32SecurepathRawDiskExtentBasedOnProperties getProperties(CxClass cc) {
	if (head != null) {
	    Win32SecurepathRawDiskExtentBasedOnProperties props =
		head.getPropertiesFor(cc);

	    if (props != null) {
		return props;
	    }
	}

	return (head = new Win32SecurepathRawDiskExtentBasedOnProperties(cc));
    }

    private static Win32SecurepathRawDiskExtentBasedOnProperties head = null;

    public CxClass cc;
    private Win32SecurepathRawDiskExtentBasedOnProperties next;

    public CxProperty antecedent;
    public CxProperty dependent;
    public CxProperty startingAddress;
    public CxProperty endingAddress;
    public CxProperty orderIndex;


    /**
     * If the class lacks any of the five properties, getExpectedProperty fails here and no entry
     * is added.
     */
    private Win32SecurepathRawDiskExtentBasedOnProperties(CxClass cc) {
        this.cc = cc;

        antecedent = cc.getExpectedProperty("Antecedent");
        dependent = cc.getExpectedProperty("Dependent");
        startingAddress = cc.getExpectedProperty("StartingAddress");
        endingAddress = cc.getExpectedProperty("EndingAddress");
        orderIndex= cc.getExpectedProperty("OrderIndex");

        // Links in front of the current head; getProperties then stores this entry as the new
        // head.
        next = head;
    }

    /**
     * Identity comparison (==) walks the chain from this entry; it returns null when the chain
     * ends without a match.
     */
    private Win32SecurepathRawDiskExtentBasedOnProperties getPropertiesFor(CxClass cc) {
	if (this.cc == cc) {
	    return this;
	} else if (next == null) {
	    return null;
	} else {
	    return next.getPropertiesFor(cc);
	}
    }

}
