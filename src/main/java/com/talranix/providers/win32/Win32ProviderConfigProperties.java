/*
 * Caches, per CxClass, handles for the properties a Win32 proxy connection configuration uses,
 * from InstanceID to Enable. Lookups walk a static linked list and match entries by CxClass
 * identity. getProperties is synchronized, so the miss check and the prepend of a new head happen
 * as one step for concurrent callers.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32ProviderConfig;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class Win32ProviderConfigProperties implements Win32ProviderConfig {
	public static synchronized Win32ProviderConfigProperties getProperties(
      CxClass cc) {
    if (head!=null) {
      Win32ProviderConfigProperties props=head.getPropertiesFor(cc);
      if (props!=null) {
        return props;
      }
    }
    return head= new Win32ProviderConfigProperties(cc);
  }
  private static Win32ProviderConfigProperties head = null;
  public CxClass cc;
  private Win32ProviderConfigProperties next;
  public CxProperty instanceID;
  public CxProperty hostAddress;
  public CxProperty username;
  public CxProperty password;
  public CxProperty systemName;
  public CxProperty dedicated;
  public CxProperty enable;
  
  /**
   * The new entry captures the current head as next, and getProperties then makes it the head, so
   * the newest class is found first.
   */
  private Win32ProviderConfigProperties(CxClass cc) {
    this.cc=cc;
    this.instanceID=cc.getExpectedProperty("InstanceID");
    this.hostAddress=cc.getExpectedProperty("HostAddress");
    this.username=cc.getExpectedProperty("Username");
    this.password=cc.getExpectedProperty("Password");
    this.systemName=cc.getExpectedProperty("SystemName");
    this.dedicated=cc.getExpectedProperty("Dedicated");
    this.enable=cc.getExpectedProperty("Enable");
    this.next=head;
  }
  private Win32ProviderConfigProperties getPropertiesFor(CxClass cc) {
    return this.cc==cc?this:
      next==null?null:next.getPropertiesFor(cc);
  }
}
