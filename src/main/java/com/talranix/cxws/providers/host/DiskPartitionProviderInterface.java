/*
 * Names every property of the TALRANIX_DiskPartition class, defines the numeric codes for its
 * enumerated properties, and looks up the class and each of its properties once in the
 * "root/cimv2" namespace. The lookups form a chain. The namespace lookup feeds the class lookup,
 * and the class feeds each of the fifty-four property lookups at the end of the interface, each
 * keyed by one of the String names declared above it. Property names and SIGNATURE_STATE codes are
 * Strings; every other code is an UnsignedInt16. Implementors inherit every field, so provider
 * code can use them by simple name.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;

/**
 * Constant holder for the TALRANIX_DiskPartition class, shared by every implementor of this
 * interface. The String fields are compile-time constants that callers inline, so reading one
 * never initializes the interface. The first read of any UnsignedInt16 or CxProperty field does,
 * and that runs the namespace, class and property lookups below in declaration order.
 */
public interface DiskPartitionProviderInterface extends Provider {
	
	/**
	 * Passed to the namespace lookup on the next declaration. ROOT_CIMV2 holds the same text but
	 * is a separate constant, so editing one leaves the other and the lookup unchanged.
	 */
	public static final String _NAMESPACE = "root/cimv2";
	
	/**
	 * This is the first field whose value needs code to run, so it is evaluated first when the
	 * interface is initialized; the JVM runs that initialization once and makes other threads wait
	 * for it. If this yields null, the class lookup below dereferences null. The resulting
	 * NullPointerException is rethrown as ExceptionInInitializerError, and later uses of any
	 * non-constant field here then fail with NoClassDefFoundError.
	 */
	public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
	
	/**
	 * The class name is passed as a literal, not through TALRANIX_DISK_PARTITION, so changing that
	 * constant leaves this lookup as it is. Every CxProperty field below dereferences this field,
	 * so it has to stay declared above them.
	 */
	public static final CxClass TALRANIX_DiskPartitionTALRANIX_DiskPartition = _namespace.getExpectedClass("TALRANIX_DiskPartition");
	
	/**
	 * Each enumerated property follows the same layout: a String with the property's name, then
	 * its codes, which share the name's prefix and are sorted by name rather than value. For
	 * example, ACCESS_READ_WRITE_SUPPORTED (3) sits between ACCESS_READABLE (1) and ACCESS_UNKNOWN
	 * (0).
	 */
	public static final String ACCESS = "Access";
	/**
	 * Every code field holds its own object built with new, so == against an UnsignedInt16 created
	 * elsewhere compares identity, not value. Two fields with equal numbers, such as
	 * ACCESS_READABLE and AVAILABILITY_OTHER (both 1), are also different objects.
	 */
	public static final UnsignedInt16 ACCESS_READABLE = new UnsignedInt16(1);
	public static final UnsignedInt16 ACCESS_READ_WRITE_SUPPORTED = new UnsignedInt16(3);
	public static final UnsignedInt16 ACCESS_UNKNOWN = new UnsignedInt16(0);
	public static final UnsignedInt16 ACCESS_WRITEABLE = new UnsignedInt16(2);
	public static final UnsignedInt16 ACCESS_WRITE_ONCE = new UnsignedInt16(4);

	/**
	 * Codes run without gaps from 1 to 21, and each number appears once. AVAILABILITY uses the
	 * same names and numbers, but its fields are separate objects.
	 */
	public static final String ADDITIONAL_AVAILABILITY = "AdditionalAvailability";
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_DEGRADED = new UnsignedInt16(10);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_INSTALL_ERROR = new UnsignedInt16(12);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_IN_TEST = new UnsignedInt16(5);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16(6);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16(20);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_INSTALLED = new UnsignedInt16(11);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_READY = new UnsignedInt16(19);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_DUTY = new UnsignedInt16(9);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_LINE = new UnsignedInt16(8);
	/**
	 * Here OTHER is 1 and UNKNOWN is 2, while ACCESS_UNKNOWN is 0 and DATA_ORGANIZATION_UNKNOWN is
	 * 1. A code's meaning therefore depends on its property, and a value must be matched against
	 * the constants of that property only.
	 */
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_OTHER = new UnsignedInt16(1);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_PAUSED = new UnsignedInt16(18);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_CYCLE = new UnsignedInt16(16);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_OFF = new UnsignedInt16(7);
	/**
	 * Triple underscores join the parts of a compound name and are kept as they stand. This code
	 * (14) and its three POWER_SAVE siblings (13, 15, 17) take four of the numbers, leaving 16 to
	 * POWER_CYCLE.
	 */
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(14);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16(15);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16(13);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16(17);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_QUIESCED = new UnsignedInt16(21);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16(3);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_UNKNOWN = new UnsignedInt16(2);
	public static final UnsignedInt16 ADDITIONAL_AVAILABILITY_WARNING = new UnsignedInt16(4);

