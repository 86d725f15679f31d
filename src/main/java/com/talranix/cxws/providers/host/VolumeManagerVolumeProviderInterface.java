/*
 * Gives providers one shared vocabulary for the TALRANIX_VolumeManagerVolume class in the
 * root/cimv2 namespace. It supplies String constants naming each property, UnsignedInt16 (or, for
 * one property, String) constants holding the coded values some properties take, and handles to
 * the namespace, class and properties resolved from the schema. The handles form a chain: the
 * namespace lookup feeds the class lookup, and each property lookup reads the class handle, so
 * they must run in declaration order. Each coded-value group sits right under the String naming
 * its property and is listed by name, not by number. A class implementing this interface reaches
 * every field by simple name.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.Provider;

/**
 * Property names, coded values and schema handles for the TALRANIX_VolumeManagerVolume class. The
 * String fields are compile-time constants copied into callers, so reading them never initializes
 * this interface, and neither does implementing it. The first read of an UnsignedInt16 or
 * CxProperty field does initialize it, and that runs the namespace, class and every property
 * lookup below, in order.
 */
public interface VolumeManagerVolumeProviderInterface extends Provider {

  /**
   * The namespace handle below is looked up with this value. ROOT_CIMV2 holds the same text, and
   * both are compile-time String constants, so they are interned and == between them is true.
   */
  public static final String _NAMESPACE = "root/cimv2";

  /**
   * No initializer in this interface reads this field, so editing it leaves the namespace handle
   * unchanged; only _NAMESPACE feeds that lookup.
   */
  public static final String ROOT_CIMV2 = "root/cimv2";

  /**
   * Resolved first among the handles because the class lookup further down calls a method on it.
   * If this lookup yields null, that later call throws NullPointerException while the interface
   * initializes. The first reader of a non-constant field then gets ExceptionInInitializerError
   * and every later reader in that class loader gets NoClassDefFoundError, so no UnsignedInt16 or
   * CxProperty field here can be read after that.
   */
  public static final com.talranix.cxws.CxNamespace _namespace = com.talranix.cxws.CxNamespace
      .getExistingNamespaceOrNull(_NAMESPACE);

  /**
   * Each property-name constant is also the argument of the matching getExpectedProperty call
   * further down, so renaming the text here changes both what callers send and which property that
   * handle resolves to.
   */
  public static final String CAPTION = "Caption";

  public static final String DESCRIPTION = "Description";

  public static final String ELEMENT_NAME = "ElementName";

  public static final String INSTALL_DATE = "InstallDate";

  /**
   * Differs from the lower-case name handle declared later only by case. Java keeps both, with
   * NAME the String and name the CxProperty, so passing one where the other belongs is a
   * compile-time type error rather than a silent mismatch.
   */
  public static final String NAME = "Name";

  /**
   * The nineteen codes that follow cover every whole number from 0 to 18 exactly once. Because
   * they are ordered by name, DEGRADED (3) appears before OK (2).
   */
  public static final String OPERATIONAL_STATUS = "OperationalStatus";

  /**
   * Every UnsignedInt16 constant is created with new, so each field is its own object even where
   * two groups hold the same number. A test with == therefore succeeds only against this very
   * field, never against an equal number read from elsewhere.
   */
  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_ABORTED = new javax.wbem.cim.UnsignedInt16(
      14);

  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new javax.wbem.cim.UnsignedInt16(
      17);

  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = new javax.wbem.cim.UnsignedInt16(
      3);

  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_DORMANT = new javax.wbem.cim.UnsignedInt16(
      15);

  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_ERROR = new javax.wbem.cim.UnsignedInt16(
      6);

  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new javax.wbem.cim.UnsignedInt16(
      11);

  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new javax.wbem.cim.UnsignedInt16(
      13);

  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new javax.wbem.cim.UnsignedInt16(
      7);

  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new javax.wbem.cim.UnsignedInt16(
      12);

  /**
   * Holds 2, the same number as ENABLED_STATE_ENABLED, REQUESTED_STATE_ENABLED,
   * AVAILABILITY_UNKNOWN, STATUS_INFO_UNKNOWN and POWER_MANAGEMENT_CAPABILITIES_DISABLED, so the
   * number alone does not tell which group a value belongs to.
   */
  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_OK = new javax.wbem.cim.UnsignedInt16(
      2);

  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_OTHER = new javax.wbem.cim.UnsignedInt16(
      1);

  /**
   * 18 is the highest OperationalStatus code; no field in this group holds a larger number.
   */
  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new javax.wbem.cim.UnsignedInt16(
      18);

  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new javax.wbem.cim.UnsignedInt16(
      5);

  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STARTING = new javax.wbem.cim.UnsignedInt16(
      8);

  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STOPPED = new javax.wbem.cim.UnsignedInt16(
      10);

  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STOPPING = new javax.wbem.cim.UnsignedInt16(
      9);

  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STRESSED = new javax.wbem.cim.UnsignedInt16(
      4);

  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new javax.wbem.cim.UnsignedInt16(
      16);

  /**
   * Unknown is 0 in this group, but AVAILABILITY_UNKNOWN is 2, STATUS_INFO_UNKNOWN is 2 and
   * DATA_ORGANIZATION_UNKNOWN is 1. A value of 0 therefore means Unknown only for some properties.
   */
  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new javax.wbem.cim.UnsignedInt16(
      0);

  /**
   * No coded-value constants follow StatusDescriptions or Status, so this interface gives no list
   * of allowed values for either.
   */
  public static final String STATUS_DESCRIPTIONS = "StatusDescriptions";

  public static final String STATUS = "Status";

