/*
 * Caches, for each CxClass, the four config properties looked up by name, in a singly linked list
 * starting at the static head; getProperties walks it by object identity and prepends a new entry
 * when none matches.
 */
package com.talranix.providers;

import com.talranix.cim.WmiProxyConfig;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public class WmiProxyConfigProperties implements WmiProxyConfig
{
  public static synchronized WmiProxyConfigProperties getProperties(CxClass cc)
  {
    if (head!=null) {
      WmiProxyConfigProperties props=head.getPropertiesFor(cc);
      if (props!=null) {
        return props;
      }
    }
    return head=new WmiProxyConfigProperties(cc);
  }

  private static WmiProxyConfigProperties head=null;

  public CxClass cc;
  private WmiProxyConfigProperties next;
  public CxProperty instanceID, hostAddress, username, password;

  private WmiProxyConfigProperties(CxClass cc)
  {
    this.cc=cc;
    instanceID=cc.getExpectedProperty("InstanceID");
    hostAddress=cc.getExpectedProperty("HostAddress");
    username=cc.getExpectedProperty("Username");
    password=cc.getExpectedProperty("Password");
    // Links to the current head; the assignment in getProperties then makes this node the new
    // head.
    next=head;
  }
  private WmiProxyConfigProperties getPropertiesFor(CxClass cc)
  {
    return this.cc==cc ? this : next==null ? null : next.getPropertiesFor(cc);
  }
}
