/*
 * Binds this provider to the CIM class TALRANIX_SolarisProcessor in the root/cimv2 namespace. It
 * publishes interface constants for each of that class's properties: a resolved CxProperty handle,
 * the property name as a string, and UnsignedInt16 or UnsignedInt32 codes for enumerated values
 * and method results. Resolution happens once, when the interface is initialized: the namespace is
 * fetched by name, the class is fetched from that namespace, and each property handle is fetched
 * from that class, so each step needs the one before it. Implementing classes share these static
 * handles instead of repeating the lookups. String fields are compile-time constants and can be
 * read without starting that lookup chain, while reading any CxProperty or UnsignedInt field runs
 * it.
 */
package com.talranix.cxws.providers.solaris.processor;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

/**
 * SolarisProcessorProvider Interface
 */

public interface SolarisProcessorProviderInterface extends Provider {
    /**
     * The class name is kept in one constant, so the getExpectedClass lookup and the _CLASS alias
     * use the same literal. Changing it changes the class from which every property handle below
     * is read.
     */
    String TALRANIX_SOLARIS_PROCESSOR = "TALRANIX_SolarisProcessor";
    /**
     * root/cimv2 is the only namespace this interface looks up, and _NAMESPACE repeats the same
     * literal.
     */
    String ROOT_CIMV2 = "root/cimv2";
    /**
     * Java initializes interface fields in textual order, so this runs before _class. The compiler
     * rejects an initializer that names a field declared later, so moving this below _class does
     * not compile. If this lookup yields null, the getExpectedClass call on _class throws
     * NullPointerException and initialization fails with ExceptionInInitializerError. Later reads
     * of the interface's non-constant fields then throw NoClassDefFoundError.
     */
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(ROOT_CIMV2);
    /**
     * _NAMESPACE, _SUPER and _CLASS hold the same literals as ROOT_CIMV2, TALRANIX_PROCESSOR and
     * TALRANIX_SOLARIS_PROCESSOR. As compile-time constants they are inlined into other classes,
     * so a change here reaches those classes only when they are recompiled.
     */
    String _NAMESPACE = ROOT_CIMV2;
    String TALRANIX_PROCESSOR = "TALRANIX_Processor";
    /**
     * _SUPER names TALRANIX_Processor only as a string. Nothing in this interface looks that class
     * up or checks that it is the superclass of _CLASS.
     */
    String _SUPER = TALRANIX_PROCESSOR;
    String _CLASS = TALRANIX_SOLARIS_PROCESSOR;
    /**
     * Every CxProperty below is read from this handle, so it must be set first, which its position
     * above them ensures. If this lookup throws, initialization of the whole interface fails, not
     * just this field.
     */
    CxClass _class = _namespace.getExpectedClass(TALRANIX_SOLARIS_PROCESSOR);

    /**
     * The CIM_* strings placed between the property handles are plain class-name constants. The
     * code does not tie any of them to the property that follows it, and none is passed to a
     * lookup here.
     */
    String CIM_ENABLED_LOGICAL_ELEMENT = "CIM_EnabledLogicalElement";
    /**
     * The literal passed to getExpectedProperty is repeated in a matching upper-case String
     * constant further down (here CAPTION). The two must be changed together, or code using the
     * string and code using the handle will refer to different properties.
     */
    CxProperty caption = _class.getExpectedProperty("Caption");

    String CIM_LOGICAL_DEVICE = "CIM_LogicalDevice";
    CxProperty description = _class.getExpectedProperty("Description");

    String CIM_LOGICAL_ELEMENT = "CIM_LogicalElement";
    CxProperty elementName = _class.getExpectedProperty("ElementName");

    String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";
    CxProperty installDate = _class.getExpectedProperty("InstallDate");

    String CIM_MANAGED_SYSTEM_ELEMENT = "CIM_ManagedSystemElement";
    CxProperty name = _class.getExpectedProperty("Name");

    String CIM_PROCESSOR = "CIM_Processor";
    CxProperty operationalStatus = _class.getExpectedProperty("OperationalStatus");