  /**
   * Eleven codes follow, covering 0 to 10 once each. OtherEnabledState, named after them, has no
   * codes of its own.
   */
  public static final String ENABLED_STATE = "EnabledState";

  /**
   * Shares 8 with REQUESTED_STATE_DEFERRED. By name, the two groups agree on 2 (ENABLED), 3
   * (DISABLED), 8 (DEFERRED) and 9 (QUIESCE), and differ on the rest.
   */
  public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_DEFERRED = new javax.wbem.cim.UnsignedInt16(
      8);

  public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_DISABLED = new javax.wbem.cim.UnsignedInt16(
      3);

  public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_ENABLED = new javax.wbem.cim.UnsignedInt16(
      2);

  public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE = new javax.wbem.cim.UnsignedInt16(
      6);

  public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_IN_TEST = new javax.wbem.cim.UnsignedInt16(
      7);

  public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(
      5);

  public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_OTHER = new javax.wbem.cim.UnsignedInt16(
      1);

  public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_QUIESCE = new javax.wbem.cim.UnsignedInt16(
      9);

  /**
   * 4 here is SHUTTING_DOWN, while REQUESTED_STATE_SHUT_DOWN is also 4. Likewise
   * ENABLED_STATE_STARTING is 10 where REQUESTED_STATE_REBOOT is 10, so copying a requested value
   * into EnabledState by number can change its meaning.
   */
  public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN = new javax.wbem.cim.UnsignedInt16(
      4);

  public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_STARTING = new javax.wbem.cim.UnsignedInt16(
      10);

  /**
   * 0 is Unknown and 1 is Other here, the same low end as OPERATIONAL_STATUS.
   */
  public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_UNKNOWN = new javax.wbem.cim.UnsignedInt16(
      0);

  public static final String OTHER_ENABLED_STATE = "OtherEnabledState";

  /**
   * Ten codes follow, from 2 to 11. No field holds 0 or 1 for this property, unlike ENABLED_STATE,
   * where 0 and 1 are UNKNOWN and OTHER.
   */
  public static final String REQUESTED_STATE = "RequestedState";

  public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_DEFERRED = new javax.wbem.cim.UnsignedInt16(
      8);

  public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_DISABLED = new javax.wbem.cim.UnsignedInt16(
      3);

  public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_ENABLED = new javax.wbem.cim.UnsignedInt16(
      2);

  /**
   * NO_CHANGE is 5, the same number as ENABLED_STATE_NOT_APPLICABLE and
   * ENABLED_DEFAULT_NOT_APPLICABLE.
   */
  public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_NO_CHANGE = new javax.wbem.cim.UnsignedInt16(
      5);

  /**
   * OFFLINE is 6 here, the number ENABLED_STATE and ENABLED_DEFAULT both use for
   * ENABLED_BUT_OFFLINE.
   */
  public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_OFFLINE = new javax.wbem.cim.UnsignedInt16(
      6);

  public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_QUIESCE = new javax.wbem.cim.UnsignedInt16(
      9);

  public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_REBOOT = new javax.wbem.cim.UnsignedInt16(
      10);

  /**
   * At 11, RESET is the highest requested code, one above ENABLED_STATE_STARTING (10). No
   * EnabledState field holds 11.
   */
  public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_RESET = new javax.wbem.cim.UnsignedInt16(
      11);

  public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = new javax.wbem.cim.UnsignedInt16(
      4);

  public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_TEST = new javax.wbem.cim.UnsignedInt16(
      7);

  /**
   * Five codes follow: 2, 3, 5, 6 and 7. No field here holds 0, 1 or 4, although ENABLED_STATE
   * uses 4 for SHUTTING_DOWN.
   */
  public static final String ENABLED_DEFAULT = "EnabledDefault";

  public static final javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_DISABLED = new javax.wbem.cim.UnsignedInt16(
      3);

  public static final javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_ENABLED = new javax.wbem.cim.UnsignedInt16(
      2);

  public static final javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new javax.wbem.cim.UnsignedInt16(
      6);

  public static final javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(
      5);

  /**
   * 7 is the highest EnabledDefault code; ENABLED_STATE_IN_TEST and REQUESTED_STATE_TEST also hold
   * 7.
   */
  public static final javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT = new javax.wbem.cim.UnsignedInt16(
      7);

  public static final String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";

  /**
   * SystemCreationClassName through DeviceID have names only. Their handles are resolved later, in
   * the same order as these constants.
   */
  public static final String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";

  public static final String SYSTEM_NAME = "SystemName";

  public static final String CREATION_CLASS_NAME = "CreationClassName";

  public static final String DEVICE_ID = "DeviceID";

  public static final String POWER_MANAGEMENT_SUPPORTED = "PowerManagementSupported";

  /**
   * Eight codes follow, covering 0 to 7 once each. They are listed by name, so NOT_SUPPORTED (1)
   * comes after ENABLED (3).
   */
  public static final String POWER_MANAGEMENT_CAPABILITIES = "PowerManagementCapabilities";

  public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED = new javax.wbem.cim.UnsignedInt16(
      2);

  public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED = new javax.wbem.cim.UnsignedInt16(
      3);

  public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = new javax.wbem.cim.UnsignedInt16(
      1);

  public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = new javax.wbem.cim.UnsignedInt16(
      6);

  public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = new javax.wbem.cim.UnsignedInt16(
      4);

  public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = new javax.wbem.cim.UnsignedInt16(
      5);

  public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = new javax.wbem.cim.UnsignedInt16(
      7);

  public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = new javax.wbem.cim.UnsignedInt16(
      0);

