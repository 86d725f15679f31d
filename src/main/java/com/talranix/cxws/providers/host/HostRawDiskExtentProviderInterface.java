/*
 * Gives provider code one place to find the CIM class TALRANIX_HostRawDiskExtent: its property
 * names as string constants, the numeric codes of its enumerated properties as UnsignedInt16
 * values, and handles to the class and each property looked up in the root/cimv2 namespace. The
 * string constants are compile-time constants, so reading one never initializes the interface and
 * never runs a lookup. Reading any UnsignedInt16 code or any handle does initialize it, which runs
 * every initializer in textual order: namespace, then class, then properties. If any initializer
 * throws, that first access fails with ExceptionInInitializerError and every later access fails
 * with NoClassDefFoundError, even for a plain code.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;

/**
 * Names of the TALRANIX_HostRawDiskExtent class and its properties, the numeric codes for its
 * enumerated properties, and handles to the class and properties resolved in the root/cimv2
 * namespace. Every field is implicitly public, static and final, so implementers inherit these
 * names and cannot reassign them.
 */
public interface HostRawDiskExtentProviderInterface extends Provider {

 
   /**
    * A literal-initialized String here is a constant variable, so the compiler copies its value
    * into each class that reads it. Editing it changes those callers only after they are
    * recompiled. It holds the same text as the literal passed to getExpectedClass below, and the
    * two are not linked by the compiler.
    */
   String TALRANIX_HOST_RAW_DISK_EXTENT = "TALRANIX_HostRawDiskExtent";
   /**
    * Same text as _NAMESPACE and as the literal passed to getExistingNamespaceOrNull. No
    * initializer reads this constant, so changing it alone moves no lookup.
    */
   String ROOT_CIMV2 = "root/cimv2";




    /**
     * Each name constant from here down to PRIMORDIAL has a matching handle field at the end of
     * the interface, in the same order and built from the same literal. For example, CAPTION pairs
     * with caption. Renaming a property therefore means editing both the constant and the literal
     * in its handle's initializer.
     */
    String CAPTION = "Caption";
    


    String DESCRIPTION = "Description";
    


    String ELEMENT_NAME = "ElementName";
    


    String INSTALL_DATE = "InstallDate";
    


    String NAME = "Name";
    


    /**
     * The codes for this property run from 0 to 18 with no gaps, one constant per value.
     */
    String OPERATIONAL_STATUS = "OperationalStatus";
    

      /**
       * Each code is made with new, so it is a separate object. A value read from an instance is a
       * different reference, and == against it is false even when the numbers match. Code meant
       * for this property has UNKNOWN as 0 and OTHER as 1; other properties below use a different
       * order.
       */
      public static final UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN  = new UnsignedInt16(0);
      public static final UnsignedInt16 OPERATIONAL_STATUS_OTHER  = new UnsignedInt16(1);
      public static final UnsignedInt16 OPERATIONAL_STATUS_OK  = new UnsignedInt16(2);
      public static final UnsignedInt16 OPERATIONAL_STATUS_DEGRADED  = new UnsignedInt16(3);
      public static final UnsignedInt16 OPERATIONAL_STATUS_STRESSED  = new UnsignedInt16(4);
      public static final UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE  = new UnsignedInt16(5);
      public static final UnsignedInt16 OPERATIONAL_STATUS_ERROR  = new UnsignedInt16(6);
      public static final UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR  = new UnsignedInt16(7);
      public static final UnsignedInt16 OPERATIONAL_STATUS_STARTING  = new UnsignedInt16(8);
      public static final UnsignedInt16 OPERATIONAL_STATUS_STOPPING  = new UnsignedInt16(9);
      public static final UnsignedInt16 OPERATIONAL_STATUS_STOPPED  = new UnsignedInt16(10);
      public static final UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE  = new UnsignedInt16(11);
      public static final UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT  = new UnsignedInt16(12);
      public static final UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION  = new UnsignedInt16(13);
      public static final UnsignedInt16 OPERATIONAL_STATUS_ABORTED  = new UnsignedInt16(14);
      public static final UnsignedInt16 OPERATIONAL_STATUS_DORMANT  = new UnsignedInt16(15);
      public static final UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR  = new UnsignedInt16(16);
      public static final UnsignedInt16 OPERATIONAL_STATUS_COMPLETED  = new UnsignedInt16(17);
      public static final UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE  = new UnsignedInt16(18);