	/**
	 * Only a property name; no codes are declared for it.
	 */
	public static final String ALLOCATABLE = "Allocatable";
	/**
	 * This constant names the class, not a property, although it sits among the property names. It
	 * equals the literal used for the class lookup, and none of the property lookups below reads
	 * it.
	 */
	public static final String TALRANIX_DISK_PARTITION = "TALRANIX_DiskPartition";
	/**
	 * Same numbering as ADDITIONAL_AVAILABILITY: contiguous codes from 1 (OTHER) to 21 (QUIESCED),
	 * with RUNNING_FULL_POWER at 3.
	 */
	public static final String AVAILABILITY = "Availability";
	public static final UnsignedInt16 AVAILABILITY_DEGRADED = new UnsignedInt16(10);
	public static final UnsignedInt16 AVAILABILITY_INSTALL_ERROR = new UnsignedInt16(12);
	public static final UnsignedInt16 AVAILABILITY_IN_TEST = new UnsignedInt16(5);
	public static final UnsignedInt16 AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16(6);
	public static final UnsignedInt16 AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16(20);
	public static final UnsignedInt16 AVAILABILITY_NOT_INSTALLED = new UnsignedInt16(11);
	public static final UnsignedInt16 AVAILABILITY_NOT_READY = new UnsignedInt16(19);
	public static final UnsignedInt16 AVAILABILITY_OFF_DUTY = new UnsignedInt16(9);
	public static final UnsignedInt16 AVAILABILITY_OFF_LINE = new UnsignedInt16(8);
	public static final UnsignedInt16 AVAILABILITY_OTHER = new UnsignedInt16(1);
	public static final UnsignedInt16 AVAILABILITY_PAUSED = new UnsignedInt16(18);
	public static final UnsignedInt16 AVAILABILITY_POWER_CYCLE = new UnsignedInt16(16);
	public static final UnsignedInt16 AVAILABILITY_POWER_OFF = new UnsignedInt16(7);
	public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(14);
	public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16(15);
	public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16(13);
	public static final UnsignedInt16 AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16(17);
	public static final UnsignedInt16 AVAILABILITY_QUIESCED = new UnsignedInt16(21);
	public static final UnsignedInt16 AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16(3);
	public static final UnsignedInt16 AVAILABILITY_UNKNOWN = new UnsignedInt16(2);
	public static final UnsignedInt16 AVAILABILITY_WARNING = new UnsignedInt16(4);

	/**
	 * These names have no code constants here, and nothing in this interface states the type of
	 * their values.
	 */
	public static final String BLOCK_SIZE = "BlockSize";
	public static final String BOOTABLE = "Bootable";

