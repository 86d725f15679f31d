/*
 * Caches, for each CxClass, the GroupComponent and PartComponent property handles of an
 * association class. Entries form a singly linked list searched by object identity. getProperties
 * returns the existing entry or prepends a new one, and because it is synchronized, two threads
 * cannot both add an entry for the same class.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32PowerpathRawDiskExtentSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32PowerpathRawDiskExtentSystemDeviceProperties
  implements Win32PowerpathRawDiskExtentSystemDevice {
  public static synchronized Win32PowerpathRawDiskExtentSystemDeviceProperties getProperties(CxClass cc) {
    if (head != null) {
      Win32PowerpathRawDiskExtentSystemDeviceProperties props = head.getPropertiesFor(cc);
      if (props != null)
        return props;
    }

    return head = new Win32PowerpathRawDiskExtentSystemDeviceProperties(cc);
  }

  private static Win32PowerpathRawDiskExtentSystemDeviceProperties head = null;

    public CxClass cc;
    private Win32PowerpathRawDiskExtentSystemDeviceProperties next;
    public CxProperty groupComponent;
    public CxProperty partComponent;

  private Win32PowerpathRawDiskExtentSystemDeviceProperties(CxClass cc) {
    this.cc = cc;
    groupComponent = cc.getExpectedProperty("GroupComponent");
    partComponent = cc.getExpectedProperty("PartComponent");
    // Runs before getProperties assigns head, so the new entry links to the previous head.
    next = head;
  }

  private Win32PowerpathRawDiskExtentSystemDeviceProperties 
      getPropertiesFor(CxClass cc) {
    return (this.cc == cc)
      ? this
      : (next == null)
         ? null
         : next.getPropertiesFor(cc);
  }

}