    /**
     * The remaining handles are resolved in declaration order during the same initialization. If
     * any one lookup throws, initialization stops there and no field after it is set.
     */
    CxProperty statusDescriptions = _class.getExpectedProperty("StatusDescriptions");
    CxProperty status = _class.getExpectedProperty("Status");
    CxProperty enabledState = _class.getExpectedProperty("EnabledState");
    CxProperty otherEnabledState = _class.getExpectedProperty("OtherEnabledState");
    CxProperty requestedState = _class.getExpectedProperty("RequestedState");
    CxProperty enabledDefault = _class.getExpectedProperty("EnabledDefault");
    CxProperty timeOfLastStateChange = _class.getExpectedProperty("TimeOfLastStateChange");
    CxProperty systemCreationClassName = _class.getExpectedProperty("SystemCreationClassName");
    CxProperty systemName = _class.getExpectedProperty("SystemName");
    CxProperty creationClassName = _class.getExpectedProperty("CreationClassName");
    CxProperty deviceID = _class.getExpectedProperty("DeviceID");
    CxProperty powerManagementSupported = _class.getExpectedProperty("PowerManagementSupported");
    CxProperty powerManagementCapabilities = _class.getExpectedProperty("PowerManagementCapabilities");
    CxProperty availability = _class.getExpectedProperty("Availability");
    CxProperty statusInfo = _class.getExpectedProperty("StatusInfo");
    CxProperty lastErrorCode = _class.getExpectedProperty("LastErrorCode");
    CxProperty errorDescription = _class.getExpectedProperty("ErrorDescription");
    CxProperty errorCleared = _class.getExpectedProperty("ErrorCleared");
    CxProperty otherIdentifyingInfo = _class.getExpectedProperty("OtherIdentifyingInfo");
    CxProperty powerOnHours = _class.getExpectedProperty("PowerOnHours");
    CxProperty totalPowerOnHours = _class.getExpectedProperty("TotalPowerOnHours");
    CxProperty identifyingDescriptions = _class.getExpectedProperty("IdentifyingDescriptions");
    CxProperty additionalAvailability = _class.getExpectedProperty("AdditionalAvailability");
    CxProperty maxQuiesceTime= _class.getExpectedProperty("MaxQuiesceTime");
    CxProperty role =_class.getExpectedProperty("Role");
    CxProperty family =_class.getExpectedProperty("Family");
    CxProperty otherFamilyDescription =_class.getExpectedProperty("OtherFamilyDescription");
    CxProperty upgradeMethod =_class.getExpectedProperty("UpgradeMethod");
    CxProperty maxClockSpeed =_class.getExpectedProperty("MaxClockSpeed");
    CxProperty currentClockSpeed =_class.getExpectedProperty("CurrentClockSpeed");
    CxProperty dataWidth =_class.getExpectedProperty("DataWidth");
    CxProperty addressWidth =_class.getExpectedProperty("AddressWidth");
    CxProperty loadPercentage =_class.getExpectedProperty("LoadPercentage");
    CxProperty stepping =_class.getExpectedProperty("Stepping");
    CxProperty uniqueID =_class.getExpectedProperty("UniqueID");
    /**
     * cpuStatus is the last handle. Its name string is CPUSTATUS, with no underscore between CPU
     * and STATUS, unlike how the other property-name constants split words.
     */
    CxProperty cpuStatus =_class.getExpectedProperty("CPUStatus");

    /**
     * There is one name string for each handle above, in the same spelling. Because these are
     * compile-time constants, code that needs only a property name can use them without forcing
     * the class and property lookups to run.
     */
    String CAPTION = "Caption";
    String DESCRIPTION = "Description";
    String ELEMENT_NAME = "ElementName";
    String INSTALL_DATE = "InstallDate";
    String NAME = "Name";
    String OPERATIONAL_STATUS = "OperationalStatus";

    /**
     * Each code is created with new, so every constant is its own UnsignedInt16 object, even where
     * numbers repeat across groups. OPERATIONAL_STATUS_UNKNOWN and ENABLED_STATE_UNKNOWN are both
     * 0 but are different references, so == between them is false. Declaration order is not value
     * order: OTHER (1) comes before UNKNOWN (0).
     */
    UnsignedInt16 OPERATIONAL_STATUS_OTHER = new UnsignedInt16(1);
    UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new UnsignedInt16(0);
    UnsignedInt16 OPERATIONAL_STATUS_OK = new UnsignedInt16(2);
    UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = new UnsignedInt16(3);
    UnsignedInt16 OPERATIONAL_STATUS_STRESSED = new UnsignedInt16(4);
    UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new UnsignedInt16(5);
    UnsignedInt16 OPERATIONAL_STATUS_ERROR = new UnsignedInt16(6);
    UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new UnsignedInt16(7);
    UnsignedInt16 OPERATIONAL_STATUS_STARTING = new UnsignedInt16(8);
    UnsignedInt16 OPERATIONAL_STATUS_STOPPING = new UnsignedInt16(9);
    UnsignedInt16 OPERATIONAL_STATUS_STOPPED = new UnsignedInt16(10);
    UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new UnsignedInt16(11);
    UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new UnsignedInt16(12);
    UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new UnsignedInt16(13);
    UnsignedInt16 OPERATIONAL_STATUS_ABORTED = new UnsignedInt16(14);
    UnsignedInt16 OPERATIONAL_STATUS_DORMANT = new UnsignedInt16(15);
    UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new UnsignedInt16(16);
    UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new UnsignedInt16(17);
    UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new UnsignedInt16(18);