    String STATUS_DESCRIPTIONS = "StatusDescriptions";
    


    String STATUS = "Status";
    


    /**
     * The codes for this property run from 0 to 10 with no gaps. The number alone does not fix the
     * meaning: 7 is IN_TEST here but NO_DEFAULT under EnabledDefault.
     */
    String ENABLED_STATE = "EnabledState";
    

      /**
       * These values overlap RequestedState and EnabledDefault only in part. Copying a code
       * between properties must go through the names, not the numbers.
       */
      public static final UnsignedInt16 ENABLED_STATE_UNKNOWN  = new UnsignedInt16(0);
      public static final UnsignedInt16 ENABLED_STATE_OTHER  = new UnsignedInt16(1);
      public static final UnsignedInt16 ENABLED_STATE_ENABLED  = new UnsignedInt16(2);
      public static final UnsignedInt16 ENABLED_STATE_DISABLED  = new UnsignedInt16(3);
      public static final UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN  = new UnsignedInt16(4);
      public static final UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE  = new UnsignedInt16(5);
      public static final UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE  = new UnsignedInt16(6);
      public static final UnsignedInt16 ENABLED_STATE_IN_TEST  = new UnsignedInt16(7);
      public static final UnsignedInt16 ENABLED_STATE_DEFERRED  = new UnsignedInt16(8);
      public static final UnsignedInt16 ENABLED_STATE_QUIESCE  = new UnsignedInt16(9);
      public static final UnsignedInt16 ENABLED_STATE_STARTING  = new UnsignedInt16(10);


    String OTHER_ENABLED_STATE = "OtherEnabledState";
    


    /**
     * No constant here has the value 0 or 1; the codes start at 2 and run to 11.
     */
    String REQUESTED_STATE = "RequestedState";
    

      /**
       * Numbers agree with EnabledState only for some names. 2 and 3 read ENABLED and DISABLED in
       * both. 10, however, is STARTING under EnabledState and REBOOT here, so a state change
       * cannot be mapped by copying the number.
       */
      public static final UnsignedInt16 REQUESTED_STATE_ENABLED  = new UnsignedInt16(2);
      public static final UnsignedInt16 REQUESTED_STATE_DISABLED  = new UnsignedInt16(3);
      public static final UnsignedInt16 REQUESTED_STATE_SHUT_DOWN  = new UnsignedInt16(4);
      public static final UnsignedInt16 REQUESTED_STATE_NO_CHANGE  = new UnsignedInt16(5);
      public static final UnsignedInt16 REQUESTED_STATE_OFFLINE  = new UnsignedInt16(6);
      public static final UnsignedInt16 REQUESTED_STATE_TEST  = new UnsignedInt16(7);
      public static final UnsignedInt16 REQUESTED_STATE_DEFERRED  = new UnsignedInt16(8);
      public static final UnsignedInt16 REQUESTED_STATE_QUIESCE  = new UnsignedInt16(9);
      public static final UnsignedInt16 REQUESTED_STATE_REBOOT  = new UnsignedInt16(10);
      public static final UnsignedInt16 REQUESTED_STATE_RESET  = new UnsignedInt16(11);


    /**
     * Only five codes are declared, and 4 is skipped.
     */
    String ENABLED_DEFAULT = "EnabledDefault";
    

      /**
       * The declared values are 2, 3, 5, 6 and 7. Value 6 shares its name ENABLED_BUT_OFFLINE with
       * EnabledState, but 7 means NO_DEFAULT here and IN_TEST under EnabledState.
       */
      public static final UnsignedInt16 ENABLED_DEFAULT_ENABLED  = new UnsignedInt16(2);
      public static final UnsignedInt16 ENABLED_DEFAULT_DISABLED  = new UnsignedInt16(3);
      public static final UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE  = new UnsignedInt16(5);
      public static final UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE  = new UnsignedInt16(6);
      public static final UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT  = new UnsignedInt16(7);


