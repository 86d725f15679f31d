/*
 * Gives provider code for the TALRANIX_VolumeManagerDiskPartition class in the root/cimv2
 * namespace three kinds of shared, read-only state: String names for the class's properties,
 * tables of UnsignedInt16 values grouped under the property they belong to, and a CxProperty
 * handle for each property. The handles come from one initialization chain. It finds the
 * namespace, then the class inside it, then each property on that class, so every handle depends
 * on the two steps before it. Implementing code reads these fields by simple name and calls
 * nothing, because the interface declares no methods of its own. The String and UnsignedInt16
 * fields are fixed values, while the handles hold whatever the lookups return when the interface
 * is first initialized.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;

/**
 * This interface holds constants for TALRANIX_VolumeManagerDiskPartition: property names as Strings,
 * per-property value tables as UnsignedInt16, and resolved CxProperty handles. Any class
 * implementing it inherits all of them by simple name. Implementing it does not by itself run the
 * lookups at the bottom; they run on the first read of a field that is not a compile-time
 * constant.
 */
public interface VolumeManagerDiskPartitionProviderInterface extends Provider
{
	/**
	 * _NAMESPACE and ROOT_CIMV2 hold the same text. The namespace lookup further down passes its
	 * own literal rather than either field, so editing these two does not change the namespace
	 * that is looked up. Both are compile-time constants, which Java copies into each class that
	 * reads them. A changed value therefore reaches such a class only after that class is
	 * recompiled.
	 */
	static public final String _NAMESPACE="root/cimv2";
	