    String STATUS_DESCRIPTIONS = "StatusDescriptions";
    String STATUS = "Status";
    String ENABLED_STATE = "EnabledState";

    /**
     * EnabledState codes cover 0 through 10 with no gaps; no constant here names a value above 10.
     */
    UnsignedInt16 ENABLED_STATE_UNKNOWN = new UnsignedInt16(0);
    UnsignedInt16 ENABLED_STATE_OTHER = new UnsignedInt16(1);
    UnsignedInt16 ENABLED_STATE_ENABLED = new UnsignedInt16(2);
    UnsignedInt16 ENABLED_STATE_DISABLED = new UnsignedInt16(3);
    UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN = new UnsignedInt16(4);
    UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE = new UnsignedInt16(5);
    UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE = new UnsignedInt16(6);
    UnsignedInt16 ENABLED_STATE_IN_TEST = new UnsignedInt16(7);
    UnsignedInt16 ENABLED_STATE_DEFERRED = new UnsignedInt16(8);
    UnsignedInt16 ENABLED_STATE_QUIESCE = new UnsignedInt16(9);
    UnsignedInt16 ENABLED_STATE_STARTING = new UnsignedInt16(10);

    String OTHER_ENABLED_STATE = "OtherEnabledState";
    String REQUESTED_STATE = "RequestedState";

    /**
     * RequestedState codes start at 2 and stop at 9. The values 0, 1 and 10, which ENABLED_STATE
     * names, have no constant in this group.
     */
    UnsignedInt16 REQUESTED_STATE_ENABLED = new UnsignedInt16(2);
    UnsignedInt16 REQUESTED_STATE_DISABLED = new UnsignedInt16(3);
    UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = new UnsignedInt16(4);
    UnsignedInt16 REQUESTED_STATE_NO_CHANGE = new UnsignedInt16(5);
    UnsignedInt16 REQUESTED_STATE_OFFLINE = new UnsignedInt16(6);
    UnsignedInt16 REQUESTED_STATE_TEST = new UnsignedInt16(7);
    UnsignedInt16 REQUESTED_STATE_DEFERRED = new UnsignedInt16(8);
    /**
     * This holds 8, the same value as REQUESTED_STATE_DEFERRED on the line above. The two are
     * separate objects, so REQUESTED_STATE_DEFER == REQUESTED_STATE_DEFERRED is false even though
     * their values match.
     */
    UnsignedInt16 REQUESTED_STATE_DEFER = new UnsignedInt16(8); 
    UnsignedInt16 REQUESTED_STATE_QUIESCE = new UnsignedInt16(9);

    String ENABLED_DEFAULT = "EnabledDefault";

    /**
     * EnabledDefault codes skip 4 and stop at 7, and 0 and 1 are absent. ENABLED_STATE_* and
     * ENABLED_DEFAULT_* share numbers only for 2, 3, 5 and 6, and even then are different objects.
     */
    UnsignedInt16 ENABLED_DEFAULT_ENABLED = new UnsignedInt16(2);
    UnsignedInt16 ENABLED_DEFAULT_DISABLED = new UnsignedInt16(3);
    UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = new UnsignedInt16(5);
    UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new UnsignedInt16(6);
    UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT = new UnsignedInt16(7);

    String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
    String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
    String SYSTEM_NAME = "SystemName";
    String CREATION_CLASS_NAME = "CreationClassName";
    String DEVICE_ID = "DeviceID";
    String POWER_MANAGEMENT_SUPPORTED = "PowerManagementSupported";
    String POWER_MANAGEMENT_CAPABILITIES = "PowerManagementCapabilities";
    String AVAILABILITY = "Availability";

    /**
     * Availability codes run from 1 to 21 with no gaps and no 0. The ADDITIONAL_AVAILABILITY_*
     * group further down repeats exactly these numbers under its own names.
     */
    UnsignedInt16 AVAILABILITY_OTHER = new UnsignedInt16(1);
    UnsignedInt16 AVAILABILITY_UNKNOWN = new UnsignedInt16(2);
    UnsignedInt16 AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16(3);
    UnsignedInt16 AVAILABILITY_WARNING = new UnsignedInt16(4);
    UnsignedInt16 AVAILABILITY_IN_TEST = new UnsignedInt16(5);
    UnsignedInt16 AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16(6);
    UnsignedInt16 AVAILABILITY_POWER_OFF = new UnsignedInt16(7);
    UnsignedInt16 AVAILABILITY_OFF_LINE = new UnsignedInt16(8);
    UnsignedInt16 AVAILABILITY_OFF_DUTY = new UnsignedInt16(9);
    UnsignedInt16 AVAILABILITY_DEGRADED = new UnsignedInt16(10);
    UnsignedInt16 AVAILABILITY_NOT_INSTALLED = new UnsignedInt16(11);
    UnsignedInt16 AVAILABILITY_INSTALL_ERROR = new UnsignedInt16(12);
    /**
     * The triple underscore in names such as POWER_SAVE___UNKNOWN is part of the identifier. The
     * POWER_SAVE series takes 13, 14, 15 and 17, with POWER_CYCLE (16) between them.
     */
    UnsignedInt16 AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16(13);
    UnsignedInt16 AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(14);
    UnsignedInt16 AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16(15);
    UnsignedInt16 AVAILABILITY_POWER_CYCLE = new UnsignedInt16(16);
    UnsignedInt16 AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16(17);
    UnsignedInt16 AVAILABILITY_PAUSED = new UnsignedInt16(18);
    UnsignedInt16 AVAILABILITY_NOT_READY = new UnsignedInt16(19);
    UnsignedInt16 AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16(20);
    UnsignedInt16 AVAILABILITY_QUIESCED = new UnsignedInt16(21);

