/*
 * Resolves TALRANIX_ManageableBy and its ConfigInstance, ManageableSystem and Quality properties,
 * and defines three Quality codes. It extends Provider rather than another provider interface, so
 * it makes its own namespace lookup and keeps no _super field.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;

public interface ManageableByProviderInterface extends Provider
{
  /**
   * The codes are declared out of numeric order: unusable is 0, degraded is 1, full is 2.
   */
  public static final UnsignedInt16 QUALITY_DEGRADED = new UnsignedInt16(1);
  public static final UnsignedInt16 QUALITY_UNUSABLE = new UnsignedInt16(0);
  public static final UnsignedInt16 QUALITY_FULL = new UnsignedInt16(2);

  /**
   * _NAMESPACE and ROOT_CIMV2 hold the same text, and only ROOT_CIMV2 feeds the namespace lookup.
   */
  public static final String _NAMESPACE = "root/cimv2";
  public static final String QUALITY = "Quality";
  /**
   * CIM_COMPUTER_SYSTEM and TALRANIX_CONFIG are class names kept as strings and never resolved
   * here.
   */
  public static final String CIM_COMPUTER_SYSTEM = "CIM_ComputerSystem";
  public static final String MANAGEABLE_SYSTEM = "ManageableSystem";
  public static final String TALRANIX_CONFIG = "TALRANIX_Config";
  public static final String CONFIG_INSTANCE = "ConfigInstance";
  public static final String ROOT_CIMV2 = "root/cimv2";	public static final String TALRANIX_MANAGEABLE_BY = "TALRANIX_ManageableBy";

  public static final String _CLASS = "TALRANIX_ManageableBy";

  public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(ROOT_CIMV2);

  /**
   * Looked up by TALRANIX_MANAGEABLE_BY, and _CLASS holds the same name. The lookup must stay after
   * _namespace.
   */
  public static final CxClass _class = _namespace.getExpectedClass(TALRANIX_MANAGEABLE_BY);
  
  /**
   * Each lookup goes through a name constant declared above, so the strings and the handles stay
   * in step.
   */
  public static final CxProperty configInstance = _class.getExpectedProperty(CONFIG_INSTANCE);
  public static final CxProperty manageableSystem = _class.getExpectedProperty(MANAGEABLE_SYSTEM);
  public static final CxProperty quality = _class.getExpectedProperty(QUALITY);  
}
