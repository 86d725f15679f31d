/*
 * Publishes the CIM_SoftwareElement class as constants for provider code, using the namespace
 * inherited from LogicalElementProviderInterface. Each property name string is paired with the
 * CxProperty looked up from it on _class, and the two enumerated properties also carry their
 * UnsignedInt16 code sets. All fields are implicitly public static final and are set once, in
 * textual order, when the interface is first initialized. _class therefore has to be resolved
 * before any property lookup below it.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;

/**
 * Redeclaring _CLASS and _class here hides the fields of the same names in
 * LogicalElementProviderInterface. Code that names them through this interface gets
 * CIM_SoftwareElement, so reaching the parent's class needs the qualified form used at the end of
 * the interface.
 */
public interface SoftwareElementProviderInterface extends LogicalElementProviderInterface {
    /** The Name of this class. */
    String _CLASS = "CIM_SoftwareElement";

    /** The CxClass, including all properties and operations. */
    CxClass _class = _namespace.getExpectedClass(_CLASS);

    /**
     * The Name property.
     */
    String NAME = "Name";

    /**
     * Every CxProperty field below follows the same pattern: it is looked up on _class by the
     * string constant declared just before it. That order is required, because an initializer that
     * refers to a later field by its simple name does not compile.
     */
    CxProperty name = _class.getExpectedProperty(NAME);

    /**
     * The Version property.
     */
    String VERSION = "Version";

    CxProperty version = _class.getExpectedProperty(VERSION);

    /**
     * The Softwareelementstate property.
     */
    String SOFTWARE_ELEMENT_STATE = "SoftwareElementState";

    /* assigned values for Softwareelementstate */
    UnsignedInt16 SOFTWARE_ELEMENT_STATE_DEPLOYABLE = new UnsignedInt16(0);
    /**
     * The four state codes run from 0 to 3 but are listed by name, not by number: DEPLOYABLE is 0,
     * INSTALLABLE 1, EXECUTABLE 2 and RUNNING 3. The constants only hold the codes, and nothing
     * here checks that a value read from softwareElementState is one of them.
     */
    UnsignedInt16 SOFTWARE_ELEMENT_STATE_EXECUTABLE = new UnsignedInt16(2);
    UnsignedInt16 SOFTWARE_ELEMENT_STATE_INSTALLABLE = new UnsignedInt16(1);
    UnsignedInt16 SOFTWARE_ELEMENT_STATE_RUNNING = new UnsignedInt16(3);
    /**
     * This lookup is declared after the state codes but does not use them. Only _class and
     * SOFTWARE_ELEMENT_STATE must be initialized before it.
     */
    CxProperty softwareElementState =
        _class.getExpectedProperty(SOFTWARE_ELEMENT_STATE);

    /**
     * The Softwareelementid property.
     */
    String SOFTWARE_ELEMENT_ID = "SoftwareElementID";

    CxProperty softwareElementID = _class.getExpectedProperty(SOFTWARE_ELEMENT_ID);

    /**
     * The Targetoperatingsystem property.
     */
    String TARGET_OPERATING_SYSTEM = "TargetOperatingSystem";