	/**
	 * Because both fields are compile-time constants with equal text, Java interns them to one
	 * String instance, so even an identity comparison between them holds. Code that compares a
	 * namespace name read at run time must still use equals, since that string need not be
	 * interned.
	 */
	static public final String ROOT_CIMV2 = "root/cimv2";
	/**
	 * TALRANIX_CONFIGURATION_DATA names a property, not a class. It is resolved by the last lookup,
	 * while the next line names the class itself.
	 */
	static public final String		TALRANIX_CONFIGURATION_DATA = "TALRANIX_ConfigurationData";
	/**
	 * Each property-name String from here down has a twin literal in a getExpectedProperty call
	 * further down, and the calls use their own literals rather than these fields. Renaming a
	 * property therefore means editing both places. If only one is edited, the String constant and
	 * the resolved handle name different properties, and nothing at compile time reports it.
	 */
	static public final String		TALRANIX_VOLUME_MANAGER_DISK_PARTITION = "TALRANIX_VolumeManagerDiskPartition";
	static public final String		CAPTION = "Caption";
	static public final String		DESCRIPTION = "Description";
	static public final String		ELEMENT_NAME = "ElementName";
	static public final String		INSTALL_DATE = "InstallDate";
	/**
	 * NAME and the lower-case handle name declared among the lookups are separate fields, since
	 * Java names are case-sensitive. In an implementing class, a field or local variable called
	 * name, status, description or access hides the inherited handle of that name within its
	 * scope. Code there then has to qualify it, as
	 * VolumeManagerDiskPartitionProviderInterface.name. If a class also implements another
	 * interface that declares a field with the same name, an unqualified reference is ambiguous
	 * and does not compile.
	 */
	static public final String		NAME = "Name";
	/**
	 * The OperationalStatus values run from 0 to 18 with no gaps, so a number outside that range
	 * has no named constant here. For example, 2 matches OPERATIONAL_STATUS_OK, 3 matches
	 * OPERATIONAL_STATUS_DEGRADED, and 19 matches nothing.
	 */
	static public final String		OPERATIONAL_STATUS = "OperationalStatus";
	/**
	 * Each UnsignedInt16 constant is a separate object created by its own new expression during
	 * initialization. A value read from an instance is therefore a different object, and ==
	 * against these constants compares identity rather than the number. The same holds between
	 * tables, even where two constants carry the same number.
	 */
	static public final UnsignedInt16		OPERATIONAL_STATUS_UNKNOWN = new UnsignedInt16(0);
	static public final UnsignedInt16		OPERATIONAL_STATUS_OTHER = new UnsignedInt16(1);
		static public final UnsignedInt16		OPERATIONAL_STATUS_OK = new UnsignedInt16(2);
		static public final UnsignedInt16		OPERATIONAL_STATUS_DEGRADED = new UnsignedInt16(3);
	static public final UnsignedInt16		OPERATIONAL_STATUS_STRESSED = new UnsignedInt16(4);
	static public final UnsignedInt16		OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new UnsignedInt16(5);
	static public final UnsignedInt16		OPERATIONAL_STATUS_ERROR = new UnsignedInt16(6);
	static public final UnsignedInt16		OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new UnsignedInt16(7);
	static public final UnsignedInt16		OPERATIONAL_STATUS_STARTING = new UnsignedInt16(8);
		static public final UnsignedInt16		OPERATIONAL_STATUS_STOPPING = new UnsignedInt16(9);
		static public final UnsignedInt16		OPERATIONAL_STATUS_STOPPED = new UnsignedInt16(10);
		static public final UnsignedInt16		OPERATIONAL_STATUS_IN_SERVICE = new UnsignedInt16(11);
		static public final UnsignedInt16		OPERATIONAL_STATUS_NO_CONTACT = new UnsignedInt16(12);
		static public final UnsignedInt16		OPERATIONAL_STATUS_LOST_COMMUNICATION = new UnsignedInt16(13);
		static public final UnsignedInt16		OPERATIONAL_STATUS_ABORTED = new UnsignedInt16(14);
		static public final UnsignedInt16		OPERATIONAL_STATUS_DORMANT = new UnsignedInt16(15);
		static public final UnsignedInt16		OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new UnsignedInt16(16);
		static public final UnsignedInt16		OPERATIONAL_STATUS_COMPLETED = new UnsignedInt16(17);
		static public final UnsignedInt16		OPERATIONAL_STATUS_POWER_MODE = new UnsignedInt16(18);
	/**
	 * StatusDescriptions and Status get a name constant and a handle but no value table here, so
	 * this interface does not restrict what values they hold.
	 */
	static public final String		STATUS_DESCRIPTIONS = "StatusDescriptions";
	static public final String		STATUS = "Status";
	/**
	 * The EnabledState values run from 0 to 10. At 2, 3, 8 and 9 they carry the same names as the
	 * RequestedState table below, but they part at 5 and 10. Here 5 is
	 * ENABLED_STATE_NOT_APPLICABLE and 10 is ENABLED_STATE_STARTING, while in RequestedState 5 is
	 * REQUESTED_STATE_NO_CHANGE and 10 is REQUESTED_STATE_REBOOT. A raw 10 must therefore be read
	 * against the property it came from.
	 */
	static public final String		ENABLED_STATE = "EnabledState";
	static public final UnsignedInt16		ENABLED_STATE_UNKNOWN = new UnsignedInt16(0);
	static public final UnsignedInt16		ENABLED_STATE_OTHER = new UnsignedInt16(1);
		static public final UnsignedInt16		ENABLED_STATE_ENABLED = new UnsignedInt16(2);
		static public final UnsignedInt16		ENABLED_STATE_DISABLED = new UnsignedInt16(3);
		static public final UnsignedInt16		ENABLED_STATE_SHUTTING_DOWN = new UnsignedInt16(4);
		static public final UnsignedInt16		ENABLED_STATE_NOT_APPLICABLE = new UnsignedInt16(5);
		static public final UnsignedInt16		ENABLED_STATE_ENABLED_BUT_OFFLINE = new UnsignedInt16(6);
		static public final UnsignedInt16		ENABLED_STATE_IN_TEST = new UnsignedInt16(7);
	static public final UnsignedInt16		ENABLED_STATE_DEFERRED = new UnsignedInt16(8);
	static public final UnsignedInt16		ENABLED_STATE_QUIESCE = new UnsignedInt16(9);
	static public final UnsignedInt16		ENABLED_STATE_STARTING = new UnsignedInt16(10);
	/**
	 * OtherEnabledState has a name and a handle but no value table, so any text it holds is not
	 * constrained by this interface.
	 */
	static public final String		OTHER_ENABLED_STATE = "OtherEnabledState";
	/**
	 * The RequestedState constants start at 2 and end at 11, and none exists for 0 or 1, so a
	 * stored 0 or 1 maps to no name here. REQUESTED_STATE_RESET at 11 lies one past the top of the
	 * EnabledState range. A requested state can therefore hold a number for which EnabledState has
	 * no constant.
	 */
	static public final String		REQUESTED_STATE = "RequestedState";
	static public final UnsignedInt16		REQUESTED_STATE_ENABLED = new UnsignedInt16(2);
	static public final UnsignedInt16		REQUESTED_STATE_DISABLED = new UnsignedInt16(3);
	static public final UnsignedInt16		REQUESTED_STATE_SHUT_DOWN = new UnsignedInt16(4);
	static public final UnsignedInt16		REQUESTED_STATE_NO_CHANGE = new UnsignedInt16(5);
	static public final UnsignedInt16		REQUESTED_STATE_OFFLINE = new UnsignedInt16(6);
	static public final UnsignedInt16		REQUESTED_STATE_TEST = new UnsignedInt16(7);
	static public final UnsignedInt16		REQUESTED_STATE_DEFERRED = new UnsignedInt16(8);
	static public final UnsignedInt16		REQUESTED_STATE_QUIESCE = new UnsignedInt16(9);
	static public final UnsignedInt16		REQUESTED_STATE_REBOOT = new UnsignedInt16(10);
	static public final UnsignedInt16		REQUESTED_STATE_RESET = new UnsignedInt16(11);
	/**
	 * EnabledDefault declares 2, 3, 5, 6 and 7 and skips 4. Its 7 is ENABLED_DEFAULT_NO_DEFAULT,
	 * whereas 7 is ENABLED_STATE_IN_TEST in EnabledState and REQUESTED_STATE_TEST in
	 * RequestedState. This is another case where one number means different things for different
	 * properties.
	 */
	static public final String		ENABLED_DEFAULT = "EnabledDefault";
	static public final UnsignedInt16		ENABLED_DEFAULT_ENABLED = new UnsignedInt16(2);
	static public final UnsignedInt16		ENABLED_DEFAULT_DISABLED = new UnsignedInt16(3);
	static public final UnsignedInt16		ENABLED_DEFAULT_NOT_APPLICABLE = new UnsignedInt16(5);
	static public final UnsignedInt16		ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new UnsignedInt16(6);
	static public final UnsignedInt16		ENABLED_DEFAULT_NO_DEFAULT = new UnsignedInt16(7);
	/**
	 * TimeOfLastStateChange through DeviceID are declared as names only. Each has a handle below,
	 * but no value set is fixed here.
	 */
	static public final String		TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
	static public final String		SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
	static public final String		SYSTEM_NAME = "SystemName";
	static public final String		CREATION_CLASS_NAME = "CreationClassName";
	static public final String		DEVICE_ID = "DeviceID";
	static public final String		POWER_MANAGEMENT_SUPPORTED = "PowerManagementSupported";
	/**
	 * The PowerManagementCapabilities values run from 0 to 7 without gaps.
	 * PowerManagementSupported, just above, has no table, so its values are not constrained by
	 * this interface.
	 */
	static public final String		POWER_MANAGEMENT_CAPABILITIES = "PowerManagementCapabilities";
	static public final UnsignedInt16		POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = new UnsignedInt16(0);
	static public final UnsignedInt16		POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = new UnsignedInt16(1);
	static public final UnsignedInt16		POWER_MANAGEMENT_CAPABILITIES_DISABLED = new UnsignedInt16(2);
	static public final UnsignedInt16		POWER_MANAGEMENT_CAPABILITIES_ENABLED = new UnsignedInt16(3);
	static public final UnsignedInt16		POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = new UnsignedInt16(4);
	static public final UnsignedInt16		POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = new UnsignedInt16(5);
	static public final UnsignedInt16		POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = new UnsignedInt16(6);
	static public final UnsignedInt16		POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = new UnsignedInt16(7);
	/**
	 * The Availability values run from 1 to 21, with no 0. AVAILABILITY_UNKNOWN is declared first
	 * but holds 2, after OTHER's 1, so declaration order is not numeric order. Every name here has
	 * a twin in the AdditionalAvailability table with the same number. For example,
	 * AVAILABILITY_DEGRADED and ADDITIONAL_AVAILABILITY_DEGRADED both hold 10, yet they are
	 * distinct objects and have to be compared by value.
	 */
	static public final String		AVAILABILITY = "Availability";
	static public final UnsignedInt16		AVAILABILITY_UNKNOWN = new UnsignedInt16(2);
	static public final UnsignedInt16		AVAILABILITY_OTHER = new UnsignedInt16(1);
		static public final UnsignedInt16		AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16(3);
	static public final UnsignedInt16		AVAILABILITY_WARNING = new UnsignedInt16(4);
	static public final UnsignedInt16		AVAILABILITY_IN_TEST = new UnsignedInt16(5);
	static public final UnsignedInt16		AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16(6);
	static public final UnsignedInt16		AVAILABILITY_POWER_OFF = new UnsignedInt16(7);
	static public final UnsignedInt16		AVAILABILITY_OFF_LINE = new UnsignedInt16(8);
	static public final UnsignedInt16		AVAILABILITY_OFF_DUTY = new UnsignedInt16(9);
	static public final UnsignedInt16		AVAILABILITY_DEGRADED = new UnsignedInt16(10);
	static public final UnsignedInt16		AVAILABILITY_NOT_INSTALLED = new UnsignedInt16(11);
	static public final UnsignedInt16		AVAILABILITY_INSTALL_ERROR = new UnsignedInt16(12);
	static public final UnsignedInt16		AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16(13);
	static public final UnsignedInt16		AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(14);
	static public final UnsignedInt16		AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16(15);
	static public final UnsignedInt16		AVAILABILITY_POWER_CYCLE = new UnsignedInt16(16);
	static public final UnsignedInt16		AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16(17);
	static public final UnsignedInt16		AVAILABILITY_PAUSED = new UnsignedInt16(18);
	static public final UnsignedInt16		AVAILABILITY_NOT_READY = new UnsignedInt16(19);
	static public final UnsignedInt16		AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16(20);
	static public final UnsignedInt16		AVAILABILITY_QUIESCED = new UnsignedInt16(21);
	/**
	 * StatusInfo has only the values 1 to 5. STATUS_INFO_ENABLED is 3 and STATUS_INFO_DISABLED is
	 * 4, one higher than ENABLED_STATE_ENABLED (2) and ENABLED_STATE_DISABLED (3). Translating
	 * between StatusInfo and EnabledState therefore needs an explicit mapping, not a copied
	 * number.
	 */
	static public final String		STATUS_INFO = "StatusInfo";
	static public final UnsignedInt16		STATUS_INFO_OTHER = new UnsignedInt16(1);
	static public final UnsignedInt16		STATUS_INFO_UNKNOWN = new UnsignedInt16(2);
		static public final UnsignedInt16		STATUS_INFO_ENABLED = new UnsignedInt16(3);
		static public final UnsignedInt16		STATUS_INFO_DISABLED = new UnsignedInt16(4);
		static public final UnsignedInt16		STATUS_INFO_NOT_APPLICABLE = new UnsignedInt16(5);
	/**
	 * The seven properties from LastErrorCode through IdentifyingDescriptions are declared as
	 * names only. Each gets a handle below, but no value table.
	 */
	static public final String		LAST_ERROR_CODE = "LastErrorCode";
	static public final String		ERROR_DESCRIPTION = "ErrorDescription";
	static public final String		ERROR_CLEARED = "ErrorCleared";
	static public final String		OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";
	static public final String		POWER_ON_HOURS = "PowerOnHours";
	static public final String		TOTAL_POWER_ON_HOURS = "TotalPowerOnHours";
	static public final String		IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";
	/**
	 * This table repeats the Availability numbers 1 to 21, here in numeric order. The pairs stay
	 * equal only while both tables are edited together. If one is changed alone, a value copied
	 * from Availability into AdditionalAvailability silently changes meaning.
	 */
	static public final String		ADDITIONAL_AVAILABILITY = "AdditionalAvailability";
	static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_OTHER = new UnsignedInt16(1);
	static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_UNKNOWN = new UnsignedInt16(2);
	static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16(3);
	static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_WARNING = new UnsignedInt16(4);
	static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_IN_TEST = new UnsignedInt16(5);
	static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16(6);
	static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_POWER_OFF = new UnsignedInt16(7);
	static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_OFF_LINE = new UnsignedInt16(8);
	static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_OFF_DUTY = new UnsignedInt16(9);
	static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_DEGRADED = new UnsignedInt16(10);
	static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_NOT_INSTALLED = new UnsignedInt16(11);
	static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_INSTALL_ERROR = new UnsignedInt16(12);
	static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16(13);
		static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(14);
		static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16(15);
		static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_POWER_CYCLE = new UnsignedInt16(16);
		static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16(17);
		static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_PAUSED = new UnsignedInt16(18);
		static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_NOT_READY = new UnsignedInt16(19);
		static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16(20);
		static public final UnsignedInt16		ADDITIONAL_AVAILABILITY_QUIESCED = new UnsignedInt16(21);
	static public final String		MAX_QUIESCE_TIME = "MaxQuiesceTime";
	/**
	 * DataOrganization runs from 0 to 4, with OTHER at 0 and UNKNOWN at 1. That is the reverse of
	 * OperationalStatus, where UNKNOWN is 0 and OTHER is 1. A stored 0 is DATA_ORGANIZATION_OTHER
	 * here but OPERATIONAL_STATUS_UNKNOWN there.
	 */
	static public final String		DATA_ORGANIZATION = "DataOrganization";
	static public final UnsignedInt16		DATA_ORGANIZATION_OTHER = new UnsignedInt16(0);
	static public final UnsignedInt16		DATA_ORGANIZATION_UNKNOWN = new UnsignedInt16(1);
		static public final UnsignedInt16		DATA_ORGANIZATION_FIXED_BLOCK = new UnsignedInt16(2);
	static public final UnsignedInt16		DATA_ORGANIZATION_VARIABLE_BLOCK = new UnsignedInt16(3);
	static public final UnsignedInt16		DATA_ORGANIZATION_COUNT_KEY_DATA = new UnsignedInt16(4);
	static public final String		PURPOSE = "Purpose";
	/**
	 * Access runs from 0 to 4, with UNKNOWN at 0 and no OTHER constant at all, unlike most tables
	 * around it.
	 */
	static public final String		ACCESS = "Access";
	static public final UnsignedInt16		ACCESS_UNKNOWN = new UnsignedInt16(0);
		static public final UnsignedInt16		ACCESS_READABLE = new UnsignedInt16(1);
	static public final UnsignedInt16		ACCESS_WRITEABLE = new UnsignedInt16(2);
	static public final UnsignedInt16		ACCESS_READ_WRITE_SUPPORTED = new UnsignedInt16(3);
	static public final UnsignedInt16		ACCESS_WRITE_ONCE = new UnsignedInt16(4);
	static public final String		ERROR_METHODOLOGY = "ErrorMethodology";
	static public final String		BLOCK_SIZE = "BlockSize";
	static public final String		NUMBER_OF_BLOCKS = "NumberOfBlocks";
	static public final String		CONSUMABLE_BLOCKS = "ConsumableBlocks";
	static public final String		IS_BASED_ON_UNDERLYING_REDUNDANCY = "IsBasedOnUnderlyingRedundancy";
	static public final String		SEQUENTIAL_ACCESS = "SequentialAccess";
	/**
	 * ExtentStatus runs from 0 to 14 without gaps. Like DataOrganization, it puts OTHER at 0 and
	 * UNKNOWN at 1, and EXTENT_STATUS_NONE_NOT_APPLICABLE takes 2.
	 */
	static public final String		EXTENT_STATUS = "ExtentStatus";
	static public final UnsignedInt16		EXTENT_STATUS_OTHER = new UnsignedInt16(0);
	static public final UnsignedInt16		EXTENT_STATUS_UNKNOWN = new UnsignedInt16(1);
		static public final UnsignedInt16		EXTENT_STATUS_NONE_NOT_APPLICABLE = new UnsignedInt16(2);
	static public final UnsignedInt16		EXTENT_STATUS_BROKEN = new UnsignedInt16(3);
	static public final UnsignedInt16		EXTENT_STATUS_DATA_LOST = new UnsignedInt16(4);
	static public final UnsignedInt16		EXTENT_STATUS_DYNAMIC_RECONFIG = new UnsignedInt16(5);
	static public final UnsignedInt16		EXTENT_STATUS_EXPOSED = new UnsignedInt16(6);
	static public final UnsignedInt16		EXTENT_STATUS_FRACTIONALLY_EXPOSED = new UnsignedInt16(7);
	static public final UnsignedInt16		EXTENT_STATUS_PARTIALLY_EXPOSED = new UnsignedInt16(8);
	static public final UnsignedInt16		EXTENT_STATUS_PROTECTION_DISABLED = new UnsignedInt16(9);
	static public final UnsignedInt16		EXTENT_STATUS_READYING = new UnsignedInt16(10);
	static public final UnsignedInt16		EXTENT_STATUS_REBUILD = new UnsignedInt16(11);
	static public final UnsignedInt16		EXTENT_STATUS_RECALCULATE = new UnsignedInt16(12);
	static public final UnsignedInt16		EXTENT_STATUS_SPARE_IN_USE = new UnsignedInt16(13);
	static public final UnsignedInt16		EXTENT_STATUS_VERIFY_IN_PROGRESS = new UnsignedInt16(14);
	/**
	 * NoSinglePointOfFailure through SignatureAlgorithm, nine properties in all, are declared as
	 * names only, with handles below and no value tables.
	 */
	static public final String		NO_SINGLE_POINT_OF_FAILURE = "NoSinglePointOfFailure";
	static public final String		DATA_REDUNDANCY = "DataRedundancy";
	static public final String		PACKAGE_REDUNDANCY = "PackageRedundancy";
	static public final String		DELTA_RESERVATION = "DeltaReservation";
	static public final String		PRIMORDIAL = "Primordial";
	static public final String		BOOTABLE = "Bootable";
	static public final String		ALLOCATABLE = "Allocatable";
	static public final String		SIGNATURE = "Signature";
	static public final String		SIGNATURE_ALGORITHM = "SignatureAlgorithm";
	/**
	 * The SignatureState constants differ from every other value table here: they are Strings
	 * holding single decimal digits "0" to "5", not UnsignedInt16 objects. A match is therefore a
	 * string comparison, so "3" equals SIGNATURE_STATE_CALCULATED_BY_OPERATING_SYSTEM while "03"
	 * matches nothing. They are declared in the order 1, 0, 2, 5, 3, 4, not in numeric order. As
	 * compile-time constants they are copied into the classes that read them.
	 */
	static public final String		SIGNATURE_STATE = "SignatureState";
	static public final String		SIGNATURE_STATE_UNIMPLEMENTED = "1";
	static public final String		SIGNATURE_STATE_UNKNOWN = "0";
	static public final String		SIGNATURE_STATE_UNINITIALIZED = "2";
	static public final String		SIGNATURE_STATE_ASSIGNED_BY_OWNING_APPLICATION = "5";
	static public final String		SIGNATURE_STATE_CALCULATED_BY_OPERATING_SYSTEM = "3";
	static public final String		SIGNATURE_STATE_CALCULATED_BY_A_MEDIA_MANAGER = "4";
	static public final String		EXTENDABLE = "Extendable";
	/**
	 * PrimaryPartition is a separate property from PartitionType. PARTITION_TYPE_PRIMARY, which
	 * holds 1, is a value of PartitionType, not of PrimaryPartition, which has no table here.
	 */
	static public final String		PRIMARY_PARTITION = "PrimaryPartition";
	/**
	 * PartitionType declares the values 0 to 3 in the order LOGICAL 3, PRIMARY 1, UNKNOWN 0,
	 * EXTENDED 2. Finding a name for a number therefore means checking all four rather than
	 * reading the position.
	 */
	static public final String		PARTITION_TYPE = "PartitionType";
	static public final UnsignedInt16		PARTITION_TYPE_LOGICAL = new UnsignedInt16(3);
	static public final UnsignedInt16		PARTITION_TYPE_PRIMARY = new UnsignedInt16(1);
	static public final UnsignedInt16		PARTITION_TYPE_UNKNOWN = new UnsignedInt16(0);
	static public final UnsignedInt16		PARTITION_TYPE_EXTENDED = new UnsignedInt16(2);
	/**
	 * PartitionSubtype is the largest table, and its values are neither contiguous nor sorted.
	 * Every constant but one lies between 0 and 255, with gaps such as 13, 19 and 21, so a number
	 * with no constant is possible even inside that range. Turning a number into a name means
	 * scanning the whole block, because neighbours in the listing can be far apart numerically.
	 * For example, 10 comes first and 18 second, and 65535 sits among small values.
	 */
	static public final String		PARTITION_SUBTYPE = "PartitionSubtype";
	static public final UnsignedInt16		PARTITION_SUBTYPE_OS_2_BOOT_MANAGER = new UnsignedInt16(10);
	static public final UnsignedInt16		PARTITION_SUBTYPE_COMPAQ_DIAGNOSTICS_PARTITION___MICROSOFT = new UnsignedInt16(18);
		static public final UnsignedInt16		PARTITION_SUBTYPE_DOS_16_BIT_FAT = new UnsignedInt16(4);
		static public final UnsignedInt16		PARTITION_SUBTYPE_DOS_16_BIT_FAT____32_MB_ = new UnsignedInt16(6);
		static public final UnsignedInt16		PARTITION_SUBTYPE_POWER_QUEST = new UnsignedInt16(60);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT_16_BIT_FAT = new UnsignedInt16(14);
		static public final UnsignedInt16		PARTITION_SUBTYPE_EMPTY___MICROSOFT = new UnsignedInt16(0);
		/**
		 * PARTITION_SUBTYPE_UNKNOWN holds 65535, which is 2^16 - 1, the largest value an unsigned
		 * 16-bit field can hold. Every other subtype constant is at most 255, so UNKNOWN cannot
		 * collide with any of them.
		 */
		static public final UnsignedInt16		PARTITION_SUBTYPE_UNKNOWN = new UnsignedInt16(65535);
		static public final UnsignedInt16		PARTITION_SUBTYPE_DOS_EXTENDED = new UnsignedInt16(5);
			static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT_DOS_EXTENDED = new UnsignedInt16(15);
			static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT = new UnsignedInt16(33);
		/**
		 * Several names in this table differ from a neighbour only by trailing $ signs, and each
		 * still holds its own number. With names this alike, a wrong count of $ signs compiles and
		 * silently picks another value. PARTITION_SUBTYPE_32_BIT_FAT holds 11 while
		 * PARTITION_SUBTYPE_32_BIT_FAT$ holds 12.
		 */
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$ = new UnsignedInt16(35);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$ = new UnsignedInt16(36);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$ = new UnsignedInt16(38);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$ = new UnsignedInt16(49);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$ = new UnsignedInt16(51);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$ = new UnsignedInt16(52);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$ = new UnsignedInt16(54);
		static public final UnsignedInt16		PARTITION_SUBTYPE_OS_2_LOGICAL_VOLUME_MANAGER = new UnsignedInt16(53);
		static public final UnsignedInt16		PARTITION_SUBTYPE_OS_2_JFS_LOG = new UnsignedInt16(55);
	static public final UnsignedInt16		PARTITION_SUBTYPE_LINUX_SWAP___PRIME = new UnsignedInt16(130);
	static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$ = new UnsignedInt16(118);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$ = new UnsignedInt16(134);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$ = new UnsignedInt16(161);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$ = new UnsignedInt16(163);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$ = new UnsignedInt16(164);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$ = new UnsignedInt16(166);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$ = new UnsignedInt16(177);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$ = new UnsignedInt16(179);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$ = new UnsignedInt16(180);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$ = new UnsignedInt16(182);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$ = new UnsignedInt16(193);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$ = new UnsignedInt16(196);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$$ = new UnsignedInt16(198);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$$$ = new UnsignedInt16(229);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$$$$ = new UnsignedInt16(230);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$$$$$ = new UnsignedInt16(243);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$$$$$$ = new UnsignedInt16(246);
	static public final UnsignedInt16		PARTITION_SUBTYPE_NOVELL_NET_WARE___SPEEDSTORE = new UnsignedInt16(100);
	static public final UnsignedInt16		PARTITION_SUBTYPE_UNIX___AT_T_SYSTEM_V_386___SCO_UNIX = new UnsignedInt16(99);
	static public final UnsignedInt16		PARTITION_SUBTYPE_PERSONAL_RISC_BOOT = new UnsignedInt16(65);
	static public final UnsignedInt16		PARTITION_SUBTYPE_ON_TRACK_DISK_MANAGER = new UnsignedInt16(83);
	static public final UnsignedInt16		PARTITION_SUBTYPE_ON_TRACK_DISK_MANAGER_NON_DOS = new UnsignedInt16(84);
	static public final UnsignedInt16		PARTITION_SUBTYPE_ON_TRACK_DISK_MANAGER_READ_ONLY_DOS = new UnsignedInt16(80);
	static public final UnsignedInt16		PARTITION_SUBTYPE_ON_TRACK_DISK_MANAGER_READ_WRITE_DOS = new UnsignedInt16(81);
	static public final UnsignedInt16		PARTITION_SUBTYPE_SPEED_STOR_16_BIT_FAT_EXTENDED = new UnsignedInt16(228);
	static public final UnsignedInt16		PARTITION_SUBTYPE_SPEED_STOR_12_BIT_FAT_EXTENDED = new UnsignedInt16(225);
	static public final UnsignedInt16		PARTITION_SUBTYPE_DOS_12_BIT_FAT = new UnsignedInt16(1);
	static public final UnsignedInt16		PARTITION_SUBTYPE_MINIX____1_4A____LINUX___MICROSOFT = new UnsignedInt16(128);
	static public final UnsignedInt16		PARTITION_SUBTYPE_MINIX____1_4B____MICROSOFT = new UnsignedInt16(129);
	static public final UnsignedInt16		PARTITION_SUBTYPE_STORAGE_DIMENSIONS = new UnsignedInt16(241);
	static public final UnsignedInt16		PARTITION_SUBTYPE_VENIX_80286___SERIES_1_DISK = new UnsignedInt16(64);
		static public final UnsignedInt16		PARTITION_SUBTYPE_NOVELL_NET_WARE = new UnsignedInt16(101);
		static public final UnsignedInt16		PARTITION_SUBTYPE_NOVELL_NET_WARE$ = new UnsignedInt16(102);
	static public final UnsignedInt16		PARTITION_SUBTYPE_CP_M_86 = new UnsignedInt16(216);
	static public final UnsignedInt16		PARTITION_SUBTYPE_GOLDEN_BOW_VFEATURE___MICROSOFT = new UnsignedInt16(86);
	static public final UnsignedInt16		PARTITION_SUBTYPE_MICRO_HOUSE_EZ_DRIVE_NON_DOS = new UnsignedInt16(85);
		static public final UnsignedInt16		PARTITION_SUBTYPE_AMOEBA___MICROSOFT = new UnsignedInt16(147);
		/**
		 * PARTITION_SUBTYPE_BAD_BLOCK_TABLES holds 255, the highest value below 65535 in this
		 * table. Together with PARTITION_SUBTYPE_EMPTY___MICROSOFT at 0, it bounds the
		 * small-number range used by the table.
		 */
		static public final UnsignedInt16		PARTITION_SUBTYPE_BAD_BLOCK_TABLES = new UnsignedInt16(255);
		static public final UnsignedInt16		PARTITION_SUBTYPE_DOS__SECONDARY_ = new UnsignedInt16(242);
		static public final UnsignedInt16		PARTITION_SUBTYPE_INTEL = new UnsignedInt16(239);
		static public final UnsignedInt16		PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_1 = new UnsignedInt16(17);
		static public final UnsignedInt16		PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_4 = new UnsignedInt16(20);
		static public final UnsignedInt16		PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_6 = new UnsignedInt16(22);
		static public final UnsignedInt16		PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_7 = new UnsignedInt16(23);
		static public final UnsignedInt16		PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_B = new UnsignedInt16(27);
		static public final UnsignedInt16		PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_C = new UnsignedInt16(28);
		static public final UnsignedInt16		PARTITION_SUBTYPE_QNX_POSIX = new UnsignedInt16(119);
		static public final UnsignedInt16		PARTITION_SUBTYPE_QNX_POSIX__SECONDARY_$ = new UnsignedInt16(121);
		static public final UnsignedInt16		PARTITION_SUBTYPE_32_BIT_FAT = new UnsignedInt16(11);
		static public final UnsignedInt16		PARTITION_SUBTYPE_DOS_READ_ONLY___STORAGE_DIMENSIONS = new UnsignedInt16(227);
		static public final UnsignedInt16		PARTITION_SUBTYPE_DIGITAL_RESEARCH_CPM_86___CONCURRENT_DOS___OUTRIGGER = new UnsignedInt16(219);
		static public final UnsignedInt16		PARTITION_SUBTYPE_OPUS___OS_2_2_0 = new UnsignedInt16(16);
		static public final UnsignedInt16		PARTITION_SUBTYPE_32_BIT_FAT$ = new UnsignedInt16(12);
		static public final UnsignedInt16		PARTITION_SUBTYPE_AIX_DATA__COHERENT = new UnsignedInt16(9);
		static public final UnsignedInt16		PARTITION_SUBTYPE_OS_2_HPFS___WIN_NTFS___QNX_VER_2___ADV_UNIX = new UnsignedInt16(7);
		static public final UnsignedInt16		PARTITION_SUBTYPE_AIX_BOOT___OS__2___DELL__ARRAY____COMMODORE_DOS = new UnsignedInt16(8);
		static public final UnsignedInt16		PARTITION_SUBTYPE_QNX_POSIX__SECONDARY_ = new UnsignedInt16(120);
		static public final UnsignedInt16		PARTITION_SUBTYPE_BSDI_FS___MICROSOFT = new UnsignedInt16(183);
		static public final UnsignedInt16		PARTITION_SUBTYPE_BSDI_SWAP___MICROSOFT = new UnsignedInt16(184);
		static public final UnsignedInt16		PARTITION_SUBTYPE_AMOEBA_BBT___MICROSOFT = new UnsignedInt16(148);
		static public final UnsignedInt16		PARTITION_SUBTYPE_BSD_386 = new UnsignedInt16(165);
		static public final UnsignedInt16		PARTITION_SUBTYPE_CPM___MICROPORT_SYSTEM_V_386___ON_TRACK_DISK_MGR___MICROSOFT = new UnsignedInt16(82);
		static public final UnsignedInt16		PARTITION_SUBTYPE_OS_2_RAW_DATA = new UnsignedInt16(240);
		static public final UnsignedInt16		PARTITION_SUBTYPE_HPFS_FT_MIRROR = new UnsignedInt16(135);
		static public final UnsignedInt16		PARTITION_SUBTYPE_LINUX_NATIVE___APPLE = new UnsignedInt16(131);
		static public final UnsignedInt16		PARTITION_SUBTYPE_LAN_STEP___SPEED_STOR___IBM_PS_2_IML = new UnsignedInt16(254);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$$ = new UnsignedInt16(113);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$ = new UnsignedInt16(115);
		static public final UnsignedInt16		PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$ = new UnsignedInt16(116);
		static public final UnsignedInt16		PARTITION_SUBTYPE_NOVELL = new UnsignedInt16(103);
		static public final UnsignedInt16		PARTITION_SUBTYPE_NOVELL$ = new UnsignedInt16(104);
		static public final UnsignedInt16		PARTITION_SUBTYPE_NOVELL$$ = new UnsignedInt16(105);
		static public final UnsignedInt16		PARTITION_SUBTYPE_PC_IX_IBM = new UnsignedInt16(117);
		static public final UnsignedInt16		PARTITION_SUBTYPE_SYRINX___HPFS_FT_DISABLED_MIRROR = new UnsignedInt16(199);
		static public final UnsignedInt16		PARTITION_SUBTYPE_SYSTEM_HIBERNATION_FOR_APM = new UnsignedInt16(132);
		static public final UnsignedInt16		PARTITION_SUBTYPE_STORAGE_DIMENSIONS_SPEED_STOR___MICROSOFT = new UnsignedInt16(97);
		static public final UnsignedInt16		PARTITION_SUBTYPE_XENIX_USR = new UnsignedInt16(3);
		static public final UnsignedInt16		PARTITION_SUBTYPE_SPEED_STOR_LARGE___STORAGE_DIMENSIONS = new UnsignedInt16(244);
		static public final UnsignedInt16		PARTITION_SUBTYPE_VERITAS = new UnsignedInt16(66);
		static public final UnsignedInt16		PARTITION_SUBTYPE_VERITAS$ = new UnsignedInt16(67);
		/**
		 * The subtype table ends here. No two of its constants share a number, so each number maps
		 * back to at most one name. A new entry keeps that one-to-one reverse lookup only if it
		 * takes a value not already used anywhere in the block.
		 */
		static public final UnsignedInt16		PARTITION_SUBTYPE_XENIX_ROOT = new UnsignedInt16(2);
	
