/*
 * Collects, for the TALRANIX_DiskDrive class in the root/cimv2 namespace, its property name
 * strings, the UnsignedInt16 value codes that several of its properties take, and one CxProperty
 * handle per property. Provider code reads the names and codes as constants and uses the handles
 * to reach the class's properties without looking each one up again. The handles are built once,
 * when the interface is initialized, by a chain that runs in declaration order. First the
 * namespace is looked up from _NAMESPACE, then the class is fetched from that namespace, and then
 * each property is fetched from the class by its name constant. Reading a String field does not
 * start that chain, but reading any UnsignedInt16 code or handle field does, because only the
 * Strings are constant variables.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;

/**
 * Property names and value codes for the TALRANIX_DiskDrive class, shared by provider
 * implementations. Every field here is implicitly public, static and final. The String names are
 * compile-time constants that are copied into each class that uses them, so changing one means
 * recompiling those classes.
 */
public interface DiskDriveProviderInterface extends Provider
{
  /**
   * These names are the lookup keys for the CxProperty fields at the end of this interface. Each
   * must match the property name in TALRANIX_DiskDrive exactly, including case.
   */
  public static final String SCSI_TARGET_ID =
  "SCSITargetId";

  /**
   * Because these String fields are constant variables, they can appear as switch case labels and
   * annotation values. The UnsignedInt16 codes are ordinary objects and cannot.
   */
  public static final String SCSI_LOGICAL_UNIT =
  "SCSILogicalUnit";

  public static final String SCSI_BUS =
  "SCSIBus";

  public static final String UNITS_USED =
  "UnitsUsed";

  public static final String MAX_UNITS_BEFORE_CLEANING =
  "MaxUnitsBeforeCleaning";

  public static final String UNITS_DESCRIPTION =
  "UnitsDescription";

  public static final String TOTAL_MOUNT_TIME =
  "TotalMountTime";

  public static final String TIME_OF_LAST_MOUNT =
  "TimeOfLastMount";

  public static final String MOUNT_COUNT =
  "MountCount";

  public static final String UNLOAD_TIME =
  "UnloadTime";

  public static final String LOAD_TIME =
  "LoadTime";

  public static final String UNCOMPRESSED_DATA_RATE =
  "UncompressedDataRate";

  public static final String MAX_ACCESS_TIME =
  "MaxAccessTime";

  public static final String LAST_CLEANED =
  "LastCleaned";

  /**
   * Security is the first name in this list that is followed by value codes. Its codes run from 1
   * to 7 with no constant for 0, so a Security value of 0 matches none of the SECURITY_ fields.
   */
  public static final String SECURITY =
  "Security";

  /**
   * Each code is its own UnsignedInt16 object, created when the interface is initialized. Reading
   * even one of them, for example SECURITY_NONE, initializes the whole interface, and that also
   * runs the namespace, class and property lookups further down.
   */
  public static final UnsignedInt16 SECURITY_BOOT_BYPASS_AND_READ_ONLY = new UnsignedInt16 (7);
  public static final UnsignedInt16 SECURITY_BOOT_BYPASS = new UnsignedInt16 (6);
  public static final UnsignedInt16 SECURITY_LOCKED_OUT = new UnsignedInt16 (5);
  public static final UnsignedInt16 SECURITY_READ_ONLY = new UnsignedInt16 (4);
  public static final UnsignedInt16 SECURITY_NONE = new UnsignedInt16 (3);
  public static final UnsignedInt16 SECURITY_UNKNOWN = new UnsignedInt16 (2);
  public static final UnsignedInt16 SECURITY_OTHER = new UnsignedInt16 (1);

  public static final String MEDIA_IS_LOCKED =
  "MediaIsLocked";

  public static final String NEEDS_CLEANING =
  "NeedsCleaning";

  public static final String MIN_BLOCK_SIZE =
  "MinBlockSize";

  public static final String MAX_BLOCK_SIZE =
  "MaxBlockSize";

  public static final String DEFAULT_BLOCK_SIZE =
  "DefaultBlockSize";

  public static final String COMPRESSION_METHOD =
  "CompressionMethod";

  public static final String MAX_MEDIA_SIZE =
  "MaxMediaSize";