    String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
    


    String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
    


    String SYSTEM_NAME = "SystemName";
    


    String CREATION_CLASS_NAME = "CreationClassName";
    


    String DEVICE_ID = "DeviceID";
    


    String POWER_MANAGEMENT_SUPPORTED = "PowerManagementSupported";
    


    /**
     * The codes for this property run from 0 to 7 with no gaps.
     */
    String POWER_MANAGEMENT_CAPABILITIES = "PowerManagementCapabilities";
    

      /**
       * UNKNOWN is 0 and NOT_SUPPORTED is 1 here, unlike Availability, where 1 is OTHER.
       */
      public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN  = new UnsignedInt16(0);
      public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED  = new UnsignedInt16(1);
      public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED  = new UnsignedInt16(2);
      public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED  = new UnsignedInt16(3);
      public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY  = new UnsignedInt16(4);
      public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE  = new UnsignedInt16(5);
      public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED  = new UnsignedInt16(6);
      public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED  = new UnsignedInt16(7);


    /**
     * No constant here has the value 0; the codes run from 1 to 21.
     */
    String AVAILABILITY = "Availability";
    

      /**
       * OTHER is 1 and UNKNOWN is 2 here, one higher than the OperationalStatus pair, so an
       * UNKNOWN from one property must never be reused for another. Constants with triple
       * underscores are kept as named.
       */
      public static final UnsignedInt16 AVAILABILITY_OTHER  = new UnsignedInt16(1);
      public static final UnsignedInt16 AVAILABILITY_UNKNOWN  = new UnsignedInt16(2);
      public static final UnsignedInt16 AVAILABILITY_RUNNING_FULL_POWER  = new UnsignedInt16(3);
      public static final UnsignedInt16 AVAILABILITY_WARNING  = new UnsignedInt16(4);
      public static final UnsignedInt16 AVAILABILITY_IN_TEST  = new UnsignedInt16(5);
      public static final UnsignedInt16 AVAILABILITY_NOT_APPLICABLE  = new UnsignedInt16(6);
      public static final UnsignedInt16 AVAILABILITY_POWER_OFF  = new UnsignedInt16(7);
      public static final UnsignedInt16 AVAILABILITY_OFF_LINE  = new UnsignedInt16(8);
      public static final UnsignedInt16 AVAILABILITY_OFF_DUTY  = new UnsignedInt16(9);
      public static final UnsignedInt16 AVAILABILITY_DEGRADED  = new UnsignedInt16(10);
      public static final UnsignedInt16 AVAILABILITY_NOT_INSTALLED  = new UnsignedInt16(11);
      public static final UnsignedInt16 AVAILABILITY_INSTALL_ERROR  = new UnsignedInt16(12);
      public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___UNKNOWN  = new UnsignedInt16(13);
      public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___LOW_POWER_MODE  = new UnsignedInt16(14);
      public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___STANDBY  = new UnsignedInt16(15);
      public static final UnsignedInt16 AVAILABILITY_POWER_CYCLE  = new UnsignedInt16(16);
      public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___WARNING  = new UnsignedInt16(17);
      public static final UnsignedInt16 AVAILABILITY_PAUSED  = new UnsignedInt16(18);
      public static final UnsignedInt16 AVAILABILITY_NOT_READY  = new UnsignedInt16(19);
      public static final UnsignedInt16 AVAILABILITY_NOT_CONFIGURED  = new UnsignedInt16(20);
      public static final UnsignedInt16 AVAILABILITY_QUIESCED  = new UnsignedInt16(21);


    /**
     * Only codes 1 to 5 are declared.
     */
    String STATUS_INFO = "StatusInfo";
    

