/*
 * Holds, per CxClass, the two reference handles of the extent-to-system association. It uses the
 * same identity-keyed, synchronized linked-list cache as the extent properties: a miss builds a
 * new entry that links to the old head and then becomes the head.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HdlmUnderlyingRawDiskExtentSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32HdlmUnderlyingRawDiskExtentSystemDeviceProperties implements Win32HdlmUnderlyingRawDiskExtentSystemDevice {
    public static synchronized Win32HdlmUnderlyingRawDiskExtentSystemDeviceProperties getProperties(CxClass cc) {
	// A null head means nothing is cached yet, so the first call always builds an entry.
	if (head != null) {
	    Win32HdlmUnderlyingRawDiskExtentSystemDeviceProperties props = head.getPropertiesFor(cc);
	    if (props != null) {
		return props;
	    }
	}
	return head = new Win32HdlmUnderlyingRawDiskExtentSystemDeviceProperties(cc);
    }
    private static Win32HdlmUnderlyingRawDiskExtentSystemDeviceProperties head = null;
    
    
    public CxClass cc;
    private Win32HdlmUnderlyingRawDiskExtentSystemDeviceProperties next;
    
    /**
     * Reference handles: groupComponent points at the computer system and partComponent at the
     * extent. They are set once in the constructor.
     */
    public CxProperty        groupComponent;
    public CxProperty        partComponent;
    
    private Win32HdlmUnderlyingRawDiskExtentSystemDeviceProperties(CxClass cc) {
	this.cc = cc;
	
	groupComponent                         = cc.getExpectedProperty("GroupComponent");
	partComponent                          = cc.getExpectedProperty("PartComponent");
   
	// Captures the head that was current before getProperties replaces it.
	next = head;   
    }
    
    private Win32HdlmUnderlyingRawDiskExtentSystemDeviceProperties getPropertiesFor(CxClass cc) {
	return (this.cc == cc) ? this : ((next == null) ? null : next.getPropertiesFor(cc));
    }
}