  public static final String NUMBER_OF_MEDIA_SUPPORTED =
  "NumberOfMediaSupported";

  public static final String ERROR_METHODOLOGY =
  "ErrorMethodology";

  public static final String CAPABILITY_DESCRIPTIONS =
  "CapabilityDescriptions";

  public static final String CAPABILITIES =
  "Capabilities";

  /**
   * The Capabilities codes put UNKNOWN at 0 and OTHER at 1, while Security and Availability put
   * OTHER at 1 and UNKNOWN at 2. A raw 2 is therefore SECURITY_UNKNOWN for Security but
   * CAPABILITIES_SEQUENTIAL_ACCESS for Capabilities, so a value has to be matched against the set
   * for the property it came from.
   */
  public static final UnsignedInt16 CAPABILITIES_PREDISMOUNT_EJECT_NOT_REQUIRED = new UnsignedInt16 (12);
  public static final UnsignedInt16 CAPABILITIES_SUPPORTS_DUAL_SIDED_MEDIA = new UnsignedInt16 (11);
  public static final UnsignedInt16 CAPABILITIES_SMART_NOTIFICATION = new UnsignedInt16 (10);
  public static final UnsignedInt16 CAPABILITIES_AUTOMATIC_CLEANING = new UnsignedInt16 (9);
  public static final UnsignedInt16 CAPABILITIES_MANUAL_CLEANING = new UnsignedInt16 (8);
  public static final UnsignedInt16 CAPABILITIES_SUPPORTS_REMOVEABLE_MEDIA = new UnsignedInt16 (7);
  public static final UnsignedInt16 CAPABILITIES_COMPRESSION = new UnsignedInt16 (6);
  public static final UnsignedInt16 CAPABILITIES_ENCRYPTION = new UnsignedInt16 (5);
  public static final UnsignedInt16 CAPABILITIES_SUPPORTS_WRITING = new UnsignedInt16 (4);
  public static final UnsignedInt16 CAPABILITIES_RANDOM_ACCESS = new UnsignedInt16 (3);
  public static final UnsignedInt16 CAPABILITIES_SEQUENTIAL_ACCESS = new UnsignedInt16 (2);
  public static final UnsignedInt16 CAPABILITIES_OTHER = new UnsignedInt16 (1);
  public static final UnsignedInt16 CAPABILITIES_UNKNOWN = new UnsignedInt16 (0);

  public static final String ADDITIONAL_AVAILABILITY =
  "AdditionalAvailability";

  /**
   * The AdditionalAvailability codes use the same numbers, 1 through 21, as the Availability codes
   * further down, and the two sets have the same suffixes, so 18 is PAUSED in either. They are
   * still separate fields holding separate objects, and neither set has a constant for 0.
   */
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_QUIESCED = new UnsignedInt16 (21);
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16 (20);
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_READY = new UnsignedInt16 (19);
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_PAUSED = new UnsignedInt16 (18);
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16 (17);
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_CYCLE = new UnsignedInt16 (16);
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16 (15);
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16 (14);
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16 (13);
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_INSTALL_ERROR = new UnsignedInt16 (12);
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_INSTALLED = new UnsignedInt16 (11);
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_DEGRADED = new UnsignedInt16 (10);
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_DUTY = new UnsignedInt16 (9);
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_LINE = new UnsignedInt16 (8);
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_OFF = new UnsignedInt16 (7);
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16 (6);
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_IN_TEST = new UnsignedInt16 (5);
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_WARNING = new UnsignedInt16 (4);
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16 (3);
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_UNKNOWN = new UnsignedInt16 (2);
  public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OTHER = new UnsignedInt16 (1);

  public static final String MAX_QUIESCE_TIME =
  "MaxQuiesceTime";

  public static final String IDENTIFYING_DESCRIPTIONS =
  "IdentifyingDescriptions";

  public static final String POWER_ON_HOURS =
  "PowerOnHours";

  public static final String TOTAL_POWER_ON_HOURS =
  "TotalPowerOnHours";

  public static final String OTHER_IDENTIFYING_INFO =
  "OtherIdentifyingInfo";