      /**
       * ENABLED is 3 and DISABLED is 4 here, while EnabledState uses 2 and 3 for the same names. A
       * check written against one property's constant will miss the other's value.
       */
      public static final UnsignedInt16 STATUS_INFO_OTHER  = new UnsignedInt16(1);
      public static final UnsignedInt16 STATUS_INFO_UNKNOWN  = new UnsignedInt16(2);
      public static final UnsignedInt16 STATUS_INFO_ENABLED  = new UnsignedInt16(3);
      public static final UnsignedInt16 STATUS_INFO_DISABLED  = new UnsignedInt16(4);
      public static final UnsignedInt16 STATUS_INFO_NOT_APPLICABLE  = new UnsignedInt16(5);


    String LAST_ERROR_CODE = "LastErrorCode";
    


    String ERROR_DESCRIPTION = "ErrorDescription";
    


    String ERROR_CLEARED = "ErrorCleared";
    


    String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";
    


    String POWER_ON_HOURS = "PowerOnHours";
    


    String TOTAL_POWER_ON_HOURS = "TotalPowerOnHours";
    


    String IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";
    


    /**
     * This property has its own code constants even though they repeat the Availability table.
     */
    String ADDITIONAL_AVAILABILITY = "AdditionalAvailability";
    

      /**
       * Every constant from 1 to 21 has the same suffix and value as its AVAILABILITY_
       * counterpart. The two sets are still separate objects, so AVAILABILITY_OTHER ==
       * ADDITIONAL_AVAILABILITY_OTHER is false.
       */
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OTHER  = new UnsignedInt16(1);
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_UNKNOWN  = new UnsignedInt16(2);
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_RUNNING_FULL_POWER  = new UnsignedInt16(3);
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_WARNING  = new UnsignedInt16(4);
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_IN_TEST  = new UnsignedInt16(5);
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_APPLICABLE  = new UnsignedInt16(6);
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_OFF  = new UnsignedInt16(7);
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_LINE  = new UnsignedInt16(8);
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_DUTY  = new UnsignedInt16(9);
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_DEGRADED  = new UnsignedInt16(10);
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_INSTALLED  = new UnsignedInt16(11);
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_INSTALL_ERROR  = new UnsignedInt16(12);
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___UNKNOWN  = new UnsignedInt16(13);
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___LOW_POWER_MODE  = new UnsignedInt16(14);
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___STANDBY  = new UnsignedInt16(15);
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_CYCLE  = new UnsignedInt16(16);
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___WARNING  = new UnsignedInt16(17);
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_PAUSED  = new UnsignedInt16(18);
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_READY  = new UnsignedInt16(19);
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_CONFIGURED  = new UnsignedInt16(20);
      public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_QUIESCED  = new UnsignedInt16(21);


    String MAX_QUIESCE_TIME = "MaxQuiesceTime";
    


    /**
     * Only codes 0 to 4 are declared.
     */
    String DATA_ORGANIZATION = "DataOrganization";
    

      /**
       * Here OTHER is 0 and UNKNOWN is 1, the reverse of OperationalStatus, where UNKNOWN is 0 and
       * OTHER is 1. Reading 0 as unknown for this property would be wrong.
       */
      public static final UnsignedInt16 DATA_ORGANIZATION_OTHER  = new UnsignedInt16(0);
      public static final UnsignedInt16 DATA_ORGANIZATION_UNKNOWN  = new UnsignedInt16(1);
      public static final UnsignedInt16 DATA_ORGANIZATION_FIXED_BLOCK  = new UnsignedInt16(2);
      public static final UnsignedInt16 DATA_ORGANIZATION_VARIABLE_BLOCK  = new UnsignedInt16(3);
      public static final UnsignedInt16 DATA_ORGANIZATION_COUNT_KEY_DATA  = new UnsignedInt16(4);


    String PURPOSE = "Purpose";
    


    /**
     * The codes for this property run from 0 to 4 with no gaps, and UNKNOWN is 0.
     */
    String ACCESS = "Access";
    

