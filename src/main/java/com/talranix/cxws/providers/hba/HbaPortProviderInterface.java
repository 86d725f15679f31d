/*
 * Defines the names of the CIM class TALRANIX_HbaPort: its namespace, its superclass and ancestor
 * classes, its properties and methods, and the integer values that its enumerated properties and
 * method results take. Implementing providers can read all of these without qualification. The
 * String fields hold literal names. Each CxProperty field is fetched from a class object, which is
 * itself fetched from the namespace, so the namespace lookup, then the class lookup, then the
 * property lookups must run in that textual order when the interface is initialized. The
 * UnsignedInt16 and UnsignedInt32 constants are built from plain integers and are grouped after
 * the property or method name they belong to. Every field is final, so nothing here changes after
 * initialization, and every implementor shares the same objects.
 */
package com.talranix.cxws.providers.hba;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

/**
 * Holds the CIM names and property handles for the TALRANIX_HbaPort class in root/cimv2. Implementing
 * providers can use these names without qualification. Every field of an interface is implicitly
 * public, static and final, so the CxProperty handles below are resolved once and shared by all
 * implementors. Declaring a class that implements this interface does not initialize it, because
 * it declares no default methods. The lookups run on the first read of a field that is not a
 * compile-time constant.
 */
public interface HbaPortProviderInterface extends Provider {
  /**
   * A static final String with a literal initializer is a constant variable, so javac copies its
   * value into every class that reads it. After editing this value, recompile those readers as
   * well. Reading it never triggers the namespace, class or property lookups below.
   */
  public static final String ROOT_CIMV2 = "root/cimv2";
  /**
   * Built only from another constant, _NAMESPACE is itself a constant expression that always
   * equals ROOT_CIMV2. That lets it be passed to the namespace lookup before any non-constant
   * field exists.
   */
  public static final String _NAMESPACE = ROOT_CIMV2;
  public static final String TALRANIX_HBA_PORT = "TALRANIX_HbaPort";
  /**
   * The underscore aliases _NAMESPACE, _CLASS and _SUPER give generic names for the target
   * namespace, class and superclass that do not vary with the class, while the spelled-out names
   * stay usable too. _CLASS is the name actually resolved against the namespace.
   */
  public static final String _CLASS = TALRANIX_HBA_PORT;

  public static final String TALRANIX_FCPORT = "TALRANIX_FCPort";
  /**
   * Only the superclass name is recorded. Unlike _CLASS, it is never resolved here, so this
   * interface fetches no CxClass for TALRANIX_FCPort.
   */
  public static final String _SUPER = TALRANIX_FCPORT;

  /**
   * Declared without modifiers, this field is still implicitly public, static and final. It is the
   * first non-constant initializer, so it runs first when the interface is initialized. If the
   * lookup yields null, the next line throws NullPointerException and the JVM reports
   * ExceptionInInitializerError. After that, every later read of a non-constant field of this
   * interface fails with NoClassDefFoundError.
   */
  static CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull( _NAMESPACE );
  /**
   * Each CxProperty initializer below reads _class by its simple name, and Java runs interface
   * field initializers in textual order. This line must therefore stay above every property
   * handle.
   */
  static CxClass _class = _namespace.getExpectedClass( _CLASS );

  static public final String CAPTION = "Caption";
  /**
   * Every property follows the same two-line pattern: a name constant, then a handle fetched once
   * from _class by that name during initialization and reused afterwards. To add a property, write
   * both lines somewhere after _class.
   */
  static public CxProperty caption = _class.getExpectedProperty( CAPTION );

  /**
   * Ancestor class names such as this one are plain constants with no CxClass lookup. Reading them
   * costs nothing, and because their values are inlined into readers, they stay usable even if the
   * namespace lookup fails.
   */
  static public final String CIM_LOGICAL_DEVICE = "CIM_LogicalDevice";

  static public final String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";

  static public final String CIM_MANAGED_SYSTEM_ELEMENT = "CIM_ManagedSystemElement";

  static public final String DESCRIPTION = "Description";
  /**
   * The handle is not marked final here, but like every field of an interface it is implicitly
   * final, so no implementor can replace it.
   */
  static public CxProperty description = _class.getExpectedProperty( DESCRIPTION );

  static public final String ELEMENT_NAME = "ElementName";
  static public CxProperty elementName = _class.getExpectedProperty( ELEMENT_NAME );

  static public final String INSTALL_DATE = "InstallDate";
  static public CxProperty installDate = _class.getExpectedProperty( INSTALL_DATE );

  static public final String NAME = "Name";
  static public CxProperty name = _class.getExpectedProperty( NAME );

  static public final String OPERATIONAL_STATUS = "OperationalStatus";
  /**
   * OperationalStatus has no value constants next to it. Its OPERATIONAL_STATUS_ values are
   * declared at the end of the interface, after the method names.
   */
  static public CxProperty operationalStatus = _class.getExpectedProperty( OPERATIONAL_STATUS );