  public static final String ERROR_CLEARED =
  "ErrorCleared";

  public static final String ERROR_DESCRIPTION =
  "ErrorDescription";

  public static final String LAST_ERROR_CODE =
  "LastErrorCode";

  public static final String STATUS_INFO =
  "StatusInfo";

  /**
   * The StatusInfo codes are declared in the order 4, 5, 3, 2, 1. Declaration order carries no
   * meaning here; only the number inside each UnsignedInt16 does.
   */
  public static final UnsignedInt16 STATUS_INFO_DISABLED = new UnsignedInt16 (4);
  public static final UnsignedInt16 STATUS_INFO_NOT_APPLICABLE = new UnsignedInt16 (5);
  public static final UnsignedInt16 STATUS_INFO_ENABLED = new UnsignedInt16 (3);
  public static final UnsignedInt16 STATUS_INFO_UNKNOWN = new UnsignedInt16 (2);
  public static final UnsignedInt16 STATUS_INFO_OTHER = new UnsignedInt16 (1);

  public static final String AVAILABILITY =
  "Availability";

  /**
   * These mirror the ADDITIONAL_AVAILABILITY_ codes number for number, from QUIESCED at 21 down to
   * OTHER at 1.
   */
  public static final UnsignedInt16 AVAILABILITY_QUIESCED = new UnsignedInt16 (21);
  public static final UnsignedInt16 AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16 (20);
  public static final UnsignedInt16 AVAILABILITY_NOT_READY = new UnsignedInt16 (19);
  public static final UnsignedInt16 AVAILABILITY_PAUSED = new UnsignedInt16 (18);
  public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16 (17);
  public static final UnsignedInt16 AVAILABILITY_POWER_CYCLE = new UnsignedInt16 (16);
  public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16 (15);
  public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16 (14);
  public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16 (13);
  public static final UnsignedInt16 AVAILABILITY_INSTALL_ERROR = new UnsignedInt16 (12);
  public static final UnsignedInt16 AVAILABILITY_NOT_INSTALLED = new UnsignedInt16 (11);
  public static final UnsignedInt16 AVAILABILITY_DEGRADED = new UnsignedInt16 (10);
  public static final UnsignedInt16 AVAILABILITY_OFF_DUTY = new UnsignedInt16 (9);
  public static final UnsignedInt16 AVAILABILITY_OFF_LINE = new UnsignedInt16 (8);
  public static final UnsignedInt16 AVAILABILITY_POWER_OFF = new UnsignedInt16 (7);
  public static final UnsignedInt16 AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16 (6);
  public static final UnsignedInt16 AVAILABILITY_IN_TEST = new UnsignedInt16 (5);
  public static final UnsignedInt16 AVAILABILITY_WARNING = new UnsignedInt16 (4);
  public static final UnsignedInt16 AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16 (3);
  public static final UnsignedInt16 AVAILABILITY_UNKNOWN = new UnsignedInt16 (2);
  public static final UnsignedInt16 AVAILABILITY_OTHER = new UnsignedInt16 (1);

  public static final String POWER_MANAGEMENT_CAPABILITIES =
  "PowerManagementCapabilities";

  /**
   * This is the only code set in the interface declared in rising order, running 0 through 7 with
   * no gap.
   */
  public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = new UnsignedInt16 (0);
  public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = new UnsignedInt16 (1);
  public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED = new UnsignedInt16 (2);
  public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED = new UnsignedInt16 (3);
  public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = new UnsignedInt16 (4);
  public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = new UnsignedInt16 (5);
  public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = new UnsignedInt16 (6);
  public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = new UnsignedInt16 (7);

  public static final String POWER_MANAGEMENT_SUPPORTED =
  "PowerManagementSupported";

  /**
   * DeviceID, CreationClassName, SystemName and SystemCreationClassName are passed to the lookups
   * of the deviceID, creationClassName, systemName and systemCreationClassName handles below.
   * Editing one of these strings changes which property the matching handle is fetched for.
   */
  public static final String DEVICE_ID =
  "DeviceID";

  public static final String CREATION_CLASS_NAME =
  "CreationClassName";

  public static final String SYSTEM_NAME =
  "SystemName";