  /**
   * Twenty-one codes follow, covering 1 to 21 once each, with no field at 0.
   * ADDITIONAL_AVAILABILITY below repeats every suffix with the same number.
   */
  public static final String AVAILABILITY = "Availability";

  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_DEGRADED = new javax.wbem.cim.UnsignedInt16(
      10);

  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_INSTALL_ERROR = new javax.wbem.cim.UnsignedInt16(
      12);

  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_IN_TEST = new javax.wbem.cim.UnsignedInt16(
      5);

  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(
      6);

  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_NOT_CONFIGURED = new javax.wbem.cim.UnsignedInt16(
      20);

  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_NOT_INSTALLED = new javax.wbem.cim.UnsignedInt16(
      11);

  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_NOT_READY = new javax.wbem.cim.UnsignedInt16(
      19);

  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_OFF_DUTY = new javax.wbem.cim.UnsignedInt16(
      9);

  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_OFF_LINE = new javax.wbem.cim.UnsignedInt16(
      8);

  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_OTHER = new javax.wbem.cim.UnsignedInt16(
      1);

  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_PAUSED = new javax.wbem.cim.UnsignedInt16(
      18);

  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_CYCLE = new javax.wbem.cim.UnsignedInt16(
      16);

  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_OFF = new javax.wbem.cim.UnsignedInt16(
      7);

  /**
   * The four POWER_SAVE___ fields hold 13 (UNKNOWN), 14 (LOW_POWER_MODE), 15 (STANDBY) and 17
   * (WARNING). The 16 between them belongs to POWER_CYCLE.
   */
  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new javax.wbem.cim.UnsignedInt16(
      14);

  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_SAVE___STANDBY = new javax.wbem.cim.UnsignedInt16(
      15);

  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_SAVE___UNKNOWN = new javax.wbem.cim.UnsignedInt16(
      13);

  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_SAVE___WARNING = new javax.wbem.cim.UnsignedInt16(
      17);

  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_QUIESCED = new javax.wbem.cim.UnsignedInt16(
      21);

  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_RUNNING_FULL_POWER = new javax.wbem.cim.UnsignedInt16(
      3);

  /**
   * Unknown is 2 and Other is 1 in this group, so a value of 0 matches no Availability field.
   */
  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_UNKNOWN = new javax.wbem.cim.UnsignedInt16(
      2);

  public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_WARNING = new javax.wbem.cim.UnsignedInt16(
      4);

  /**
   * Five codes, 1 to 5. As in AVAILABILITY, OTHER is 1 and UNKNOWN is 2, and no field holds 0.
   */
  public static final String STATUS_INFO = "StatusInfo";

  public static final javax.wbem.cim.UnsignedInt16 STATUS_INFO_DISABLED = new javax.wbem.cim.UnsignedInt16(
      4);

  /**
   * Enabled is 3 here but 2 in ENABLED_STATE, and Disabled is 4 here but 3 there. One number
   * cannot be carried between the two properties unchanged.
   */
  public static final javax.wbem.cim.UnsignedInt16 STATUS_INFO_ENABLED = new javax.wbem.cim.UnsignedInt16(
      3);

  public static final javax.wbem.cim.UnsignedInt16 STATUS_INFO_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(
      5);

  public static final javax.wbem.cim.UnsignedInt16 STATUS_INFO_OTHER = new javax.wbem.cim.UnsignedInt16(
      1);

  public static final javax.wbem.cim.UnsignedInt16 STATUS_INFO_UNKNOWN = new javax.wbem.cim.UnsignedInt16(
      2);

  /**
   * LastErrorCode through IdentifyingDescriptions have names only; this interface fixes no values
   * for them.
   */
  public static final String LAST_ERROR_CODE = "LastErrorCode";

  public static final String ERROR_DESCRIPTION = "ErrorDescription";

  public static final String ERROR_CLEARED = "ErrorCleared";

  public static final String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";

  public static final String POWER_ON_HOURS = "PowerOnHours";

  public static final String TOTAL_POWER_ON_HOURS = "TotalPowerOnHours";

  public static final String IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";

  /**
   * Each of the twenty-one codes below holds the same number as the AVAILABILITY field with the
   * same suffix. For example, both ADDITIONAL_AVAILABILITY_QUIESCED and AVAILABILITY_QUIESCED are
   * 21. They are still separate objects, so == between them is false.
   */
  public static final String ADDITIONAL_AVAILABILITY = "AdditionalAvailability";

  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_DEGRADED = new javax.wbem.cim.UnsignedInt16(
      10);

  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_INSTALL_ERROR = new javax.wbem.cim.UnsignedInt16(
      12);

  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_IN_TEST = new javax.wbem.cim.UnsignedInt16(
      5);

  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(
      6);

  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_CONFIGURED = new javax.wbem.cim.UnsignedInt16(
      20);

  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_INSTALLED = new javax.wbem.cim.UnsignedInt16(
      11);

  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_READY = new javax.wbem.cim.UnsignedInt16(
      19);

  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_DUTY = new javax.wbem.cim.UnsignedInt16(
      9);

  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_LINE = new javax.wbem.cim.UnsignedInt16(
      8);

  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_OTHER = new javax.wbem.cim.UnsignedInt16(
      1);

  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_PAUSED = new javax.wbem.cim.UnsignedInt16(
      18);

  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_CYCLE = new javax.wbem.cim.UnsignedInt16(
      16);

  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_OFF = new javax.wbem.cim.UnsignedInt16(
      7);

  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new javax.wbem.cim.UnsignedInt16(
      14);

  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___STANDBY = new javax.wbem.cim.UnsignedInt16(
      15);

  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___UNKNOWN = new javax.wbem.cim.UnsignedInt16(
      13);

  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___WARNING = new javax.wbem.cim.UnsignedInt16(
      17);