	public static final String CAPTION = "Caption";
	public static final String CONSUMABLE_BLOCKS = "ConsumableBlocks";
	public static final String CREATION_CLASS_NAME = "CreationClassName";
	/**
	 * Codes 0 to 4 with OTHER at 0 and UNKNOWN at 1, the reverse of the AVAILABILITY order, where
	 * OTHER is 1 and UNKNOWN is 2.
	 */
	public static final String DATA_ORGANIZATION = "DataOrganization";
	public static final UnsignedInt16 DATA_ORGANIZATION_COUNT_KEY_DATA = new UnsignedInt16(4);
	public static final UnsignedInt16 DATA_ORGANIZATION_FIXED_BLOCK = new UnsignedInt16(2);
	public static final UnsignedInt16 DATA_ORGANIZATION_OTHER = new UnsignedInt16(0);
	public static final UnsignedInt16 DATA_ORGANIZATION_UNKNOWN = new UnsignedInt16(1);
	public static final UnsignedInt16 DATA_ORGANIZATION_VARIABLE_BLOCK = new UnsignedInt16(3);
	public static final String DATA_REDUNDANCY = "DataRedundancy";
	public static final String DELTA_RESERVATION = "DeltaReservation";
	public static final String DESCRIPTION = "Description";
	public static final String DEVICE_ID = "DeviceID";
	public static final String ELEMENT_NAME = "ElementName";
	/**
	 * Only 2, 3, 5, 6 and 7 are declared, so 0, 1 and 4 have no named constant for this property.
	 * A value read back as one of those numbers matches none of the fields below.
	 */
	public static final String ENABLED_DEFAULT = "EnabledDefault";
	public static final UnsignedInt16 ENABLED_DEFAULT_DISABLED = new UnsignedInt16(3);
	public static final UnsignedInt16 ENABLED_DEFAULT_ENABLED = new UnsignedInt16(2);
	public static final UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new UnsignedInt16(6);
	public static final UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = new UnsignedInt16(5);
	public static final UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT = new UnsignedInt16(7);
	/**
	 * Contiguous codes from 0 (UNKNOWN) to 10 (STARTING). ENABLED_STATE_DISABLED (3) and
	 * ENABLED_DEFAULT_DISABLED (3) carry the same number but are distinct fields.
	 */
	public static final String ENABLED_STATE = "EnabledState";
	public static final UnsignedInt16 ENABLED_STATE_DEFERRED = new UnsignedInt16(8);
	public static final UnsignedInt16 ENABLED_STATE_DISABLED = new UnsignedInt16(3);
	public static final UnsignedInt16 ENABLED_STATE_ENABLED = new UnsignedInt16(2);
	public static final UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE = new UnsignedInt16(6);
	public static final UnsignedInt16 ENABLED_STATE_IN_TEST = new UnsignedInt16(7);
	public static final UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE = new UnsignedInt16(5);
	public static final UnsignedInt16 ENABLED_STATE_OTHER = new UnsignedInt16(1);
	public static final UnsignedInt16 ENABLED_STATE_QUIESCE = new UnsignedInt16(9);
	public static final UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN = new UnsignedInt16(4);
	public static final UnsignedInt16 ENABLED_STATE_STARTING = new UnsignedInt16(10);
	public static final UnsignedInt16 ENABLED_STATE_UNKNOWN = new UnsignedInt16(0);
	public static final String ERROR_CLEARED = "ErrorCleared";
	public static final String ERROR_DESCRIPTION = "ErrorDescription";
	public static final String ERROR_METHODOLOGY = "ErrorMethodology";
	public static final String EXTENDABLE = "Extendable";
	/**
	 * Contiguous codes from 0 (OTHER) to 14 (VERIFY_IN_PROGRESS). UNKNOWN is 1 here, matching
	 * DATA_ORGANIZATION rather than ACCESS.
	 */
	public static final String EXTENT_STATUS = "ExtentStatus";
	public static final UnsignedInt16 EXTENT_STATUS_BROKEN = new UnsignedInt16(3);
	public static final UnsignedInt16 EXTENT_STATUS_DATA_LOST = new UnsignedInt16(4);
	public static final UnsignedInt16 EXTENT_STATUS_DYNAMIC_RECONFIG = new UnsignedInt16(5);
	public static final UnsignedInt16 EXTENT_STATUS_EXPOSED = new UnsignedInt16(6);
	public static final UnsignedInt16 EXTENT_STATUS_FRACTIONALLY_EXPOSED = new UnsignedInt16(7);
	public static final UnsignedInt16 EXTENT_STATUS_NONE_NOT_APPLICABLE = new UnsignedInt16(2);
	public static final UnsignedInt16 EXTENT_STATUS_OTHER = new UnsignedInt16(0);
	public static final UnsignedInt16 EXTENT_STATUS_PARTIALLY_EXPOSED = new UnsignedInt16(8);
	public static final UnsignedInt16 EXTENT_STATUS_PROTECTION_DISABLED = new UnsignedInt16(9);
	public static final UnsignedInt16 EXTENT_STATUS_READYING = new UnsignedInt16(10);
	public static final UnsignedInt16 EXTENT_STATUS_REBUILD = new UnsignedInt16(11);
	public static final UnsignedInt16 EXTENT_STATUS_RECALCULATE = new UnsignedInt16(12);
	public static final UnsignedInt16 EXTENT_STATUS_SPARE_IN_USE = new UnsignedInt16(13);
	public static final UnsignedInt16 EXTENT_STATUS_UNKNOWN = new UnsignedInt16(1);
	public static final UnsignedInt16 EXTENT_STATUS_VERIFY_IN_PROGRESS = new UnsignedInt16(14);

	/**
	 * Plain property names with no codes. Each is used once, as the key of the matching lookup at
	 * the end of the interface.
	 */
	public static final String IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";
	public static final String INSTALL_DATE = "InstallDate";
	public static final String IS_BASED_ON_UNDERLYING_REDUNDANCY = "IsBasedOnUnderlyingRedundancy";

	public static final String LAST_ERROR_CODE = "LastErrorCode";

	public static final String MAX_QUIESCE_TIME = "MaxQuiesceTime";

	public static final String NAME = "Name";
	public static final String NO_SINGLE_POINT_OF_FAILURE = "NoSinglePointOfFailure";
	public static final String NUMBER_OF_BLOCKS = "NumberOfBlocks";
	/**
	 * Contiguous codes from 0 (UNKNOWN) to 18 (POWER_MODE), with OK at 2 and OTHER at 1. STATUS,
	 * declared further down, is a separate property and has no codes here.
	 */
	public static final String OPERATIONAL_STATUS = "OperationalStatus";
	public static final UnsignedInt16 OPERATIONAL_STATUS_ABORTED = new UnsignedInt16(14);
	public static final UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new UnsignedInt16(17);
	public static final UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = new UnsignedInt16(3);
	public static final UnsignedInt16 OPERATIONAL_STATUS_DORMANT = new UnsignedInt16(15);
	public static final UnsignedInt16 OPERATIONAL_STATUS_ERROR = new UnsignedInt16(6);
	public static final UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new UnsignedInt16(11);
	public static final UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new UnsignedInt16(13);
	public static final UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new UnsignedInt16(7);
	public static final UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new UnsignedInt16(12);
	public static final UnsignedInt16 OPERATIONAL_STATUS_OK = new UnsignedInt16(2);
	public static final UnsignedInt16 OPERATIONAL_STATUS_OTHER = new UnsignedInt16(1);
	public static final UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new UnsignedInt16(18);
	public static final UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new UnsignedInt16(5);
	public static final UnsignedInt16 OPERATIONAL_STATUS_STARTING = new UnsignedInt16(8);
	public static final UnsignedInt16 OPERATIONAL_STATUS_STOPPED = new UnsignedInt16(10);
	public static final UnsignedInt16 OPERATIONAL_STATUS_STOPPING = new UnsignedInt16(9);
	public static final UnsignedInt16 OPERATIONAL_STATUS_STRESSED = new UnsignedInt16(4);
	public static final UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new UnsignedInt16(16);
	public static final UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new UnsignedInt16(0);

