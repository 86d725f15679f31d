/*
 * Fixes the vocabulary for the CIM_Processor class: each String constant is a property name such
 * as CPUStatus or Family, and each UnsignedInt16 constant is one numeric code that a property can
 * hold. The name strings identify properties, and the codes are the values read from or written to
 * them. As interface fields, every constant is public, static and final, built once when the
 * interface is initialized and shared by all implementers. Only CPUStatus, Family and
 * UpgradeMethod have code sets here; the other properties get just a name.
 */
package net.calleno.cim.dmtf;

import javax.wbem.cim.UnsignedInt16;

/**
 * Extending LogicalDevice makes that interface's constants inherited here too, so code that
 * implements Processor sees both sets by simple name.
 */
public interface Processor extends LogicalDevice {

	// Property
	String CPU_STATUS = "CPUStatus";
	/**
	 * CPUStatus codes defined here are 0, 1, 2, 3, 4 and 7; no constant carries 5 or 6, so a value
	 * of 5 or 6 read from an instance matches none of these names.
	 */
	UnsignedInt16 CPU_STATUS_CPU_ENABLED = new UnsignedInt16(1);
	UnsignedInt16 CPU_STATUS_CPU_DISABLED_BY_USER_VIA_BIOS_SETUP = new UnsignedInt16(2);
	UnsignedInt16 CPU_STATUS_CPU_DISABLED_BY_BIOS__POST_ERROR_ = new UnsignedInt16(3);
	UnsignedInt16 CPU_STATUS_CPU_IS_IDLE = new UnsignedInt16(4);
	UnsignedInt16 CPU_STATUS_OTHER = new UnsignedInt16(7);
	/**
	 * Unknown is 0 yet declared last, so source order does not follow numeric order; a switch or
	 * lookup must key on the value.
	 */
	UnsignedInt16 CPU_STATUS_UNKNOWN = new UnsignedInt16(0);
	String CURRENT_CLOCK_SPEED = "CurrentClockSpeed";
	/**
	 * Family codes span 1 to 500, above the range of a byte but inside the 0 to 65535 of an
	 * unsigned 16-bit value; they are grouped loosely by name rather than sorted, so find a code
	 * by its number, not by its place in the list.
	 */
	String FAMILY = "Family";
	UnsignedInt16 FAMILY_OTHER = new UnsignedInt16(1);
	UnsignedInt16 FAMILY_UNKNOWN = new UnsignedInt16(2);
	UnsignedInt16 FAMILY_8086 = new UnsignedInt16(3);
	UnsignedInt16 FAMILY_80286 = new UnsignedInt16(4);
	UnsignedInt16 FAMILY_80386 = new UnsignedInt16(5);
	/**
	 * 179 is declared between 5 and 6, while the rest of the run from 176 to 185 is scattered
	 * further down the list.
	 */
	UnsignedInt16 FAMILY_INTEL_R__XEON_TM_ = new UnsignedInt16(179);
	UnsignedInt16 FAMILY_80486 = new UnsignedInt16(6);
	UnsignedInt16 FAMILY_8087 = new UnsignedInt16(7);
	UnsignedInt16 FAMILY_80287 = new UnsignedInt16(8);
	UnsignedInt16 FAMILY_80387 = new UnsignedInt16(9);
	UnsignedInt16 FAMILY_80487 = new UnsignedInt16(10);
	UnsignedInt16 FAMILY_PENTIUM_R__BRAND = new UnsignedInt16(11);
	UnsignedInt16 FAMILY_PENTIUM_R__PRO = new UnsignedInt16(12);
	UnsignedInt16 FAMILY_PENTIUM_R__II = new UnsignedInt16(13);
	UnsignedInt16 FAMILY_PENTIUM_R__PROCESSOR_WITH_MMX_TM__TECHNOLOGY = new UnsignedInt16(14);
	UnsignedInt16 FAMILY_CELERON_TM_ = new UnsignedInt16(15);
	UnsignedInt16 FAMILY_PENTIUM_R__II_XEON_TM_ = new UnsignedInt16(16);
	UnsignedInt16 FAMILY_PENTIUM_R__III = new UnsignedInt16(17);
	UnsignedInt16 FAMILY_M1_FAMILY = new UnsignedInt16(18);
	UnsignedInt16 FAMILY_M2_FAMILY = new UnsignedInt16(19);
	/**
	 * Codes 20 to 23 have no constant here; the list moves from 19 straight to 24.
	 */
	UnsignedInt16 FAMILY_K5_FAMILY = new UnsignedInt16(24);
	UnsignedInt16 FAMILY_K6_FAMILY = new UnsignedInt16(25);
	UnsignedInt16 FAMILY_K6_2 = new UnsignedInt16(26);
	UnsignedInt16 FAMILY_K6_3 = new UnsignedInt16(27);
	UnsignedInt16 FAMILY_AMD_ATHLON_TM__PROCESSOR_FAMILY = new UnsignedInt16(28);
	UnsignedInt16 FAMILY_AMD29000_FAMILY = new UnsignedInt16(30);
	/**
	 * FAMILY_K6_2 is 26 and FAMILY_K6_2_ is 31: the names differ only by the trailing underscore,
	 * so check the number when choosing between them.
	 */
	UnsignedInt16 FAMILY_K6_2_ = new UnsignedInt16(31);
	UnsignedInt16 FAMILY_POWER_PC_FAMILY = new UnsignedInt16(32);
	UnsignedInt16 FAMILY_POWER_PC_601 = new UnsignedInt16(33);
	UnsignedInt16 FAMILY_POWER_PC_603 = new UnsignedInt16(34);
	/**
	 * Same pattern as the K6 pair: FAMILY_POWER_PC_603 is 34 and FAMILY_POWER_PC_603_ is 35.
	 */
	UnsignedInt16 FAMILY_POWER_PC_603_ = new UnsignedInt16(35);
	UnsignedInt16 FAMILY_POWER_PC_604 = new UnsignedInt16(36);
	UnsignedInt16 FAMILY_POWER_PC_620 = new UnsignedInt16(37);
	UnsignedInt16 FAMILY_POWER_PC_X704 = new UnsignedInt16(38);
	UnsignedInt16 FAMILY_POWER_PC_750 = new UnsignedInt16(39);
	UnsignedInt16 FAMILY_ALPHA_FAMILY = new UnsignedInt16(48);
	UnsignedInt16 FAMILY_ALPHA_21064 = new UnsignedInt16(49);
	UnsignedInt16 FAMILY_ALPHA_21066 = new UnsignedInt16(50);
	UnsignedInt16 FAMILY_ALPHA_21164 = new UnsignedInt16(51);
	UnsignedInt16 FAMILY_ALPHA_21164_PC = new UnsignedInt16(52);
	UnsignedInt16 FAMILY_ALPHA_21164A = new UnsignedInt16(53);
	UnsignedInt16 FAMILY_ALPHA_21264 = new UnsignedInt16(54);
	UnsignedInt16 FAMILY_ALPHA_21364 = new UnsignedInt16(55);
	/**
	 * 132 sits between the Alpha group (48 to 55) and the MIPS group (64 to 69); 130 and 131 are
	 * declared further down.
	 */
	UnsignedInt16 FAMILY_AMD_OPTERON_TM__PROCESSOR_FAMILY = new UnsignedInt16(132);
	UnsignedInt16 FAMILY_MIPS_FAMILY = new UnsignedInt16(64);
	UnsignedInt16 FAMILY_MIPS_R4000 = new UnsignedInt16(65);
	UnsignedInt16 FAMILY_MIPS_R4200 = new UnsignedInt16(66);
	UnsignedInt16 FAMILY_MIPS_R4400 = new UnsignedInt16(67);
	UnsignedInt16 FAMILY_MIPS_R4600 = new UnsignedInt16(68);
	UnsignedInt16 FAMILY_MIPS_R10000 = new UnsignedInt16(69);
	UnsignedInt16 FAMILY_SPARC_FAMILY = new UnsignedInt16(80);
	UnsignedInt16 FAMILY_SUPER_SPARC = new UnsignedInt16(81);
	UnsignedInt16 FAMILY_MICRO_SPARC_II = new UnsignedInt16(82);
	UnsignedInt16 FAMILY_MICRO_SPARC_I_IEP = new UnsignedInt16(83);
	UnsignedInt16 FAMILY_ULTRA_SPARC = new UnsignedInt16(84);
	UnsignedInt16 FAMILY_ULTRA_SPARC_II = new UnsignedInt16(85);
	UnsignedInt16 FAMILY_ULTRA_SPARC_I_II = new UnsignedInt16(86);
	UnsignedInt16 FAMILY_ULTRA_SPARC_III = new UnsignedInt16(87);
	UnsignedInt16 FAMILY_ULTRA_SPARC_II_II = new UnsignedInt16(88);
	UnsignedInt16 FAMILY_68040 = new UnsignedInt16(96);
	UnsignedInt16 FAMILY_68XXX_FAMILY = new UnsignedInt16(97);
	UnsignedInt16 FAMILY_68000 = new UnsignedInt16(98);
	UnsignedInt16 FAMILY_68010 = new UnsignedInt16(99);
	UnsignedInt16 FAMILY_68020 = new UnsignedInt16(100);
	UnsignedInt16 FAMILY_68030 = new UnsignedInt16(101);
	UnsignedInt16 FAMILY_HOBBIT_FAMILY = new UnsignedInt16(112);
	UnsignedInt16 FAMILY_CRUSOE_TM__TM5000_FAMILY = new UnsignedInt16(120);
	UnsignedInt16 FAMILY_CRUSOE_TM__TM3000_FAMILY = new UnsignedInt16(121);
	UnsignedInt16 FAMILY_WEITEK = new UnsignedInt16(128);
	UnsignedInt16 FAMILY_AMD_ATHLON_TM__64_PROCESSOR_FAMILY = new UnsignedInt16(131);
	UnsignedInt16 FAMILY_INTEL_R__ITANIUM_R__2 = new UnsignedInt16(184);
	UnsignedInt16 FAMILY_PA_RISC_FAMILY = new UnsignedInt16(144);
	UnsignedInt16 FAMILY_PA_RISC_8500 = new UnsignedInt16(145);
	UnsignedInt16 FAMILY_PA_RISC_8000 = new UnsignedInt16(146);
	UnsignedInt16 FAMILY_PA_RISC_7300_LC = new UnsignedInt16(147);
	UnsignedInt16 FAMILY_PA_RISC_7200 = new UnsignedInt16(148);
	UnsignedInt16 FAMILY_PA_RISC_7100_LC = new UnsignedInt16(149);
	UnsignedInt16 FAMILY_PA_RISC_7100 = new UnsignedInt16(150);
	UnsignedInt16 FAMILY_V30_FAMILY = new UnsignedInt16(160);
	/**
	 * 302 is declared ahead of 250 and 251, while 300 and 301 come later, so the run from 300 to
	 * 302 is split across the list.
	 */
	UnsignedInt16 FAMILY_MII = new UnsignedInt16(302);
	UnsignedInt16 FAMILY_I860 = new UnsignedInt16(250);
	UnsignedInt16 FAMILY_I960 = new UnsignedInt16(251);
	UnsignedInt16 FAMILY_SH_3 = new UnsignedInt16(260);
	UnsignedInt16 FAMILY_SH_4 = new UnsignedInt16(261);
	UnsignedInt16 FAMILY_ARM = new UnsignedInt16(280);
	UnsignedInt16 FAMILY_STRONG_ARM = new UnsignedInt16(281);
	UnsignedInt16 FAMILY_6X86 = new UnsignedInt16(300);
	UnsignedInt16 FAMILY_MEDIA_GX = new UnsignedInt16(301);
	UnsignedInt16 FAMILY_WIN_CHIP = new UnsignedInt16(320);
	UnsignedInt16 FAMILY_DSP = new UnsignedInt16(350);
	/**
	 * 500 is the largest Family code defined here.
	 */
	UnsignedInt16 FAMILY_VIDEO_PROCESSOR = new UnsignedInt16(500);
	UnsignedInt16 FAMILY_ESA_390_G4 = new UnsignedInt16(201);
	UnsignedInt16 FAMILY_ESA_390_G5 = new UnsignedInt16(202);
	UnsignedInt16 FAMILY_ESA_390_G6 = new UnsignedInt16(203);
	UnsignedInt16 FAMILY_Z_ARCHITECTUR_BASE = new UnsignedInt16(204);
	/**
	 * 200 follows 201 to 204, so this group too is out of numeric order.
	 */
	UnsignedInt16 FAMILY_S_390_AND_Z_SERIES_FAMILY = new UnsignedInt16(200);
	UnsignedInt16 FAMILY_AS400_FAMILY = new UnsignedInt16(180);
	UnsignedInt16 FAMILY_INTEL_R__XEON_TM__PROCESSOR_MP = new UnsignedInt16(181);
	UnsignedInt16 FAMILY_AMD_ATHLON_TM__XP_FAMILY = new UnsignedInt16(182);
	UnsignedInt16 FAMILY_AMD_ATHLON_TM__MP_FAMILY = new UnsignedInt16(183);
	/**
	 * 29 falls between 28 and 30 by value but is declared here, far from its neighbours.
	 */
	UnsignedInt16 FAMILY_AMD_R__DURON_TM__PROCESSOR = new UnsignedInt16(29);
	UnsignedInt16 FAMILY_K7 = new UnsignedInt16(190);
	UnsignedInt16 FAMILY_PENTIUM_R__III_PROCESSOR_WITH_INTEL_R__SPEED_STEP_TM__TECHNOLOGY = new UnsignedInt16(177);
	UnsignedInt16 FAMILY_PENTIUM_R__4 = new UnsignedInt16(178);
	UnsignedInt16 FAMILY_ITANIUM_TM__PROCESSOR = new UnsignedInt16(130);
	UnsignedInt16 FAMILY_INTEL_R__PENTIUM_R__M_PROCESSOR = new UnsignedInt16(185);
	UnsignedInt16 FAMILY_PENTIUM_R__III_XEON_TM_ = new UnsignedInt16(176);


	// Property
	String ADDRESS_WIDTH = "AddressWidth";

	// Property
	String DATA_WIDTH = "DataWidth";

	// Property
	String LOAD_PERCENTAGE = "LoadPercentage";

	// Property
	String MAX_CLOCK_SPEED = "MaxClockSpeed";

	// Property
	String ROLE = "Role";

	// Property
	String STEPPING = "Stepping";

	// Property
	String UNIQUE_ID = "UniqueID";

	// Property
	String UPGRADE_METHOD = "UpgradeMethod";
	/**
	 * UpgradeMethod codes run 1 to 17 without gaps, in declaration order; unlike CPUStatus, where
	 * Unknown is 0, here Other is 1 and Unknown is 2.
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
	/**
	 * 17 is the highest UpgradeMethod code; a larger value read from an instance matches no
	 * constant here.
	 */
	UnsignedInt16 UPGRADE_METHOD_SOCKET_940 = new UnsignedInt16(17);

	// Property
	String OTHER_FAMILY_DESCRIPTION = "OtherFamilyDescription";

	/**
	 * The CIM class name itself, distinct from the property names declared above.
	 */
	String CIM_PROCESSOR = "CIM_Processor";

}
