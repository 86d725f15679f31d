/*
 * Keeps one set of Antecedent, Dependent and FixedMedia property handles per CxClass. The entries
 * form a linked list that starts at the static head, and the synchronized getProperties both
 * searches and extends it. Each entry resolves its handles once, when it is created.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32SecurepathMediaPresent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32SecurepathMediaPresentProperties implements Win32SecurepathMediaPresent {

     /**
      * Reuses an entry whose class is the same object; otherwise it creates one and makes it the
      * new head.
      */
     public static synchronized Win32SecurepathMediaPresentProperties getProperties(CxClass cc) {
	if (head != null) {
	    Win32SecurepathMediaPresentProperties props =
		head.getPropertiesFor(cc);

	    if (props != null) {
		return props;
	    }
	}

	return (head = new Win32SecurepathMediaPresentProperties(cc));
    }

    private static Win32SecurepathMediaPresentProperties head = null;

    public CxClass cc;
    private Win32SecurepathMediaPresentProperties next;

    public CxProperty antecedent;
    public CxProperty dependent;
    public CxProperty fixedMedia;

    private Win32SecurepathMediaPresentProperties(CxClass cc) {
	this.cc = cc;

	antecedent =
	    cc.getExpectedProperty("Antecedent");

	dependent =
	    cc.getExpectedProperty("Dependent");

	fixedMedia =
	    cc.getExpectedProperty("FixedMedia");
	

	// head still holds the previous first entry at this point, because getProperties assigns head
	// only after the constructor returns.
	next = head;
    }

    /**
     * Recursive walk; it returns null once the end of the list is reached without a match.
     */
    private Win32SecurepathMediaPresentProperties getPropertiesFor(CxClass cc) {
	if (this.cc == cc) {
	    return this;
	} else if (next == null) {
	    return null;
	} else {
	    return next.getPropertiesFor(cc);
	}
    }
}