	public static final String OTHER_ENABLED_STATE = "OtherEnabledState";
	public static final String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";

	public static final String PACKAGE_REDUNDANCY = "PackageRedundancy";
	/**
	 * The largest code table in the interface. Each name is built from one or more labels joined
	 * by triple underscores. Where two entries would get the same name, trailing dollar signs make
	 * them distinct, and the numbers themselves are used as written.
	 */
	public static final String PARTITION_SUBTYPE = "PartitionSubtype";
	public static final UnsignedInt16 PARTITION_SUBTYPE_32_BIT_FAT = new UnsignedInt16(11);
	/**
	 * Differs from the previous name only by the trailing dollar sign, and holds 12 where that one
	 * holds 11. Code that chooses between such pairs has to use the exact name.
	 */
	public static final UnsignedInt16 PARTITION_SUBTYPE_32_BIT_FAT$ = new UnsignedInt16(12);
	public static final UnsignedInt16 PARTITION_SUBTYPE_AIX_BOOT___OS__2___DELL__ARRAY____COMMODORE_DOS = new UnsignedInt16(8);
	public static final UnsignedInt16 PARTITION_SUBTYPE_AIX_DATA__COHERENT = new UnsignedInt16(9);
	public static final UnsignedInt16 PARTITION_SUBTYPE_AMOEBA_BBT___MICROSOFT = new UnsignedInt16(148);
	public static final UnsignedInt16 PARTITION_SUBTYPE_AMOEBA___MICROSOFT = new UnsignedInt16(147);
	/**
	 * At 255, this is the highest subtype code except UNKNOWN.
	 */
	public static final UnsignedInt16 PARTITION_SUBTYPE_BAD_BLOCK_TABLES = new UnsignedInt16(255);
	public static final UnsignedInt16 PARTITION_SUBTYPE_BSDI_FS___MICROSOFT = new UnsignedInt16(183);
	public static final UnsignedInt16 PARTITION_SUBTYPE_BSDI_SWAP___MICROSOFT = new UnsignedInt16(184);
	public static final UnsignedInt16 PARTITION_SUBTYPE_BSD_386 = new UnsignedInt16(165);
	public static final UnsignedInt16 PARTITION_SUBTYPE_COMPAQ_DIAGNOSTICS_PARTITION___MICROSOFT = new UnsignedInt16(18);
	public static final UnsignedInt16 PARTITION_SUBTYPE_CPM___MICROPORT_SYSTEM_V_386___ON_TRACK_DISK_MGR___MICROSOFT = new UnsignedInt16(82);
	public static final UnsignedInt16 PARTITION_SUBTYPE_CP_M_86 = new UnsignedInt16(216);
	public static final UnsignedInt16 PARTITION_SUBTYPE_DIGITAL_RESEARCH_CPM_86___CONCURRENT_DOS___OUTRIGGER = new UnsignedInt16(219);
	public static final UnsignedInt16 PARTITION_SUBTYPE_DOS_12_BIT_FAT = new UnsignedInt16(1);
	public static final UnsignedInt16 PARTITION_SUBTYPE_DOS_16_BIT_FAT = new UnsignedInt16(4);
	public static final UnsignedInt16 PARTITION_SUBTYPE_DOS_16_BIT_FAT____32_MB_ = new UnsignedInt16(6);
	public static final UnsignedInt16 PARTITION_SUBTYPE_DOS_EXTENDED = new UnsignedInt16(5);
	public static final UnsignedInt16 PARTITION_SUBTYPE_DOS_READ_ONLY___STORAGE_DIMENSIONS = new UnsignedInt16(227);
	public static final UnsignedInt16 PARTITION_SUBTYPE_DOS__SECONDARY_ = new UnsignedInt16(242);
	/**
	 * Zero goes to this entry, so PARTITION_SUBTYPE_UNKNOWN cannot use 0 the way ACCESS_UNKNOWN
	 * and ENABLED_STATE_UNKNOWN do.
	 */
	public static final UnsignedInt16 PARTITION_SUBTYPE_EMPTY___MICROSOFT = new UnsignedInt16(0);
	public static final UnsignedInt16 PARTITION_SUBTYPE_GOLDEN_BOW_VFEATURE___MICROSOFT = new UnsignedInt16(86);
	public static final UnsignedInt16 PARTITION_SUBTYPE_HPFS_FT_MIRROR = new UnsignedInt16(135);
	public static final UnsignedInt16 PARTITION_SUBTYPE_INTEL = new UnsignedInt16(239);
	public static final UnsignedInt16 PARTITION_SUBTYPE_LAN_STEP___SPEED_STOR___IBM_PS_2_IML = new UnsignedInt16(254);
	public static final UnsignedInt16 PARTITION_SUBTYPE_LINUX_NATIVE___APPLE = new UnsignedInt16(131);
	public static final UnsignedInt16 PARTITION_SUBTYPE_LINUX_SWAP___PRIME = new UnsignedInt16(130);
	/**
	 * Starts a run of names that differ only in how many trailing dollar signs they carry. Their
	 * values rise with the count: 33 with none, 35 with one, 36 with two, and so on up to 246 with
	 * twenty-seven. The count of dollar signs is the only thing in the name that tells them apart.
	 */
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT = new UnsignedInt16(33);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$ = new UnsignedInt16(35);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$ = new UnsignedInt16(36);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$ = new UnsignedInt16(38);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$ = new UnsignedInt16(49);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$ = new UnsignedInt16(51);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$ = new UnsignedInt16(52);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$ = new UnsignedInt16(54);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$ = new UnsignedInt16(113);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$ = new UnsignedInt16(115);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$ = new UnsignedInt16(116);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$ = new UnsignedInt16(118);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$ = new UnsignedInt16(134);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$ = new UnsignedInt16(161);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$ = new UnsignedInt16(163);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$ = new UnsignedInt16(164);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$ = new UnsignedInt16(166);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$ = new UnsignedInt16(177);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$ = new UnsignedInt16(179);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$ = new UnsignedInt16(180);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$ = new UnsignedInt16(182);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$ = new UnsignedInt16(193);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$ = new UnsignedInt16(196);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$$ = new UnsignedInt16(198);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$$$ = new UnsignedInt16(229);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$$$$ = new UnsignedInt16(230);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$$$$$ = new UnsignedInt16(243);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$$$$$$ = new UnsignedInt16(246);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT_16_BIT_FAT = new UnsignedInt16(14);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT_DOS_EXTENDED = new UnsignedInt16(15);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MICRO_HOUSE_EZ_DRIVE_NON_DOS = new UnsignedInt16(85);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MINIX____1_4A____LINUX___MICROSOFT = new UnsignedInt16(128);
	public static final UnsignedInt16 PARTITION_SUBTYPE_MINIX____1_4B____MICROSOFT = new UnsignedInt16(129);
	/**
	 * Like the run above, NOVELL, NOVELL$ and NOVELL$$ map to 103, 104 and 105. NOVELL_NET_WARE
	 * and NOVELL_NET_WARE$ map to 101 and 102.
	 */
	public static final UnsignedInt16 PARTITION_SUBTYPE_NOVELL = new UnsignedInt16(103);
	public static final UnsignedInt16 PARTITION_SUBTYPE_NOVELL$ = new UnsignedInt16(104);
	public static final UnsignedInt16 PARTITION_SUBTYPE_NOVELL$$ = new UnsignedInt16(105);
	public static final UnsignedInt16 PARTITION_SUBTYPE_NOVELL_NET_WARE = new UnsignedInt16(101);
	public static final UnsignedInt16 PARTITION_SUBTYPE_NOVELL_NET_WARE$ = new UnsignedInt16(102);
	public static final UnsignedInt16 PARTITION_SUBTYPE_NOVELL_NET_WARE___SPEEDSTORE = new UnsignedInt16(100);
	public static final UnsignedInt16 PARTITION_SUBTYPE_ON_TRACK_DISK_MANAGER = new UnsignedInt16(83);
	public static final UnsignedInt16 PARTITION_SUBTYPE_ON_TRACK_DISK_MANAGER_NON_DOS = new UnsignedInt16(84);
	public static final UnsignedInt16 PARTITION_SUBTYPE_ON_TRACK_DISK_MANAGER_READ_ONLY_DOS = new UnsignedInt16(80);
	public static final UnsignedInt16 PARTITION_SUBTYPE_ON_TRACK_DISK_MANAGER_READ_WRITE_DOS = new UnsignedInt16(81);
	public static final UnsignedInt16 PARTITION_SUBTYPE_OPUS___OS_2_2_0 = new UnsignedInt16(16);
	public static final UnsignedInt16 PARTITION_SUBTYPE_OS_2_BOOT_MANAGER = new UnsignedInt16(10);
	public static final UnsignedInt16 PARTITION_SUBTYPE_OS_2_HPFS___WIN_NTFS___QNX_VER_2___ADV_UNIX = new UnsignedInt16(7);
	public static final UnsignedInt16 PARTITION_SUBTYPE_OS_2_JFS_LOG = new UnsignedInt16(55);
	public static final UnsignedInt16 PARTITION_SUBTYPE_OS_2_LOGICAL_VOLUME_MANAGER = new UnsignedInt16(53);
	public static final UnsignedInt16 PARTITION_SUBTYPE_OS_2_RAW_DATA = new UnsignedInt16(240);
	public static final UnsignedInt16 PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_1 = new UnsignedInt16(17);
	public static final UnsignedInt16 PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_4 = new UnsignedInt16(20);
	public static final UnsignedInt16 PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_6 = new UnsignedInt16(22);
	public static final UnsignedInt16 PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_7 = new UnsignedInt16(23);
	public static final UnsignedInt16 PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_B = new UnsignedInt16(27);
	public static final UnsignedInt16 PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_C = new UnsignedInt16(28);
	public static final UnsignedInt16 PARTITION_SUBTYPE_PC_IX_IBM = new UnsignedInt16(117);
	public static final UnsignedInt16 PARTITION_SUBTYPE_PERSONAL_RISC_BOOT = new UnsignedInt16(65);
	public static final UnsignedInt16 PARTITION_SUBTYPE_POWER_QUEST = new UnsignedInt16(60);
	public static final UnsignedInt16 PARTITION_SUBTYPE_QNX_POSIX = new UnsignedInt16(119);
	public static final UnsignedInt16 PARTITION_SUBTYPE_QNX_POSIX__SECONDARY_ = new UnsignedInt16(120);
	/**
	 * The dollar sign separates this entry (121) from the otherwise identical name just above
	 * (120).
	 */
	public static final UnsignedInt16 PARTITION_SUBTYPE_QNX_POSIX__SECONDARY_$ = new UnsignedInt16(121);
	public static final UnsignedInt16 PARTITION_SUBTYPE_SPEED_STOR_12_BIT_FAT_EXTENDED = new UnsignedInt16(225);
	public static final UnsignedInt16 PARTITION_SUBTYPE_SPEED_STOR_16_BIT_FAT_EXTENDED = new UnsignedInt16(228);
	public static final UnsignedInt16 PARTITION_SUBTYPE_SPEED_STOR_LARGE___STORAGE_DIMENSIONS = new UnsignedInt16(244);
	public static final UnsignedInt16 PARTITION_SUBTYPE_STORAGE_DIMENSIONS = new UnsignedInt16(241);
	public static final UnsignedInt16 PARTITION_SUBTYPE_STORAGE_DIMENSIONS_SPEED_STOR___MICROSOFT = new UnsignedInt16(97);
	public static final UnsignedInt16 PARTITION_SUBTYPE_SYRINX___HPFS_FT_DISABLED_MIRROR = new UnsignedInt16(199);
	public static final UnsignedInt16 PARTITION_SUBTYPE_SYSTEM_HIBERNATION_FOR_APM = new UnsignedInt16(132);
	public static final UnsignedInt16 PARTITION_SUBTYPE_UNIX___AT_T_SYSTEM_V_386___SCO_UNIX = new UnsignedInt16(99);
	/**
	 * 65535 is 2 to the 16th power minus 1, the largest unsigned 16-bit value. It is the only
	 * subtype code above 255, so it cannot collide with any other entry.
	 */
	public static final UnsignedInt16 PARTITION_SUBTYPE_UNKNOWN = new UnsignedInt16(65535);
	public static final UnsignedInt16 PARTITION_SUBTYPE_VENIX_80286___SERIES_1_DISK = new UnsignedInt16(64);
	public static final UnsignedInt16 PARTITION_SUBTYPE_VERITAS = new UnsignedInt16(66);
	public static final UnsignedInt16 PARTITION_SUBTYPE_VERITAS$ = new UnsignedInt16(67);
	public static final UnsignedInt16 PARTITION_SUBTYPE_XENIX_ROOT = new UnsignedInt16(2);
	public static final UnsignedInt16 PARTITION_SUBTYPE_XENIX_USR = new UnsignedInt16(3);
	/**
	 * Contiguous codes from 0 (UNKNOWN) to 3 (LOGICAL), with PRIMARY at 1 and EXTENDED at 2.
	 */
	public static final String PARTITION_TYPE = "PartitionType";
	public static final UnsignedInt16 PARTITION_TYPE_EXTENDED = new UnsignedInt16(2);
	public static final UnsignedInt16 PARTITION_TYPE_LOGICAL = new UnsignedInt16(3);
	public static final UnsignedInt16 PARTITION_TYPE_PRIMARY = new UnsignedInt16(1);
	public static final UnsignedInt16 PARTITION_TYPE_UNKNOWN = new UnsignedInt16(0);
	/**
	 * Contiguous codes from 0 (UNKNOWN) to 7 (TIMED_POWER_ON_SUPPORTED).
	 * POWER_MANAGEMENT_SUPPORTED, declared just after, is a separate property with no codes.
	 */
	public static final String POWER_MANAGEMENT_CAPABILITIES = "PowerManagementCapabilities";
	public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED = new UnsignedInt16(2);
	public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED = new UnsignedInt16(3);
	public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = new UnsignedInt16(1);
	public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = new UnsignedInt16(6);
	public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = new UnsignedInt16(4);
	public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = new UnsignedInt16(5);
	public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = new UnsignedInt16(7);
	public static final UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = new UnsignedInt16(0);
	public static final String POWER_MANAGEMENT_SUPPORTED = "PowerManagementSupported";
	public static final String POWER_ON_HOURS = "PowerOnHours";
	public static final String PRIMARY_PARTITION = "PrimaryPartition";
	public static final String PRIMORDIAL = "Primordial";
	public static final String PURPOSE = "Purpose";
	/**
	 * Codes run from 2 (ENABLED) to 11 (RESET); 0 and 1 are not declared. NO_CHANGE (5) and
	 * OFFLINE (6) reuse the numbers that ENABLED_STATE gives to NOT_APPLICABLE and
	 * ENABLED_BUT_OFFLINE.
	 */
	public static final String REQUESTED_STATE = "RequestedState";
	public static final UnsignedInt16 REQUESTED_STATE_DEFERRED = new UnsignedInt16(8);
	public static final UnsignedInt16 REQUESTED_STATE_DISABLED = new UnsignedInt16(3);
	public static final UnsignedInt16 REQUESTED_STATE_ENABLED = new UnsignedInt16(2);
	public static final UnsignedInt16 REQUESTED_STATE_NO_CHANGE = new UnsignedInt16(5);
	public static final UnsignedInt16 REQUESTED_STATE_OFFLINE = new UnsignedInt16(6);
	public static final UnsignedInt16 REQUESTED_STATE_QUIESCE = new UnsignedInt16(9);
	public static final UnsignedInt16 REQUESTED_STATE_REBOOT = new UnsignedInt16(10);
	public static final UnsignedInt16 REQUESTED_STATE_RESET = new UnsignedInt16(11);
	public static final UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = new UnsignedInt16(4);
	public static final UnsignedInt16 REQUESTED_STATE_TEST = new UnsignedInt16(7);

