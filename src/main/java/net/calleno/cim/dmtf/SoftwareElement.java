/*
 * Defines the CIM class name CIM_SoftwareElement, the names of its properties as String constants,
 * and the numeric codes two of those properties take as UnsignedInt16 constants. Code that reads
 * or writes instances uses the strings as property keys and compares the values it reads with the
 * codes. The interface declares no methods, so the only work here is creating each constant object
 * once when the interface is initialized. Property names inherited through LogicalElement add to
 * these.
 */
package net.calleno.cim.dmtf;

import javax.wbem.cim.UnsignedInt16;

public interface SoftwareElement extends LogicalElement {
	/**
	 * Name of the CIM class itself; the constants after it name properties of that class, not
	 * classes.
	 */
	public static final String CIM_SOFTWARE_ELEMENT = "CIM_SoftwareElement";

	/**
	 * Each String constant holds a property name in the schema's own spelling, and the Java name
	 * is the same words in upper snake case, for example BUILD_NUMBER for BuildNumber.
	 */
	public static final String BUILD_NUMBER = "BuildNumber";
	public static final String CODE_SET = "CodeSet";
	public static final String IDENTIFICATION_CODE = "IdentificationCode";
	public static final String LANGUAGE_EDITION = "LanguageEdition";
	public static final String MANUFACTURER = "Manufacturer";
	/**
	 * OtherTargetOS is a plain property name and not one of the TargetOperatingSystem codes; the
	 * code for Other is TARGET_OPERATING_SYSTEM_OTHER, value 1.
	 */
	public static final String OTHER_TARGET_OS = "OtherTargetOS";
	public static final String SERIAL_NUMBER = "SerialNumber";
	public static final String SOFTWARE_ELEMENT_ID = "SoftwareElementID";
	/**
	 * The indented UnsignedInt16 constants after this name are the values this property can hold,
	 * 0 through 3. They are objects rather than primitives, so matching a read value against them
	 * depends on UnsignedInt16 equality, not on ==.
	 */
	public static final String SOFTWARE_ELEMENT_STATE = "SoftwareElementState";
		/**
		 * Each (short) cast in this file leaves its value unchanged, because every code here lies
		 * between 0 and 68, well inside the short range; a code above 32767 would wrap to a
		 * negative number under such a cast.
		 */
		public static final UnsignedInt16 SOFTWARE_ELEMENT_STATE_DEPLOYABLE = new UnsignedInt16((short) 0);
		public static final UnsignedInt16 SOFTWARE_ELEMENT_STATE_INSTALLABLE = new UnsignedInt16((short) 1);
		public static final UnsignedInt16 SOFTWARE_ELEMENT_STATE_EXECUTABLE = new UnsignedInt16((short) 2);
		public static final UnsignedInt16 SOFTWARE_ELEMENT_STATE_RUNNING = new UnsignedInt16((short) 3);
	/**
	 * The values for this property follow as one unbroken run of codes from 0 to 68; for example,
	 * an instance holding 36 here matches TARGET_OPERATING_SYSTEM_LINUX, and one holding 29
	 * matches TARGET_OPERATING_SYSTEM_SOLARIS.
	 */
	public static final String TARGET_OPERATING_SYSTEM = "TargetOperatingSystem";
		/**
		 * Unknown (0), Other (1) and NOT_APPLICABLE (66) are three separate codes, so a test for
		 * one of them does not match the other two.
		 */
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_UNKNOWN = new UnsignedInt16((short) 0);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_OTHER = new UnsignedInt16((short) 1);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_MACOS = new UnsignedInt16((short) 2);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_ATTUNIX = new UnsignedInt16((short) 3);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_DGUX = new UnsignedInt16((short) 4);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_DECNT = new UnsignedInt16((short) 5);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_TRU64_UNIX = new UnsignedInt16((short) 6);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_OPEN_VMS = new UnsignedInt16((short) 7);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_HPUX = new UnsignedInt16((short) 8);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_AIX = new UnsignedInt16((short) 9);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_MVS = new UnsignedInt16((short) 10);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_OS400 = new UnsignedInt16((short) 11);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_OS_2 = new UnsignedInt16((short) 12);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_JAVA_VM = new UnsignedInt16((short) 13);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_MSDOS = new UnsignedInt16((short) 14);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_WIN3X = new UnsignedInt16((short) 15);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_WIN95 = new UnsignedInt16((short) 16);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_WIN98 = new UnsignedInt16((short) 17);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_WINNT = new UnsignedInt16((short) 18);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_WINCE = new UnsignedInt16((short) 19);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_NCR3000 = new UnsignedInt16((short) 20);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_NET_WARE = new UnsignedInt16((short) 21);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_OSF = new UnsignedInt16((short) 22);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_DC_OS = new UnsignedInt16((short) 23);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_RELIANT_UNIX = new UnsignedInt16((short) 24);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_SCO_UNIX_WARE = new UnsignedInt16((short) 25);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_SCO_OPEN_SERVER = new UnsignedInt16((short) 26);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_SEQUENT = new UnsignedInt16((short) 27);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_IRIX = new UnsignedInt16((short) 28);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_SOLARIS = new UnsignedInt16((short) 29);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_SUN_OS = new UnsignedInt16((short) 30);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_U6000 = new UnsignedInt16((short) 31);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_ASERIES = new UnsignedInt16((short) 32);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_TANDEM_NSK = new UnsignedInt16((short) 33);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_TANDEM_NT = new UnsignedInt16((short) 34);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_BS2000 = new UnsignedInt16((short) 35);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_LINUX = new UnsignedInt16((short) 36);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_LYNX = new UnsignedInt16((short) 37);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_XENIX = new UnsignedInt16((short) 38);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_VM = new UnsignedInt16((short) 39);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_INTERACTIVE_UNIX = new UnsignedInt16((short) 40);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_BSDUNIX = new UnsignedInt16((short) 41);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_FREE_BSD = new UnsignedInt16((short) 42);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_NET_BSD = new UnsignedInt16((short) 43);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_GNU_HURD = new UnsignedInt16((short) 44);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_OS9 = new UnsignedInt16((short) 45);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_MACH_KERNEL = new UnsignedInt16((short) 46);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_INFERNO = new UnsignedInt16((short) 47);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_QNX = new UnsignedInt16((short) 48);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_EPOC = new UnsignedInt16((short) 49);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_IX_WORKS = new UnsignedInt16((short) 50);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_VX_WORKS = new UnsignedInt16((short) 51);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_MI_NT = new UnsignedInt16((short) 52);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_BE_OS = new UnsignedInt16((short) 53);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_HP_MPE = new UnsignedInt16((short) 54);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_NEXT_STEP = new UnsignedInt16((short) 55);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_PALM_PILOT = new UnsignedInt16((short) 56);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_RHAPSODY = new UnsignedInt16((short) 57);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_WINDOWS_2000 = new UnsignedInt16((short) 58);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_DEDICATED = new UnsignedInt16((short) 59);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_OS_390 = new UnsignedInt16((short) 60);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_VSE = new UnsignedInt16((short) 61);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_TPF = new UnsignedInt16((short) 62);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_WINDOWS__R__ME = new UnsignedInt16((short) 63);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_CALDERA_OPEN_UNIX = new UnsignedInt16((short) 64);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_OPEN_BSD = new UnsignedInt16((short) 65);
		/**
		 * Not-applicable sits late in the run, after many specific systems, so the numbers carry
		 * no grouping by kind; compare for equality, not by range.
		 */
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_NOT_APPLICABLE = new UnsignedInt16((short) 66);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_WINDOWS_XP = new UnsignedInt16((short) 67);
		public static final UnsignedInt16 TARGET_OPERATING_SYSTEM_Z_OS = new UnsignedInt16((short) 68);
	/**
	 * VERSION follows the block of TargetOperatingSystem codes, but it is a property name of this
	 * class and not one of that property's values.
	 */
	public static final String VERSION = "Version";
}