  static public final String STATUS_DESCRIPTIONS = "StatusDescriptions";
  static public CxProperty statusDescriptions = _class.getExpectedProperty( STATUS_DESCRIPTIONS );

  static public final String STATUS = "Status";
  static public CxProperty status = _class.getExpectedProperty( STATUS );

  static public final String CIM_ENABLED_LOGICAL_ELEMENT = "CIM_EnabledLogicalElement";

  static public final String ENABLED_STATE = "EnabledState";
  /**
   * EnabledState is the first property followed by its own value constants. Each trailing comment
   * in these groups repeats the constructor argument, so change both together.
   */
  static public CxProperty enabledState = _class.getExpectedProperty( ENABLED_STATE );
/**
 * Unlike the strings, these UnsignedInt16 objects are not compile-time constants. Reading any of
 * them, for example ENABLED_STATE_ENABLED, initializes the interface and runs the namespace, class
 * and property lookups first. The ENABLED_STATE_ values run without gaps from 0 to 10.
 */
static final public UnsignedInt16 ENABLED_STATE_UNKNOWN = new UnsignedInt16(0); //0
static final public UnsignedInt16 ENABLED_STATE_OTHER = new UnsignedInt16(1); //1
static final public UnsignedInt16 ENABLED_STATE_ENABLED = new UnsignedInt16(2); //2
static final public UnsignedInt16 ENABLED_STATE_DISABLED = new UnsignedInt16(3); //3
static final public UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN = new UnsignedInt16(4); //4
static final public UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE = new UnsignedInt16(5); //5
static final public UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE = new UnsignedInt16(6); //6
static final public UnsignedInt16 ENABLED_STATE_IN_TEST = new UnsignedInt16(7); //7
static final public UnsignedInt16 ENABLED_STATE_DEFERRED = new UnsignedInt16(8); //8
static final public UnsignedInt16 ENABLED_STATE_QUIESCE = new UnsignedInt16(9); //9
static final public UnsignedInt16 ENABLED_STATE_STARTING = new UnsignedInt16(10); //10

  static public final String OTHER_ENABLED_STATE = "OtherEnabledState";
  static public CxProperty otherEnabledState = _class.getExpectedProperty( OTHER_ENABLED_STATE );

  static public final String REQUESTED_STATE = "RequestedState";
  static public CxProperty requestedState = _class.getExpectedProperty( REQUESTED_STATE );
/**
 * The REQUESTED_STATE_ values start at 2, with no name here for 0 or 1. REQUESTED_STATE_DEFER and
 * REQUESTED_STATE_DEFERRED are both built from 8.
 */
static final public UnsignedInt16 REQUESTED_STATE_ENABLED = new UnsignedInt16(2); //2
static final public UnsignedInt16 REQUESTED_STATE_DISABLED = new UnsignedInt16(3); //3
static final public UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = new UnsignedInt16(4); //4
static final public UnsignedInt16 REQUESTED_STATE_NO_CHANGE = new UnsignedInt16(5); //5
static final public UnsignedInt16 REQUESTED_STATE_OFFLINE = new UnsignedInt16(6); //6
static final public UnsignedInt16 REQUESTED_STATE_TEST = new UnsignedInt16(7); //7
static final public UnsignedInt16 REQUESTED_STATE_DEFER = new UnsignedInt16(8); //8
static final public UnsignedInt16 REQUESTED_STATE_DEFERRED = new UnsignedInt16(8); //8
static final public UnsignedInt16 REQUESTED_STATE_QUIESCE = new UnsignedInt16(9); //9

  static public final String ENABLED_DEFAULT = "EnabledDefault";
  static public CxProperty enabledDefault = _class.getExpectedProperty( ENABLED_DEFAULT );
/**
 * The ENABLED_DEFAULT_ values are 2, 3, 5, 6 and 7. No name here stands for 4.
 */
static final public UnsignedInt16 ENABLED_DEFAULT_ENABLED = new UnsignedInt16(2); //2
static final public UnsignedInt16 ENABLED_DEFAULT_DISABLED = new UnsignedInt16(3); //3
static final public UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = new UnsignedInt16(5); //5
static final public UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new UnsignedInt16(6); //6
/**
 * The same number means different things in different groups. For example, 7 is
 * ENABLED_DEFAULT_NO_DEFAULT here, ENABLED_STATE_IN_TEST and REQUESTED_STATE_TEST above, and
 * AVAILABILITY_POWER_OFF below. Interpret a number only through the property it came from.
 */
static final public UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT = new UnsignedInt16(7); //7

  static public final String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
  static public CxProperty timeOfLastStateChange = _class.getExpectedProperty( TIME_OF_LAST_STATE_CHANGE );

  static public final String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
  static public CxProperty systemCreationClassName = _class.getExpectedProperty( SYSTEM_CREATION_CLASS_NAME );

  static public final String SYSTEM_NAME = "SystemName";
  static public CxProperty systemName = _class.getExpectedProperty( SYSTEM_NAME );

  static public final String CREATION_CLASS_NAME = "CreationClassName";
  static public CxProperty creationClassName = _class.getExpectedProperty( CREATION_CLASS_NAME );