	/**
	 * Same text as _NAMESPACE, but the namespace lookup reads _NAMESPACE, not this field.
	 */
	public static final String ROOT_CIMV2 = "root/cimv2";

	public static final String SEQUENTIAL_ACCESS = "SequentialAccess";
	public static final String SIGNATURE = "Signature";
	public static final String SIGNATURE_ALGORITHM = "SignatureAlgorithm";
	/**
	 * Unlike every other code family here, these codes are Strings ("0" to "5"). They are inlined
	 * like the property names and do not initialize the interface. String.equals returns false for
	 * any non-String argument, so they never equal an UnsignedInt16 value.
	 */
	public static final String SIGNATURE_STATE = "SignatureState";
	/**
	 * Codes are ordered by name, not by value: 5 comes first and 0 last.
	 */
	public static final String SIGNATURE_STATE_ASSIGNED_BY_OWNING_APPLICATION = "5";
	public static final String SIGNATURE_STATE_CALCULATED_BY_A_MEDIA_MANAGER = "4";
	public static final String SIGNATURE_STATE_CALCULATED_BY_OPERATING_SYSTEM = "3";
	public static final String SIGNATURE_STATE_UNIMPLEMENTED = "1";
	public static final String SIGNATURE_STATE_UNINITIALIZED = "2";
	public static final String SIGNATURE_STATE_UNKNOWN = "0";
	public static final String STATUS = "Status";
	public static final String STATUS_DESCRIPTIONS = "StatusDescriptions";
	/**
	 * Contiguous codes from 1 (OTHER) to 5 (NOT_APPLICABLE). ENABLED is 3 and DISABLED is 4, the
	 * reverse of the ENABLED_STATE numbers.
	 */
	public static final String STATUS_INFO = "StatusInfo";
	public static final UnsignedInt16 STATUS_INFO_DISABLED = new UnsignedInt16(4);
	public static final UnsignedInt16 STATUS_INFO_ENABLED = new UnsignedInt16(3);
	public static final UnsignedInt16 STATUS_INFO_NOT_APPLICABLE = new UnsignedInt16(5);
	public static final UnsignedInt16 STATUS_INFO_OTHER = new UnsignedInt16(1);
	public static final UnsignedInt16 STATUS_INFO_UNKNOWN = new UnsignedInt16(2);
	public static final String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
	public static final String SYSTEM_NAME = "SystemName";
	public static final String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
	public static final String TOTAL_POWER_ON_HOURS = "TotalPowerOnHours";
	