  /**
   * 21 is the highest code in this group, matching AVAILABILITY_QUIESCED.
   */
  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_QUIESCED = new javax.wbem.cim.UnsignedInt16(
      21);

  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_RUNNING_FULL_POWER = new javax.wbem.cim.UnsignedInt16(
      3);

  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_UNKNOWN = new javax.wbem.cim.UnsignedInt16(
      2);

  public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_WARNING = new javax.wbem.cim.UnsignedInt16(
      4);

  public static final String MAX_QUIESCE_TIME = "MaxQuiesceTime";

  /**
   * Five codes, 0 to 4. OTHER is 0 and UNKNOWN is 1, the reverse of OPERATIONAL_STATUS, where
   * UNKNOWN is 0 and OTHER is 1.
   */
  public static final String DATA_ORGANIZATION = "DataOrganization";

  public static final javax.wbem.cim.UnsignedInt16 DATA_ORGANIZATION_COUNT_KEY_DATA = new javax.wbem.cim.UnsignedInt16(
      4);

  public static final javax.wbem.cim.UnsignedInt16 DATA_ORGANIZATION_FIXED_BLOCK = new javax.wbem.cim.UnsignedInt16(
      2);

  /**
   * Because Other is 0 here, a DataOrganization value of 0 matches OTHER, not UNKNOWN.
   */
  public static final javax.wbem.cim.UnsignedInt16 DATA_ORGANIZATION_OTHER = new javax.wbem.cim.UnsignedInt16(
      0);

  public static final javax.wbem.cim.UnsignedInt16 DATA_ORGANIZATION_UNKNOWN = new javax.wbem.cim.UnsignedInt16(
      1);

  public static final javax.wbem.cim.UnsignedInt16 DATA_ORGANIZATION_VARIABLE_BLOCK = new javax.wbem.cim.UnsignedInt16(
      3);

  public static final String PURPOSE = "Purpose";

  /**
   * Five codes, 0 to 4: UNKNOWN 0, READABLE 1, WRITEABLE 2, READ_WRITE_SUPPORTED 3, WRITE_ONCE 4.
   * Each field is one whole code, and the interface offers no flag helpers.
   */
  public static final String ACCESS = "Access";

  public static final javax.wbem.cim.UnsignedInt16 ACCESS_READABLE = new javax.wbem.cim.UnsignedInt16(
      1);

  public static final javax.wbem.cim.UnsignedInt16 ACCESS_READ_WRITE_SUPPORTED = new javax.wbem.cim.UnsignedInt16(
      3);

  public static final javax.wbem.cim.UnsignedInt16 ACCESS_UNKNOWN = new javax.wbem.cim.UnsignedInt16(
      0);

  public static final javax.wbem.cim.UnsignedInt16 ACCESS_WRITEABLE = new javax.wbem.cim.UnsignedInt16(
      2);

  public static final javax.wbem.cim.UnsignedInt16 ACCESS_WRITE_ONCE = new javax.wbem.cim.UnsignedInt16(
      4);

  /**
   * ErrorMethodology through SequentialAccess have names only, with no coded values.
   */
  public static final String ERROR_METHODOLOGY = "ErrorMethodology";

  public static final String BLOCK_SIZE = "BlockSize";

  public static final String NUMBER_OF_BLOCKS = "NumberOfBlocks";

  public static final String CONSUMABLE_BLOCKS = "ConsumableBlocks";

  public static final String IS_BASED_ON_UNDERLYING_REDUNDANCY = "IsBasedOnUnderlyingRedundancy";

  public static final String SEQUENTIAL_ACCESS = "SequentialAccess";

  /**
   * Fifteen codes, 0 to 14 once each. OTHER is 0, UNKNOWN is 1 and NONE_NOT_APPLICABLE is 2, the
   * same low-end order as DATA_ORGANIZATION, and the rest run from BROKEN (3) to
   * VERIFY_IN_PROGRESS (14).
   */
  public static final String EXTENT_STATUS = "ExtentStatus";

  public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_BROKEN = new javax.wbem.cim.UnsignedInt16(
      3);

  public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_DATA_LOST = new javax.wbem.cim.UnsignedInt16(
      4);

  public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_DYNAMIC_RECONFIG = new javax.wbem.cim.UnsignedInt16(
      5);

  public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_EXPOSED = new javax.wbem.cim.UnsignedInt16(
      6);

  public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_FRACTIONALLY_EXPOSED = new javax.wbem.cim.UnsignedInt16(
      7);

  public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_NONE_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(
      2);

  /**
   * Other is 0 here as in DATA_ORGANIZATION, so a zero ExtentStatus value matches OTHER rather
   * than UNKNOWN (1).
   */
  public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_OTHER = new javax.wbem.cim.UnsignedInt16(
      0);

  public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_PARTIALLY_EXPOSED = new javax.wbem.cim.UnsignedInt16(
      8);

  public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_PROTECTION_DISABLED = new javax.wbem.cim.UnsignedInt16(
      9);

  public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_READYING = new javax.wbem.cim.UnsignedInt16(
      10);

  public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_REBUILD = new javax.wbem.cim.UnsignedInt16(
      11);

  public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_RECALCULATE = new javax.wbem.cim.UnsignedInt16(
      12);

  public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_SPARE_IN_USE = new javax.wbem.cim.UnsignedInt16(
      13);

  public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_UNKNOWN = new javax.wbem.cim.UnsignedInt16(
      1);