  static public final String DEVICE_ID = "DeviceID";
  static public CxProperty deviceID = _class.getExpectedProperty( DEVICE_ID );

  static public final String POWER_MANAGEMENT_SUPPORTED = "PowerManagementSupported";
  static public CxProperty powerManagementSupported = _class.getExpectedProperty( POWER_MANAGEMENT_SUPPORTED );

  static public final String POWER_MANAGEMENT_CAPABILITIES = "PowerManagementCapabilities";
  static public CxProperty powerManagementCapabilities = _class.getExpectedProperty( POWER_MANAGEMENT_CAPABILITIES );
/**
 * The POWER_MANAGEMENT_CAPABILITIES_ values run from 0 to 7 with no gaps.
 */
static final public UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = new UnsignedInt16(0); //0
static final public UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = new UnsignedInt16(1); //1
static final public UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED = new UnsignedInt16(2); //2
static final public UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED = new UnsignedInt16(3); //3
static final public UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = new UnsignedInt16(4); //4
static final public UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = new UnsignedInt16(5); //5
static final public UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = new UnsignedInt16(6); //6
static final public UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = new UnsignedInt16(7); //7

  static public final String AVAILABILITY = "Availability";
  static public CxProperty availability = _class.getExpectedProperty( AVAILABILITY );
/**
 * The AVAILABILITY_ values run from 1 to 21, with no name for 0. Several names contain three
 * underscores in a row, such as AVAILABILITY_POWER_SAVE___STANDBY, so searches for them must
 * include all three.
 */
static final public UnsignedInt16 AVAILABILITY_OTHER = new UnsignedInt16(1); //1
static final public UnsignedInt16 AVAILABILITY_UNKNOWN = new UnsignedInt16(2); //2
static final public UnsignedInt16 AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16(3); //3
static final public UnsignedInt16 AVAILABILITY_WARNING = new UnsignedInt16(4); //4
static final public UnsignedInt16 AVAILABILITY_IN_TEST = new UnsignedInt16(5); //5
static final public UnsignedInt16 AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16(6); //6
static final public UnsignedInt16 AVAILABILITY_POWER_OFF = new UnsignedInt16(7); //7
static final public UnsignedInt16 AVAILABILITY_OFF_LINE = new UnsignedInt16(8); //8
static final public UnsignedInt16 AVAILABILITY_OFF_DUTY = new UnsignedInt16(9); //9
static final public UnsignedInt16 AVAILABILITY_DEGRADED = new UnsignedInt16(10); //10
static final public UnsignedInt16 AVAILABILITY_NOT_INSTALLED = new UnsignedInt16(11); //11
static final public UnsignedInt16 AVAILABILITY_INSTALL_ERROR = new UnsignedInt16(12); //12
static final public UnsignedInt16 AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16(13); //13
static final public UnsignedInt16 AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(14); //14
static final public UnsignedInt16 AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16(15); //15
static final public UnsignedInt16 AVAILABILITY_POWER_CYCLE = new UnsignedInt16(16); //16
static final public UnsignedInt16 AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16(17); //17
static final public UnsignedInt16 AVAILABILITY_PAUSED = new UnsignedInt16(18); //18
static final public UnsignedInt16 AVAILABILITY_NOT_READY = new UnsignedInt16(19); //19
static final public UnsignedInt16 AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16(20); //20
static final public UnsignedInt16 AVAILABILITY_QUIESCED = new UnsignedInt16(21); //21

  static public final String STATUS_INFO = "StatusInfo";
  static public CxProperty statusInfo = _class.getExpectedProperty( STATUS_INFO );
/**
 * The STATUS_INFO_ values cover only 1 through 5.
 */
static final public UnsignedInt16 STATUS_INFO_OTHER = new UnsignedInt16(1); //1
static final public UnsignedInt16 STATUS_INFO_UNKNOWN = new UnsignedInt16(2); //2
static final public UnsignedInt16 STATUS_INFO_ENABLED = new UnsignedInt16(3); //3
static final public UnsignedInt16 STATUS_INFO_DISABLED = new UnsignedInt16(4); //4
static final public UnsignedInt16 STATUS_INFO_NOT_APPLICABLE = new UnsignedInt16(5); //5

  static public final String LAST_ERROR_CODE = "LastErrorCode";
  static public CxProperty lastErrorCode = _class.getExpectedProperty( LAST_ERROR_CODE );

  static public final String ERROR_DESCRIPTION = "ErrorDescription";
  static public CxProperty errorDescription = _class.getExpectedProperty( ERROR_DESCRIPTION );

  static public final String ERROR_CLEARED = "ErrorCleared";
  static public CxProperty errorCleared = _class.getExpectedProperty( ERROR_CLEARED );

  static public final String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";
  static public CxProperty otherIdentifyingInfo = _class.getExpectedProperty( OTHER_IDENTIFYING_INFO );

  static public final String POWER_ON_HOURS = "PowerOnHours";
  static public CxProperty powerOnHours = _class.getExpectedProperty( POWER_ON_HOURS );

