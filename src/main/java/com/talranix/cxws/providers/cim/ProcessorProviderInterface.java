/*
 * Binds the CIM_Processor class of the root/cimv2 namespace to Java constants: property name
 * strings, the CxProperty objects resolved from them, and fixed UnsignedInt16 codes for CPU
 * status, family and upgrade method. All fields are initialized once, in declaration order, when
 * the interface is first initialized. So the namespace lookup runs before the class lookup, and
 * the class lookup before every getExpectedProperty call. Redeclaring _CLASS, _namespace and
 * _class hides the inherited fields of the same names, so unqualified uses here and in
 * implementers mean CIM_Processor, while _super reaches the parent's class object by qualifying
 * it.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;

public interface ProcessorProviderInterface extends LogicalDeviceProviderInterface
{
	public static final String _CLASS = "CIM_Processor";
	/**
	 * Resolved by name at interface initialization; if the lookup yields null, the _class
	 * initializer below throws a NullPointerException and the whole interface fails to initialize,
	 * so none of its properties can be read.
	 */
	public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	/**
	 * Every property initializer below reads this field, so it must stay declared above them; a
	 * property moved above it would be an illegal forward reference.
	 */
	public static final CxClass _class = _namespace.getExpectedClass(_CLASS);

	//// Properties /////////////////////////////////////////////////////
		
	public static final String ROLE = "Role";
	/**
	 * Each name string and CxProperty pair follows one pattern: the string is the CIM property
	 * name and the CxProperty is looked up from it on _class. Renaming one of the pair without the
	 * other breaks the link between them.
	 */
	public static final CxProperty role = _class.getExpectedProperty(ROLE);
	
	public static final String FAMILY = "Family";
	public static final CxProperty family = _class.getExpectedProperty(FAMILY);
	
	public static final String OTHER_FAMILY_DESCRIPTION = "OtherFamilyDescription";
	public static final CxProperty otherFamilyDescription = _class.getExpectedProperty(OTHER_FAMILY_DESCRIPTION);
	
	public static final String UPGRADE_METHOD = "UpgradeMethod";
	public static final CxProperty upgradeMethod = _class.getExpectedProperty(UPGRADE_METHOD);

	public static final String MAX_CLOCK_SPEED = "MaxClockSpeed";
	public static final CxProperty maxClockSpeed = _class.getExpectedProperty(MAX_CLOCK_SPEED);
	
	public static final String CURRENT_CLOCK_SPEED = "CurrentClockSpeed";
	public static final CxProperty currentClockSpeed = _class.getExpectedProperty(CURRENT_CLOCK_SPEED);
	
	public static final String DATA_WIDTH = "DataWidth";
	public static final CxProperty dataWidth = _class.getExpectedProperty(DATA_WIDTH);
	
	public static final String ADDRESS_WIDTH = "AddressWidth";
	public static final CxProperty addressWidth = _class.getExpectedProperty(ADDRESS_WIDTH);
	
	public static final String LOAD_PERCENTAGE = "LoadPercentage";
	public static final CxProperty loadPercentage = _class.getExpectedProperty(LOAD_PERCENTAGE);
	
	public static final String STEPPING = "Stepping";
	public static final CxProperty stepping = _class.getExpectedProperty(STEPPING);
	
	public static final String UNIQUE_ID = "UniqueID";
	public static final CxProperty uniqueID = _class.getExpectedProperty(UNIQUE_ID);
	
	public static final String CPU_STATUS = "CPUStatus";
	/**
	 * The CPU status codes declared after this property run 0 to 4 and then jump to 7, so no
	 * constant covers 5 or 6.
	 */
	public static final CxProperty cpuStatus = _class.getExpectedProperty(CPU_STATUS);
		
	
	//// Enumerated value constants /////////////////////////////////////
	
	public static final UnsignedInt16 
		CPU_STATUS_UNKNOWN = new UnsignedInt16(0),
		CPU_STATUS_CPU_ENABLED = new UnsignedInt16(1),
		CPU_STATUS_CPU_DISABLED_BY_USER_VIA_BIOS_SETUP = new UnsignedInt16(2),
		CPU_STATUS_CPU_DISABLED_BY_BIOS__POST_ERROR_ = new UnsignedInt16(3),
		CPU_STATUS_CPU_IS_IDLE = new UnsignedInt16(4),
		CPU_STATUS_OTHER = new UnsignedInt16(7);
	
	/**
	 * Family codes are neither contiguous nor in numeric order: the list jumps from 19 to 24 and
	 * from 55 to 64, and WEITEK (128) is declared after ITANIUM (130). Code must therefore not
	 * infer a value from a constant's position. All values, up to 500, fit the 0 to 65535 range of
	 * UnsignedInt16. Each constant is a separate object built once, so comparing one with ==
	 * against a value read from an instance tests object identity, not the number.
	 */
	public static final UnsignedInt16
		FAMILY_OTHER   = new UnsignedInt16(1),
		FAMILY_UNKNOWN	=new UnsignedInt16(2),
		FAMILY_8086	=new UnsignedInt16(3),
		FAMILY_80286	=new UnsignedInt16(4),
		FAMILY_80386	=new UnsignedInt16(5),
		FAMILY_80486	=new UnsignedInt16(6),
		FAMILY_8087	=new UnsignedInt16(7),
		FAMILY_80287	=new UnsignedInt16(8),
		FAMILY_80387	=new UnsignedInt16(9),
		FAMILY_80487	=new UnsignedInt16(10),
		FAMILY_PENTIUM_R__BRAND	=new UnsignedInt16(11),
		FAMILY_PENTIUM_R__PRO	=new UnsignedInt16(12),
		FAMILY_PENTIUM_R__II	=new UnsignedInt16(13),
		FAMILY_PENTIUM_R__PROCESSOR_WITH_MMX_TM__TECHNOLOGY	=new UnsignedInt16(14),
		FAMILY_CELERON_TM_ =new UnsignedInt16(15),
		FAMILY_PENTIUM_R__II_XEON_TM_	=new UnsignedInt16(16),
		FAMILY_PENTIUM_R__III	=new UnsignedInt16(17),
		FAMILY_M1_FAMILY	=new UnsignedInt16(18),
		FAMILY_M2_FAMILY	=new UnsignedInt16(19),
		FAMILY_K5_FAMILY	=new UnsignedInt16(24),
		FAMILY_K6_FAMILY	=new UnsignedInt16(25),
		FAMILY_K6_2	=new UnsignedInt16(26),
		FAMILY_K6_3	=new UnsignedInt16(27),
		FAMILY_AMD_ATHLON_TM__PROCESSOR_FAMILY	=new UnsignedInt16(28),
		FAMILY_AMD_R__DURON_TM__PROCESSOR	=new UnsignedInt16(29),
		FAMILY_AMD29000_FAMILY	=new UnsignedInt16(30),
		FAMILY_K6_2_	=new UnsignedInt16(31),
		FAMILY_POWER_PC_FAMILY	=new UnsignedInt16(32),
		FAMILY_POWER_PC_601	=new UnsignedInt16(33),
		FAMILY_POWER_PC_603	=new UnsignedInt16(34),
		FAMILY_POWER_PC_603_	=new UnsignedInt16(35),
		FAMILY_POWER_PC_604	=new UnsignedInt16(36),
		FAMILY_POWER_PC_620	=new UnsignedInt16(37),
		FAMILY_POWER_PC_X704	=new UnsignedInt16(38),
		FAMILY_POWER_PC_750	=new UnsignedInt16(39),
		FAMILY_ALPHA_FAMILY	=new UnsignedInt16(48),
		FAMILY_ALPHA_21064	=new UnsignedInt16(49),
		FAMILY_ALPHA_21066	=new UnsignedInt16(50),
		FAMILY_ALPHA_21164	=new UnsignedInt16(51),
		FAMILY_ALPHA_21164_PC	=new UnsignedInt16(52),
		FAMILY_ALPHA_21164A	=new UnsignedInt16(53),
		FAMILY_ALPHA_21264	=new UnsignedInt16(54),
		FAMILY_ALPHA_21364	=new UnsignedInt16(55),
		FAMILY_MIPS_FAMILY	=new UnsignedInt16(64),
		FAMILY_MIPS_R4000	=new UnsignedInt16(65),
		FAMILY_MIPS_R4200	=new UnsignedInt16(66),
		FAMILY_MIPS_R4400	=new UnsignedInt16(67),
		FAMILY_MIPS_R4600	=new UnsignedInt16(68),
		FAMILY_MIPS_R10000	=new UnsignedInt16(69),
		FAMILY_SPARC_FAMILY	=new UnsignedInt16(80),
		FAMILY_SUPER_SPARC	=new UnsignedInt16(81),
		FAMILY_MICRO_SPARC_II	=new UnsignedInt16(82),
		FAMILY_MICRO_SPARC_I_IEP	=new UnsignedInt16(83),
		FAMILY_ULTRA_SPARC	=new UnsignedInt16(84),
		FAMILY_ULTRA_SPARC_II	=new UnsignedInt16(85),
		FAMILY_ULTRA_SPARC_I_II	=new UnsignedInt16(86),
		FAMILY_ULTRA_SPARC_III	=new UnsignedInt16(87),
		FAMILY_ULTRA_SPARC_II_II	=new UnsignedInt16(88),
		FAMILY_68040	=new UnsignedInt16(96),
		FAMILY_68XXX_FAMILY	=new UnsignedInt16(97),
		FAMILY_68000	=new UnsignedInt16(98),
		FAMILY_68010	=new UnsignedInt16(99),
		FAMILY_68020	=new UnsignedInt16(100),
		FAMILY_68030	=new UnsignedInt16(101),
		FAMILY_HOBBIT_FAMILY	=new UnsignedInt16(112),
		FAMILY_CRUSOE_TM__TM5000_FAMILY	=new UnsignedInt16(120),
		FAMILY_CRUSOE_TM__TM3000_FAMILY	=new UnsignedInt16(121),
		FAMILY_ITANIUM_TM__PROCESSOR	=new UnsignedInt16(130),
		FAMILY_WEITEK	=new UnsignedInt16(128),
		FAMILY_AMD_ATHLON_TM__64_PROCESSOR_FAMILY	=new UnsignedInt16(131),
		FAMILY_PA_RISC_8500 = new UnsignedInt16(145),
		FAMILY_PA_RISC_8000	=new UnsignedInt16(146),
		FAMILY_PA_RISC_7300_LC	=new UnsignedInt16(147),
		FAMILY_PA_RISC_7200	=new UnsignedInt16(148),
		FAMILY_PA_RISC_7100_LC = new UnsignedInt16(149),
		FAMILY_PA_RISC_7100 = new UnsignedInt16(150),
		FAMILY_V30_FAMILY	=new UnsignedInt16(160),
		FAMILY_PENTIUM_R__III_XEON_TM_	=new UnsignedInt16(176),
		FAMILY_PENTIUM_R__III_PROCESSOR_WITH_INTEL_R__SPEED_STEP_TM__TECHNOLOGY	=new UnsignedInt16(177),
		FAMILY_PENTIUM_R__4	=new UnsignedInt16(178),
		FAMILY_INTEL_R__XEON_TM_ =new UnsignedInt16(179),
		FAMILY_AS400_FAMILY	=new UnsignedInt16(180),
		FAMILY_INTEL_R__XEON_TM__PROCESSOR_MP	=new UnsignedInt16(181),
		FAMILY_AMD_ATHLON_TM__XP_FAMILY	=new UnsignedInt16(182),
		FAMILY_AMD_ATHLON_TM__MP_FAMILY	=new UnsignedInt16(183),
		FAMILY_INTEL_R__ITANIUM_R__2	=new UnsignedInt16(184),
		FAMILY_INTEL_R__PENTIUM_R__M_PROCESSOR	=new UnsignedInt16(185),
		FAMILY_K7	=new UnsignedInt16(190),
		FAMILY_S_390_AND_Z_SERIES_FAMILY	=new UnsignedInt16(200),
		FAMILY_ESA_390_G4	=new UnsignedInt16(201),
		FAMILY_ESA_390_G5	=new UnsignedInt16(202),
		FAMILY_ESA_390_G6	=new UnsignedInt16(203),
		FAMILY_Z_ARCHITECTUR_BASE	=new UnsignedInt16(204),
		FAMILY_I860	=new UnsignedInt16(250),
		FAMILY_I960	=new UnsignedInt16(251),
		FAMILY_SH_3	=new UnsignedInt16(260),
		FAMILY_SH_4	=new UnsignedInt16(261),
		FAMILY_ARM	=new UnsignedInt16(280),
		FAMILY_STRONG_ARM	=new UnsignedInt16(281),
		FAMILY_6X86	=new UnsignedInt16(300),
		FAMILY_MEDIA_GX	=new UnsignedInt16(301),
		FAMILY_MII	=new UnsignedInt16(302),
		FAMILY_WIN_CHIP	=new UnsignedInt16(320),
		FAMILY_DSP	=new UnsignedInt16(350),
		FAMILY_VIDEO_PROCESSOR	=new UnsignedInt16(500);
	
	/**
	 * Upgrade method codes run contiguously from 1 to 17, with 1 for other and 2 for unknown, the
	 * same two leading codes the family list uses.
	 */
	public static final UnsignedInt16
		UPGRADE_METHOD_OTHER = new UnsignedInt16(1),
		UPGRADE_METHOD_UNKNOWN = new UnsignedInt16(2),
		UPGRADE_METHOD_DAUGHTER_BOARD = new UnsignedInt16(3),
		UPGRADE_METHOD_ZIF_SOCKET = new UnsignedInt16(4),
		UPGRADE_METHOD_REPLACEMENT_PIGGY_BACK = new UnsignedInt16(5),
		UPGRADE_METHOD_NONE = new UnsignedInt16(6),
		UPGRADE_METHOD_LIF_SOCKET = new UnsignedInt16(7),
		UPGRADE_METHOD_SLOT_1 = new UnsignedInt16(8),
		UPGRADE_METHOD_SLOT_2 = new UnsignedInt16(9),
		UPGRADE_METHOD_370_PIN_SOCKET = new UnsignedInt16(10),
		UPGRADE_METHOD_SLOT_A = new UnsignedInt16(11),
		UPGRADE_METHOD_SLOT_M = new UnsignedInt16(12),
		UPGRADE_METHOD_SOCKET_423 = new UnsignedInt16(13),
		UPGRADE_METHOD_SOCKET_A__SOCKET_462_  = new UnsignedInt16(14),
		UPGRADE_METHOD_SOCKET_478 = new UnsignedInt16(15),
		UPGRADE_METHOD_SOCKET_754 = new UnsignedInt16(16),
		UPGRADE_METHOD_SOCKET_940 = new UnsignedInt16(17);

	/**
	 * Qualified with the parent interface name because a plain _class here resolves to
	 * CIM_Processor; this gives code the parent's class object instead.
	 */
	public static final CxClass _super = LogicalDeviceProviderInterface._class;
}