  public static final javax.wbem.cim.UnsignedInt16 EXTENT_STATUS_VERIFY_IN_PROGRESS = new javax.wbem.cim.UnsignedInt16(
      14);

  /**
   * NoSinglePointOfFailure through SignatureAlgorithm have names only.
   */
  public static final String NO_SINGLE_POINT_OF_FAILURE = "NoSinglePointOfFailure";

  public static final String DATA_REDUNDANCY = "DataRedundancy";

  public static final String PACKAGE_REDUNDANCY = "PackageRedundancy";

  public static final String DELTA_RESERVATION = "DeltaReservation";

  public static final String PRIMORDIAL = "Primordial";

  public static final String BOOTABLE = "Bootable";

  public static final String ALLOCATABLE = "Allocatable";

  public static final String SIGNATURE = "Signature";

  public static final String SIGNATURE_ALGORITHM = "SignatureAlgorithm";

  /**
   * The six codes that follow are Strings "0" to "5", not UnsignedInt16; this is the only
   * String-coded group here. String.equals returns false for any argument that is not a String, so
   * an UnsignedInt16 value never equals one of these.
   */
  public static final String SIGNATURE_STATE = "SignatureState";

  /**
   * Compared as text, "0" matches only the one-character string, so a value such as "00" or " 0"
   * does not equal it.
   */
  public static final String SIGNATURE_STATE_UNKNOWN = "0";

  public static final String SIGNATURE_STATE_UNIMPLEMENTED = "1";

  public static final String SIGNATURE_STATE_UNINITIALIZED = "2";

  public static final String SIGNATURE_STATE_CALCULATED_BY_OPERATING_SYSTEM = "3";

  public static final String SIGNATURE_STATE_CALCULATED_BY_A_MEDIA_MANAGER = "4";

  public static final String SIGNATURE_STATE_ASSIGNED_BY_OWNING_APPLICATION = "5";

  public static final String EXTENDABLE = "Extendable";

  /**
   * PrimaryPartition is its own property with no codes. It is separate from PARTITION_TYPE_PRIMARY
   * (1), which is a value of PartitionType.
   */
  public static final String PRIMARY_PARTITION = "PrimaryPartition";

  /**
   * Four codes, 0 to 3: UNKNOWN 0, PRIMARY 1, EXTENDED 2, LOGICAL 3.
   */
  public static final String PARTITION_TYPE = "PartitionType";

  /**
   * Extended is 2 as a PartitionType, but the DOS_EXTENDED subtype is 5 and MICROSOFT_DOS_EXTENDED
   * is 15, so type and subtype codes cannot be swapped.
   */
  public static final javax.wbem.cim.UnsignedInt16 PARTITION_TYPE_EXTENDED = new javax.wbem.cim.UnsignedInt16(
      2);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_TYPE_LOGICAL = new javax.wbem.cim.UnsignedInt16(
      3);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_TYPE_PRIMARY = new javax.wbem.cim.UnsignedInt16(
      1);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_TYPE_UNKNOWN = new javax.wbem.cim.UnsignedInt16(
      0);

  /**
   * Every subtype code below lies in 0 to 255 except UNKNOWN, which is 65535, the largest value 16
   * unsigned bits can hold. A check that a subtype fits in one byte therefore rejects UNKNOWN.
   */
  public static final String PARTITION_SUBTYPE = "PartitionSubtype";

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_32_BIT_FAT = new javax.wbem.cim.UnsignedInt16(
      11);

  /**
   * Differs from the field above only by the trailing $ and holds 12 rather than 11. The same
   * pattern runs through the MICROSOFT, NOVELL, NOVELL_NET_WARE, QNX_POSIX__SECONDARY_ and VERITAS
   * fields, so pick these by number, not by name.
   */
  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_32_BIT_FAT$ = new javax.wbem.cim.UnsignedInt16(
      12);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_AIX_BOOT___OS__2___DELL__ARRAY____COMMODORE_DOS = new javax.wbem.cim.UnsignedInt16(
      8);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_AIX_DATA__COHERENT = new javax.wbem.cim.UnsignedInt16(
      9);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_AMOEBA_BBT___MICROSOFT = new javax.wbem.cim.UnsignedInt16(
      148);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_AMOEBA___MICROSOFT = new javax.wbem.cim.UnsignedInt16(
      147);

  /**
   * 255 is the highest subtype code apart from UNKNOWN's 65535.
   */
  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_BAD_BLOCK_TABLES = new javax.wbem.cim.UnsignedInt16(
      255);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_BSDI_FS___MICROSOFT = new javax.wbem.cim.UnsignedInt16(
      183);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_BSDI_SWAP___MICROSOFT = new javax.wbem.cim.UnsignedInt16(
      184);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_BSD_386 = new javax.wbem.cim.UnsignedInt16(
      165);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_COMPAQ_DIAGNOSTICS_PARTITION___MICROSOFT = new javax.wbem.cim.UnsignedInt16(
      18);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_CPM___MICROPORT_SYSTEM_V_386___ON_TRACK_DISK_MGR___MICROSOFT = new javax.wbem.cim.UnsignedInt16(
      82);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_CP_M_86 = new javax.wbem.cim.UnsignedInt16(
      216);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_DIGITAL_RESEARCH_CPM_86___CONCURRENT_DOS___OUTRIGGER = new javax.wbem.cim.UnsignedInt16(
      219);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_DOS_12_BIT_FAT = new javax.wbem.cim.UnsignedInt16(
      1);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_DOS_16_BIT_FAT = new javax.wbem.cim.UnsignedInt16(
      4);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_DOS_16_BIT_FAT____32_MB_ = new javax.wbem.cim.UnsignedInt16(
      6);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_DOS_EXTENDED = new javax.wbem.cim.UnsignedInt16(
      5);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_DOS_READ_ONLY___STORAGE_DIMENSIONS = new javax.wbem.cim.UnsignedInt16(
      227);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_DOS__SECONDARY_ = new javax.wbem.cim.UnsignedInt16(
      242);