  static public final String TOTAL_POWER_ON_HOURS = "TotalPowerOnHours";
  static public CxProperty totalPowerOnHours = _class.getExpectedProperty( TOTAL_POWER_ON_HOURS );

  static public final String IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";
  static public CxProperty identifyingDescriptions = _class.getExpectedProperty( IDENTIFYING_DESCRIPTIONS );

  static public final String ADDITIONAL_AVAILABILITY = "AdditionalAvailability";
  static public CxProperty additionalAvailability = _class.getExpectedProperty( ADDITIONAL_AVAILABILITY );
/**
 * The ADDITIONAL_AVAILABILITY_ values repeat the AVAILABILITY_ numbers 1 to 21 name for name, but
 * each is created with new, so they are distinct objects. For example, AVAILABILITY_DEGRADED ==
 * ADDITIONAL_AVAILABILITY_DEGRADED is false even though both are built from 10.
 */
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_OTHER = new UnsignedInt16(1); //1
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_UNKNOWN = new UnsignedInt16(2); //2
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16(3); //3
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_WARNING = new UnsignedInt16(4); //4
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_IN_TEST = new UnsignedInt16(5); //5
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16(6); //6
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_OFF = new UnsignedInt16(7); //7
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_LINE = new UnsignedInt16(8); //8
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_DUTY = new UnsignedInt16(9); //9
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_DEGRADED = new UnsignedInt16(10); //10
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_INSTALLED = new UnsignedInt16(11); //11
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_INSTALL_ERROR = new UnsignedInt16(12); //12
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16(13); //13
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(14); //14
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16(15); //15
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_CYCLE = new UnsignedInt16(16); //16
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16(17); //17
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_PAUSED = new UnsignedInt16(18); //18
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_READY = new UnsignedInt16(19); //19
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16(20); //20
static final public UnsignedInt16 ADDITIONAL_AVAILABILITY_QUIESCED = new UnsignedInt16(21); //21

  static public final String MAX_QUIESCE_TIME = "MaxQuiesceTime";
  static public CxProperty maxQuiesceTime = _class.getExpectedProperty( MAX_QUIESCE_TIME );

  /**
   * CIM_LogicalElement is another ancestor name kept only as a string, with no lookup.
   */
  static public final String CIM_LOGICAL_ELEMENT = "CIM_LogicalElement";

  static public final String SPEED = "Speed";
  static public CxProperty speed = _class.getExpectedProperty( SPEED );

  static public final String MAX_SPEED = "MaxSpeed";
  static public CxProperty maxSpeed = _class.getExpectedProperty( MAX_SPEED );

  static public final String REQUESTED_SPEED = "RequestedSpeed";
  static public CxProperty requestedSpeed = _class.getExpectedProperty( REQUESTED_SPEED );

  static public final String USAGE_RESTRICTION = "UsageRestriction";
  static public CxProperty usageRestriction = _class.getExpectedProperty( USAGE_RESTRICTION );
/**
 * The USAGE_RESTRICTION_ values are 0, 2, 3 and 4. Nothing here names 1.
 */
static final public UnsignedInt16 USAGE_RESTRICTION_UNKNOWN = new UnsignedInt16(0); //0
static final public UnsignedInt16 USAGE_RESTRICTION_FRONT_END_ONLY = new UnsignedInt16(2); //2
static final public UnsignedInt16 USAGE_RESTRICTION_BACK_END_ONLY = new UnsignedInt16(3); //3
static final public UnsignedInt16 USAGE_RESTRICTION_NOT_RESTRICTED = new UnsignedInt16(4); //4

  static public final String PORT_TYPE = "PortType";
  static public CxProperty portType = _class.getExpectedProperty( PORT_TYPE );
/**
 * The PORT_TYPE_ values jump from 1 straight to 10 and continue without gaps to 18. Nothing here
 * names 2 through 9.
 */
static final public UnsignedInt16 PORT_TYPE_UNKNOWN = new UnsignedInt16(0); //0
static final public UnsignedInt16 PORT_TYPE_OTHER = new UnsignedInt16(1); //1
static final public UnsignedInt16 PORT_TYPE_N = new UnsignedInt16(10); //10
static final public UnsignedInt16 PORT_TYPE_NL = new UnsignedInt16(11); //11
static final public UnsignedInt16 PORT_TYPE_F_NL = new UnsignedInt16(12); //12
static final public UnsignedInt16 PORT_TYPE_NX = new UnsignedInt16(13); //13
static final public UnsignedInt16 PORT_TYPE_E = new UnsignedInt16(14); //14
static final public UnsignedInt16 PORT_TYPE_F = new UnsignedInt16(15); //15
static final public UnsignedInt16 PORT_TYPE_FL = new UnsignedInt16(16); //16
static final public UnsignedInt16 PORT_TYPE_B = new UnsignedInt16(17); //17
static final public UnsignedInt16 PORT_TYPE_G = new UnsignedInt16(18); //18