	/**
	 * Namespace lookup runs once, when the interface is initialized. The JVM performs that
	 * initialization under a lock, so threads that touch the handles at the same time see fully
	 * assigned fields. If this field ends up null, the class lookup that follows throws
	 * NullPointerException, which surfaces as ExceptionInInitializerError. After that, every read
	 * of a non-constant field in the interface fails with NoClassDefFoundError.
	 */
	static public final CxNamespace _namespace=CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	/**
	 * This must stay after _namespace and before every property lookup. Interface fields
	 * initialize in textual order, and each lookup below reads this field. The class name passed
	 * here must match TALRANIX_VOLUME_MANAGER_DISK_PARTITION.
	 */
	static public final CxClass TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition =_namespace.getExpectedClass("TALRANIX_VolumeManagerDiskPartition");
	/**
	 * The property handles are resolved one after another in declaration order, and each reads the
	 * CxClass field above. If any single getExpectedProperty call throws, the whole interface
	 * initialization fails. Handles already assigned become unreachable as well, so one wrong
	 * property name makes every handle unusable, not just its own.
	 */
	static public final CxProperty caption=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("Caption");
	static public final CxProperty description=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("Description");
	static public final CxProperty elementName=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("ElementName");
	static public final CxProperty installDate=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("InstallDate");
	/**
	 * This handle is the field that NAME's name-only twin is case-distinct from. It is the one
	 * most easily hidden by a local variable called name in implementing code.
	 */
	static public final CxProperty name=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("Name");
	static public final CxProperty operationalStatus=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("OperationalStatus");
	static public final CxProperty statusDescriptions=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("StatusDescriptions");
	static public final CxProperty status=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("Status");
	static public final CxProperty enabledState=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("EnabledState");
	static public final CxProperty otherEnabledState=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("OtherEnabledState");
	static public final CxProperty requestedState=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("RequestedState");
	static public final CxProperty enabledDefault=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("EnabledDefault");
	static public final CxProperty timeOfLastStateChange=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("TimeOfLastStateChange");
	static public final CxProperty systemCreationClassName=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("SystemCreationClassName");
	static public final CxProperty systemName=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("SystemName");
	static public final CxProperty creationClassName=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("CreationClassName");
	static public final CxProperty deviceID=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("DeviceID");
	static public final CxProperty powerManagementSupported=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("PowerManagementSupported");
	static public final CxProperty powerManagementCapabilities=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("PowerManagementCapabilities");
	/**
	 * The availability handle belongs with the AVAILABILITY_ value table above, and
	 * additionalAvailability a few lines down with the ADDITIONAL_AVAILABILITY_ table. Their
	 * numbers match pairwise, but each table is meant for its own property.
	 */
	static public final CxProperty availability=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("Availability");
	static public final CxProperty statusInfo=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("StatusInfo");
	static public final CxProperty lastErrorCode=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("LastErrorCode");
	static public final CxProperty errorDescription=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("ErrorDescription");
	static public final CxProperty errorCleared=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("ErrorCleared");
	static public final CxProperty otherIdentifyingInfo=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("OtherIdentifyingInfo");
	static public final CxProperty powerOnHours=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("PowerOnHours");
	static public final CxProperty totalPowerOnHours=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("TotalPowerOnHours");
	static public final CxProperty identifyingDescriptions=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("IdentifyingDescriptions");
	static public final CxProperty additionalAvailability=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("AdditionalAvailability");
	static public final CxProperty maxQuiesceTime=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("MaxQuiesceTime");
	static public final CxProperty dataOrganization=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("DataOrganization");
	static public final CxProperty purpose=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("Purpose");
	static public final CxProperty access=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("Access");
	static public final CxProperty errorMethodology=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("ErrorMethodology");
	static public final CxProperty blockSize=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("BlockSize");
	static public final CxProperty numberOfBlocks=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("NumberOfBlocks");
	static public final CxProperty consumableBlocks=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("ConsumableBlocks");
	static public final CxProperty isBasedOnUnderlyingRedundancy=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("IsBasedOnUnderlyingRedundancy");
	static public final CxProperty sequentialAccess=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("SequentialAccess");
	/**
	 * The extentStatus handle pairs with the EXTENT_STATUS_ constants, which put OTHER at 0 and
	 * UNKNOWN at 1, unlike operationalStatus, whose table has them the other way round.
	 */
	static public final CxProperty extentStatus=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("ExtentStatus");
	static public final CxProperty noSinglePointOfFailure=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("NoSinglePointOfFailure");
	static public final CxProperty dataRedundancy=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("DataRedundancy");
	static public final CxProperty packageRedundancy=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("PackageRedundancy");
	static public final CxProperty deltaReservation=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("DeltaReservation");
	static public final CxProperty primordial=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("Primordial");
	static public final CxProperty bootable=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("Bootable");
	static public final CxProperty allocatable=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("Allocatable");
	static public final CxProperty signature=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("Signature");
	static public final CxProperty signatureAlgorithm=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("SignatureAlgorithm");
	/**
	 * The value constants declared above for this property are Strings, unlike the UnsignedInt16
	 * tables that go with the other enumerated handles such as partitionType or access.
	 */
	static public final CxProperty signatureState=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("SignatureState");
	static public final CxProperty extendable=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("Extendable");
	static public final CxProperty primaryPartition=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("PrimaryPartition");
	static public final CxProperty partitionType=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("PartitionType");
	/**
	 * The partitionSubtype handle goes with the unsorted PARTITION_SUBTYPE_ table, including the
	 * 65535 value for UNKNOWN.
	 */
	static public final CxProperty partitionSubtype=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("PartitionSubtype");
	/**
	 * This handle's String twin is declared at the top of the name list rather than in matching
	 * position. When matching name constants to lookups by order, this pair is therefore the
	 * exception. Its field name is kept exactly as written, and code refers to it as
	 * talranix_ConfigurationData.
	 */
	static public final CxProperty talranix_ConfigurationData=TALRANIX_VolumeManagerDiskPartitionTALRANIX_VolumeManagerDiskPartition.getExpectedProperty("TALRANIX_ConfigurationData");
	
}
