/*
 * Binds the TALRANIX_DeviceStatisticalInformation class in root/cimv2 and one property handle for
 * each of its identity and naming properties. Each handle is resolved once, when the interface is
 * first initialized, and implementing providers then read and set instance values through these
 * handles instead of looking properties up by name.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface DeviceStatisticalInformationProviderInterface extends Provider
{
    /**
     * Both constants hold the same namespace name, and only ROOT_CIMV2 is used to resolve the
     * namespace below.
     */
    public final static String _NAMESPACE = "root/cimv2";
    public final static String ROOT_CIMV2 = "root/cimv2";

    /**
     * If the namespace is not registered this is null, and the class lookup on the next field then
     * throws, so initializing the interface fails with ExceptionInInitializerError.
     */
    public final static CxNamespace _namespace = 
        CxNamespace.getExistingNamespaceOrNull(ROOT_CIMV2);
    
    public final static String TALRANIX_DEVICE_STATISTICAL_INFORMATION = 
        "TALRANIX_DeviceStatisticalInformation";
    /**
     * Interface constants initialize in textual order, so this class must be resolved before every
     * property handle below, since each handle is read from it.
     */
    public static final CxClass TALRANIX_DeviceStatisticalInformationTALRANIX_DeviceStatisticalInformation =
        _namespace.getExpectedClass(TALRANIX_DEVICE_STATISTICAL_INFORMATION);

   public final static String SYSTEM_NAME = 
       "SystemName";
   /**
    * Each string constant gives the property name, and the handle right after it is resolved from
    * the class by that name.
    */
   public static final CxProperty  systemName   = TALRANIX_DeviceStatisticalInformationTALRANIX_DeviceStatisticalInformation.getExpectedProperty(SYSTEM_NAME);

   public final static String SYSTEM_CREATION_CLASS_NAME = 
       "SystemCreationClassName";
   public static final CxProperty systemCreationClassName  = TALRANIX_DeviceStatisticalInformationTALRANIX_DeviceStatisticalInformation.getExpectedProperty(SYSTEM_CREATION_CLASS_NAME);

   public final static String CREATION_CLASS_NAME = 
       "CreationClassName";
   public static final CxProperty creationClassName  = TALRANIX_DeviceStatisticalInformationTALRANIX_DeviceStatisticalInformation.getExpectedProperty(CREATION_CLASS_NAME);

   public final static String CAPTION = 
       "Caption";
    public static final CxProperty  caption   = TALRANIX_DeviceStatisticalInformationTALRANIX_DeviceStatisticalInformation.getExpectedProperty(CAPTION);

    public final static String DESCRIPTION = 
        "Description";
    public static final CxProperty  description   = TALRANIX_DeviceStatisticalInformationTALRANIX_DeviceStatisticalInformation.getExpectedProperty(DESCRIPTION);

     public final static String ELEMENT_NAME = 
         "ElementName";
     public static final CxProperty  elementName   = TALRANIX_DeviceStatisticalInformationTALRANIX_DeviceStatisticalInformation.getExpectedProperty(ELEMENT_NAME);

    public final static String NAME = 
        "Name";
    public static final CxProperty  name   = TALRANIX_DeviceStatisticalInformationTALRANIX_DeviceStatisticalInformation.getExpectedProperty(NAME);

   public final static String DEVICE_CREATION_CLASS_NAME = 
       "DeviceCreationClassName";
    public static final CxProperty deviceCreationClassName  = TALRANIX_DeviceStatisticalInformationTALRANIX_DeviceStatisticalInformation.getExpectedProperty(DEVICE_CREATION_CLASS_NAME);

  public final static String DEVICE_ID = 
      "DeviceID";
  /**
   * DeviceID is the one property here that identifies a single device, while the other properties
   * hold names and text.
   */
  public static final CxProperty deviceID = TALRANIX_DeviceStatisticalInformationTALRANIX_DeviceStatisticalInformation.getExpectedProperty(DEVICE_ID);

}
