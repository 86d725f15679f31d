/*
 * Declares the property names, coded values and resolved schema handles that providers of the
 * TALRANIX_Processor class share. Lookups run as a chain. The namespace is found by its name, the
 * class is fetched from that namespace, and each property handle is fetched from that class using
 * the matching name string declared earlier in the interface. The name string and its handle
 * therefore always name the same property. Every implementing provider reads the same handle and
 * constant objects, which are built once in declaration order during interface initialization.
 * Enumerated properties are paired with groups of UnsignedInt16 constants whose prefix matches the
 * property name.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;

/**
 * Shared constants for providers of the TALRANIX_Processor class. Interface fields are implicitly
 * public, static and final, so every implementing provider sees them unqualified. Declaring this
 * interface does not initialize it. Initialization runs the namespace, class and property lookups
 * below, and it is triggered by the first read of any field here that is not a compile-time
 * constant.
 */
public interface ProcessorProviderInterface extends Provider {
    /**
     * Each String field with a literal initializer is a compile-time constant, so the compiler
     * copies its text into every class that reads it. A change to one of these names reaches an
     * implementing provider only after that provider is recompiled as well.
     */
    final static String CAPTION = "Caption";
    final static String DESCRIPTION = "Description";
    final static String ELEMENT_NAME = "ElementName";
    final static String INSTALL_DATE = "InstallDate";
    final static String NAME = "Name";
    final static String OPERATIONAL_STATUS = "OperationalStatus";
    /**
     * OperationalStatus codes run without gaps from 0 to 18. Each code is built with new, so it is
     * not a compile-time constant. Constants that share a number across groups, such as
     * OPERATIONAL_STATUS_OK and ENABLED_STATE_ENABLED (both 2), are separate objects, so comparing
     * them with == gives false even though the numbers match.
     */
    final static UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = 
	new UnsignedInt16(0);
    final static UnsignedInt16 OPERATIONAL_STATUS_OTHER = 
	new UnsignedInt16(1);
    final static UnsignedInt16 OPERATIONAL_STATUS_OK = 
	new UnsignedInt16(2);
    final static UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = 
	new UnsignedInt16(3);
    final static UnsignedInt16 OPERATIONAL_STATUS_STRESSED = 
	new UnsignedInt16(4);
    final static UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = 
	new UnsignedInt16(5);
    final static UnsignedInt16 OPERATIONAL_STATUS_ERROR = 
	new UnsignedInt16(6);
    final static UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = 
	new UnsignedInt16(7);
    final static UnsignedInt16 OPERATIONAL_STATUS_STARTING = 
	new UnsignedInt16(8);
    final static UnsignedInt16 OPERATIONAL_STATUS_STOPPING = 
	new UnsignedInt16(9);
    final static UnsignedInt16 OPERATIONAL_STATUS_STOPPED = 
	new UnsignedInt16(10);
    final static UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = 
	new UnsignedInt16(11);
    final static UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = 
	new UnsignedInt16(12);
    final static UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = 
	new UnsignedInt16(13);
    final static UnsignedInt16 OPERATIONAL_STATUS_ABORTED = 
	new UnsignedInt16(14);
    final static UnsignedInt16 OPERATIONAL_STATUS_DORMANT = 
	new UnsignedInt16(15);
    final static UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = 
	new UnsignedInt16(16);
    final static UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = 
	new UnsignedInt16(17);
    final static UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = 
	new UnsignedInt16(18);
    /**
     * StatusDescriptions and Status are plain names; this interface declares no coded values for
     * them, and each gets a handle in the lookup section below.
     */
    final static String STATUS_DESCRIPTIONS = "StatusDescriptions";
    final static String STATUS = "Status";
    /**
     * EnabledState codes run without gaps from 0 to 10; unlike RequestedState below, this group
     * has values for 0 and 1.
     */
    final static String ENABLED_STATE = "EnabledState";
    final static UnsignedInt16 ENABLED_STATE_UNKNOWN = 
	new UnsignedInt16(0);
    final static UnsignedInt16 ENABLED_STATE_OTHER = 
	new UnsignedInt16(1);
    final static UnsignedInt16 ENABLED_STATE_ENABLED = 
	new UnsignedInt16(2);
    final static UnsignedInt16 ENABLED_STATE_DISABLED = 
	new UnsignedInt16(3);
    final static UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN = 
	new UnsignedInt16(4);
    final static UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE = 
	new UnsignedInt16(5);
    final static UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE = 
	new UnsignedInt16(6);
    final static UnsignedInt16 ENABLED_STATE_IN_TEST = 
	new UnsignedInt16(7);
    final static UnsignedInt16 ENABLED_STATE_DEFERRED = 
	new UnsignedInt16(8);
    final static UnsignedInt16 ENABLED_STATE_QUIESCE = 
	new UnsignedInt16(9);
    final static UnsignedInt16 ENABLED_STATE_STARTING = 
	new UnsignedInt16(10);
    final static String OTHER_ENABLED_STATE = "OtherEnabledState";
    /**
     * RequestedState codes run from 2 to 11, with no 0 or 1. Some numbers mean something different
     * from EnabledState: 4 is SHUTTING_DOWN there but SHUT_DOWN here, and 5 is NOT_APPLICABLE
     * there but NO_CHANGE here. A number must be read against the group of the property it came
     * from.
     */
    final static String REQUESTED_STATE = "RequestedState";
    final static UnsignedInt16 REQUESTED_STATE_ENABLED = 
	new UnsignedInt16(2);
    final static UnsignedInt16 REQUESTED_STATE_DISABLED = 
	new UnsignedInt16(3);
    final static UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = 
	new UnsignedInt16(4);
    final static UnsignedInt16 REQUESTED_STATE_NO_CHANGE = 
	new UnsignedInt16(5);
    final static UnsignedInt16 REQUESTED_STATE_OFFLINE = 
	new UnsignedInt16(6);
    final static UnsignedInt16 REQUESTED_STATE_TEST = 
	new UnsignedInt16(7);
    final static UnsignedInt16 REQUESTED_STATE_DEFERRED = 
	new UnsignedInt16(8);
    final static UnsignedInt16 REQUESTED_STATE_QUIESCE = 
	new UnsignedInt16(9);
    final static UnsignedInt16 REQUESTED_STATE_REBOOT = 
	new UnsignedInt16(10);
    final static UnsignedInt16 REQUESTED_STATE_RESET = 
	new UnsignedInt16(11);
    /**
     * EnabledDefault has constants for 2, 3, 5, 6 and 7 only; none is declared for 4, and 7 means
     * NO_DEFAULT here while 7 in EnabledState means IN_TEST.
     */
    final static String ENABLED_DEFAULT = "EnabledDefault";
    final static UnsignedInt16 ENABLED_DEFAULT_ENABLED = 
	new UnsignedInt16(2);
    final static UnsignedInt16 ENABLED_DEFAULT_DISABLED = 
	new UnsignedInt16(3);
    final static UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = 
	new UnsignedInt16(5);
    final static UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = 
	new UnsignedInt16(6);
    final static UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT = 
	new UnsignedInt16(7);
    final static String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
    /**
     * SystemCreationClassName, SystemName, CreationClassName and DeviceID are name strings only,
     * and their handles are resolved below in this same order.
     */
    final static String SYSTEM_CREATION_CLASS_NAME = 
	"SystemCreationClassName";
    final static String SYSTEM_NAME = "SystemName";
    final static String CREATION_CLASS_NAME = "CreationClassName";
    final static String DEVICE_ID = "DeviceID";
    final static String POWER_MANAGEMENT_SUPPORTED = 
	"PowerManagementSupported";
    /**
     * PowerManagementCapabilities is paired with codes 0 to 7 below, with no gaps;
     * PowerManagementSupported above has no coded values declared here.
     */
    final static String POWER_MANAGEMENT_CAPABILITIES = 
	"PowerManagementCapabilities";
    final static UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = 
	new UnsignedInt16(0);
    final static UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = 
	new UnsignedInt16(1);
    final static UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED = 
	new UnsignedInt16(2);
    final static UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED = 
	new UnsignedInt16(3);
    final static UnsignedInt16
	POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = 
	    new UnsignedInt16(4);
    final static UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = 
	new UnsignedInt16(5);
    final static UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = 
	new UnsignedInt16(6);
    final static UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = 
	new UnsignedInt16(7);
    /**
     * Availability codes run from 1 to 21 and start at 1, not 0. UNKNOWN is 2 here and in
     * StatusInfo, AdditionalAvailability, UpgradeMethod and Family, where OTHER takes 1. It is 0
     * in OperationalStatus, EnabledState, PowerManagementCapabilities and CPUStatus. An unknown
     * state must therefore be reported with the constant from the property's own group, never with
     * one shared number.
     */
    final static String AVAILABILITY = "Availability";
    final static UnsignedInt16 AVAILABILITY_OTHER = 
	new UnsignedInt16(1);
    final static UnsignedInt16 AVAILABILITY_UNKNOWN = 
	new UnsignedInt16(2);
    final static UnsignedInt16 AVAILABILITY_RUNNING_FULL_POWER = 
	new UnsignedInt16(3);
    final static UnsignedInt16 AVAILABILITY_WARNING = 
	new UnsignedInt16(4);
    final static UnsignedInt16 AVAILABILITY_IN_TEST = 
	new UnsignedInt16(5);
    final static UnsignedInt16 AVAILABILITY_NOT_APPLICABLE = 
	new UnsignedInt16(6);
    final static UnsignedInt16 AVAILABILITY_POWER_OFF = 
	new UnsignedInt16(7);
    final static UnsignedInt16 AVAILABILITY_OFF_LINE = 
	new UnsignedInt16(8);
    final static UnsignedInt16 AVAILABILITY_OFF_DUTY = 
	new UnsignedInt16(9);
    final static UnsignedInt16 AVAILABILITY_DEGRADED = 
	new UnsignedInt16(10);
    final static UnsignedInt16 AVAILABILITY_NOT_INSTALLED = 
	new UnsignedInt16(11);
    final static UnsignedInt16 AVAILABILITY_INSTALL_ERROR = 
	new UnsignedInt16(12);
    /**
     * The power-save codes do not form one block: 13, 14, 15 and 17 are POWER_SAVE values, and
     * POWER_CYCLE sits between them at 16.
     */
    final static UnsignedInt16 AVAILABILITY_POWER_SAVE___UNKNOWN = 
	new UnsignedInt16(13);
    final static UnsignedInt16 AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = 
	new UnsignedInt16(14);
    final static UnsignedInt16 AVAILABILITY_POWER_SAVE___STANDBY = 
	new UnsignedInt16(15);
    final static UnsignedInt16 AVAILABILITY_POWER_CYCLE = 
	new UnsignedInt16(16);
    final static UnsignedInt16 AVAILABILITY_POWER_SAVE___WARNING = 
	new UnsignedInt16(17);
    final static UnsignedInt16 AVAILABILITY_PAUSED = 
	new UnsignedInt16(18);
    final static UnsignedInt16 AVAILABILITY_NOT_READY = 
	new UnsignedInt16(19);
    final static UnsignedInt16 AVAILABILITY_NOT_CONFIGURED = 
	new UnsignedInt16(20);
    final static UnsignedInt16 AVAILABILITY_QUIESCED = 
	new UnsignedInt16(21);
    /**
     * StatusInfo codes run without gaps from 1 to 5, again with UNKNOWN at 2.
     */
    final static String STATUS_INFO = "StatusInfo";
    final static UnsignedInt16 STATUS_INFO_OTHER = 
	new UnsignedInt16(1);
    final static UnsignedInt16 STATUS_INFO_UNKNOWN = 
	new UnsignedInt16(2);
    final static UnsignedInt16 STATUS_INFO_ENABLED = 
	new UnsignedInt16(3);
    final static UnsignedInt16 STATUS_INFO_DISABLED = 
	new UnsignedInt16(4);
    final static UnsignedInt16 STATUS_INFO_NOT_APPLICABLE = 
	new UnsignedInt16(5);
    /**
     * LastErrorCode through IdentifyingDescriptions are name strings only; this interface declares
     * no coded values for any of them.
     */
    final static String LAST_ERROR_CODE = "LastErrorCode";
    final static String ERROR_DESCRIPTION = "ErrorDescription";
    final static String ERROR_CLEARED = "ErrorCleared";
    final static String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";
    final static String POWER_ON_HOURS = "PowerOnHours";
    final static String TOTAL_POWER_ON_HOURS = "TotalPowerOnHours";
    final static String IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";
    /**
     * AdditionalAvailability repeats the Availability numbering from 1 to 21, label for label.
     * Because each constant is a new instance, a constant from one group is never the same object
     * as its equal-numbered twin in the other group.
     */
    final static String ADDITIONAL_AVAILABILITY = "AdditionalAvailability";
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_OTHER = 
	new UnsignedInt16(1);
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_UNKNOWN = 
	new UnsignedInt16(2);
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_RUNNING_FULL_POWER = 
	new UnsignedInt16(3);
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_WARNING = 
	new UnsignedInt16(4);
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_IN_TEST = 
	new UnsignedInt16(5);
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_APPLICABLE = 
	new UnsignedInt16(6);
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_OFF = 
	new UnsignedInt16(7);
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_LINE = 
	new UnsignedInt16(8);
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_DUTY = 
	new UnsignedInt16(9);
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_DEGRADED = 
	new UnsignedInt16(10);
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_INSTALLED = 
	new UnsignedInt16(11);
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_INSTALL_ERROR = 
	new UnsignedInt16(12);
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___UNKNOWN = 
	new UnsignedInt16(13);
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = 
	new UnsignedInt16(14);
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___STANDBY = 
	new UnsignedInt16(15);
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_CYCLE = 
	new UnsignedInt16(16);
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___WARNING = 
	new UnsignedInt16(17);
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_PAUSED = 
	new UnsignedInt16(18);
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_READY = 
	new UnsignedInt16(19);
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_CONFIGURED = 
	new UnsignedInt16(20);
    final static UnsignedInt16 ADDITIONAL_AVAILABILITY_QUIESCED = 
	new UnsignedInt16(21);
    /**
     * MaxQuiesceTime and Role are name strings only, each resolved to a handle below.
     */
    final static String MAX_QUIESCE_TIME = "MaxQuiesceTime";
    final static String ROLE = "Role";
    /**
     * Family codes are not declared in numeric order, and their range has gaps. After 1 to 19 the
     * list jumps to 29, then goes back to 24 through 28 before 30. Later, 204 comes before 180 and
     * 179, and numbers such as 20 to 23 or 40 to 47 have no constant. Each number is used only
     * once in this group, so a lookup from number to constant must search by value, not by
     * position or a dense range.
     */
    final static String FAMILY = "Family";
    final static UnsignedInt16 FAMILY_OTHER = new UnsignedInt16(1);
    final static UnsignedInt16 FAMILY_UNKNOWN = new UnsignedInt16(2);
    final static UnsignedInt16 FAMILY_8086 = new UnsignedInt16(3);
    final static UnsignedInt16 FAMILY_80286 = new UnsignedInt16(4);
    final static UnsignedInt16 FAMILY_80386 = new UnsignedInt16(5);
    final static UnsignedInt16 FAMILY_80486 = new UnsignedInt16(6);
    final static UnsignedInt16 FAMILY_8087 = new UnsignedInt16(7);
    final static UnsignedInt16 FAMILY_80287 = new UnsignedInt16(8);
    final static UnsignedInt16 FAMILY_80387 = new UnsignedInt16(9);
    final static UnsignedInt16 FAMILY_80487 = new UnsignedInt16(10);
    final static UnsignedInt16 FAMILY_PENTIUM_R__BRAND = 
	new UnsignedInt16(11);
    final static UnsignedInt16 FAMILY_PENTIUM_R__PRO = 
	new UnsignedInt16(12);
    final static UnsignedInt16 FAMILY_PENTIUM_R__II = 
	new UnsignedInt16(13);
    final static UnsignedInt16 FAMILY_PENTIUM_R__PROCESSOR_WITH_MMX_TM__TECHNOLOGY = 
	new UnsignedInt16(14);
    final static UnsignedInt16 FAMILY_CELERON_TM_ = 
	new UnsignedInt16(15);
    final static UnsignedInt16 FAMILY_PENTIUM_R__II_XEON_TM_ = 
	new UnsignedInt16(16);
    final static UnsignedInt16 FAMILY_PENTIUM_R__III = 
	new UnsignedInt16(17);
    final static UnsignedInt16 FAMILY_M1_FAMILY = 
	new UnsignedInt16(18);
    final static UnsignedInt16 FAMILY_M2_FAMILY = 
	new UnsignedInt16(19);
    /**
     * The Duron constant is 29 although it is declared ahead of K5 at 24.
     */
    final static UnsignedInt16 FAMILY_AMD_R__DURON_TM__PROCESSOR = 
	new UnsignedInt16(29);
    final static UnsignedInt16 FAMILY_K5_FAMILY = 
	new UnsignedInt16(24);
    final static UnsignedInt16 FAMILY_K6_FAMILY = 
	new UnsignedInt16(25);
    final static UnsignedInt16 FAMILY_K6_2 = 
	new UnsignedInt16(26);
    final static UnsignedInt16 FAMILY_K6_3 = 
	new UnsignedInt16(27);
    final static UnsignedInt16 FAMILY_AMD_ATHLON_TM__PROCESSOR_FAMILY = 
	new UnsignedInt16(28);
    final static UnsignedInt16 FAMILY_AMD29000_FAMILY = 
	new UnsignedInt16(30);
    /**
     * FAMILY_K6_2_ is 31 and FAMILY_K6_2 is 26. Likewise FAMILY_POWER_PC_603_ is 35 and
     * FAMILY_POWER_PC_603 is 34. Each pair differs only by a trailing underscore, so check the
     * number when choosing one.
     */
    final static UnsignedInt16 FAMILY_K6_2_ = 
	new UnsignedInt16(31);
    final static UnsignedInt16 FAMILY_POWER_PC_FAMILY = 
	new UnsignedInt16(32);
    final static UnsignedInt16 FAMILY_POWER_PC_601 = 
	new UnsignedInt16(33);
    final static UnsignedInt16 FAMILY_POWER_PC_603 = 
	new UnsignedInt16(34);
    final static UnsignedInt16 FAMILY_POWER_PC_603_ = 
	new UnsignedInt16(35);
    final static UnsignedInt16 FAMILY_POWER_PC_604 = 
	new UnsignedInt16(36);
    final static UnsignedInt16 FAMILY_POWER_PC_620 = 
	new UnsignedInt16(37);
    final static UnsignedInt16 FAMILY_POWER_PC_X704 = 
	new UnsignedInt16(38);
    final static UnsignedInt16 FAMILY_POWER_PC_750 = 
	new UnsignedInt16(39);
    final static UnsignedInt16 FAMILY_ALPHA_FAMILY = 
	new UnsignedInt16(48);
    final static UnsignedInt16 FAMILY_ALPHA_21064 = 
	new UnsignedInt16(49);
    final static UnsignedInt16 FAMILY_ALPHA_21066 = 
	new UnsignedInt16(50);
    final static UnsignedInt16 FAMILY_ALPHA_21164 = 
	new UnsignedInt16(51);
    final static UnsignedInt16 FAMILY_ALPHA_21164_PC = 
	new UnsignedInt16(52);
    final static UnsignedInt16 FAMILY_ALPHA_21164A = 
	new UnsignedInt16(53);
    final static UnsignedInt16 FAMILY_ALPHA_21264 = 
	new UnsignedInt16(54);
    final static UnsignedInt16 FAMILY_ALPHA_21364 = 
	new UnsignedInt16(55);
    final static UnsignedInt16 FAMILY_MIPS_FAMILY = 
	new UnsignedInt16(64);
    final static UnsignedInt16 FAMILY_MIPS_R4000 = 
	new UnsignedInt16(65);
    final static UnsignedInt16 FAMILY_MIPS_R4200 = 
	new UnsignedInt16(66);
    final static UnsignedInt16 FAMILY_MIPS_R4400 = 
	new UnsignedInt16(67);
    final static UnsignedInt16 FAMILY_MIPS_R4600 = 
	new UnsignedInt16(68);
    final static UnsignedInt16 FAMILY_MIPS_R10000 = 
	new UnsignedInt16(69);
    final static UnsignedInt16 FAMILY_SPARC_FAMILY = 
	new UnsignedInt16(80);
    final static UnsignedInt16 FAMILY_SUPER_SPARC = 
	new UnsignedInt16(81);
    final static UnsignedInt16 FAMILY_MICRO_SPARC_II = 
	new UnsignedInt16(82);
    final static UnsignedInt16 FAMILY_MICRO_SPARC_I_IEP = 
	new UnsignedInt16(83);
    final static UnsignedInt16 FAMILY_ULTRA_SPARC = 
	new UnsignedInt16(84);
    final static UnsignedInt16 FAMILY_ULTRA_SPARC_II = 
	new UnsignedInt16(85);
    final static UnsignedInt16 FAMILY_ULTRA_SPARC_I_II = 
	new UnsignedInt16(86);
    final static UnsignedInt16 FAMILY_ULTRA_SPARC_III = 
	new UnsignedInt16(87);
    final static UnsignedInt16 FAMILY_ULTRA_SPARC_II_II = 
	new UnsignedInt16(88);
    final static UnsignedInt16 FAMILY_68040 = 
	new UnsignedInt16(96);
    final static UnsignedInt16 FAMILY_68XXX_FAMILY = 
	new UnsignedInt16(97);
    final static UnsignedInt16 FAMILY_68000 = 
	new UnsignedInt16(98);
    final static UnsignedInt16 FAMILY_68010 = 
	new UnsignedInt16(99);
    final static UnsignedInt16 FAMILY_68020 = 
	new UnsignedInt16(100);
    final static UnsignedInt16 FAMILY_68030 = 
	new UnsignedInt16(101);
    final static UnsignedInt16 FAMILY_HOBBIT_FAMILY = 
	new UnsignedInt16(112);
    final static UnsignedInt16 FAMILY_CRUSOE_TM__TM5000_FAMILY = 
	new UnsignedInt16(120);
    final static UnsignedInt16 FAMILY_CRUSOE_TM__TM3000_FAMILY = 
	new UnsignedInt16(121);
    final static UnsignedInt16 FAMILY_WEITEK = 
	new UnsignedInt16(128);
    final static UnsignedInt16 FAMILY_ITANIUM_TM__PROCESSOR = 
	new UnsignedInt16(130);
    final static UnsignedInt16 FAMILY_AMD_ATHLON_TM__64_PROCESSOR_FAMILY = 
	new UnsignedInt16(131);
    final static UnsignedInt16 FAMILY_AMD_OPTERON_TM__PROCESSOR_FAMILY = 
	new UnsignedInt16(132);
    final static UnsignedInt16 FAMILY_PA_RISC_FAMILY = 
	new UnsignedInt16(144);
    final static UnsignedInt16 FAMILY_PA_RISC_8500 = 
	new UnsignedInt16(145);
    final static UnsignedInt16 FAMILY_PA_RISC_8000 = 
	new UnsignedInt16(146);
    final static UnsignedInt16 FAMILY_PA_RISC_7300_LC = 
	new UnsignedInt16(147);
    final static UnsignedInt16 FAMILY_PA_RISC_7200 = 
	new UnsignedInt16(148);
    final static UnsignedInt16 FAMILY_PA_RISC_7100_LC = 
	new UnsignedInt16(149);
    final static UnsignedInt16 FAMILY_PA_RISC_7100 = 
	new UnsignedInt16(150);
    final static UnsignedInt16 FAMILY_V30_FAMILY = 
	new UnsignedInt16(160);
    /**
     * FAMILY_Z_ARCHITECTUR_BASE is 204, the top of the 200 to 204 block; the rest of that block
     * (201 to 203, then 200) is declared further down.
     */
    final static UnsignedInt16 FAMILY_Z_ARCHITECTUR_BASE = 
	new UnsignedInt16(204);
    /**
     * AS400 is 180 and the next constant is 179. Codes 176 to 185 are all present, but spread over
     * this and the following declarations out of order.
     */
    final static UnsignedInt16 FAMILY_AS400_FAMILY = 
	new UnsignedInt16(180);
    final static UnsignedInt16 FAMILY_INTEL_R__XEON_TM_ = 
	new UnsignedInt16(179);
    final static UnsignedInt16 FAMILY_INTEL_R__XEON_TM__PROCESSOR_MP = 
	new UnsignedInt16(181);
    final static UnsignedInt16 FAMILY_AMD_ATHLON_TM__XP_FAMILY = 
	new UnsignedInt16(182);
    final static UnsignedInt16 FAMILY_AMD_ATHLON_TM__MP_FAMILY = 
	new UnsignedInt16(183);
    final static UnsignedInt16 FAMILY_INTEL_R__ITANIUM_R__2 = 
	new UnsignedInt16(184);
    final static UnsignedInt16 FAMILY_INTEL_R__PENTIUM_R__M_PROCESSOR = 
	new UnsignedInt16(185);
    final static UnsignedInt16 FAMILY_PENTIUM_R__III_XEON_TM_ = 
	new UnsignedInt16(176);
    final static UnsignedInt16 FAMILY_PENTIUM_R__III_PROCESSOR_WITH_INTEL_R__SPEED_STEP_TM__TECHNOLOGY = 
	new UnsignedInt16(177);
    final static UnsignedInt16 FAMILY_PENTIUM_R__4 = 
	new UnsignedInt16(178);
    final static UnsignedInt16 FAMILY_K7 = 
	new UnsignedInt16(190);
    final static UnsignedInt16 FAMILY_ESA_390_G4 = 
	new UnsignedInt16(201);
    final static UnsignedInt16 FAMILY_ESA_390_G5 = 
	new UnsignedInt16(202);
    final static UnsignedInt16 FAMILY_ESA_390_G6 = 
	new UnsignedInt16(203);
    /**
     * S_390_AND_Z_SERIES is 200 even though it follows 201, 202 and 203.
     */
    final static UnsignedInt16 FAMILY_S_390_AND_Z_SERIES_FAMILY = 
	new UnsignedInt16(200);
    final static UnsignedInt16 FAMILY_I860 = 
	new UnsignedInt16(250);
    final static UnsignedInt16 FAMILY_I960 = 
	new UnsignedInt16(251);
    final static UnsignedInt16 FAMILY_SH_3 = 
	new UnsignedInt16(260);
    final static UnsignedInt16 FAMILY_SH_4 = 
	new UnsignedInt16(261);
    final static UnsignedInt16 FAMILY_ARM = 
	new UnsignedInt16(280);
    final static UnsignedInt16 FAMILY_STRONG_ARM = 
	new UnsignedInt16(281);
    /**
     * The Family codes from 250 upward are widely spaced and end at 500, the largest number
     * declared anywhere in this interface.
     */
    final static UnsignedInt16 FAMILY_6X86 = new UnsignedInt16(300);
    final static UnsignedInt16 FAMILY_MEDIA_GX = 
	new UnsignedInt16(301);
    final static UnsignedInt16 FAMILY_MII = new UnsignedInt16(302);
    final static UnsignedInt16 FAMILY_WIN_CHIP = 
	new UnsignedInt16(320);
    final static UnsignedInt16 FAMILY_DSP = new UnsignedInt16(350);
    final static UnsignedInt16 FAMILY_VIDEO_PROCESSOR = 
	new UnsignedInt16(500);
    /**
     * OtherFamilyDescription has no coded values; it is a name string resolved to a handle below.
     */
    final static String OTHER_FAMILY_DESCRIPTION = "OtherFamilyDescription";
    /**
     * UpgradeMethod codes run without gaps from 1 to 17.
     */
    final static String UPGRADE_METHOD = "UpgradeMethod";
    final static UnsignedInt16 UPGRADE_METHOD_OTHER = 
	new UnsignedInt16(1);
    final static UnsignedInt16 UPGRADE_METHOD_UNKNOWN = 
	new UnsignedInt16(2);
    final static UnsignedInt16 UPGRADE_METHOD_DAUGHTER_BOARD = 
	new UnsignedInt16(3);
    final static UnsignedInt16 UPGRADE_METHOD_ZIF_SOCKET = 
	new UnsignedInt16(4);
    final static UnsignedInt16 UPGRADE_METHOD_REPLACEMENT_PIGGY_BACK = 
	new UnsignedInt16(5);
    final static UnsignedInt16 UPGRADE_METHOD_NONE = 
	new UnsignedInt16(6);
    final static UnsignedInt16 UPGRADE_METHOD_LIF_SOCKET = 
	new UnsignedInt16(7);
    final static UnsignedInt16 UPGRADE_METHOD_SLOT_1 = 
	new UnsignedInt16(8);
    final static UnsignedInt16 UPGRADE_METHOD_SLOT_2 = 
	new UnsignedInt16(9);
    final static UnsignedInt16 UPGRADE_METHOD_370_PIN_SOCKET = 
	new UnsignedInt16(10);
    final static UnsignedInt16 UPGRADE_METHOD_SLOT_A = 
	new UnsignedInt16(11);
    final static UnsignedInt16 UPGRADE_METHOD_SLOT_M = 
	new UnsignedInt16(12);
    final static UnsignedInt16 UPGRADE_METHOD_SOCKET_423 = 
	new UnsignedInt16(13);
    final static UnsignedInt16 UPGRADE_METHOD_SOCKET_A__SOCKET_462_ = 
	new UnsignedInt16(14);
    final static UnsignedInt16 UPGRADE_METHOD_SOCKET_478 = 
	new UnsignedInt16(15);
    final static UnsignedInt16 UPGRADE_METHOD_SOCKET_754 = 
	new UnsignedInt16(16);
    final static UnsignedInt16 UPGRADE_METHOD_SOCKET_940 = 
	new UnsignedInt16(17);
    /**
     * MaxClockSpeed through UniqueID are name strings only; no units, ranges or coded values for
     * them are declared in this interface.
     */
    final static String MAX_CLOCK_SPEED = "MaxClockSpeed";
    final static String CURRENT_CLOCK_SPEED = "CurrentClockSpeed";
    final static String DATA_WIDTH = "DataWidth";
    final static String ADDRESS_WIDTH = "AddressWidth";
    final static String LOAD_PERCENTAGE = "LoadPercentage";
    final static String STEPPING = "Stepping";
    final static String UNIQUE_ID = "UniqueID";
    /**
     * CPUStatus has constants for 0 to 4 and for 7, but none for 5 or 6, so a reported 5 or 6 has
     * no named match here.
     */
    final static String CPU_STATUS = "CPUStatus";
    final static UnsignedInt16 CPU_STATUS_UNKNOWN = 
	new UnsignedInt16(0);
    final static UnsignedInt16 CPU_STATUS_CPU_ENABLED = 
	new UnsignedInt16(1);
    final static UnsignedInt16 CPU_STATUS_CPU_DISABLED_BY_USER_VIA_BIOS_SETUP = 
	new UnsignedInt16(2);
    final static UnsignedInt16 CPU_STATUS_CPU_DISABLED_BY_BIOS__POST_ERROR_ = 
	new UnsignedInt16(3);
    final static UnsignedInt16 CPU_STATUS_CPU_IS_IDLE = 
	new UnsignedInt16(4);
    final static UnsignedInt16 CPU_STATUS_OTHER = new UnsignedInt16(7);

    
    /**
     * ROOT_CIMV2 and _NAMESPACE hold the same text. Only _NAMESPACE is passed to the namespace
     * lookup below, so editing ROOT_CIMV2 alone does not change which namespace is found.
     */
    final static String ROOT_CIMV2 = "root/cimv2";
    final static String _NAMESPACE = "root/cimv2";
    /**
     * This is the first link of the chain. If this lookup yields null, the class lookup below
     * throws NullPointerException. An exception during interface initialization surfaces as
     * ExceptionInInitializerError at the read that triggered it. After that, later reads of
     * non-constant fields here fail with NoClassDefFoundError.
     */
    final static CxNamespace _namespace = 
	CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
    /**
     * Every property handle below is fetched from the class found by this name, so changing it
     * moves all of them to another class.
     */
    final static String TALRANIX_PROCESSOR = "TALRANIX_Processor";
    /**
     * This is the second link: each property initializer below calls getExpectedProperty on this
     * field. Java rejects an initializer that names, by its simple name, a field declared later.
     * This declaration must therefore stay above every property lookup, or the interface no longer
     * compiles.
     */
    final static CxClass TALRANIX_ProcessorTALRANIX_Processor = 
	_namespace.getExpectedClass(TALRANIX_PROCESSOR);
    /**
     * Each handle is looked up with the matching name string from above, so renaming a string
     * changes its lookup too. The handles run strictly top to bottom. If one lookup throws,
     * initialization stops there and no later handle is assigned.
     */
    final static CxProperty caption = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(CAPTION);
    final static CxProperty description = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(DESCRIPTION);
    final static CxProperty elementName = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(ELEMENT_NAME);
    final static CxProperty installDate = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(INSTALL_DATE);
    /**
     * Lowercase fields such as name, status and role differ from NAME, STATUS and ROLE only by
     * case. The lowercase field is the CxProperty handle; the uppercase field is the String used
     * to look it up.
     */
    final static CxProperty name = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(NAME);
    final static CxProperty operationalStatus = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(OPERATIONAL_STATUS);
    final static CxProperty statusDescriptions = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(STATUS_DESCRIPTIONS);
    final static CxProperty status = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(STATUS);
    final static CxProperty enabledState = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(ENABLED_STATE);
    final static CxProperty otherEnabledState = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(OTHER_ENABLED_STATE);
    final static CxProperty requestedState = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(REQUESTED_STATE);
    final static CxProperty enabledDefault = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(ENABLED_DEFAULT);
    /**
     * When a lookup is split over lines for width, it is still a single initializer, so its place
     * in the top-to-bottom order is set by its first line.
     */
    final static CxProperty timeOfLastStateChange = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(
	    TIME_OF_LAST_STATE_CHANGE);
    final static CxProperty systemCreationClassName = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(
	    SYSTEM_CREATION_CLASS_NAME);
    final static CxProperty systemName = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(SYSTEM_NAME);
    final static CxProperty creationClassName = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(
	    CREATION_CLASS_NAME);
    final static CxProperty deviceID = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(DEVICE_ID);
    final static CxProperty powerManagementSupported = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(
	    POWER_MANAGEMENT_SUPPORTED);
    final static CxProperty powerManagementCapabilities = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(
	    POWER_MANAGEMENT_CAPABILITIES);
    final static CxProperty availability = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(AVAILABILITY);
    final static CxProperty statusInfo = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(STATUS_INFO);
    final static CxProperty lastErrorCode = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(LAST_ERROR_CODE);
    final static CxProperty errorDescription = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(ERROR_DESCRIPTION);
    final static CxProperty errorCleared = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(ERROR_CLEARED);
    final static CxProperty otherIdentifyingInfo = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(
	    OTHER_IDENTIFYING_INFO);
    final static CxProperty powerOnHours = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(POWER_ON_HOURS);
    final static CxProperty totalPowerOnHours = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(
	    TOTAL_POWER_ON_HOURS);
    final static CxProperty identifyingDescriptions = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(
	    IDENTIFYING_DESCRIPTIONS);
    final static CxProperty additionalAvailability = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(
	    ADDITIONAL_AVAILABILITY);
    final static CxProperty maxQuiesceTime = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(MAX_QUIESCE_TIME);
    final static CxProperty role = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(ROLE);
    /**
     * Apart from the shared prefix, nothing in this interface ties the FAMILY_ constants to this
     * handle. They only name numbers; they do not limit what the property can hold.
     */
    final static CxProperty family = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(FAMILY);
    final static CxProperty otherFamilyDescription = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(
	    OTHER_FAMILY_DESCRIPTION);
    final static CxProperty upgradeMethod = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(UPGRADE_METHOD);
    final static CxProperty maxClockSpeed = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(MAX_CLOCK_SPEED);
    final static CxProperty currentClockSpeed = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(
	    CURRENT_CLOCK_SPEED);
    final static CxProperty dataWidth = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(DATA_WIDTH);
    final static CxProperty addressWidth = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(ADDRESS_WIDTH);
    final static CxProperty loadPercentage = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(LOAD_PERCENTAGE);
    final static CxProperty stepping = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(STEPPING);
    final static CxProperty uniqueID = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(UNIQUE_ID);
    /**
     * This is the last lookup. Every property field depends on TALRANIX_ProcessorTALRANIX_Processor
     * having been resolved first.
     */
    final static CxProperty cpuStatus = 
	TALRANIX_ProcessorTALRANIX_Processor.getExpectedProperty(CPU_STATUS);
    
}