    String STATUS_INFO = "StatusInfo";

    /**
     * StatusInfo codes run 1 to 5 only; like AVAILABILITY, this group numbers UNKNOWN as 2 and has
     * no 0.
     */
    UnsignedInt16 STATUS_INFO_OTHER = new UnsignedInt16(1);
    UnsignedInt16 STATUS_INFO_UNKNOWN = new UnsignedInt16(2);
    UnsignedInt16 STATUS_INFO_ENABLED = new UnsignedInt16(3);
    UnsignedInt16 STATUS_INFO_DISABLED = new UnsignedInt16(4);
    UnsignedInt16 STATUS_INFO_NOT_APPLICABLE = new UnsignedInt16(5);

    String LAST_ERROR_CODE = "LastErrorCode";
    String ERROR_DESCRIPTION = "ErrorDescription";
    String ERROR_CLEARED = "ErrorCleared";
    String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";
    String POWER_ON_HOURS = "PowerOnHours";
    String TOTAL_POWER_ON_HOURS = "TotalPowerOnHours";
    String IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";
    /**
     * This is the name string only; the ADDITIONAL_AVAILABILITY_* codes come after the remaining
     * name strings rather than directly below it.
     */
    String ADDITIONAL_AVAILABILITY = "AdditionalAvailability";
    String MAX_QUIESCE_TIME = "MaxQuiesceTime";
    String ROLE = "Role";
    String FAMILY = "Family";
    String OTHER_FAMILY_DESCRIPTION = "OtherFamilyDescription";
    String UPGRADE_METHOD = "UpgradeMethod";
    String MAX_CLOCK_SPEED = "MaxClockSpeed";
    String CURRENT_CLOCK_SPEED = "CurrentClockSpeed";
    String DATA_WIDTH = "DataWidth";
    String ADDRESS_WIDTH = "AddressWidth";
    String LOAD_PERCENTAGE = "LoadPercentage";
    String STEPPING = "Stepping";
    String UNIQUE_ID = "UniqueID";
    /**
     * CPUSTATUS is the property-name string, while the CPUSTATUS_* constants further down are its
     * codes and differ from it only by their suffix.
     */
    String CPUSTATUS = "CPUStatus";
    
