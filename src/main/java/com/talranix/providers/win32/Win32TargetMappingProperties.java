/*
 * Keeps one cached set of property handles per target-mapping class, so callers look up each named
 * property only once. getProperties searches a static singly linked list by class identity under
 * the class lock. On a miss it builds a new entry, which then becomes the list head.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32TargetMapping;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32TargetMappingProperties implements Win32TargetMapping
{
    public static synchronized Win32TargetMappingProperties getProperties(CxClass cc)
    {
	if(head != null){
	    Win32TargetMappingProperties props = head.getPropertiesFor(cc);
	    if(props != null)
		return props;
	}
	return (head = new Win32TargetMappingProperties(cc));
    }

    private static Win32TargetMappingProperties head = null;

    public CxClass cc;

    public CxProperty antecedent;
    public CxProperty dependent;
    public CxProperty scsiBus;
    public CxProperty targetId;
    public CxProperty scsiLun;
    public CxProperty discoveredPortWWN;
    public CxProperty exportedLUN;
    public CxProperty persistent;
    public CxProperty osDeviceName;

    private Win32TargetMappingProperties(CxClass cc)
    {
	this.cc = cc;
	antecedent = cc.getExpectedProperty("Antecedent");
	dependent = cc.getExpectedProperty("Dependent");
	scsiBus = cc.getExpectedProperty("ScsiBus");
	targetId = cc.getExpectedProperty("TargetId");
	scsiLun = cc.getExpectedProperty("ScsiLun");
	discoveredPortWWN = cc.getExpectedProperty("DiscoveredPortWWN");
	exportedLUN = cc.getExpectedProperty("ExportedLUN");
	persistent = cc.getExpectedProperty("Persistent");
	osDeviceName = cc.getExpectedProperty("OSDeviceName");

	// head still holds the previous first entry here, because getProperties assigns the new object
	// to head only after this constructor returns.
	this.next = head;
    }

    private Win32TargetMappingProperties next;

    private Win32TargetMappingProperties getPropertiesFor(CxClass cc)
    {
	// Compares by reference, so an equal but distinct CxClass object gets its own entry.
	return(this.cc == cc ? this :
	(next == null ? null :
	next.getPropertiesFor(cc)));
    }
}
