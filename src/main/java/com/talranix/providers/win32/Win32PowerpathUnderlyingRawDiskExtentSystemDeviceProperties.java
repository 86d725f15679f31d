/*
 * Caches, per CxClass, the GroupComponent and PartComponent property handles of the association.
 * The cache is a singly linked list whose head is a static field. getProperties walks the list for
 * an entry holding the identical CxClass. It builds and prepends a new entry only when none
 * matches.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32PowerpathUnderlyingRawDiskExtentSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32PowerpathUnderlyingRawDiskExtentSystemDeviceProperties implements
		Win32PowerpathUnderlyingRawDiskExtentSystemDevice {
	public static Win32PowerpathUnderlyingRawDiskExtentSystemDeviceProperties getProperties(
			CxClass cc) {
		if (head != null) {
			Win32PowerpathUnderlyingRawDiskExtentSystemDeviceProperties props = head
					.getPropertiesFor(cc);
			if (props != null)
				return props;
		}
		return head = new Win32PowerpathUnderlyingRawDiskExtentSystemDeviceProperties(
				cc);
	}

	private static Win32PowerpathUnderlyingRawDiskExtentSystemDeviceProperties head = null;

	public CxClass cc;

	private Win32PowerpathUnderlyingRawDiskExtentSystemDeviceProperties next;

	public CxProperty groupComponent;

	public CxProperty partComponent;

	private Win32PowerpathUnderlyingRawDiskExtentSystemDeviceProperties(CxClass cc) {
		this.cc = cc;
		this.groupComponent = cc.getExpectedProperty("GroupComponent");
		this.partComponent = cc.getExpectedProperty("PartComponent");
		this.next = head;
	}

	private Win32PowerpathUnderlyingRawDiskExtentSystemDeviceProperties getPropertiesFor(
			CxClass cc) {
		// Matches by reference identity, not equals, and recurses down next until it finds the
		// class or reaches the end of the list and returns null.
		return this.cc == cc ? this : next == null ? null : next
				.getPropertiesFor(cc);
	}
}