  /**
   * Holds 0, the lowest code, so a subtype value of 0 matches this field and not
   * PARTITION_SUBTYPE_UNKNOWN (65535).
   */
  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_EMPTY___MICROSOFT = new javax.wbem.cim.UnsignedInt16(
      0);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_GOLDEN_BOW_VFEATURE___MICROSOFT = new javax.wbem.cim.UnsignedInt16(
      86);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_HPFS_FT_MIRROR = new javax.wbem.cim.UnsignedInt16(
      135);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_INTEL = new javax.wbem.cim.UnsignedInt16(
      239);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_LAN_STEP___SPEED_STOR___IBM_PS_2_IML = new javax.wbem.cim.UnsignedInt16(
      254);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_LINUX_NATIVE___APPLE = new javax.wbem.cim.UnsignedInt16(
      131);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_LINUX_SWAP___PRIME = new javax.wbem.cim.UnsignedInt16(
      130);

  /**
   * Starts a run of twenty-eight fields named MICROSOFT with zero to twenty-seven trailing $
   * signs. Their values rise with each added $: 33 here, 35 with one $, and 246 with twenty-seven.
   */
  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT = new javax.wbem.cim.UnsignedInt16(
      33);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$ = new javax.wbem.cim.UnsignedInt16(
      35);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$ = new javax.wbem.cim.UnsignedInt16(
      36);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$ = new javax.wbem.cim.UnsignedInt16(
      38);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$ = new javax.wbem.cim.UnsignedInt16(
      49);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$ = new javax.wbem.cim.UnsignedInt16(
      51);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      52);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      54);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      113);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      115);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      116);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      118);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      134);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      161);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      163);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      164);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      166);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      177);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      179);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      180);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      182);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      193);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      196);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      198);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      229);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      230);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      243);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$$$$$$ = new javax.wbem.cim.UnsignedInt16(
      246);

  /**
   * Not part of the $ run: it holds 14, below every MICROSOFT$ value.
   */
  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT_16_BIT_FAT = new javax.wbem.cim.UnsignedInt16(
      14);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT_DOS_EXTENDED = new javax.wbem.cim.UnsignedInt16(
      15);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MICRO_HOUSE_EZ_DRIVE_NON_DOS = new javax.wbem.cim.UnsignedInt16(
      85);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MINIX____1_4A____LINUX___MICROSOFT = new javax.wbem.cim.UnsignedInt16(
      128);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_MINIX____1_4B____MICROSOFT = new javax.wbem.cim.UnsignedInt16(
      129);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_NOVELL = new javax.wbem.cim.UnsignedInt16(
      103);

  /**
   * NOVELL, NOVELL$ and NOVELL$$ hold 103, 104 and 105. With NOVELL_NET_WARE___SPEEDSTORE (100),
   * NOVELL_NET_WARE (101) and NOVELL_NET_WARE$ (102), every code from 100 to 105 has a NOVELL
   * name.
   */
  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_NOVELL$ = new javax.wbem.cim.UnsignedInt16(
      104);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_NOVELL$$ = new javax.wbem.cim.UnsignedInt16(
      105);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_NOVELL_NET_WARE = new javax.wbem.cim.UnsignedInt16(
      101);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_NOVELL_NET_WARE$ = new javax.wbem.cim.UnsignedInt16(
      102);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_NOVELL_NET_WARE___SPEEDSTORE = new javax.wbem.cim.UnsignedInt16(
      100);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_ON_TRACK_DISK_MANAGER = new javax.wbem.cim.UnsignedInt16(
      83);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_ON_TRACK_DISK_MANAGER_NON_DOS = new javax.wbem.cim.UnsignedInt16(
      84);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_ON_TRACK_DISK_MANAGER_READ_ONLY_DOS = new javax.wbem.cim.UnsignedInt16(
      80);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_ON_TRACK_DISK_MANAGER_READ_WRITE_DOS = new javax.wbem.cim.UnsignedInt16(
      81);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_OPUS___OS_2_2_0 = new javax.wbem.cim.UnsignedInt16(
      16);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_OS_2_BOOT_MANAGER = new javax.wbem.cim.UnsignedInt16(
      10);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_OS_2_HPFS___WIN_NTFS___QNX_VER_2___ADV_UNIX = new javax.wbem.cim.UnsignedInt16(
      7);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_OS_2_JFS_LOG = new javax.wbem.cim.UnsignedInt16(
      55);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_OS_2_LOGICAL_VOLUME_MANAGER = new javax.wbem.cim.UnsignedInt16(
      53);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_OS_2_RAW_DATA = new javax.wbem.cim.UnsignedInt16(
      240);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_1 = new javax.wbem.cim.UnsignedInt16(
      17);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_4 = new javax.wbem.cim.UnsignedInt16(
      20);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_6 = new javax.wbem.cim.UnsignedInt16(
      22);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_7 = new javax.wbem.cim.UnsignedInt16(
      23);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_B = new javax.wbem.cim.UnsignedInt16(
      27);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_C = new javax.wbem.cim.UnsignedInt16(
      28);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_PC_IX_IBM = new javax.wbem.cim.UnsignedInt16(
      117);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_PERSONAL_RISC_BOOT = new javax.wbem.cim.UnsignedInt16(
      65);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_POWER_QUEST = new javax.wbem.cim.UnsignedInt16(
      60);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_QNX_POSIX = new javax.wbem.cim.UnsignedInt16(
      119);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_QNX_POSIX__SECONDARY_ = new javax.wbem.cim.UnsignedInt16(
      120);

  /**
   * Holds 121, one above QNX_POSIX__SECONDARY_ (120), from which it differs only by the $.
   */
  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_QNX_POSIX__SECONDARY_$ = new javax.wbem.cim.UnsignedInt16(
      121);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_SPEED_STOR_12_BIT_FAT_EXTENDED = new javax.wbem.cim.UnsignedInt16(
      225);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_SPEED_STOR_16_BIT_FAT_EXTENDED = new javax.wbem.cim.UnsignedInt16(
      228);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_SPEED_STOR_LARGE___STORAGE_DIMENSIONS = new javax.wbem.cim.UnsignedInt16(
      244);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_STORAGE_DIMENSIONS = new javax.wbem.cim.UnsignedInt16(
      241);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_STORAGE_DIMENSIONS_SPEED_STOR___MICROSOFT = new javax.wbem.cim.UnsignedInt16(
      97);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_SYRINX___HPFS_FT_DISABLED_MIRROR = new javax.wbem.cim.UnsignedInt16(
      199);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_SYSTEM_HIBERNATION_FOR_APM = new javax.wbem.cim.UnsignedInt16(
      132);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_UNIX___AT_T_SYSTEM_V_386___SCO_UNIX = new javax.wbem.cim.UnsignedInt16(
      99);

  /**
   * Placed among the others by name, but at 65535 it is the only subtype code above 255. Narrowing
   * a subtype to a Java byte, or to any value below 256, loses it.
   */
  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_UNKNOWN = new javax.wbem.cim.UnsignedInt16(
      65535);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_VENIX_80286___SERIES_1_DISK = new javax.wbem.cim.UnsignedInt16(
      64);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_VERITAS = new javax.wbem.cim.UnsignedInt16(
      66);

  /**
   * Holds 67, one above VERITAS (66).
   */
  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_VERITAS$ = new javax.wbem.cim.UnsignedInt16(
      67);

  /**
   * XENIX_ROOT (2) and XENIX_USR (3) close the list by name, though their numbers sit near the
   * bottom of the range.
   */
  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_XENIX_ROOT = new javax.wbem.cim.UnsignedInt16(
      2);

  public static final javax.wbem.cim.UnsignedInt16 PARTITION_SUBTYPE_XENIX_USR = new javax.wbem.cim.UnsignedInt16(
      3);

  /**
   * TALRANIX_Vendor, TALRANIX_Version and TALRANIX_ConfigurationData have names only; their
   * handles are the last three looked up.
   */
  public static final String TALRANIX_VENDOR = "TALRANIX_Vendor";

  public static final String TALRANIX_VERSION = "TALRANIX_Version";

  public static final String TALRANIX_CONFIGURATION_DATA = "TALRANIX_ConfigurationData";

  /**
   * Names the schema class. The handle below resolves it in the namespace handle, and every
   * CxProperty field after that is looked up on the resulting handle.
   */
  public static final String TALRANIX_VOLUME_MANAGER_VOLUME = "TALRANIX_VolumeManagerVolume";

  /**
   * Must stay after the namespace handle and before every CxProperty field, because initializers
   * run in declaration order. The compiler rejects a simple-name use above this declaration, and a
   * qualified read there would see null. If this call throws, interface initialization fails and
   * none of the property handles below gets set.
   */
  public static final com.talranix.cxws.CxClass TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume = _namespace
      .getExpectedClass(TALRANIX_VOLUME_MANAGER_VOLUME);

  /**
   * Each CxProperty handle from here on pairs a lower-case field with the String constant of the
   * same property, here caption with CAPTION. The String is the argument to getExpectedProperty,
   * so the handle and the constant name the same property.
   */
  public static final com.talranix.cxws.CxProperty caption = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(CAPTION);

  public static final com.talranix.cxws.CxProperty description = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(DESCRIPTION);

  public static final com.talranix.cxws.CxProperty elementName = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(ELEMENT_NAME);

  public static final com.talranix.cxws.CxProperty installDate = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(INSTALL_DATE);

  /**
   * An implementing class that declares its own field called name hides this one. Such a class
   * must write VolumeManagerVolumeProviderInterface.name to reach the handle.
   */
  public static final com.talranix.cxws.CxProperty name = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(NAME);

  /**
   * The handle for the property whose codes are the OPERATIONAL_STATUS_ constants. The handle and
   * the codes are independent fields; only their names link them.
   */
  public static final com.talranix.cxws.CxProperty operationalStatus = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(OPERATIONAL_STATUS);

  public static final com.talranix.cxws.CxProperty statusDescriptions = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(STATUS_DESCRIPTIONS);

  /**
   * Separate from statusInfo and statusDescriptions; each of the three handles is looked up with
   * its own String.
   */
  public static final com.talranix.cxws.CxProperty status = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(STATUS);

  /**
   * Pairs with the ENABLED_STATE_ codes; requestedState and enabledDefault below pair with their
   * own groups, which assign some numbers differently.
   */
  public static final com.talranix.cxws.CxProperty enabledState = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(ENABLED_STATE);

  public static final com.talranix.cxws.CxProperty otherEnabledState = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(OTHER_ENABLED_STATE);

  public static final com.talranix.cxws.CxProperty requestedState = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(REQUESTED_STATE);

  public static final com.talranix.cxws.CxProperty enabledDefault = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(ENABLED_DEFAULT);

  public static final com.talranix.cxws.CxProperty timeOfLastStateChange = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(TIME_OF_LAST_STATE_CHANGE);

  public static final com.talranix.cxws.CxProperty systemCreationClassName = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(SYSTEM_CREATION_CLASS_NAME);

  public static final com.talranix.cxws.CxProperty systemName = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(SYSTEM_NAME);

  public static final com.talranix.cxws.CxProperty creationClassName = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(CREATION_CLASS_NAME);

  public static final com.talranix.cxws.CxProperty deviceID = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(DEVICE_ID);

  public static final com.talranix.cxws.CxProperty powerManagementSupported = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(POWER_MANAGEMENT_SUPPORTED);

  public static final com.talranix.cxws.CxProperty powerManagementCapabilities = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(POWER_MANAGEMENT_CAPABILITIES);

  /**
   * Its values share numbers with additionalAvailability below, since the two code groups match
   * suffix for suffix.
   */
  public static final com.talranix.cxws.CxProperty availability = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(AVAILABILITY);

  public static final com.talranix.cxws.CxProperty statusInfo = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(STATUS_INFO);

  public static final com.talranix.cxws.CxProperty lastErrorCode = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(LAST_ERROR_CODE);

  public static final com.talranix.cxws.CxProperty errorDescription = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(ERROR_DESCRIPTION);

  public static final com.talranix.cxws.CxProperty errorCleared = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(ERROR_CLEARED);

  public static final com.talranix.cxws.CxProperty otherIdentifyingInfo = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(OTHER_IDENTIFYING_INFO);

  public static final com.talranix.cxws.CxProperty powerOnHours = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(POWER_ON_HOURS);

  public static final com.talranix.cxws.CxProperty totalPowerOnHours = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(TOTAL_POWER_ON_HOURS);

  public static final com.talranix.cxws.CxProperty identifyingDescriptions = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(IDENTIFYING_DESCRIPTIONS);

  public static final com.talranix.cxws.CxProperty additionalAvailability = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(ADDITIONAL_AVAILABILITY);

  public static final com.talranix.cxws.CxProperty maxQuiesceTime = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(MAX_QUIESCE_TIME);

  public static final com.talranix.cxws.CxProperty dataOrganization = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(DATA_ORGANIZATION);

  public static final com.talranix.cxws.CxProperty purpose = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(PURPOSE);

  public static final com.talranix.cxws.CxProperty access = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(ACCESS);

  public static final com.talranix.cxws.CxProperty errorMethodology = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(ERROR_METHODOLOGY);

  public static final com.talranix.cxws.CxProperty blockSize = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(BLOCK_SIZE);

  public static final com.talranix.cxws.CxProperty numberOfBlocks = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(NUMBER_OF_BLOCKS);

  public static final com.talranix.cxws.CxProperty consumableBlocks = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(CONSUMABLE_BLOCKS);

  public static final com.talranix.cxws.CxProperty isBasedOnUnderlyingRedundancy = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(IS_BASED_ON_UNDERLYING_REDUNDANCY);

  public static final com.talranix.cxws.CxProperty sequentialAccess = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(SEQUENTIAL_ACCESS);

  public static final com.talranix.cxws.CxProperty extentStatus = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(EXTENT_STATUS);

  public static final com.talranix.cxws.CxProperty noSinglePointOfFailure = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(NO_SINGLE_POINT_OF_FAILURE);

  public static final com.talranix.cxws.CxProperty dataRedundancy = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(DATA_REDUNDANCY);

  public static final com.talranix.cxws.CxProperty packageRedundancy = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(PACKAGE_REDUNDANCY);

  public static final com.talranix.cxws.CxProperty deltaReservation = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(DELTA_RESERVATION);

  public static final com.talranix.cxws.CxProperty primordial = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(PRIMORDIAL);

  public static final com.talranix.cxws.CxProperty bootable = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(BOOTABLE);

  public static final com.talranix.cxws.CxProperty allocatable = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(ALLOCATABLE);

  public static final com.talranix.cxws.CxProperty signature = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(SIGNATURE);

  public static final com.talranix.cxws.CxProperty signatureAlgorithm = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(SIGNATURE_ALGORITHM);

  /**
   * Values for this property compare against the String SIGNATURE_STATE_ constants, while
   * partitionType and partitionSubtype below pair with UnsignedInt16 constants.
   */
  public static final com.talranix.cxws.CxProperty signatureState = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(SIGNATURE_STATE);

  public static final com.talranix.cxws.CxProperty extendable = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(EXTENDABLE);

  public static final com.talranix.cxws.CxProperty primaryPartition = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(PRIMARY_PARTITION);

  public static final com.talranix.cxws.CxProperty partitionType = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(PARTITION_TYPE);

  /**
   * Its codes span 0 to 255, plus 65535 for UNKNOWN.
   */
  public static final com.talranix.cxws.CxProperty partitionSubtype = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(PARTITION_SUBTYPE);

  /**
   * The last three lookups read the TALRANIX_ names. All property handles are resolved in one
   * pass, so if any lookup throws, even one of these last, the whole interface stays
   * uninitialized.
   */
  public static final com.talranix.cxws.CxProperty talranix_Vendor = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(TALRANIX_VENDOR);

  public static final com.talranix.cxws.CxProperty talranix_Version = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(TALRANIX_VERSION);

  /**
   * This is the last static initializer of the interface. Once it completes, initialization is
   * done, and later reads of any field here run no lookups.
   */
  public static final com.talranix.cxws.CxProperty talranix_ConfigurationData = TALRANIX_VolumeManagerVolumeTALRANIX_VolumeManagerVolume
      .getExpectedProperty(TALRANIX_CONFIGURATION_DATA);

}
