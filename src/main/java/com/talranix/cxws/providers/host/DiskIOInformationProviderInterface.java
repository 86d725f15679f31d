/*
 * Binds the TALRANIX_DiskIOInformation class in root/cimv2 and a handle for each of its
 * properties. These cover identity and naming properties and four measured values: TimeActive,
 * SamplingTime, ReadBytes and WriteBytes. Handles are resolved once, in declaration order, when
 * the interface is first initialized, and the providers use them to read and write instance
 * values.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface DiskIOInformationProviderInterface extends Provider
{
    public final static String _NAMESPACE = "root/cimv2";
    public final static String ROOT_CIMV2 = "root/cimv2";

    /**
     * A null here makes the class lookup below throw, so initializing the interface fails.
     */
    public final static CxNamespace _namespace = 
        CxNamespace.getExistingNamespaceOrNull(ROOT_CIMV2);
    
    public final static String TALRANIX_DISK_IO_INFORMATION = 
        "TALRANIX_DiskIOInformation";
    /**
     * Must stay above the property handles, because each handle is resolved from this class during
     * the same static initialization.
     */
    public static final CxClass TALRANIX_DiskIOInformationTALRANIX_DiskIOInformation =
        _namespace.getExpectedClass(TALRANIX_DISK_IO_INFORMATION);

   public final static String SYSTEM_NAME = 
       "SystemName";
   public static final CxProperty  systemName   = TALRANIX_DiskIOInformationTALRANIX_DiskIOInformation.getExpectedProperty(SYSTEM_NAME);

   public final static String SYSTEM_CREATION_CLASS_NAME = 
       "SystemCreationClassName";
   public static final CxProperty systemCreationClassName  = TALRANIX_DiskIOInformationTALRANIX_DiskIOInformation.getExpectedProperty(SYSTEM_CREATION_CLASS_NAME);
   
   public final static String DEVICE_CREATION_CLASS_NAME = 
           "DeviceCreationClassName";
   public static final CxProperty deviceCreationClassName  = TALRANIX_DiskIOInformationTALRANIX_DiskIOInformation.getExpectedProperty(DEVICE_CREATION_CLASS_NAME);

   public final static String CREATION_CLASS_NAME = 
       "CreationClassName";
   public static final CxProperty creationClassName  = TALRANIX_DiskIOInformationTALRANIX_DiskIOInformation.getExpectedProperty(CREATION_CLASS_NAME);

   public final static String CAPTION = 
       "Caption";
    public static final CxProperty  caption   = TALRANIX_DiskIOInformationTALRANIX_DiskIOInformation.getExpectedProperty(CAPTION);

    public final static String DESCRIPTION = 
        "Description";
    public static final CxProperty  description   = TALRANIX_DiskIOInformationTALRANIX_DiskIOInformation.getExpectedProperty(DESCRIPTION);

     public final static String ELEMENT_NAME = 
         "ElementName";
     public static final CxProperty  elementName   = TALRANIX_DiskIOInformationTALRANIX_DiskIOInformation.getExpectedProperty(ELEMENT_NAME);

    public final static String NAME = 
        "Name";
    public static final CxProperty  name   = TALRANIX_DiskIOInformationTALRANIX_DiskIOInformation.getExpectedProperty(NAME);

   public final static String DEVICE_ID = 
       "DeviceID";
   /**
    * DiskIOInformationProvider tests condition restrictions against this key, and
    * DiskIOPerformanceMonitorProvider reads it to find the matching drive.
    */
   public static final CxProperty deviceID = TALRANIX_DiskIOInformationTALRANIX_DiskIOInformation.getExpectedProperty(DEVICE_ID);
   
   public final static String TIME_ACTIVE   = 
       "TimeActive";
   /**
    * setCIMInstanceValues leaves these four measured properties untouched, so they keep whatever
    * values the native lookup or the class defaults supply.
    */
   public static final CxProperty timeActive     = TALRANIX_DiskIOInformationTALRANIX_DiskIOInformation.getExpectedProperty(TIME_ACTIVE);
	
   public final static String SAMPLING_TIME   = 
            "SamplingTime";
   public static final CxProperty samplingTime    = TALRANIX_DiskIOInformationTALRANIX_DiskIOInformation.getExpectedProperty(SAMPLING_TIME);

   public final static String READ_BYTES   = 
           "ReadBytes";
   public static final CxProperty readBytes    = TALRANIX_DiskIOInformationTALRANIX_DiskIOInformation.getExpectedProperty(READ_BYTES);

   public final static String WRITE_BYTES   = 
            "WriteBytes";
    public static final CxProperty writeBytes   = TALRANIX_DiskIOInformationTALRANIX_DiskIOInformation.getExpectedProperty(WRITE_BYTES);

}
