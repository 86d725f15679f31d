/*
 * Caches the CreationClassName property handle per CxClass in a static linked list, newest entry
 * first. getProperties is synchronized and walks the list by reference identity. It builds a new
 * head entry only when no entry holds that exact CxClass.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32Provider;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32ProviderProperties implements Win32Provider {
	public static synchronized Win32ProviderProperties getProperties(
      CxClass cc) {
    if (head!=null) {
      Win32ProviderProperties props=head.getPropertiesFor(cc);
      if (props!=null) {
        return props;
      }
    }
    return head= new Win32ProviderProperties(cc);
  }
  private static Win32ProviderProperties head = null;
  public CxClass cc;
  private Win32ProviderProperties next;
  public CxProperty creationClassName;
  
  private Win32ProviderProperties(CxClass cc) {
    this.cc=cc;
    this.creationClassName=cc.getExpectedProperty("CreationClassName");
    this.next=head;
  }
  /**
   * Recurses down next and returns null once the list ends without a match.
   */
  private Win32ProviderProperties getPropertiesFor(CxClass cc) {
    return this.cc==cc?this:
      next==null?null:next.getPropertiesFor(cc);
  }
}
