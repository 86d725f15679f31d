/*
 * Supplies the CIM class name, the property-name strings and three groups of UnsignedInt16 codes
 * for a PhysicalComponent subtype, as implicit public static final fields. Extenders such as
 * PhysicalTape inherit these together with PhysicalComponent's removal codes. Each group uses a
 * prefix that matches a property-name constant: LABEL_FORMATS_, LABEL_STATES_ and MEDIA_TYPE_.
 * Codes in each group start at 0 and rise by one with no gaps, so the highest code is one less
 * than the group's size.
 */
package net.calleno.cim.dmtf;

import javax.wbem.cim.UnsignedInt16;

public interface PhysicalMedia extends PhysicalComponent {

	static final String CIM_PHYSICAL_MEDIA = "CIM_PhysicalMedia";
	static final String LABEL_FORMATS = "LabelFormats";
	/**
	 * Label format codes run 0 to 5, six in all. Several names keep doubled or trailing
	 * underscores, so refer to them exactly as spelled.
	 */
	static final UnsignedInt16 LABEL_FORMATS_BARCODE = new UnsignedInt16(0);
	static final UnsignedInt16 LABEL_FORMATS_RADIO_FREQUENCY_IDENTIFICATION = new UnsignedInt16(
			1);
	static final UnsignedInt16 LABEL_FORMATS_OCR__OPTICAL_CHARACTER_RECOGNITION_ = new UnsignedInt16(
			2);
	static final UnsignedInt16 LABEL_FORMATS_MICR__MAGNETIC_INK_CHARACTER_RECOGNITION_ = new UnsignedInt16(
			3);
	static final UnsignedInt16 LABEL_FORMATS_7_CHARACTER_BARCODE = new UnsignedInt16(
			4);
	static final UnsignedInt16 LABEL_FORMATS_9_CHARACTER_BARCODE = new UnsignedInt16(
			5);
	static final String PHYSICAL_LABELS = "PhysicalLabels";
	static final String DUAL_SIDED = "DualSided";
	static final String LABEL_STATES = "LabelStates";
	/**
	 * Label state codes are 0, 1 and 2. Like the label formats, they reuse numbers that the media
	 * type codes also use, so a bare number must be read together with the property it came from.
	 */
	static final UnsignedInt16 LABEL_STATES_OK_READABLE = new UnsignedInt16(0);
	static final UnsignedInt16 LABEL_STATES_UNREADABLE = new UnsignedInt16(1);
	static final UnsignedInt16 LABEL_STATES_UPSIDE_DOWN = new UnsignedInt16(2);
	/**
	 * TotalMountTime, MountCount, CleanerMedia and Capacity are property names only; no code
	 * constants accompany them.
	 */
	static final String TOTAL_MOUNT_TIME = "TotalMountTime";
	static final String MOUNT_COUNT = "MountCount";
	static final String CLEANER_MEDIA = "CleanerMedia";
	static final String CAPACITY = "Capacity";
	static final String MEDIA_TYPE = "MediaType";
	/**
	 * Media type codes run contiguously from 0 for unknown through 66, sixty-seven constants in
	 * all. Each is a separate UnsignedInt16 object, so match them with a value comparison rather
	 * than ==.
	 */
	static final UnsignedInt16 MEDIA_TYPE_UNKNOWN = new UnsignedInt16(0);
	static final UnsignedInt16 MEDIA_TYPE_OTHER = new UnsignedInt16(1);
	static final UnsignedInt16 MEDIA_TYPE_TAPE_CARTRIDGE = new UnsignedInt16(2);
	static final UnsignedInt16 MEDIA_TYPE_QIC_CARTRIDGE = new UnsignedInt16(3);
	static final UnsignedInt16 MEDIA_TYPE_AIT_CARTRIDGE = new UnsignedInt16(4);
	static final UnsignedInt16 MEDIA_TYPE_DTF_CARTRIDGE = new UnsignedInt16(5);
	static final UnsignedInt16 MEDIA_TYPE_DAT_CARTRIDGE = new UnsignedInt16(6);
	static final UnsignedInt16 MEDIA_TYPE_8MM_TAPE_CARTRIDGE = new UnsignedInt16(
			7);
	static final UnsignedInt16 MEDIA_TYPE_19MM_TAPE_CARTRIDGE = new UnsignedInt16(
			8);
	static final UnsignedInt16 MEDIA_TYPE_DLT_CARTRIDGE = new UnsignedInt16(9);
	static final UnsignedInt16 MEDIA_TYPE_HALF_INCH_MAGNETIC_TAPE_CARTRIDGE = new UnsignedInt16(
			10);
	static final UnsignedInt16 MEDIA_TYPE_CARTRIDGE_DISK = new UnsignedInt16(11);
	static final UnsignedInt16 MEDIA_TYPE_JAZ_DISK = new UnsignedInt16(12);
	static final UnsignedInt16 MEDIA_TYPE_ZIP_DISK = new UnsignedInt16(13);
	static final UnsignedInt16 MEDIA_TYPE_SY_QUEST_DISK = new UnsignedInt16(14);
	static final UnsignedInt16 MEDIA_TYPE_WINCHESTER_REMOVABLE_DISK = new UnsignedInt16(
			15);
	static final UnsignedInt16 MEDIA_TYPE_CD_ROM = new UnsignedInt16(16);
	static final UnsignedInt16 MEDIA_TYPE_CD_ROM_XA = new UnsignedInt16(17);
	static final UnsignedInt16 MEDIA_TYPE_CD_I = new UnsignedInt16(18);
	static final UnsignedInt16 MEDIA_TYPE_CD_RECORDABLE = new UnsignedInt16(19);
	static final UnsignedInt16 MEDIA_TYPE_WORM = new UnsignedInt16(20);
	static final UnsignedInt16 MEDIA_TYPE_MAGNETO_OPTICAL = new UnsignedInt16(
			21);
	static final UnsignedInt16 MEDIA_TYPE_DVD = new UnsignedInt16(22);
	/**
	 * MEDIA_TYPE_DVD_RW_ holds 23, while MEDIA_TYPE_DVD_RW further down holds 37. The names differ
	 * only by the trailing underscore, so a slip in spelling silently picks the other code.
	 */
	static final UnsignedInt16 MEDIA_TYPE_DVD_RW_ = new UnsignedInt16(23);
	static final UnsignedInt16 MEDIA_TYPE_DVD_RAM = new UnsignedInt16(24);
	static final UnsignedInt16 MEDIA_TYPE_DVD_ROM = new UnsignedInt16(25);
	static final UnsignedInt16 MEDIA_TYPE_DVD_VIDEO = new UnsignedInt16(26);
	static final UnsignedInt16 MEDIA_TYPE_DIVX = new UnsignedInt16(27);
	static final UnsignedInt16 MEDIA_TYPE_FLOPPY_DISKETTE = new UnsignedInt16(
			28);
	static final UnsignedInt16 MEDIA_TYPE_HARD_DISK = new UnsignedInt16(29);
	static final UnsignedInt16 MEDIA_TYPE_MEMORY_CARD = new UnsignedInt16(30);
	static final UnsignedInt16 MEDIA_TYPE_HARD_COPY = new UnsignedInt16(31);
	static final UnsignedInt16 MEDIA_TYPE_CLIK_DISK = new UnsignedInt16(32);
	static final UnsignedInt16 MEDIA_TYPE_CD_RW = new UnsignedInt16(33);
	static final UnsignedInt16 MEDIA_TYPE_CD_DA = new UnsignedInt16(34);
	/**
	 * MEDIA_TYPE_CD_ is code 35, distinct from the other CD codes at 16 to 19, 33 and 34; use it
	 * by its exact spelling.
	 */
	static final UnsignedInt16 MEDIA_TYPE_CD_ = new UnsignedInt16(35);
	static final UnsignedInt16 MEDIA_TYPE_DVD_RECORDABLE = new UnsignedInt16(36);
	static final UnsignedInt16 MEDIA_TYPE_DVD_RW = new UnsignedInt16(37);
	static final UnsignedInt16 MEDIA_TYPE_DVD_AUDIO = new UnsignedInt16(38);
	static final UnsignedInt16 MEDIA_TYPE_DVD_5 = new UnsignedInt16(39);
	static final UnsignedInt16 MEDIA_TYPE_DVD_9 = new UnsignedInt16(40);
	static final UnsignedInt16 MEDIA_TYPE_DVD_10 = new UnsignedInt16(41);
	static final UnsignedInt16 MEDIA_TYPE_DVD_18 = new UnsignedInt16(42);
	static final UnsignedInt16 MEDIA_TYPE_MAGNETO_OPTICAL_REWRITEABLE = new UnsignedInt16(
			43);
	static final UnsignedInt16 MEDIA_TYPE_MAGNETO_OPTICAL_WRITE_ONCE = new UnsignedInt16(
			44);
	/**
	 * The two magneto-optical rewriteable constants differ only by a suffix yet hold 43 and 45, so
	 * check the full name when matching.
	 */
	static final UnsignedInt16 MEDIA_TYPE_MAGNETO_OPTICAL_REWRITEABLE__LIMDOW_ = new UnsignedInt16(
			45);
	static final UnsignedInt16 MEDIA_TYPE_PHASE_CHANGE_WRITE_ONCE = new UnsignedInt16(
			46);
	static final UnsignedInt16 MEDIA_TYPE_PHASE_CHANGE_REWRITEABLE = new UnsignedInt16(
			47);
	static final UnsignedInt16 MEDIA_TYPE_PHASE_CHANGE_DUAL_REWRITEABLE = new UnsignedInt16(
			48);
	static final UnsignedInt16 MEDIA_TYPE_ABLATIVE_WRITE_ONCE = new UnsignedInt16(
			49);
	static final UnsignedInt16 MEDIA_TYPE_NEAR_FIELD_RECORDING = new UnsignedInt16(
			50);
	static final UnsignedInt16 MEDIA_TYPE_MINI_QIC = new UnsignedInt16(51);
	static final UnsignedInt16 MEDIA_TYPE_TRAVAN = new UnsignedInt16(52);
	static final UnsignedInt16 MEDIA_TYPE_8MM_METAL_PARTICLE = new UnsignedInt16(
			53);
	static final UnsignedInt16 MEDIA_TYPE_8MM_ADVANCED_METAL_EVAPORATE = new UnsignedInt16(
			54);
	static final UnsignedInt16 MEDIA_TYPE_NCTP = new UnsignedInt16(55);
	static final UnsignedInt16 MEDIA_TYPE_LTO_ULTRIUM = new UnsignedInt16(56);
	static final UnsignedInt16 MEDIA_TYPE_LTO_ACCELIS = new UnsignedInt16(57);
	static final UnsignedInt16 MEDIA_TYPE_9_TRACK_TAPE = new UnsignedInt16(58);
	static final UnsignedInt16 MEDIA_TYPE_18_TRACK_TAPE = new UnsignedInt16(59);
	static final UnsignedInt16 MEDIA_TYPE_36_TRACK_TAPE = new UnsignedInt16(60);
	static final UnsignedInt16 MEDIA_TYPE_MAGSTAR_3590 = new UnsignedInt16(61);
	static final UnsignedInt16 MEDIA_TYPE_MAGSTAR_MP = new UnsignedInt16(62);
	static final UnsignedInt16 MEDIA_TYPE_D2_TAPE = new UnsignedInt16(63);
	/**
	 * Codes 64 to 66 end the media type list. Only the small-size name carries a trailing
	 * underscore, so the three names are not spelled in parallel.
	 */
	static final UnsignedInt16 MEDIA_TYPE_TAPE___DST_SMALL_ = new UnsignedInt16(
			64);
	static final UnsignedInt16 MEDIA_TYPE_TAPE___DST_MEDIUM = new UnsignedInt16(
			65);
	static final UnsignedInt16 MEDIA_TYPE_TAPE___DST_LARGE = new UnsignedInt16(
			66);
	/**
	 * The remaining strings name further PhysicalMedia properties and have no code constants of
	 * their own in this interface.
	 */
	static final String MEDIA_DESCRIPTION = "MediaDescription";
	static final String WRITE_PROTECT_ON = "WriteProtectOn";
	static final String MEDIA_SIZE = "MediaSize";
	static final String MAX_MOUNTS = "MaxMounts";
	static final String TIME_OF_LAST_MOUNT = "TimeOfLastMount";

}