    /* assigned values for Targetoperatingsystem */
    UnsignedInt16 TARGET_OPERATING_SYSTEM_AIX = new UnsignedInt16(9);
    /**
     * The 69 operating system constants cover every code from 0 to 68 exactly once. They are
     * sorted by name rather than by value, so finding the name for a code means searching by
     * value; for example, LINUX is 36, WINDOWS_XP 67 and Z_OS 68.
     */
    UnsignedInt16 TARGET_OPERATING_SYSTEM_ASERIES = new UnsignedInt16(32);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_ATTUNIX = new UnsignedInt16(3);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_BE_OS = new UnsignedInt16(53);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_BS2000 = new UnsignedInt16(35);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_BSDUNIX = new UnsignedInt16(41);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_CALDERA_OPEN_UNIX =
        new UnsignedInt16(64);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_DC_OS = new UnsignedInt16(23);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_DECNT = new UnsignedInt16(5);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_DEDICATED = new UnsignedInt16(59);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_DGUX = new UnsignedInt16(4);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_EPOC = new UnsignedInt16(49);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_FREE_BSD = new UnsignedInt16(42);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_GNU_HURD = new UnsignedInt16(44);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_HPUX = new UnsignedInt16(8);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_HP_MPE = new UnsignedInt16(54);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_INFERNO = new UnsignedInt16(47);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_INTERACTIVE_UNIX =
        new UnsignedInt16(40);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_IRIX = new UnsignedInt16(28);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_IX_WORKS = new UnsignedInt16(50);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_JAVA_VM = new UnsignedInt16(13);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_LINUX = new UnsignedInt16(36);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_LYNX = new UnsignedInt16(37);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_MACH_KERNEL = new UnsignedInt16(46);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_MACOS = new UnsignedInt16(2);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_MI_NT = new UnsignedInt16(52);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_MSDOS = new UnsignedInt16(14);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_MVS = new UnsignedInt16(10);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_NCR3000 = new UnsignedInt16(20);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_NET_BSD = new UnsignedInt16(43);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_NET_WARE = new UnsignedInt16(21);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_NEXT_STEP = new UnsignedInt16(55);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_NOT_APPLICABLE = new UnsignedInt16(66);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_OPEN_BSD = new UnsignedInt16(65);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_OPEN_VMS = new UnsignedInt16(7);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_OS400 = new UnsignedInt16(11);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_OS9 = new UnsignedInt16(45);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_OSF = new UnsignedInt16(22);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_OS_2 = new UnsignedInt16(12);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_OS_390 = new UnsignedInt16(60);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_OTHER = new UnsignedInt16(1);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_PALM_PILOT = new UnsignedInt16(56);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_QNX = new UnsignedInt16(48);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_RELIANT_UNIX = new UnsignedInt16(24);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_RHAPSODY = new UnsignedInt16(57);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_SCO_OPEN_SERVER =
        new UnsignedInt16(26);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_SCO_UNIX_WARE = new UnsignedInt16(25);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_SEQUENT = new UnsignedInt16(27);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_SOLARIS = new UnsignedInt16(29);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_SUN_OS = new UnsignedInt16(30);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_TANDEM_NSK = new UnsignedInt16(33);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_TANDEM_NT = new UnsignedInt16(34);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_TPF = new UnsignedInt16(62);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_TRU64_UNIX = new UnsignedInt16(6);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_U6000 = new UnsignedInt16(31);
    /**
     * UNKNOWN shares the value 0 with SOFTWARE_ELEMENT_STATE_DEPLOYABLE, so a bare 0 means
     * something only together with the property it was read from.
     */
    UnsignedInt16 TARGET_OPERATING_SYSTEM_UNKNOWN = new UnsignedInt16(0);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_VM = new UnsignedInt16(39);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_VSE = new UnsignedInt16(61);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_VX_WORKS = new UnsignedInt16(51);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_WIN3X = new UnsignedInt16(15);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_WIN95 = new UnsignedInt16(16);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_WIN98 = new UnsignedInt16(17);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_WINCE = new UnsignedInt16(19);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_WINDOWS_2000 = new UnsignedInt16(58);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_WINDOWS_XP = new UnsignedInt16(67);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_WINDOWS__R__ME =
        new UnsignedInt16(63);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_WINNT = new UnsignedInt16(18);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_XENIX = new UnsignedInt16(38);
    UnsignedInt16 TARGET_OPERATING_SYSTEM_Z_OS = new UnsignedInt16(68);
    /**
     * As with the state codes, this lookup needs only _class and the name string above. The
     * UnsignedInt16 constants before it play no part in the lookup.
     */
    CxProperty targetOperatingSystem =
        _class.getExpectedProperty(TARGET_OPERATING_SYSTEM);

    /**
     * The Othertargetos property.
     */
    String OTHER_TARGET_OS = "OtherTargetOS";

    CxProperty otherTargetOS = _class.getExpectedProperty(OTHER_TARGET_OS);

    /**
     * The Manufacturer property.
     */
    String MANUFACTURER = "Manufacturer";

    CxProperty manufacturer = _class.getExpectedProperty(MANUFACTURER);

    /**
     * The Buildnumber property.
     */
    String BUILD_NUMBER = "BuildNumber";

    CxProperty buildNumber = _class.getExpectedProperty(BUILD_NUMBER);

    /**
     * The Serialnumber property.
     */
    String SERIAL_NUMBER = "SerialNumber";

    CxProperty serialNumber = _class.getExpectedProperty(SERIAL_NUMBER);

    /**
     * The Codeset property.
     */
    String CODE_SET = "CodeSet";

    CxProperty codeSet = _class.getExpectedProperty(CODE_SET);

    /**
     * The Identificationcode property.
     */
    String IDENTIFICATION_CODE = "IdentificationCode";

    CxProperty identificationCode = _class.getExpectedProperty(IDENTIFICATION_CODE);

    /**
     * The Languageedition property.
     */
    String LANGUAGE_EDITION = "LanguageEdition";

    /**
     * This is the last property lookup. After it, the interface only adds the parent class
     * reference, read by qualified name from LogicalElementProviderInterface._class, because the
     * unqualified _class in this interface means CIM_SoftwareElement.
     */
    CxProperty languageEdition = _class.getExpectedProperty(LANGUAGE_EDITION);

    /** reference to the super class from which this class is derived from */
    CxClass CIM_SoftwareElement_super = LogicalElementProviderInterface._class;
}
