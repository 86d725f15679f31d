/*
 * Declares, as interface constants, the CIM_DiskPartition class in the root/cimv2 namespace,
 * handles to three of its properties, and the numeric codes that the PartitionType and
 * PartitionSubtype properties may hold. The handles are resolved once, when the interface is
 * initialized: the namespace lookup feeds the class lookup, which feeds each property lookup. An
 * exception thrown in that chain surfaces as an initialization error the first time a non-constant
 * field here is read. Implementors also inherit the MediaPartitionProviderInterface members, and
 * _super links to that parent class.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;

public interface DiskPartitionProviderInterface extends MediaPartitionProviderInterface {

    /**
     * Resolved by a literal path rather than a named constant. If this lookup yields null, the
     * next initializer dereferences it and interface initialization fails.
     */
    static final CxNamespace _namespace = CxNamespace
            .getExistingNamespaceOrNull("root/cimv2");

    /**
     * Reads CIM_DISK_PARTITION, which is declared further down. This forward use works only
     * because that field is a compile-time constant String and is inlined here. If it were turned
     * into a computed value, it would still be null at this point.
     */
    static final CxClass _class = _namespace
            .getExpectedClass(DiskPartitionProviderInterface.CIM_DISK_PARTITION);

    /**
     * Holds the same text as _CLASS, so either name gives the same class lookup key.
     */
    String CIM_DISK_PARTITION = "CIM_DiskPartition";

    /**
     * Each property handle is looked up by a name constant declared later (PRIMARY_PARTITION,
     * PARTITION_TYPE, PARTITION_SUBTYPE). They rely on the same constant inlining as _class, so
     * they must stay plain String literals.
     */
    static final CxProperty primaryPartition = _class
            .getExpectedProperty(DiskPartitionProviderInterface.PRIMARY_PARTITION);

    static final CxProperty partitionType = _class
            .getExpectedProperty(DiskPartitionProviderInterface.PARTITION_TYPE);

    static final CxProperty partitionSubtype = _class
            .getExpectedProperty(DiskPartitionProviderInterface.PARTITION_SUBTYPE);

    String _CLASS = "CIM_DiskPartition";

    /**
     * Property name used to resolve partitionSubtype. The PARTITION_SUBTYPE_* constants that
     * follow are the values that property is compared against, ordered by name rather than by
     * number.
     */
    String PARTITION_SUBTYPE = "PartitionSubtype";

    /**
     * A name ending in one or more $ shares its base name with another constant and differs from
     * it only by that suffix. Each one still holds its own number: PARTITION_SUBTYPE_32_BIT_FAT is
     * 11 and PARTITION_SUBTYPE_32_BIT_FAT$ is 12. Choose the constant by the value needed, not by
     * the base name.
     */
    UnsignedInt16 PARTITION_SUBTYPE_32_BIT_FAT = new UnsignedInt16(11);

    UnsignedInt16 PARTITION_SUBTYPE_32_BIT_FAT$ = new UnsignedInt16(12);

    UnsignedInt16 PARTITION_SUBTYPE_AIX_BOOT___OS__2___DELL__ARRAY____COMMODORE_DOS =
            new UnsignedInt16(8);

    UnsignedInt16 PARTITION_SUBTYPE_AIX_DATA__COHERENT = new UnsignedInt16(9);

    UnsignedInt16 PARTITION_SUBTYPE_AMOEBA_BBT___MICROSOFT =
            new UnsignedInt16(148);

    UnsignedInt16 PARTITION_SUBTYPE_AMOEBA___MICROSOFT = new UnsignedInt16(147);

    /**
     * At 255, this is the highest value among the subtype constants. Every subtype constant except
     * PARTITION_SUBTYPE_UNKNOWN falls between 0 and 255.
     */
    UnsignedInt16 PARTITION_SUBTYPE_BAD_BLOCK_TABLES = new UnsignedInt16(255);

    UnsignedInt16 PARTITION_SUBTYPE_BSDI_FS___MICROSOFT = new UnsignedInt16(183);

    UnsignedInt16 PARTITION_SUBTYPE_BSDI_SWAP___MICROSOFT =
            new UnsignedInt16(184);

    UnsignedInt16 PARTITION_SUBTYPE_BSD_386 = new UnsignedInt16(165);

    UnsignedInt16 PARTITION_SUBTYPE_COMPAQ_DIAGNOSTICS_PARTITION___MICROSOFT =
            new UnsignedInt16(18);

    UnsignedInt16 PARTITION_SUBTYPE_CPM___MICROPORT_SYSTEM_V_386___ON_TRACK_DISK_MGR___MICROSOFT =
            new UnsignedInt16(82);

    UnsignedInt16 PARTITION_SUBTYPE_CP_M_86 = new UnsignedInt16(216);

    UnsignedInt16 PARTITION_SUBTYPE_DIGITAL_RESEARCH_CPM_86___CONCURRENT_DOS___OUTRIGGER =
            new UnsignedInt16(219);

    UnsignedInt16 PARTITION_SUBTYPE_DOS_12_BIT_FAT = new UnsignedInt16(1);

    UnsignedInt16 PARTITION_SUBTYPE_DOS_16_BIT_FAT = new UnsignedInt16(4);

    UnsignedInt16 PARTITION_SUBTYPE_DOS_16_BIT_FAT____32_MB_ =
            new UnsignedInt16(6);

    UnsignedInt16 PARTITION_SUBTYPE_DOS_EXTENDED = new UnsignedInt16(5);

    UnsignedInt16 PARTITION_SUBTYPE_DOS_READ_ONLY___STORAGE_DIMENSIONS =
            new UnsignedInt16(227);

    UnsignedInt16 PARTITION_SUBTYPE_DOS__SECONDARY_ = new UnsignedInt16(242);

    /**
     * Subtype code 0. PARTITION_TYPE_UNKNOWN is also 0, so a bare number only has meaning together
     * with the property it was read from.
     */
    UnsignedInt16 PARTITION_SUBTYPE_EMPTY___MICROSOFT = new UnsignedInt16(0);

    UnsignedInt16 PARTITION_SUBTYPE_GOLDEN_BOW_VFEATURE___MICROSOFT =
            new UnsignedInt16(86);

    UnsignedInt16 PARTITION_SUBTYPE_HPFS_FT_MIRROR = new UnsignedInt16(135);

    UnsignedInt16 PARTITION_SUBTYPE_INTEL = new UnsignedInt16(239);

    UnsignedInt16 PARTITION_SUBTYPE_LAN_STEP___SPEED_STOR___IBM_PS_2_IML =
            new UnsignedInt16(254);

    UnsignedInt16 PARTITION_SUBTYPE_LINUX_NATIVE___APPLE =
            new UnsignedInt16(131);

    UnsignedInt16 PARTITION_SUBTYPE_LINUX_SWAP___PRIME =
            new UnsignedInt16(130);

    /**
     * The MICROSOFT run continues through names with ever longer $ suffixes, ending at 246. Its
     * values are not consecutive (33, 35, 36, 38, 49 and so on), so the number of $ signs in a
     * name does not give its value.
     */
    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT = new UnsignedInt16(33);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$ = new UnsignedInt16(35);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$ = new UnsignedInt16(36);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$ = new UnsignedInt16(38);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$ = new UnsignedInt16(49);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$ = new UnsignedInt16(51);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$ = new UnsignedInt16(52);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$ = new UnsignedInt16(54);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$ = new UnsignedInt16(113);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$ =
            new UnsignedInt16(115);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$ =
            new UnsignedInt16(116);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$ =
            new UnsignedInt16(118);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$ =
            new UnsignedInt16(134);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$ =
            new UnsignedInt16(161);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$ =
            new UnsignedInt16(163);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$ =
            new UnsignedInt16(164);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$ =
            new UnsignedInt16(166);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$ =
            new UnsignedInt16(177);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$ =
            new UnsignedInt16(179);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$ =
            new UnsignedInt16(180);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$ =
            new UnsignedInt16(182);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$ =
            new UnsignedInt16(193);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$ =
            new UnsignedInt16(196);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$$ =
            new UnsignedInt16(198);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$$$ =
            new UnsignedInt16(229);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$$$$ =
            new UnsignedInt16(230);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$$$$$ =
            new UnsignedInt16(243);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT$$$$$$$$$$$$$$$$$$$$$$$$$$$ =
            new UnsignedInt16(246);

    /**
     * These MICROSOFT_* names carry a descriptive suffix instead of $, so they sit apart from the
     * $ run. Their values, 14 and 15, do not appear anywhere in that run.
     */
    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT_16_BIT_FAT =
            new UnsignedInt16(14);

    UnsignedInt16 PARTITION_SUBTYPE_MICROSOFT_DOS_EXTENDED =
            new UnsignedInt16(15);

    UnsignedInt16 PARTITION_SUBTYPE_MICRO_HOUSE_EZ_DRIVE_NON_DOS =
            new UnsignedInt16(85);

    UnsignedInt16 PARTITION_SUBTYPE_MINIX____1_4A____LINUX___MICROSOFT =
            new UnsignedInt16(128);

    UnsignedInt16 PARTITION_SUBTYPE_MINIX____1_4B____MICROSOFT =
            new UnsignedInt16(129);

    /**
     * The NOVELL names follow the same $ pattern: NOVELL is 103, NOVELL$ is 104 and NOVELL$$ is
     * 105. NOVELL_NET_WARE and NOVELL_NET_WARE$ are 101 and 102.
     */
    UnsignedInt16 PARTITION_SUBTYPE_NOVELL = new UnsignedInt16(103);

    UnsignedInt16 PARTITION_SUBTYPE_NOVELL$ = new UnsignedInt16(104);

    UnsignedInt16 PARTITION_SUBTYPE_NOVELL$$ = new UnsignedInt16(105);

    UnsignedInt16 PARTITION_SUBTYPE_NOVELL_NET_WARE = new UnsignedInt16(101);

    UnsignedInt16 PARTITION_SUBTYPE_NOVELL_NET_WARE$ = new UnsignedInt16(102);

    UnsignedInt16 PARTITION_SUBTYPE_NOVELL_NET_WARE___SPEEDSTORE =
            new UnsignedInt16(100);

    UnsignedInt16 PARTITION_SUBTYPE_ON_TRACK_DISK_MANAGER =
            new UnsignedInt16(83);

    UnsignedInt16 PARTITION_SUBTYPE_ON_TRACK_DISK_MANAGER_NON_DOS =
            new UnsignedInt16(84);

    UnsignedInt16 PARTITION_SUBTYPE_ON_TRACK_DISK_MANAGER_READ_ONLY_DOS =
            new UnsignedInt16(80);

    UnsignedInt16 PARTITION_SUBTYPE_ON_TRACK_DISK_MANAGER_READ_WRITE_DOS =
            new UnsignedInt16(81);

    UnsignedInt16 PARTITION_SUBTYPE_OPUS___OS_2_2_0 = new UnsignedInt16(16);

    UnsignedInt16 PARTITION_SUBTYPE_OS_2_BOOT_MANAGER = new UnsignedInt16(10);

    UnsignedInt16 PARTITION_SUBTYPE_OS_2_HPFS___WIN_NTFS___QNX_VER_2___ADV_UNIX =
            new UnsignedInt16(7);

    UnsignedInt16 PARTITION_SUBTYPE_OS_2_JFS_LOG = new UnsignedInt16(55);

    UnsignedInt16 PARTITION_SUBTYPE_OS_2_LOGICAL_VOLUME_MANAGER =
            new UnsignedInt16(53);

    UnsignedInt16 PARTITION_SUBTYPE_OS_2_RAW_DATA = new UnsignedInt16(240);

    UnsignedInt16 PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_1 =
            new UnsignedInt16(17);

    UnsignedInt16 PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_4 =
            new UnsignedInt16(20);

    UnsignedInt16 PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_6 =
            new UnsignedInt16(22);

    UnsignedInt16 PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_7 =
            new UnsignedInt16(23);

    UnsignedInt16 PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_B =
            new UnsignedInt16(27);

    UnsignedInt16 PARTITION_SUBTYPE_OS_2__MOSS__INACTIVE_TYPE_C =
            new UnsignedInt16(28);

    UnsignedInt16 PARTITION_SUBTYPE_PC_IX_IBM = new UnsignedInt16(117);

    UnsignedInt16 PARTITION_SUBTYPE_PERSONAL_RISC_BOOT = new UnsignedInt16(65);

    UnsignedInt16 PARTITION_SUBTYPE_POWER_QUEST = new UnsignedInt16(60);

    UnsignedInt16 PARTITION_SUBTYPE_QNX_POSIX = new UnsignedInt16(119);

    UnsignedInt16 PARTITION_SUBTYPE_QNX_POSIX__SECONDARY_ =
            new UnsignedInt16(120);

    /**
     * Differs from QNX_POSIX__SECONDARY_ only by the $ suffix and holds 121 against that
     * constant's 120.
     */
    UnsignedInt16 PARTITION_SUBTYPE_QNX_POSIX__SECONDARY_$ =
            new UnsignedInt16(121);

    UnsignedInt16 PARTITION_SUBTYPE_SPEED_STOR_12_BIT_FAT_EXTENDED =
            new UnsignedInt16(225);

    UnsignedInt16 PARTITION_SUBTYPE_SPEED_STOR_16_BIT_FAT_EXTENDED =
            new UnsignedInt16(228);

    UnsignedInt16 PARTITION_SUBTYPE_SPEED_STOR_LARGE___STORAGE_DIMENSIONS =
            new UnsignedInt16(244);

    UnsignedInt16 PARTITION_SUBTYPE_STORAGE_DIMENSIONS =
            new UnsignedInt16(241);

    UnsignedInt16 PARTITION_SUBTYPE_STORAGE_DIMENSIONS_SPEED_STOR___MICROSOFT =
            new UnsignedInt16(97);

    UnsignedInt16 PARTITION_SUBTYPE_SYRINX___HPFS_FT_DISABLED_MIRROR =
            new UnsignedInt16(199);

    UnsignedInt16 PARTITION_SUBTYPE_SYSTEM_HIBERNATION_FOR_APM =
            new UnsignedInt16(132);

    UnsignedInt16 PARTITION_SUBTYPE_UNIX___AT_T_SYSTEM_V_386___SCO_UNIX =
            new UnsignedInt16(99);

    /**
     * Sentinel value 65535, the largest value an unsigned 16-bit field can hold. It lies far above
     * the 0 to 255 block used by every other subtype constant, so a check of the form value <= 255
     * excludes it.
     */
    UnsignedInt16 PARTITION_SUBTYPE_UNKNOWN = new UnsignedInt16(65535);

    UnsignedInt16 PARTITION_SUBTYPE_VENIX_80286___SERIES_1_DISK =
            new UnsignedInt16(64);

    UnsignedInt16 PARTITION_SUBTYPE_VERITAS = new UnsignedInt16(66);

    UnsignedInt16 PARTITION_SUBTYPE_VERITAS$ = new UnsignedInt16(67);

    UnsignedInt16 PARTITION_SUBTYPE_XENIX_ROOT = new UnsignedInt16(2);

    UnsignedInt16 PARTITION_SUBTYPE_XENIX_USR = new UnsignedInt16(3);

    /**
     * Property name for partitionType. The four PARTITION_TYPE_* constants below run from 0 to 3,
     * with 0 as the unknown case, whereas the subtype set uses 65535 for unknown.
     */
    String PARTITION_TYPE = "PartitionType";

    /**
     * PARTITION_TYPE_EXTENDED (2) has the same number as PARTITION_SUBTYPE_XENIX_ROOT (2). Compare
     * it only against a value read through partitionType.
     */
    UnsignedInt16 PARTITION_TYPE_EXTENDED = new UnsignedInt16(2);

    UnsignedInt16 PARTITION_TYPE_LOGICAL = new UnsignedInt16(3);

    UnsignedInt16 PARTITION_TYPE_PRIMARY = new UnsignedInt16(1);

    UnsignedInt16 PARTITION_TYPE_UNKNOWN = new UnsignedInt16(0);

    /**
     * Reading MediaPartitionProviderInterface._class here forces that interface to initialize. Its
     * own namespace and class lookups must therefore succeed before this field can be set.
     */
    static final CxClass _super = MediaPartitionProviderInterface._class;

    /**
     * Declared last but read by the primaryPartition initializer above. That works only while it
     * remains a constant String literal.
     */
    String PRIMARY_PARTITION = "PrimaryPartition";
}