    /**
     * These use the same 1 to 21 numbering as AVAILABILITY_*. Each is a new object, so an
     * ADDITIONAL_AVAILABILITY constant and the AVAILABILITY constant with the same number match in
     * value but are not the same reference.
     */
    UnsignedInt16 ADDITIONAL_AVAILABILITY_OTHER = new UnsignedInt16(1) ;
    UnsignedInt16 ADDITIONAL_AVAILABILITY_UNKNOWN = new UnsignedInt16(2) ;
    UnsignedInt16 ADDITIONAL_AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16(3) ;
    UnsignedInt16 ADDITIONAL_AVAILABILITY_WARNING = new UnsignedInt16(4) ;
    UnsignedInt16 ADDITIONAL_AVAILABILITY_IN_TEST = new UnsignedInt16(5) ;
    UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16(6) ;
    UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_OFF = new UnsignedInt16(7) ;
    UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_LINE = new UnsignedInt16(8) ;
    UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_DUTY = new UnsignedInt16(9) ;
    UnsignedInt16 ADDITIONAL_AVAILABILITY_DEGRADED = new UnsignedInt16(10) ;
    UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_INSTALLED = new UnsignedInt16(11) ;
    UnsignedInt16 ADDITIONAL_AVAILABILITY_INSTALL_ERROR = new UnsignedInt16(12) ;
    UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16(13) ;
    UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(14) ;
    UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16(15) ;
    UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_CYCLE = new UnsignedInt16(16) ;
    UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16(17) ;
    UnsignedInt16 ADDITIONAL_AVAILABILITY_PAUSED = new UnsignedInt16(18) ;
    UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_READY = new UnsignedInt16(19) ;
    UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16(20) ;
    UnsignedInt16 ADDITIONAL_AVAILABILITY_QUIESCED = new UnsignedInt16(21) ;
    /**
     * Family codes are not declared in ascending order and have gaps: after 1 to 19 the next is
     * 24, 29 appears much later, 176 to 185 follow 203, and 112, 120 and 121 come after 204. Find
     * a code by its value, not by its position in this list. Every value, the largest being 500,
     * fits the 0 to 65535 range of UnsignedInt16.
     */
    UnsignedInt16 FAMILY_OTHER = new UnsignedInt16(1) ;
    UnsignedInt16 FAMILY_UNKNOWN = new UnsignedInt16(2) ;
    UnsignedInt16 FAMILY_8086 = new UnsignedInt16(3) ;
    UnsignedInt16 FAMILY_80286 = new UnsignedInt16(4) ;
    UnsignedInt16 FAMILY_80386 = new UnsignedInt16(5) ;
    UnsignedInt16 FAMILY_80486 = new UnsignedInt16(6) ;
    UnsignedInt16 FAMILY_8087 = new UnsignedInt16(7) ;
    UnsignedInt16 FAMILY_80287 = new UnsignedInt16(8) ;
    UnsignedInt16 FAMILY_80387 = new UnsignedInt16(9) ;
    UnsignedInt16 FAMILY_80487 = new UnsignedInt16(10) ;
    UnsignedInt16 FAMILY_PENTIUM_R__BRAND = new UnsignedInt16(11) ;
    UnsignedInt16 FAMILY_PENTIUM_R__PRO = new UnsignedInt16(12) ;
    UnsignedInt16 FAMILY_PENTIUM_R__II = new UnsignedInt16(13) ;
    UnsignedInt16 FAMILY_PENTIUM_R__PROCESSOR_WITH_MMX_TM__TECHNOLOGY = new UnsignedInt16(14) ;
    UnsignedInt16 FAMILY_CELERON_TM_ = new UnsignedInt16(15) ;
    UnsignedInt16 FAMILY_PENTIUM_R__II_XEON_TM_ = new UnsignedInt16(16) ;
    UnsignedInt16 FAMILY_PENTIUM_R__III = new UnsignedInt16(17) ;
    UnsignedInt16 FAMILY_M1_FAMILY = new UnsignedInt16(18) ;
    UnsignedInt16 FAMILY_M2_FAMILY = new UnsignedInt16(19) ;
    UnsignedInt16 FAMILY_K5_FAMILY = new UnsignedInt16(24) ;
    UnsignedInt16 FAMILY_K6_FAMILY = new UnsignedInt16(25) ;
    UnsignedInt16 FAMILY_K6_2 = new UnsignedInt16(26) ;
    UnsignedInt16 FAMILY_K6_3 = new UnsignedInt16(27) ;
    UnsignedInt16 FAMILY_AMD_ATHLON_TM__PROCESSOR_FAMILY = new UnsignedInt16(28) ;
    UnsignedInt16 FAMILY_AMD29000_FAMILY = new UnsignedInt16(30) ;
    /**
     * The trailing underscore makes this a separate identifier from FAMILY_K6_2 with a different
     * value (31 versus 26). The same holds for FAMILY_POWER_PC_603_ (35 versus 34).
     */
    UnsignedInt16 FAMILY_K6_2_ = new UnsignedInt16(31) ;
    UnsignedInt16 FAMILY_POWER_PC_FAMILY = new UnsignedInt16(32) ;
    UnsignedInt16 FAMILY_POWER_PC_601 = new UnsignedInt16(33) ;
    UnsignedInt16 FAMILY_POWER_PC_603 = new UnsignedInt16(34) ;
    UnsignedInt16 FAMILY_POWER_PC_603_ = new UnsignedInt16(35) ;
    UnsignedInt16 FAMILY_POWER_PC_604 = new UnsignedInt16(36) ;
    UnsignedInt16 FAMILY_POWER_PC_620 = new UnsignedInt16(37) ;
    UnsignedInt16 FAMILY_POWER_PC_X704 = new UnsignedInt16(38) ;
    UnsignedInt16 FAMILY_POWER_PC_750 = new UnsignedInt16(39) ;
    UnsignedInt16 FAMILY_ALPHA_FAMILY = new UnsignedInt16(48) ;
    UnsignedInt16 FAMILY_ALPHA_21064 = new UnsignedInt16(49) ;
    UnsignedInt16 FAMILY_ALPHA_21066 = new UnsignedInt16(50) ;
    UnsignedInt16 FAMILY_ALPHA_21164 = new UnsignedInt16(51) ;
    UnsignedInt16 FAMILY_ALPHA_21164_PC = new UnsignedInt16(52) ;
    UnsignedInt16 FAMILY_ALPHA_21164A = new UnsignedInt16(53) ;
    UnsignedInt16 FAMILY_ALPHA_21264 = new UnsignedInt16(54) ;
    UnsignedInt16 FAMILY_ALPHA_21364 = new UnsignedInt16(55) ;
    UnsignedInt16 FAMILY_MIPS_FAMILY = new UnsignedInt16(64) ;
    UnsignedInt16 FAMILY_MIPS_R4000 = new UnsignedInt16(65) ;
    UnsignedInt16 FAMILY_MIPS_R4200 = new UnsignedInt16(66) ;
    UnsignedInt16 FAMILY_MIPS_R4400 = new UnsignedInt16(67) ;
    UnsignedInt16 FAMILY_MIPS_R4600 = new UnsignedInt16(68) ;
    UnsignedInt16 FAMILY_MIPS_R10000 = new UnsignedInt16(69) ;
    UnsignedInt16 FAMILY_SPARC_FAMILY = new UnsignedInt16(80) ;
    UnsignedInt16 FAMILY_SUPER_SPARC = new UnsignedInt16(81) ;
    UnsignedInt16 FAMILY_MICRO_SPARC_II = new UnsignedInt16(82) ;
    UnsignedInt16 FAMILY_MICRO_SPARC_IIEP = new UnsignedInt16(83) ;
    UnsignedInt16 FAMILY_ULTRA_SPARC = new UnsignedInt16(84) ;
    UnsignedInt16 FAMILY_ULTRA_SPARC_II = new UnsignedInt16(85) ;
    UnsignedInt16 FAMILY_ULTRA_SPARC_III = new UnsignedInt16(86) ;
    /**
     * $ is a legal Java identifier character, so this is a distinct constant from
     * FAMILY_ULTRA_SPARC_III and holds 87 rather than 86.
     */
    UnsignedInt16 FAMILY_ULTRA_SPARC_III$ = new UnsignedInt16(87) ;
    UnsignedInt16 FAMILY_ULTRA_SPARC_IIII = new UnsignedInt16(88) ;
    UnsignedInt16 FAMILY_68040 = new UnsignedInt16(96) ;
    UnsignedInt16 FAMILY_68XXX_FAMILY = new UnsignedInt16(97) ;
    UnsignedInt16 FAMILY_68000 = new UnsignedInt16(98) ;
    UnsignedInt16 FAMILY_68010 = new UnsignedInt16(99) ;
    UnsignedInt16 FAMILY_68020 = new UnsignedInt16(100) ;
    UnsignedInt16 FAMILY_68030 = new UnsignedInt16(101) ;
    UnsignedInt16 FAMILY_WEITEK = new UnsignedInt16(128) ;
    UnsignedInt16 FAMILY_ITANIUM_TM__PROCESSOR = new UnsignedInt16(130) ;
    UnsignedInt16 FAMILY_PA_RISC_FAMILY = new UnsignedInt16(144) ;
    UnsignedInt16 FAMILY_PA_RISC_8500 = new UnsignedInt16(145) ;
    UnsignedInt16 FAMILY_PA_RISC_8000 = new UnsignedInt16(146) ;
    UnsignedInt16 FAMILY_PA_RISC_7300_LC = new UnsignedInt16(147) ;
    UnsignedInt16 FAMILY_PA_RISC_7200 = new UnsignedInt16(148) ;
    UnsignedInt16 FAMILY_PA_RISC_7100_LC = new UnsignedInt16(149) ;
    UnsignedInt16 FAMILY_PA_RISC_7100 = new UnsignedInt16(150) ;
    UnsignedInt16 FAMILY_V30_FAMILY = new UnsignedInt16(160) ;
    UnsignedInt16 FAMILY_ESA_390_G4 = new UnsignedInt16(201) ;
    UnsignedInt16 FAMILY_ESA_390_G5 = new UnsignedInt16(202) ;
    UnsignedInt16 FAMILY_ESA_390_G6 = new UnsignedInt16(203) ;
    /**
     * Values 176 to 185 are declared here, after the 200-range codes, and 190 and 200 follow them;
     * position in this list carries no ordering meaning.
     */
    UnsignedInt16 FAMILY_PENTIUM_R__III_XEON_TM_ = new UnsignedInt16(176) ;
    UnsignedInt16 FAMILY_PENTIUM_R__III_PROCESSOR_WITH_INTEL_R__SPEED_STEP_TM__TECHNOLOGY= new UnsignedInt16(177) ;
    UnsignedInt16 FAMILY_PENTIUM_R__4 = new UnsignedInt16(178) ;
    UnsignedInt16 FAMILY_INTEL_R__XEON_TM_ = new UnsignedInt16(179) ;
    UnsignedInt16 FAMILY_AS400_FAMILY = new UnsignedInt16(180) ;
    UnsignedInt16 FAMILY_INTEL_R__XEON_TM__PROCESSOR_MP = new UnsignedInt16(181) ;
    UnsignedInt16 FAMILY_AMD_ATHLON_TM__XP_FAMILY = new UnsignedInt16(182) ;
    UnsignedInt16 FAMILY_AMD_ATHLON_TM__MP_FAMILY = new UnsignedInt16(183) ;
    UnsignedInt16 FAMILY_INTEL_R__ITANIUM_R__2 = new UnsignedInt16(184) ;
    UnsignedInt16 FAMILY_INTEL_R__PENTIUM_R__M_PROCESSOR = new UnsignedInt16(185) ;
    UnsignedInt16 FAMILY_K7 = new UnsignedInt16(190) ;
    UnsignedInt16 FAMILY_S_390_AND_Z_SERIES_FAMILY = new UnsignedInt16(200) ;
    UnsignedInt16 FAMILY_Z_ARCHITECTUR_BASE = new UnsignedInt16(204) ;
    UnsignedInt16 FAMILY_CRUSOE_TM__TM5000_FAMILY = new UnsignedInt16(120) ;
    UnsignedInt16 FAMILY_CRUSOE_TM__TM3000_FAMILY = new UnsignedInt16(121) ;
    UnsignedInt16 FAMILY_HOBBIT_FAMILY = new UnsignedInt16(112) ;
    /**
     * 320 is declared before 29, 300 to 302, 250, 251, 280, 281, 260, 261, 350 and 500, so this
     * last stretch of the list is out of numeric order as well.
     */
    UnsignedInt16 FAMILY_WIN_CHIP = new UnsignedInt16(320) ;
    UnsignedInt16 FAMILY_AMD_R__DURON_TM__PROCESSOR = new UnsignedInt16(29) ;
    UnsignedInt16 FAMILY_6X86 = new UnsignedInt16(300) ;
    UnsignedInt16 FAMILY_MEDIA_GX = new UnsignedInt16(301) ;
    UnsignedInt16 FAMILY_MII = new UnsignedInt16(302) ;
    UnsignedInt16 FAMILY_I860 = new UnsignedInt16(250) ;
    UnsignedInt16 FAMILY_I960 = new UnsignedInt16(251) ;
    UnsignedInt16 FAMILY_ARM = new UnsignedInt16(280) ;
    UnsignedInt16 FAMILY_STRONG_ARM = new UnsignedInt16(281) ;
    UnsignedInt16 FAMILY_SH_3 = new UnsignedInt16(260) ;
    UnsignedInt16 FAMILY_SH_4 = new UnsignedInt16(261) ;
    UnsignedInt16 FAMILY_DSP = new UnsignedInt16(350) ;
    UnsignedInt16 FAMILY_VIDEO_PROCESSOR = new UnsignedInt16(500) ;
    /**
     * CPUStatus codes are 0 to 4 and 7, and 5 and 6 have no constant. UNKNOWN is 0 here but 2 in
     * FAMILY, STATUS_INFO and AVAILABILITY, so an unknown constant from one group cannot stand in
     * for another.
     */
    UnsignedInt16 CPUSTATUS_UNKNOWN = new UnsignedInt16(0) ;
    UnsignedInt16 CPUSTATUS_CPU_ENABLED = new UnsignedInt16(1) ;
    UnsignedInt16 CPUSTATUS_CPU_DISABLED_BY_USER_VIA_BIOS_SETUP = new UnsignedInt16(2) ;
    UnsignedInt16 CPUSTATUS_CPU_DISABLED_BY_BIOS__POST_ERROR_ = new UnsignedInt16(3) ;
    UnsignedInt16 CPUSTATUS_CPU_IS_IDLE = new UnsignedInt16(4) ;
    UnsignedInt16 CPUSTATUS_OTHER = new UnsignedInt16(7) ;

    
    /**
     * These eight strings are names only; nothing in this interface declares, looks up or uses
     * anything by them.
     */
    String QUIESCE_DEVICE = "QuiesceDevice";
    String RESTORE_PROPERTIES = "RestoreProperties";
    String SAVE_PROPERTIES = "SaveProperties";
    String SET_POWER_STATE = "SetPowerState";
    /**
     * REQUEST_STATE_CHANGE holds "RequestStateChange" and is a different constant from
     * REQUESTED_STATE ("RequestedState"). The REQUEST_STATE_CHANGE_* codes at the end share its
     * prefix.
     */
    String REQUEST_STATE_CHANGE = "RequestStateChange";
    String RESET = "Reset";
    String ENABLE_DEVICE = "EnableDevice";
    String ONLINE_DEVICE = "OnlineDevice";
    /**
     * UpgradeMethod codes run 1 to 17 with no gaps and are declared here, after the name strings,
     * rather than next to UPGRADE_METHOD.
     */
    UnsignedInt16 UPGRADE_METHOD_OTHER = new UnsignedInt16(1);
    UnsignedInt16 UPGRADE_METHOD_UNKNOWN = new UnsignedInt16(2);
    UnsignedInt16 UPGRADE_METHOD_DAUGHTER_BOARD = new UnsignedInt16(3);
    UnsignedInt16 UPGRADE_METHOD_ZIF_SOCKET = new UnsignedInt16(4);
    UnsignedInt16 UPGRADE_METHOD_REPLACEMENT_PIGGY_BACK = new UnsignedInt16(5);
    UnsignedInt16 UPGRADE_METHOD_NONE = new UnsignedInt16(6);
    UnsignedInt16 UPGRADE_METHOD_LIF_SOCKET = new UnsignedInt16(7);
    UnsignedInt16 UPGRADE_METHOD_SLOT_1 = new UnsignedInt16(8);
    UnsignedInt16 UPGRADE_METHOD_SLOT_2 = new UnsignedInt16(9);
    UnsignedInt16 UPGRADE_METHOD_370_PIN_SOCKET = new UnsignedInt16(10);
    UnsignedInt16 UPGRADE_METHOD_SLOT_A = new UnsignedInt16(11);
    UnsignedInt16 UPGRADE_METHOD_SLOT_M = new UnsignedInt16(12);
    UnsignedInt16 UPGRADE_METHOD_SOCKET_423 = new UnsignedInt16(13);
    UnsignedInt16 UPGRADE_METHOD_SOCKET_A__SOCKET_462_ = new UnsignedInt16(14);
    UnsignedInt16 UPGRADE_METHOD_SOCKET_478 = new UnsignedInt16(15);
    UnsignedInt16 UPGRADE_METHOD_SOCKET_754 = new UnsignedInt16(16);
    UnsignedInt16 UPGRADE_METHOD_SOCKET_940 = new UnsignedInt16(17);