      public static final UnsignedInt16 ACCESS_UNKNOWN  = new UnsignedInt16(0);
      public static final UnsignedInt16 ACCESS_READABLE  = new UnsignedInt16(1);
      public static final UnsignedInt16 ACCESS_WRITEABLE  = new UnsignedInt16(2);
      public static final UnsignedInt16 ACCESS_READ_WRITE_SUPPORTED  = new UnsignedInt16(3);
      public static final UnsignedInt16 ACCESS_WRITE_ONCE  = new UnsignedInt16(4);


    String ERROR_METHODOLOGY = "ErrorMethodology";
    


    String BLOCK_SIZE = "BlockSize";
    


    String NUMBER_OF_BLOCKS = "NumberOfBlocks";
    


    String CONSUMABLE_BLOCKS = "ConsumableBlocks";
    


    String IS_BASED_ON_UNDERLYING_REDUNDANCY = "IsBasedOnUnderlyingRedundancy";
    


    String SEQUENTIAL_ACCESS = "SequentialAccess";
    


    /**
     * The codes for this property run from 0 to 14 with no gaps.
     */
    String EXTENT_STATUS = "ExtentStatus";
    

      /**
       * Like DataOrganization, this property puts OTHER at 0 and UNKNOWN at 1. So the value 0
       * names a different state here than under OperationalStatus.
       */
      public static final UnsignedInt16 EXTENT_STATUS_OTHER  = new UnsignedInt16(0);
      public static final UnsignedInt16 EXTENT_STATUS_UNKNOWN  = new UnsignedInt16(1);
      public static final UnsignedInt16 EXTENT_STATUS_NONE_NOT_APPLICABLE  = new UnsignedInt16(2);
      public static final UnsignedInt16 EXTENT_STATUS_BROKEN  = new UnsignedInt16(3);
      public static final UnsignedInt16 EXTENT_STATUS_DATA_LOST  = new UnsignedInt16(4);
      public static final UnsignedInt16 EXTENT_STATUS_DYNAMIC_RECONFIG  = new UnsignedInt16(5);
      public static final UnsignedInt16 EXTENT_STATUS_EXPOSED  = new UnsignedInt16(6);
      public static final UnsignedInt16 EXTENT_STATUS_FRACTIONALLY_EXPOSED  = new UnsignedInt16(7);
      public static final UnsignedInt16 EXTENT_STATUS_PARTIALLY_EXPOSED  = new UnsignedInt16(8);
      public static final UnsignedInt16 EXTENT_STATUS_PROTECTION_DISABLED  = new UnsignedInt16(9);
      public static final UnsignedInt16 EXTENT_STATUS_READYING  = new UnsignedInt16(10);
      public static final UnsignedInt16 EXTENT_STATUS_REBUILD  = new UnsignedInt16(11);
      public static final UnsignedInt16 EXTENT_STATUS_RECALCULATE  = new UnsignedInt16(12);
      public static final UnsignedInt16 EXTENT_STATUS_SPARE_IN_USE  = new UnsignedInt16(13);
      public static final UnsignedInt16 EXTENT_STATUS_VERIFY_IN_PROGRESS  = new UnsignedInt16(14);


    String NO_SINGLE_POINT_OF_FAILURE = "NoSinglePointOfFailure";
    


    String DATA_REDUNDANCY = "DataRedundancy";
    


    String PACKAGE_REDUNDANCY = "PackageRedundancy";
    


    String DELTA_RESERVATION = "DeltaReservation";
    


    /**
     * Last name constant; its handle, primordial, is likewise the last initializer in the
     * interface.
     */
    String PRIMORDIAL = "Primordial";
    