  public static final String SYSTEM_CREATION_CLASS_NAME =
  "SystemCreationClassName";

  public static final String TIME_OF_LAST_STATE_CHANGE =
  "TimeOfLastStateChange";

  public static final String ENABLED_DEFAULT =
  "EnabledDefault";

  /**
   * EnabledDefault has constants for 2, 3, 5, 6 and 7 only. A value of 0, 1 or 4 has no name in
   * this interface.
   */
  public static final UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT = new UnsignedInt16 (7);
  public static final UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new UnsignedInt16 (6);
  public static final UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = new UnsignedInt16 (5);
  public static final UnsignedInt16 ENABLED_DEFAULT_DISABLED = new UnsignedInt16 (3);
  public static final UnsignedInt16 ENABLED_DEFAULT_ENABLED = new UnsignedInt16 (2);

  public static final String REQUESTED_STATE =
  "RequestedState";

  /**
   * The RequestedState codes cover 2 through 11 and are declared out of numeric order. There is no
   * constant for 0 or 1, unlike EnabledState below, which starts at UNKNOWN = 0.
   */
  public static final UnsignedInt16 REQUESTED_STATE_DEFERRED = new UnsignedInt16 (8);
  public static final UnsignedInt16 REQUESTED_STATE_QUIESCE = new UnsignedInt16 (9);
  public static final UnsignedInt16 REQUESTED_STATE_TEST = new UnsignedInt16 (7);
  public static final UnsignedInt16 REQUESTED_STATE_OFFLINE = new UnsignedInt16 (6);
  public static final UnsignedInt16 REQUESTED_STATE_NO_CHANGE = new UnsignedInt16 (5);
  public static final UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = new UnsignedInt16 (4);
  public static final UnsignedInt16 REQUESTED_STATE_DISABLED = new UnsignedInt16 (3);
  public static final UnsignedInt16 REQUESTED_STATE_ENABLED = new UnsignedInt16 (2);
  public static final UnsignedInt16 REQUESTED_STATE_RESET = new UnsignedInt16 (11);
  public static final UnsignedInt16 REQUESTED_STATE_REBOOT = new UnsignedInt16 (10);

  public static final String OTHER_ENABLED_STATE =
  "OtherEnabledState";

  public static final String ENABLED_STATE =
  "EnabledState";

  /**
   * EnabledState covers 0 through 10 without a gap. Many of its numbers overlap the RequestedState
   * set with a different suffix; for example, 6 is REQUESTED_STATE_OFFLINE above but
   * ENABLED_STATE_ENABLED_BUT_OFFLINE here.
   */
  public static final UnsignedInt16 ENABLED_STATE_DEFERRED = new UnsignedInt16 (8);
  public static final UnsignedInt16 ENABLED_STATE_STARTING = new UnsignedInt16 (10);
  public static final UnsignedInt16 ENABLED_STATE_QUIESCE = new UnsignedInt16 (9);
  public static final UnsignedInt16 ENABLED_STATE_IN_TEST = new UnsignedInt16 (7);
  public static final UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE = new UnsignedInt16 (6);
  public static final UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE = new UnsignedInt16 (5);
  public static final UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN = new UnsignedInt16 (4);
  public static final UnsignedInt16 ENABLED_STATE_DISABLED = new UnsignedInt16 (3);
  public static final UnsignedInt16 ENABLED_STATE_ENABLED = new UnsignedInt16 (2);
  public static final UnsignedInt16 ENABLED_STATE_OTHER = new UnsignedInt16 (1);
  public static final UnsignedInt16 ENABLED_STATE_UNKNOWN = new UnsignedInt16 (0);

  public static final String STATUS =
  "Status";

  public static final String STATUS_DESCRIPTIONS =
  "StatusDescriptions";

  public static final String OPERATIONAL_STATUS =
  "OperationalStatus";