    /**
     * PowerManagementCapabilities codes run 0 to 7. The POWER_STATE_* codes that follow start at 1
     * and match no property handle here, since no PowerState property is resolved above.
     */
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = new UnsignedInt16(0);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = new UnsignedInt16(1);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED = new UnsignedInt16(2);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED = new UnsignedInt16(3);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = new UnsignedInt16(4);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = new UnsignedInt16(5);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = new UnsignedInt16(6);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = new UnsignedInt16(7);
    UnsignedInt16 POWER_STATE_FULL_POWER = new UnsignedInt16(1);
    UnsignedInt16 POWER_STATE_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(2);
    UnsignedInt16 POWER_STATE_POWER_SAVE___STANDBY = new UnsignedInt16(3);
    UnsignedInt16 POWER_STATE_POWER_SAVE___OTHER = new UnsignedInt16(4);
    UnsignedInt16 POWER_STATE_POWER_CYCLE = new UnsignedInt16(5);
    UnsignedInt16 POWER_STATE_POWER_OFF = new UnsignedInt16(6);
    /**
     * These result codes are UnsignedInt32 objects built from long literals, unlike the 16-bit
     * codes above. They form two runs with nothing in between, 0 to 6 and 4096 to 4099. Because
     * UnsignedInt16 and UnsignedInt32 are different types, a 16-bit constant with the same number
     * is not interchangeable with one of these.
     */
    UnsignedInt32 REQUEST_STATE_CHANGE_COMPLETED_WITH_NO_ERROR = new UnsignedInt32(0L);
    UnsignedInt32 REQUEST_STATE_CHANGE_NOT_SUPPORTED = new UnsignedInt32(1L);
    UnsignedInt32 REQUEST_STATE_CHANGE_UNKNOWN_UNSPECIFIED_ERROR = new UnsignedInt32(2L);
    UnsignedInt32 REQUEST_STATE_CHANGE_CAN_NOT_COMPLETE_WITHIN_TIMEOUT_PERIOD = new UnsignedInt32(3L);
    UnsignedInt32 REQUEST_STATE_CHANGE_FAILED = new UnsignedInt32(4L);
    UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_PARAMETER = new UnsignedInt32(5L);
    UnsignedInt32 REQUEST_STATE_CHANGE_IN_USE = new UnsignedInt32(6L);
    /**
     * The second run begins here at 4096 and counts up by one through REQUEST_STATE_CHANGE_BUSY at
     * 4099.
     */
    UnsignedInt32 REQUEST_STATE_CHANGE_METHOD_PARAMETERS_CHECKED___JOB_STARTED = new UnsignedInt32(4096L);
    UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_STATE_TRANSITION = new UnsignedInt32(4097L);
    UnsignedInt32 REQUEST_STATE_CHANGE_USE_OF_TIMEOUT_PARAMETER_NOT_SUPPORTED = new UnsignedInt32(4098L);
    UnsignedInt32 REQUEST_STATE_CHANGE_BUSY = new UnsignedInt32(4099L);


}
