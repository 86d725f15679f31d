/*
 * Resolves TALRANIX_HostProviderConfig from the namespace inherited through
 * ConfigProviderInterface, along with its Dedicated property and four numeric codes named for it.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;

public interface HostProviderConfigProviderInterface extends ConfigProviderInterface 
{
  public static final String TALRANIX_HOST_PROVIDER_CONFIG = "TALRANIX_HostProviderConfig";
  public static final String _CLASS = "TALRANIX_HostProviderConfig";
  public static final CxClass _class = 
      _namespace.getExpectedClass("TALRANIX_HostProviderConfig");

  public static final String DEDICATED = "Dedicated";
  /**
   * The lookup goes through the DEDICATED constant, so the string and the handle cannot drift
   * apart.
   */
  public static final CxProperty dedicated = 
      _class.getExpectedProperty(DEDICATED);

  /**
   * Codes in declared order: 0 undiscoverable, 1 host, 2 switch, 3 storage system.
   */
  public static final UnsignedInt16 DEDICATED_UNDISCOVERABLE = new UnsignedInt16(0); 
  public static final UnsignedInt16 DEDICATED_HOST = new UnsignedInt16(1);
  public static final UnsignedInt16 DEDICATED_SWITCH = new UnsignedInt16(2);
  public static final UnsignedInt16 DEDICATED_STORAGE_SYSTEM = new UnsignedInt16(3);			

  // superclass
  public static final CxClass TALRANIX_HostProviderConfig_super = ConfigProviderInterface._class;
}