  static public final String OTHER_NETWORK_PORT_TYPE = "OtherNetworkPortType";
  static public CxProperty otherNetworkPortType = _class.getExpectedProperty( OTHER_NETWORK_PORT_TYPE );

  static public final String PORT_NUMBER = "PortNumber";
  static public CxProperty portNumber = _class.getExpectedProperty( PORT_NUMBER );

  static public final String LINK_TECHNOLOGY = "LinkTechnology";
  static public CxProperty linkTechnology = _class.getExpectedProperty( LINK_TECHNOLOGY );
/**
 * The LINK_TECHNOLOGY_ values run from 0 to 11 with no gaps.
 */
static final public UnsignedInt16 LINK_TECHNOLOGY_UNKNOWN = new UnsignedInt16(0); //0
static final public UnsignedInt16 LINK_TECHNOLOGY_OTHER = new UnsignedInt16(1); //1
static final public UnsignedInt16 LINK_TECHNOLOGY_ETHERNET = new UnsignedInt16(2); //2
static final public UnsignedInt16 LINK_TECHNOLOGY_IB = new UnsignedInt16(3); //3
static final public UnsignedInt16 LINK_TECHNOLOGY_FC = new UnsignedInt16(4); //4
static final public UnsignedInt16 LINK_TECHNOLOGY_FDDI = new UnsignedInt16(5); //5
static final public UnsignedInt16 LINK_TECHNOLOGY_ATM = new UnsignedInt16(6); //6
static final public UnsignedInt16 LINK_TECHNOLOGY_TOKEN_RING = new UnsignedInt16(7); //7
static final public UnsignedInt16 LINK_TECHNOLOGY_FRAME_RELAY = new UnsignedInt16(8); //8
static final public UnsignedInt16 LINK_TECHNOLOGY_INFRARED = new UnsignedInt16(9); //9
static final public UnsignedInt16 LINK_TECHNOLOGY_BLUE_TOOTH = new UnsignedInt16(10); //10
static final public UnsignedInt16 LINK_TECHNOLOGY_WIRELESS_LAN = new UnsignedInt16(11); //11

  static public final String OTHER_LINK_TECHNOLOGY = "OtherLinkTechnology";
  static public CxProperty otherLinkTechnology = _class.getExpectedProperty( OTHER_LINK_TECHNOLOGY );

  static public final String PERMANENT_ADDRESS = "PermanentAddress";
  static public CxProperty permanentAddress = _class.getExpectedProperty( PERMANENT_ADDRESS );

  static public final String NETWORK_ADDRESSES = "NetworkAddresses";
  static public CxProperty networkAddresses = _class.getExpectedProperty( NETWORK_ADDRESSES );

  static public final String FULL_DUPLEX = "FullDuplex";
  static public CxProperty fullDuplex = _class.getExpectedProperty( FULL_DUPLEX );

  static public final String AUTO_SENSE = "AutoSense";
  static public CxProperty autoSense = _class.getExpectedProperty( AUTO_SENSE );

  static public final String SUPPORTED_MAXIMUM_TRANSMISSION_UNIT = "SupportedMaximumTransmissionUnit";
  static public CxProperty supportedMaximumTransmissionUnit = _class.getExpectedProperty( SUPPORTED_MAXIMUM_TRANSMISSION_UNIT );

  static public final String ACTIVE_MAXIMUM_TRANSMISSION_UNIT = "ActiveMaximumTransmissionUnit";
  static public CxProperty activeMaximumTransmissionUnit = _class.getExpectedProperty( ACTIVE_MAXIMUM_TRANSMISSION_UNIT );

  static public final String SUPPORTED_COS = "SupportedCOS";
  static public CxProperty supportedCOS = _class.getExpectedProperty( SUPPORTED_COS );
/**
 * The SUPPORTED_COS_ values are 0 to 7, with 7 named by the suffix F. ACTIVE_COS_ below uses the
 * same numbers and names as separate objects.
 */
static final public UnsignedInt16 SUPPORTED_COS_UNKNOWN = new UnsignedInt16(0); //0
static final public UnsignedInt16 SUPPORTED_COS_1 = new UnsignedInt16(1); //1
static final public UnsignedInt16 SUPPORTED_COS_2 = new UnsignedInt16(2); //2
static final public UnsignedInt16 SUPPORTED_COS_3 = new UnsignedInt16(3); //3
static final public UnsignedInt16 SUPPORTED_COS_4 = new UnsignedInt16(4); //4
static final public UnsignedInt16 SUPPORTED_COS_5 = new UnsignedInt16(5); //5
static final public UnsignedInt16 SUPPORTED_COS_6 = new UnsignedInt16(6); //6
static final public UnsignedInt16 SUPPORTED_COS_F = new UnsignedInt16(7); //7

