/*
 * Keeps one set of property handles per CxClass in a static singly linked list. getProperties
 * walks the list by identity comparison of the class and prepends a new entry when none is found.
 * It is synchronized, so concurrent first calls for the same class cannot add two entries.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HdlmRawDiskExtentSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32HdlmRawDiskExtentSystemDeviceProperties implements Win32HdlmRawDiskExtentSystemDevice
{
  private static Win32HdlmRawDiskExtentSystemDeviceProperties head = null;
  public CxClass cc;
  private Win32HdlmRawDiskExtentSystemDeviceProperties next;
  public CxProperty groupComponent;
  public CxProperty partComponent;

  public static synchronized Win32HdlmRawDiskExtentSystemDeviceProperties getProperties(CxClass cc)
  {
    if (head != null) {
      Win32HdlmRawDiskExtentSystemDeviceProperties props = head.getPropertiesFor(cc);
      if (props != null) {
        return props;
      }

    }

    head = new Win32HdlmRawDiskExtentSystemDeviceProperties(cc);
    return head;
  }

  private Win32HdlmRawDiskExtentSystemDeviceProperties(CxClass cc) {
    this.cc = cc;
    groupComponent = cc.getExpectedProperty("GroupComponent");
    partComponent = cc.getExpectedProperty("PartComponent");
    // Links the new entry in front of the current head; getProperties then makes it the new head.
    this.next = head;
  }

  private Win32HdlmRawDiskExtentSystemDeviceProperties getPropertiesFor(CxClass cc) {
    return (this.cc == cc) ? this : ((this.next == null) ? null : this.next.getPropertiesFor(cc));
  }
}