  /**
   * OperationalStatus is the largest set here. It has nineteen constants that use each number from
   * 0 through 18 exactly once, though they are not declared in numeric order.
   */
  public static final UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new UnsignedInt16 (13);
  public static final UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new UnsignedInt16 (16);
  public static final UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new UnsignedInt16 (17);
  public static final UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new UnsignedInt16 (18);
  public static final UnsignedInt16 OPERATIONAL_STATUS_DORMANT = new UnsignedInt16 (15);
  public static final UnsignedInt16 OPERATIONAL_STATUS_ABORTED = new UnsignedInt16 (14);
  public static final UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new UnsignedInt16 (11);
  public static final UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new UnsignedInt16 (12);
  public static final UnsignedInt16 OPERATIONAL_STATUS_STOPPED = new UnsignedInt16 (10);
  public static final UnsignedInt16 OPERATIONAL_STATUS_STOPPING = new UnsignedInt16 (9);
  public static final UnsignedInt16 OPERATIONAL_STATUS_STARTING = new UnsignedInt16 (8);
  public static final UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new UnsignedInt16 (7);
  public static final UnsignedInt16 OPERATIONAL_STATUS_ERROR = new UnsignedInt16 (6);
  public static final UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new UnsignedInt16 (5);
  public static final UnsignedInt16 OPERATIONAL_STATUS_STRESSED = new UnsignedInt16 (4);
  public static final UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = new UnsignedInt16 (3);
  public static final UnsignedInt16 OPERATIONAL_STATUS_OK = new UnsignedInt16 (2);
  public static final UnsignedInt16 OPERATIONAL_STATUS_OTHER = new UnsignedInt16 (1);
  public static final UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new UnsignedInt16 (0);

  /**
   * ElementName, Name, InstallDate, Description and Caption are the first five names fetched
   * below. The handles are fetched in the order of the CxProperty fields, not the order of these
   * strings.
   */
  public static final String ELEMENT_NAME =
  "ElementName";

  public static final String NAME =
  "Name";

  public static final String INSTALL_DATE =
  "InstallDate";

  public static final String DESCRIPTION =
  "Description";

  public static final String CAPTION =
  "Caption";

   /**
    * Because _NAMESPACE is assigned from this constant, it is itself a constant variable and is
    * copied into using classes the same way the property names are.
    */
   public static final String ROOT_CIMV2 =
   "root/cimv2";
   
  /**
   * This is the key for the class lookup on the namespace below. A different spelling would look
   * up a different class.
   */
  public static final String TALRANIX_DISK_DRIVE =
    "TALRANIX_DiskDrive";

  /**
   * The namespace handle is fetched from this one field, so changing it moves every class and
   * property lookup below to another namespace.
   */
  public static final String _NAMESPACE = ROOT_CIMV2;
  
  /**
   * Interface field initializers run in textual order, so this handle is set before the class
   * handle that reads it. If this lookup yields null, the method call in the next initializer
   * throws NullPointerException. Interface initialization then fails with
   * ExceptionInInitializerError, and later uses of the interface fail with NoClassDefFoundError.
   */
  CxNamespace _namespace =
    CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
  /**
   * The class handle is fetched once and then read by every property lookup below. Textual
   * initializer order guarantees it is set before any of them runs.
   */
  CxClass TALRANIX_DiskDriveTALRANIX_DiskDrive =
_namespace.getExpectedClass(TALRANIX_DISK_DRIVE);

  /**
   * Every handle from here down is fetched from the class handle using its name constant, and
   * cannot be reassigned afterwards because interface fields are implicitly final. If any lookup
   * throws, initialization stops there and none of the later handles are set.
   */
  CxProperty caption =
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (CAPTION);

  CxProperty description =
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (DESCRIPTION);

  CxProperty elementName = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (ELEMENT_NAME);

  CxProperty installDate =
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (INSTALL_DATE);

  CxProperty name =
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (NAME);

  /**
   * This lookup, like the others, runs only on the first use of a non-constant field of the
   * interface. Implementing the interface in a class does not by itself trigger any of these
   * lookups.
   */
  CxProperty operationalStatus = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (OPERATIONAL_STATUS);

  CxProperty statusDescriptions = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (STATUS_DESCRIPTIONS);

  CxProperty status = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (STATUS);

  CxProperty enabledState = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (ENABLED_STATE);

  CxProperty otherEnabledState = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (OTHER_ENABLED_STATE);

  CxProperty requestedState =
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (REQUESTED_STATE);