  static public final String ACTIVE_COS = "ActiveCOS";
  static public CxProperty activeCOS = _class.getExpectedProperty( ACTIVE_COS );
/**
 * These mirror SUPPORTED_COS_ one for one, for example ACTIVE_COS_F and SUPPORTED_COS_F are both
 * 7. Changing one group without the other makes the two properties disagree on a name.
 */
static final public UnsignedInt16 ACTIVE_COS_UNKNOWN = new UnsignedInt16(0); //0
static final public UnsignedInt16 ACTIVE_COS_1 = new UnsignedInt16(1); //1
static final public UnsignedInt16 ACTIVE_COS_2 = new UnsignedInt16(2); //2
static final public UnsignedInt16 ACTIVE_COS_3 = new UnsignedInt16(3); //3
static final public UnsignedInt16 ACTIVE_COS_4 = new UnsignedInt16(4); //4
static final public UnsignedInt16 ACTIVE_COS_5 = new UnsignedInt16(5); //5
static final public UnsignedInt16 ACTIVE_COS_6 = new UnsignedInt16(6); //6
static final public UnsignedInt16 ACTIVE_COS_F = new UnsignedInt16(7); //7

  static public final String SUPPORTED_FC4_TYPES = "SupportedFC4Types";
  static public CxProperty supportedFC4Types = _class.getExpectedProperty( SUPPORTED_FC4_TYPES );
/**
 * The SUPPORTED_FC4_TYPES_ values are sparse, ranging from 0 up to 255. 255 still fits the 0 to
 * 65535 range of an unsigned 16-bit value, so this group needs no wider type.
 */
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_UNKNOWN = new UnsignedInt16(0); //0
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_OTHER = new UnsignedInt16(1); //1
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_ISO_IEC_8802___2_LLC = new UnsignedInt16(4); //4
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_IP_OVER_FC = new UnsignedInt16(5); //5
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_SCSI___FCP = new UnsignedInt16(8); //8
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_SCSI___GPP = new UnsignedInt16(9); //9
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_IPI___3_MASTER = new UnsignedInt16(17); //17
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_IPI___3_SLAVE = new UnsignedInt16(18); //18
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_IPI___3_PEER = new UnsignedInt16(19); //19
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_CP_IPI___3_MASTER = new UnsignedInt16(21); //21
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_CP_IPI___3_SLAVE = new UnsignedInt16(22); //22
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_CP_IPI___3_PEER = new UnsignedInt16(23); //23
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_SBCCS_CHANNEL = new UnsignedInt16(25); //25
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_SBCCS_CONTROL_UNIT = new UnsignedInt16(26); //26
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_FC_SB_2_CHANNEL = new UnsignedInt16(27); //27
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_FC_SB_2_CONTROL_UNIT = new UnsignedInt16(28); //28
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_FIBRE_CHANNEL_SERVICES__FC_GS__FC_GS_2__FC_GS_3_ = new UnsignedInt16(32); //32
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_FC_SW = new UnsignedInt16(34); //34
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_FC___SNMP = new UnsignedInt16(36); //36
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_HIPPI___FP = new UnsignedInt16(64); //64
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_BBL_CONTROL = new UnsignedInt16(80); //80
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_BBL_FDDI_ENCAPSULATED_LAN_PDU = new UnsignedInt16(81); //81
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_BBL_802_3_ENCAPSULATED_LAN_PDU = new UnsignedInt16(82); //82
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_FC___VI = new UnsignedInt16(88); //88
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_FC___AV = new UnsignedInt16(96); //96
static final public UnsignedInt16 SUPPORTED_FC4_TYPES_VENDOR_UNIQUE = new UnsignedInt16(255); //255