	/**
	 * The property lookups start here, each passing a property-name constant. Those constants are
	 * compile-time Strings, so each call receives a literal such as "Caption", whatever the
	 * declaration order. The class field is read by simple name, so the compiler rejects any
	 * lookup moved above its declaration as an illegal forward reference.
	 */
	public static final CxProperty caption = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.CAPTION);
	public static final CxProperty description = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.DESCRIPTION);
	public static final CxProperty elementName = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.ELEMENT_NAME);
	public static final CxProperty installDate = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.INSTALL_DATE);
	public static final CxProperty name = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.NAME);
	/**
	 * The property names these lookups use, such as OPERATIONAL_STATUS here, carry the prefixes of
	 * the code families above. The lookup itself takes only the String name.
	 */
	public static final CxProperty operationalStatus = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.OPERATIONAL_STATUS);
	public static final CxProperty statusDescriptions = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.STATUS_DESCRIPTIONS);
	public static final CxProperty status = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.STATUS);
	public static final CxProperty enabledState = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.ENABLED_STATE);
	public static final CxProperty otherEnabledState = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.OTHER_ENABLED_STATE);
	public static final CxProperty requestedState = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.REQUESTED_STATE);
	public static final CxProperty enabledDefault = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.ENABLED_DEFAULT);
	public static final CxProperty timeOfLastStateChange = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.TIME_OF_LAST_STATE_CHANGE);
	public static final CxProperty systemCreationClassName = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.SYSTEM_CREATION_CLASS_NAME);
	public static final CxProperty systemName = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.SYSTEM_NAME);
	public static final CxProperty creationClassName = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.CREATION_CLASS_NAME);
	/**
	 * Each field is assigned once during interface initialization and cannot be reassigned. Code
	 * that needs a property looked up again under a different name has to do it elsewhere.
	 */
	public static final CxProperty deviceID = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.DEVICE_ID);
	public static final CxProperty powerManagementSupported = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.POWER_MANAGEMENT_SUPPORTED);
	public static final CxProperty powerManagementCapabilities = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.POWER_MANAGEMENT_CAPABILITIES);
	/**
	 * AVAILABILITY and ADDITIONAL_AVAILABILITY have identical code tables, but here they resolve
	 * two different properties under two different names.
	 */
	public static final CxProperty availability = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.AVAILABILITY);
	public static final CxProperty statusInfo = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.STATUS_INFO);
	public static final CxProperty lastErrorCode = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.LAST_ERROR_CODE);
	public static final CxProperty errorDescription = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.ERROR_DESCRIPTION);
	public static final CxProperty errorCleared = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.ERROR_CLEARED);
	public static final CxProperty otherIdentifyingInfo = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.OTHER_IDENTIFYING_INFO);
	public static final CxProperty powerOnHours = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.POWER_ON_HOURS);
	public static final CxProperty totalPowerOnHours = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.TOTAL_POWER_ON_HOURS);
	public static final CxProperty identifyingDescriptions = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.IDENTIFYING_DESCRIPTIONS);
	/**
	 * Lookups run one after another in the order written. If any of them throws, initialization
	 * stops there and every field below it stays unassigned.
	 */
	public static final CxProperty additionalAvailability = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.ADDITIONAL_AVAILABILITY);
	public static final CxProperty maxQuiesceTime = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.MAX_QUIESCE_TIME);
	public static final CxProperty dataOrganization = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.DATA_ORGANIZATION);
	public static final CxProperty purpose = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.PURPOSE);
	public static final CxProperty access = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.ACCESS);
	public static final CxProperty errorMethodology = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.ERROR_METHODOLOGY);
	public static final CxProperty blockSize = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.BLOCK_SIZE);
	public static final CxProperty numberOfBlocks = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.NUMBER_OF_BLOCKS);
	public static final CxProperty consumableBlocks = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.CONSUMABLE_BLOCKS);
	public static final CxProperty isBasedOnUnderlyingRedundancy = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.IS_BASED_ON_UNDERLYING_REDUNDANCY);
	public static final CxProperty sequentialAccess = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.SEQUENTIAL_ACCESS);
	public static final CxProperty extentStatus = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.EXTENT_STATUS);
	public static final CxProperty noSinglePointOfFailure = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.NO_SINGLE_POINT_OF_FAILURE);
	public static final CxProperty dataRedundancy = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.DATA_REDUNDANCY);
	public static final CxProperty packageRedundancy = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.PACKAGE_REDUNDANCY);
	public static final CxProperty deltaReservation = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.DELTA_RESERVATION);
	public static final CxProperty primordial = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.PRIMORDIAL);
	public static final CxProperty bootable = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.BOOTABLE);
	public static final CxProperty allocatable = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.ALLOCATABLE);
	public static final CxProperty signature = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.SIGNATURE);
	public static final CxProperty signatureAlgorithm = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.SIGNATURE_ALGORITHM);
	/**
	 * SIGNATURE_STATE is the one enumerated property whose codes above are Strings rather than
	 * UnsignedInt16 objects.
	 */
	public static final CxProperty signatureState = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.SIGNATURE_STATE);
	public static final CxProperty extendable = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.EXTENDABLE);
	public static final CxProperty primaryPartition = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.PRIMARY_PARTITION);
	public static final CxProperty partitionType = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.PARTITION_TYPE);
	/**
	 * Last lookup. Initialization of the interface completes only after this assignment returns,
	 * and until then no thread can read any of the CxProperty fields.
	 */
	public static final CxProperty partitionSubtype = TALRANIX_DiskPartitionTALRANIX_DiskPartition.getExpectedProperty(DiskPartitionProviderInterface.PARTITION_SUBTYPE);

}