  CxProperty enabledDefault = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (ENABLED_DEFAULT);

  CxProperty timeOfLastStateChange = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (TIME_OF_LAST_STATE_CHANGE);

  CxProperty systemCreationClassName = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (SYSTEM_CREATION_CLASS_NAME);

  CxProperty systemName = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (SYSTEM_NAME);

  CxProperty creationClassName = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (CREATION_CLASS_NAME);

  /**
   * The lookup key here is DEVICE_ID, whose value ends in an upper-case ID. Because names must
   * match exactly, the case of both letters matters.
   */
  CxProperty deviceID = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (DEVICE_ID);

  CxProperty powerManagementSupported = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (POWER_MANAGEMENT_SUPPORTED);

  CxProperty powerManagementCapabilities = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (POWER_MANAGEMENT_CAPABILITIES);

  CxProperty availability = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (AVAILABILITY);

  CxProperty statusInfo = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (STATUS_INFO);

  CxProperty lastErrorCode =
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (LAST_ERROR_CODE);

  CxProperty errorDescription = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (ERROR_DESCRIPTION);

  CxProperty errorCleared =
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (ERROR_CLEARED);

  CxProperty otherIdentifyingInfo =
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (OTHER_IDENTIFYING_INFO);

  CxProperty powerOnHours = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (POWER_ON_HOURS);

  CxProperty totalPowerOnHours = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (TOTAL_POWER_ON_HOURS);

  CxProperty identifyingDescriptions = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (IDENTIFYING_DESCRIPTIONS);

  /**
   * This handle and the availability handle above are fetched separately by their own name
   * constants, even though their value codes use the same numbers.
   */
  CxProperty additionalAvailability = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (ADDITIONAL_AVAILABILITY);

  CxProperty maxQuiesceTime = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (MAX_QUIESCE_TIME);

  CxProperty capabilities = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (CAPABILITIES);

  CxProperty capabilityDescriptions = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (CAPABILITY_DESCRIPTIONS);

  CxProperty errorMethodology =
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (ERROR_METHODOLOGY);

  CxProperty compressionMethod = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (COMPRESSION_METHOD);

  CxProperty numberOfMediaSupported = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (NUMBER_OF_MEDIA_SUPPORTED);

  CxProperty maxMediaSize = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (MAX_MEDIA_SIZE);

  CxProperty defaultBlockSize = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (DEFAULT_BLOCK_SIZE);

  CxProperty maxBlockSize = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (MAX_BLOCK_SIZE);

  CxProperty minBlockSize = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (MIN_BLOCK_SIZE);

  CxProperty needsCleaning = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (NEEDS_CLEANING);

  CxProperty mediaIsLocked = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (MEDIA_IS_LOCKED);

  /**
   * The same SECURITY string used to name the codes above is the lookup key for this handle.
   */
  CxProperty security = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (SECURITY);

  CxProperty lastCleaned = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (LAST_CLEANED);

  CxProperty maxAccessTime = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (MAX_ACCESS_TIME);

  CxProperty uncompressedDataRate = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (UNCOMPRESSED_DATA_RATE);

  CxProperty loadTime = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (LOAD_TIME);

  CxProperty unloadTime = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (UNLOAD_TIME);

  CxProperty mountCount = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (MOUNT_COUNT);

  CxProperty timeOfLastMount = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (TIME_OF_LAST_MOUNT);

  CxProperty totalMountTime = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (TOTAL_MOUNT_TIME);

  CxProperty unitsDescription = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (UNITS_DESCRIPTION);

  CxProperty maxUnitsBeforeCleaning = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (MAX_UNITS_BEFORE_CLEANING);

  CxProperty unitsUsed =
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (UNITS_USED);

  CxProperty scsiBus = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (SCSI_BUS);

  CxProperty scsiLogicalUnit = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (SCSI_LOGICAL_UNIT);

  /**
   * This is the last initializer in the interface. Initialization finishes only after every lookup
   * from caption through scsiTargetId has returned.
   */
  CxProperty scsiTargetId = 
TALRANIX_DiskDriveTALRANIX_DiskDrive.getExpectedProperty (SCSI_TARGET_ID);


}