  /**
   * Also a constant variable despite its leading underscore, holding the same text as ROOT_CIMV2.
   * The lookup on the next line passes its own literal rather than this field. All three strings
   * must agree for the handles to come from the namespace these names describe.
   */
  public static String _NAMESPACE = "root/cimv2";
/**
 * First initializer in the interface that runs code; it runs when the interface is initialized. If
 * it yields null, the getExpectedClass call just below throws NullPointerException during static
 * initialization. The interface then fails as the overview describes, including for the plain
 * UnsignedInt16 codes declared above.
 */
public static CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
/**
 * Depends on _namespace above and must stay below it. Its literal must equal
 * TALRANIX_HOST_RAW_DISK_EXTENT. Every property handle below is looked up through this class, so it
 * has to stay above them.
 */
public static CxClass TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent = _namespace.getExpectedClass("TALRANIX_HostRawDiskExtent");
  /**
   * Handles are resolved once, eagerly, during interface initialization, and every call goes
   * through the class handle above. The order matches the name constants, so a new property needs
   * both a constant above and a handle here. The handle must sit after the class handle, or it
   * would read that field before it is assigned.
   */
  public static CxProperty caption = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("Caption");
  public static CxProperty description = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("Description");
  public static CxProperty elementName = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("ElementName");
  public static CxProperty installDate = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("InstallDate");
  public static CxProperty name = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("Name");
  public static CxProperty operationalStatus = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("OperationalStatus");
  public static CxProperty statusDescriptions = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("StatusDescriptions");
  public static CxProperty status = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("Status");
  public static CxProperty enabledState = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("EnabledState");
  public static CxProperty otherEnabledState = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("OtherEnabledState");
  public static CxProperty requestedState = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("RequestedState");
  public static CxProperty enabledDefault = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("EnabledDefault");
  public static CxProperty timeOfLastStateChange = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("TimeOfLastStateChange");
  public static CxProperty systemCreationClassName = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("SystemCreationClassName");
  public static CxProperty systemName = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("SystemName");
  public static CxProperty creationClassName = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("CreationClassName");
  public static CxProperty deviceID = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("DeviceID");
  public static CxProperty powerManagementSupported = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("PowerManagementSupported");
  public static CxProperty powerManagementCapabilities = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("PowerManagementCapabilities");
  public static CxProperty availability = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("Availability");
  public static CxProperty statusInfo = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("StatusInfo");
  public static CxProperty lastErrorCode = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("LastErrorCode");
  public static CxProperty errorDescription = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("ErrorDescription");
  public static CxProperty errorCleared = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("ErrorCleared");
  public static CxProperty otherIdentifyingInfo = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("OtherIdentifyingInfo");
  public static CxProperty powerOnHours = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("PowerOnHours");
  public static CxProperty totalPowerOnHours = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("TotalPowerOnHours");
  public static CxProperty identifyingDescriptions = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("IdentifyingDescriptions");
  public static CxProperty additionalAvailability = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("AdditionalAvailability");
  public static CxProperty maxQuiesceTime = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("MaxQuiesceTime");
  public static CxProperty dataOrganization = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("DataOrganization");
  public static CxProperty purpose = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("Purpose");
  public static CxProperty access = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("Access");
  public static CxProperty errorMethodology = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("ErrorMethodology");
  public static CxProperty blockSize = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("BlockSize");
  public static CxProperty numberOfBlocks = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("NumberOfBlocks");
  public static CxProperty consumableBlocks = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("ConsumableBlocks");
  public static CxProperty isBasedOnUnderlyingRedundancy = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("IsBasedOnUnderlyingRedundancy");
  public static CxProperty sequentialAccess = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("SequentialAccess");
  public static CxProperty extentStatus = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("ExtentStatus");
  public static CxProperty noSinglePointOfFailure = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("NoSinglePointOfFailure");
  public static CxProperty dataRedundancy = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("DataRedundancy");
  public static CxProperty packageRedundancy = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("PackageRedundancy");
  public static CxProperty deltaReservation = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("DeltaReservation");
  /**
   * Final initializer, so it runs after all the other lookups succeed. An exception here still
   * fails the whole interface, including the codes and handles that were resolved before it.
   */
  public static CxProperty primordial = TALRANIX_HostRawDiskExtentTALRANIX_HostRawDiskExtent.getExpectedProperty("Primordial");
  
  
  
}
