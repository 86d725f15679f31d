/*
 * Caches, per class, the property handles of the registered profile class, resolving each named
 * property once. A synchronized getProperties searches a static linked list by class identity and,
 * on a miss, builds an entry whose next points at the old head and makes it the new head.
 * RegisteredProfileProvider uses these handles to query by RegisteredName and to build the Server
 * profile's assignments.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import net.calleno.cim.dmtf.RegisteredProfile;

public class RegisteredProfileProperties
  implements RegisteredProfile
{
  /**
   * Synchronized so that two threads asking for the same new class cannot both build entries and
   * lose one of them when head is reassigned.
   */
  public static synchronized RegisteredProfileProperties getProperties(CxClass cc) {
    if (head != null) {
      RegisteredProfileProperties props = head.getPropertiesFor(cc);
      if (props != null)
        return props;
    }
    return (head = new RegisteredProfileProperties(cc));
  }

  private static RegisteredProfileProperties head = null;

  private RegisteredProfileProperties(CxClass cc) {
    this.cc = cc;
    caption = cc.getExpectedProperty("Caption");
    description = cc.getExpectedProperty("Description");
    elementName = cc.getExpectedProperty("ElementName");
    instanceID = cc.getExpectedProperty("InstanceID");
    registeredOrganization =
      cc.getExpectedProperty("RegisteredOrganization");
    otherRegisteredOrganization =
      cc.getExpectedProperty("OtherRegisteredOrganization");
    registeredName = cc.getExpectedProperty("RegisteredName");
    registeredVersion = cc.getExpectedProperty("RegisteredVersion");
    advertiseTypes = cc.getExpectedProperty("AdvertiseTypes");
    advertiseTypeDescriptions =
      cc.getExpectedProperty("AdvertiseTypeDescriptions");
    next = head;
  }

  private RegisteredProfileProperties getPropertiesFor(CxClass cc) {
    return this.cc == cc ? this : (next == null ? null : next.getPropertiesFor(cc));
  }

  public CxClass cc;
  private RegisteredProfileProperties next;
  public CxProperty caption;
  public CxProperty description;
  public CxProperty elementName;
  public CxProperty instanceID;
  public CxProperty registeredOrganization;
  public CxProperty otherRegisteredOrganization;
  public CxProperty registeredName;
  public CxProperty registeredVersion;
  public CxProperty advertiseTypes;
  public CxProperty advertiseTypeDescriptions;
}