  static public final String ACTIVE_FC4_TYPES = "ActiveFC4Types";
  static public CxProperty activeFC4Types = _class.getExpectedProperty( ACTIVE_FC4_TYPES );
/**
 * The ACTIVE_FC4_TYPES_ values repeat the SUPPORTED_FC4_TYPES_ numbers name for name, from 0 to
 * 255. A value read from either property maps to the same name in both groups as long as the two
 * lists stay in step.
 */
static final public UnsignedInt16 ACTIVE_FC4_TYPES_UNKNOWN = new UnsignedInt16(0); //0
static final public UnsignedInt16 ACTIVE_FC4_TYPES_OTHER = new UnsignedInt16(1); //1
static final public UnsignedInt16 ACTIVE_FC4_TYPES_ISO_IEC_8802___2_LLC = new UnsignedInt16(4); //4
static final public UnsignedInt16 ACTIVE_FC4_TYPES_IP_OVER_FC = new UnsignedInt16(5); //5
static final public UnsignedInt16 ACTIVE_FC4_TYPES_SCSI___FCP = new UnsignedInt16(8); //8
static final public UnsignedInt16 ACTIVE_FC4_TYPES_SCSI___GPP = new UnsignedInt16(9); //9
static final public UnsignedInt16 ACTIVE_FC4_TYPES_IPI___3_MASTER = new UnsignedInt16(17); //17
static final public UnsignedInt16 ACTIVE_FC4_TYPES_IPI___3_SLAVE = new UnsignedInt16(18); //18
static final public UnsignedInt16 ACTIVE_FC4_TYPES_IPI___3_PEER = new UnsignedInt16(19); //19
static final public UnsignedInt16 ACTIVE_FC4_TYPES_CP_IPI___3_MASTER = new UnsignedInt16(21); //21
static final public UnsignedInt16 ACTIVE_FC4_TYPES_CP_IPI___3_SLAVE = new UnsignedInt16(22); //22
static final public UnsignedInt16 ACTIVE_FC4_TYPES_CP_IPI___3_PEER = new UnsignedInt16(23); //23
static final public UnsignedInt16 ACTIVE_FC4_TYPES_SBCCS_CHANNEL = new UnsignedInt16(25); //25
static final public UnsignedInt16 ACTIVE_FC4_TYPES_SBCCS_CONTROL_UNIT = new UnsignedInt16(26); //26
static final public UnsignedInt16 ACTIVE_FC4_TYPES_FC_SB_2_CHANNEL = new UnsignedInt16(27); //27
static final public UnsignedInt16 ACTIVE_FC4_TYPES_FC_SB_2_CONTROL_UNIT = new UnsignedInt16(28); //28
static final public UnsignedInt16 ACTIVE_FC4_TYPES_FIBRE_CHANNEL_SERVICES__FC_GS__FC_GS_2__FC_GS_3_ = new UnsignedInt16(32); //32
static final public UnsignedInt16 ACTIVE_FC4_TYPES_FC_SW = new UnsignedInt16(34); //34
static final public UnsignedInt16 ACTIVE_FC4_TYPES_FC___SNMP = new UnsignedInt16(36); //36
static final public UnsignedInt16 ACTIVE_FC4_TYPES_HIPPI___FP = new UnsignedInt16(64); //64
static final public UnsignedInt16 ACTIVE_FC4_TYPES_BBL_CONTROL = new UnsignedInt16(80); //80
static final public UnsignedInt16 ACTIVE_FC4_TYPES_BBL_FDDI_ENCAPSULATED_LAN_PDU = new UnsignedInt16(81); //81
static final public UnsignedInt16 ACTIVE_FC4_TYPES_BBL_802_3_ENCAPSULATED_LAN_PDU = new UnsignedInt16(82); //82
static final public UnsignedInt16 ACTIVE_FC4_TYPES_FC___VI = new UnsignedInt16(88); //88
static final public UnsignedInt16 ACTIVE_FC4_TYPES_FC___AV = new UnsignedInt16(96); //96
static final public UnsignedInt16 ACTIVE_FC4_TYPES_VENDOR_UNIQUE = new UnsignedInt16(255); //255

  static public final String NODE_WWN = "NodeWWN";
  static public CxProperty nodeWWN = _class.getExpectedProperty( NODE_WWN );

  static public final String PORT_FC_ID = "PortFcId";
  static public CxProperty portFcId = _class.getExpectedProperty( PORT_FC_ID );

  static public final String PORT_STATE = "PortState";
  static public CxProperty portState = _class.getExpectedProperty( PORT_STATE );
/**
 * The PORT_STATE_ values run from 1 to 8. Unlike ENABLED_STATE_ and OPERATIONAL_STATUS_, 0 has no
 * name here.
 */
static final public UnsignedInt16 PORT_STATE_UNKNOWN = new UnsignedInt16(1); //1
static final public UnsignedInt16 PORT_STATE_ONLINE = new UnsignedInt16(2); //2
static final public UnsignedInt16 PORT_STATE_OFFLINE = new UnsignedInt16(3); //3
static final public UnsignedInt16 PORT_STATE_BYPASSED = new UnsignedInt16(4); //4
static final public UnsignedInt16 PORT_STATE_DIAGNOSTICS = new UnsignedInt16(5); //5
static final public UnsignedInt16 PORT_STATE_LINK_DOWN = new UnsignedInt16(6); //6
static final public UnsignedInt16 PORT_STATE_ERROR = new UnsignedInt16(7); //7
static final public UnsignedInt16 PORT_STATE_LOOPBACK = new UnsignedInt16(8); //8

  static public final String OS_DEVICE_NAME = "OsDeviceName";
  static public CxProperty osDeviceName = _class.getExpectedProperty( OS_DEVICE_NAME );

  static public final String FABRIC_NAME = "FabricName";
  static public CxProperty fabricName = _class.getExpectedProperty( FABRIC_NAME );

  /**
   * CIM_NetworkPort, CIM_FCPort and CIM_LogicalPort are further class names held only as strings,
   * like the other CIM_ names above.
   */
  public static final String CIM_NETWORK_PORT = "CIM_NetworkPort";

  public static final String CIM_FCPORT = "CIM_FCPort";

  public static final String CIM_LOGICAL_PORT = "CIM_LogicalPort";

  /**
   * Method names are plain strings with no handle object, in contrast to the properties. The
   * UnsignedInt32 constants that follow carry this method name as their prefix.
   */
  public static final String REQUEST_STATE_CHANGE = "RequestStateChange";
   /**
    * This group uses UnsignedInt32 rather than UnsignedInt16, so a value here and an UnsignedInt16
    * built from the same number, for example 2, are objects of different types.
    */
   public static final       UnsignedInt32 REQUEST_STATE_CHANGE_COMPLETED_WITH_NO_ERROR = new UnsignedInt32( 0 );
   public static final       UnsignedInt32 REQUEST_STATE_CHANGE_NOT_SUPPORTED = new UnsignedInt32( 1 );
   public static final       UnsignedInt32 REQUEST_STATE_CHANGE_UNKNOWN_UNSPECIFIED_ERROR = new UnsignedInt32( 2 );
   public static final       UnsignedInt32 REQUEST_STATE_CHANGE_CAN_NOT_COMPLETE_WITHIN_TIMEOUT_PERIOD = new UnsignedInt32( 3 );
   public static final       UnsignedInt32 REQUEST_STATE_CHANGE_FAILED = new UnsignedInt32( 4 );
   public static final       UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_PARAMETER = new UnsignedInt32( 5 );
   public static final       UnsignedInt32 REQUEST_STATE_CHANGE_IN_USE = new UnsignedInt32( 6 );
   /**
    * After 0 through 6 the numbering jumps to 4096 and continues consecutively to 4099. Nothing in
    * this group covers 7 through 4095.
    */
   public static final       UnsignedInt32 REQUEST_STATE_CHANGE_METHOD_PARAMETERS_CHECKED___JOB_STARTED = new UnsignedInt32( 4096 );
   public static final       UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_STATE_TRANSITION = new UnsignedInt32( 4097 );
   public static final       UnsignedInt32 REQUEST_STATE_CHANGE_USE_OF_TIMEOUT_PARAMETER_NOT_SUPPORTED = new UnsignedInt32( 4098 );
   public static final       UnsignedInt32 REQUEST_STATE_CHANGE_BUSY = new UnsignedInt32( 4099 );

  /**
   * Reset, EnableDevice, OnlineDevice, QuiesceDevice, SaveProperties and RestoreProperties have
   * only their name string here, with no value constants of their own.
   */
  public static final String RESET = "Reset";

  public static final String ENABLE_DEVICE = "EnableDevice";

  public static final String ONLINE_DEVICE = "OnlineDevice";

  public static final String QUIESCE_DEVICE = "QuiesceDevice";

  public static final String SAVE_PROPERTIES = "SaveProperties";

  public static final String RESTORE_PROPERTIES = "RestoreProperties";

  public static final String SET_POWER_STATE = "SetPowerState";
/**
 * The POWER_STATE_ values, 1 to 6, follow the SetPowerState name. Their prefix omits the method
 * name, unlike the REQUEST_STATE_CHANGE_ group, so search by POWER_STATE_ to find them.
 */
static final public UnsignedInt16 POWER_STATE_FULL_POWER = new UnsignedInt16(1); //1
static final public UnsignedInt16 POWER_STATE_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(2); //2
static final public UnsignedInt16 POWER_STATE_POWER_SAVE___STANDBY = new UnsignedInt16(3); //3
static final public UnsignedInt16 POWER_STATE_POWER_SAVE___OTHER = new UnsignedInt16(4); //4
static final public UnsignedInt16 POWER_STATE_POWER_CYCLE = new UnsignedInt16(5); //5
static final public UnsignedInt16 POWER_STATE_POWER_OFF = new UnsignedInt16(6); //6


  /**
   * These values belong to the operationalStatus handle declared near the top and run from 0 to 18
   * without gaps. Like every UnsignedInt16 here, reading one initializes the interface if that has
   * not happened yet.
   */
  static final public UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new UnsignedInt16(0);
  static final public UnsignedInt16 OPERATIONAL_STATUS_OTHER = new UnsignedInt16(1);
  static final public UnsignedInt16 OPERATIONAL_STATUS_OK = new UnsignedInt16(2);
  static final public UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = new UnsignedInt16(3);
  static final public UnsignedInt16 OPERATIONAL_STATUS_STRESSED = new UnsignedInt16(4);
  static final public UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new UnsignedInt16(5);
  static final public UnsignedInt16 OPERATIONAL_STATUS_ERROR = new UnsignedInt16(6);
  static final public UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new UnsignedInt16(7);
  static final public UnsignedInt16 OPERATIONAL_STATUS_STARTING = new UnsignedInt16(8);
  static final public UnsignedInt16 OPERATIONAL_STATUS_STOPPING = new UnsignedInt16(9);
  static final public UnsignedInt16 OPERATIONAL_STATUS_STOPPED = new UnsignedInt16(10);
  static final public UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new UnsignedInt16(11);
  static final public UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new UnsignedInt16(12);
  static final public UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new UnsignedInt16(13);
  static final public UnsignedInt16 OPERATIONAL_STATUS_ABORTED = new UnsignedInt16(14);
  static final public UnsignedInt16 OPERATIONAL_STATUS_DORMANT = new UnsignedInt16(15);
  static final public UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new UnsignedInt16(16);
  static final public UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new UnsignedInt16(17);
  /**
   * 18 is the highest named operational status. A number above it read from an instance has no
   * name in this interface.
   */
  static final public UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new UnsignedInt16(18);
}
