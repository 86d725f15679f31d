/*
 * Publishes the schema vocabulary for class TALRANIX_OperatingSystem in root/cimv2 as interface
 * constants: one String per property name, the UnsignedInt16 codes for the enumerated properties,
 * and one CxProperty handle per property, resolved from the loaded schema. Implementing providers
 * inherit every field and can use the handles unqualified. The String constants are compile-time
 * constants, but the codes and handles are built when the interface is first initialized. That
 * step looks up the namespace, then the class, then each property in textual order, so the schema
 * must be loaded before any non-String field is first read.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;

/**
 * OperatingSystemProviderInterface is the interface containing properties of
 * namespace root/cimv2 of class TALRANIX_OperatingSystem
 */
public interface OperatingSystemProviderInterface extends Provider {

    /**
	@NAMESPACE=root/cimv2
	@CLASS=TALRANIX_OperatingSystem
	*/
    String ROOT_CIMV2 = "root/cimv2"; //$NON-NLS-1$
    /**
     * Passed to getExpectedClass below to obtain the class that every handle in this interface is
     * read from.
     */
    String TALRANIX_OPERATING_SYSTEM = "TALRANIX_OperatingSystem"; //$NON-NLS-1$
    /**
     * Property-name constants start here, 36 in all, and each is passed once to
     * getExpectedProperty for its handle further down. As compile-time String constants they are
     * copied into the class files that use them, so changing a value means recompiling those users
     * too.
     */
    String CAPTION = "Caption"; //$NON-NLS-1$
    String DESCRIPTION = "Description"; //$NON-NLS-1$
    String ELEMENT_NAME = "ElementName"; //$NON-NLS-1$
    String INSTALL_DATE = "InstallDate"; //$NON-NLS-1$
    String NAME = "Name"; //$NON-NLS-1$
    String OPERATIONAL_STATUS = "OperationalStatus"; //$NON-NLS-1$
    /**
     * OperationalStatus codes run without gaps from 0 to 18, nineteen in all. The same numbers
     * recur in the other code sets with other meanings, so a code only means something next to its
     * property: 5 here is PREDICTIVE_FAILURE, while 5 is also ENABLED_STATE_NOT_APPLICABLE,
     * REQUESTED_STATE_NO_CHANGE and OS_TYPE_DECNT.
     */
    UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new UnsignedInt16(0);
    UnsignedInt16 OPERATIONAL_STATUS_OTHER = new UnsignedInt16(1);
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
    /**
     * POWER_MODE at 18 is the highest OperationalStatus code, so a number above 18 has no constant
     * in this set.
     */
    UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new UnsignedInt16(18);
    /**
     * StatusDescriptions and Status are names only; unlike the numbered sets around them, they
     * have no code constants here.
     */
    String STATUS_DESCRIPTIONS = "StatusDescriptions"; //$NON-NLS-1$
    String STATUS = "Status"; //$NON-NLS-1$
    String ENABLED_STATE = "EnabledState"; //$NON-NLS-1$
    /**
     * EnabledState codes are contiguous from 0 to 10. Each code is its own object made with new,
     * so ENABLED_STATE_ENABLED and REQUESTED_STATE_ENABLED both hold 2 yet are distinct instances,
     * and a reference comparison between them is false.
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
    String OTHER_ENABLED_STATE = "OtherEnabledState"; //$NON-NLS-1$
    String REQUESTED_STATE = "RequestedState"; //$NON-NLS-1$
    /**
     * RequestedState has constants only for 2 through 11. From 2 to 9 its numbers line up with the
     * EnabledState codes, but 10 and 11 differ: 10 is REBOOT here but STARTING in EnabledState.
     */
    UnsignedInt16 REQUESTED_STATE_ENABLED = new UnsignedInt16(2);
    UnsignedInt16 REQUESTED_STATE_DISABLED = new UnsignedInt16(3);
    UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = new UnsignedInt16(4);
    UnsignedInt16 REQUESTED_STATE_NO_CHANGE = new UnsignedInt16(5);
    UnsignedInt16 REQUESTED_STATE_OFFLINE = new UnsignedInt16(6);
    UnsignedInt16 REQUESTED_STATE_TEST = new UnsignedInt16(7);
    UnsignedInt16 REQUESTED_STATE_DEFERRED = new UnsignedInt16(8);
    UnsignedInt16 REQUESTED_STATE_QUIESCE = new UnsignedInt16(9);
    UnsignedInt16 REQUESTED_STATE_REBOOT = new UnsignedInt16(10);
    UnsignedInt16 REQUESTED_STATE_RESET = new UnsignedInt16(11);
    String ENABLED_DEFAULT = "EnabledDefault"; //$NON-NLS-1$
    /**
     * EnabledDefault defines only 2, 3, 5, 6 and 7, skipping 4. Its 7 is NO_DEFAULT, although 7 is
     * IN_TEST in EnabledState and TEST in RequestedState.
     */
    UnsignedInt16 ENABLED_DEFAULT_ENABLED = new UnsignedInt16(2);
    UnsignedInt16 ENABLED_DEFAULT_DISABLED = new UnsignedInt16(3);
    UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = new UnsignedInt16(5);
    UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new UnsignedInt16(6);
    UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT = new UnsignedInt16(7);
    String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange"; //$NON-NLS-1$
    String CS_CREATION_CLASS_NAME = "CSCreationClassName"; //$NON-NLS-1$
    String CS_NAME = "CSName"; //$NON-NLS-1$
    String CREATION_CLASS_NAME = "CreationClassName"; //$NON-NLS-1$
    String OS_TYPE = "OSType"; //$NON-NLS-1$
    /**
     * OSType codes cover 0 to 68 with no gaps, 69 constants in all; for example, OS_TYPE_LINUX
     * carries 36. Every value fits well inside the 0 to 65535 range of an UnsignedInt16.
     */
    UnsignedInt16 OS_TYPE_UNKNOWN = new UnsignedInt16(0);
    UnsignedInt16 OS_TYPE_OTHER = new UnsignedInt16(1);
    UnsignedInt16 OS_TYPE_MACOS = new UnsignedInt16(2);
    UnsignedInt16 OS_TYPE_ATTUNIX = new UnsignedInt16(3);
    UnsignedInt16 OS_TYPE_DGUX = new UnsignedInt16(4);
    UnsignedInt16 OS_TYPE_DECNT = new UnsignedInt16(5);
    UnsignedInt16 OS_TYPE_TRU64_UNIX = new UnsignedInt16(6);
    UnsignedInt16 OS_TYPE_OPEN_VMS = new UnsignedInt16(7);
    UnsignedInt16 OS_TYPE_HPUX = new UnsignedInt16(8);
    UnsignedInt16 OS_TYPE_AIX = new UnsignedInt16(9);
    UnsignedInt16 OS_TYPE_MVS = new UnsignedInt16(10);
    UnsignedInt16 OS_TYPE_OS400 = new UnsignedInt16(11);
    UnsignedInt16 OS_TYPE_OS_2 = new UnsignedInt16(12);
    UnsignedInt16 OS_TYPE_JAVA_VM = new UnsignedInt16(13);
    UnsignedInt16 OS_TYPE_MSDOS = new UnsignedInt16(14);
    UnsignedInt16 OS_TYPE_WIN3X = new UnsignedInt16(15);
    UnsignedInt16 OS_TYPE_WIN95 = new UnsignedInt16(16);
    UnsignedInt16 OS_TYPE_WIN98 = new UnsignedInt16(17);
    UnsignedInt16 OS_TYPE_WINNT = new UnsignedInt16(18);
    UnsignedInt16 OS_TYPE_WINCE = new UnsignedInt16(19);
    UnsignedInt16 OS_TYPE_NCR3000 = new UnsignedInt16(20);
    UnsignedInt16 OS_TYPE_NET_WARE = new UnsignedInt16(21);
    UnsignedInt16 OS_TYPE_OSF = new UnsignedInt16(22);
    UnsignedInt16 OS_TYPE_DC_OS = new UnsignedInt16(23);
    UnsignedInt16 OS_TYPE_RELIANT_UNIX = new UnsignedInt16(24);
    UnsignedInt16 OS_TYPE_SCO_UNIX_WARE = new UnsignedInt16(25);
    UnsignedInt16 OS_TYPE_SCO_OPEN_SERVER = new UnsignedInt16(26);
    UnsignedInt16 OS_TYPE_SEQUENT = new UnsignedInt16(27);
    UnsignedInt16 OS_TYPE_IRIX = new UnsignedInt16(28);
    UnsignedInt16 OS_TYPE_SOLARIS = new UnsignedInt16(29);
    UnsignedInt16 OS_TYPE_SUN_OS = new UnsignedInt16(30);
    UnsignedInt16 OS_TYPE_U6000 = new UnsignedInt16(31);
    UnsignedInt16 OS_TYPE_ASERIES = new UnsignedInt16(32);
    UnsignedInt16 OS_TYPE_TANDEM_NSK = new UnsignedInt16(33);
    UnsignedInt16 OS_TYPE_TANDEM_NT = new UnsignedInt16(34);
    UnsignedInt16 OS_TYPE_BS2000 = new UnsignedInt16(35);
    UnsignedInt16 OS_TYPE_LINUX = new UnsignedInt16(36);
    UnsignedInt16 OS_TYPE_LYNX = new UnsignedInt16(37);
    UnsignedInt16 OS_TYPE_XENIX = new UnsignedInt16(38);
    UnsignedInt16 OS_TYPE_VM = new UnsignedInt16(39);
    UnsignedInt16 OS_TYPE_INTERACTIVE_UNIX = new UnsignedInt16(40);
    UnsignedInt16 OS_TYPE_BSDUNIX = new UnsignedInt16(41);
    UnsignedInt16 OS_TYPE_FREE_BSD = new UnsignedInt16(42);
    UnsignedInt16 OS_TYPE_NET_BSD = new UnsignedInt16(43);
    UnsignedInt16 OS_TYPE_GNU_HURD = new UnsignedInt16(44);
    UnsignedInt16 OS_TYPE_OS9 = new UnsignedInt16(45);
    UnsignedInt16 OS_TYPE_MACH_KERNEL = new UnsignedInt16(46);
    UnsignedInt16 OS_TYPE_INFERNO = new UnsignedInt16(47);
    UnsignedInt16 OS_TYPE_QNX = new UnsignedInt16(48);
    UnsignedInt16 OS_TYPE_EPOC = new UnsignedInt16(49);
    UnsignedInt16 OS_TYPE_IX_WORKS = new UnsignedInt16(50);
    UnsignedInt16 OS_TYPE_VX_WORKS = new UnsignedInt16(51);
    UnsignedInt16 OS_TYPE_MI_NT = new UnsignedInt16(52);
    UnsignedInt16 OS_TYPE_BE_OS = new UnsignedInt16(53);
    UnsignedInt16 OS_TYPE_HP_MPE = new UnsignedInt16(54);
    UnsignedInt16 OS_TYPE_NEXT_STEP = new UnsignedInt16(55);
    UnsignedInt16 OS_TYPE_PALM_PILOT = new UnsignedInt16(56);
    UnsignedInt16 OS_TYPE_RHAPSODY = new UnsignedInt16(57);
    UnsignedInt16 OS_TYPE_WINDOWS_2000 = new UnsignedInt16(58);
    UnsignedInt16 OS_TYPE_DEDICATED = new UnsignedInt16(59);
    UnsignedInt16 OS_TYPE_OS_390 = new UnsignedInt16(60);
    UnsignedInt16 OS_TYPE_VSE = new UnsignedInt16(61);
    UnsignedInt16 OS_TYPE_TPF = new UnsignedInt16(62);
    UnsignedInt16 OS_TYPE_WINDOWS__R__ME = new UnsignedInt16(63);
    UnsignedInt16 OS_TYPE_CALDERA_OPEN_UNIX = new UnsignedInt16(64);
    UnsignedInt16 OS_TYPE_OPEN_BSD = new UnsignedInt16(65);
    /**
     * NOT_APPLICABLE at 66 falls inside the run, between 65 and 67, so OSType has no separate
     * range reserved for special values.
     */
    UnsignedInt16 OS_TYPE_NOT_APPLICABLE = new UnsignedInt16(66);
    UnsignedInt16 OS_TYPE_WINDOWS_XP = new UnsignedInt16(67);
    /**
     * Z_OS at 68 is the highest OSType code defined.
     */
    UnsignedInt16 OS_TYPE_Z_OS = new UnsignedInt16(68);
    String OTHER_TYPE_DESCRIPTION = "OtherTypeDescription"; //$NON-NLS-1$
    String VERSION = "Version"; //$NON-NLS-1$
    String LAST_BOOT_UP_TIME = "LastBootUpTime"; //$NON-NLS-1$
    String LOCAL_DATE_TIME = "LocalDateTime"; //$NON-NLS-1$
    String CURRENT_TIME_ZONE = "CurrentTimeZone"; //$NON-NLS-1$
    String NUMBER_OF_LICENSED_USERS = "NumberOfLicensedUsers"; //$NON-NLS-1$
    String NUMBER_OF_USERS = "NumberOfUsers"; //$NON-NLS-1$
    String NUMBER_OF_PROCESSES = "NumberOfProcesses"; //$NON-NLS-1$
    String MAX_NUMBER_OF_PROCESSES = "MaxNumberOfProcesses"; //$NON-NLS-1$
    String TOTAL_SWAP_SPACE_SIZE = "TotalSwapSpaceSize"; //$NON-NLS-1$
    String TOTAL_VIRTUAL_MEMORY_SIZE = "TotalVirtualMemorySize"; //$NON-NLS-1$
    String FREE_VIRTUAL_MEMORY = "FreeVirtualMemory"; //$NON-NLS-1$
    String FREE_PHYSICAL_MEMORY = "FreePhysicalMemory"; //$NON-NLS-1$
    String TOTAL_VISIBLE_MEMORY_SIZE = "TotalVisibleMemorySize"; //$NON-NLS-1$
    String SIZE_STORED_IN_PAGING_FILES = "SizeStoredInPagingFiles"; //$NON-NLS-1$
    String FREE_SPACE_IN_PAGING_FILES = "FreeSpaceInPagingFiles"; //$NON-NLS-1$
    String MAX_PROCESS_MEMORY_SIZE = "MaxProcessMemorySize"; //$NON-NLS-1$
    String DISTRIBUTED = "Distributed"; //$NON-NLS-1$
    String MAX_PROCESSES_PER_USER = "MaxProcessesPerUser"; //$NON-NLS-1$

    /**
     * Resolved once, during interface initialization. If this yields null, the initializer on the
     * next field dereferences it and throws, so initialization fails with
     * ExceptionInInitializerError and every later access fails with NoClassDefFoundError.
     */
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(ROOT_CIMV2);
    /**
     * Compile-time constant equal to ROOT_CIMV2; unlike _namespace, reading it does not initialize
     * the interface.
     */
    String _NAMESPACE = ROOT_CIMV2;

    /**
     * Must stay after _namespace and before every handle. Java runs interface field initializers
     * in textual order and rejects forward references by simple name, so moving this below a
     * handle would not compile.
     */
    CxClass TALRANIX_OperatingSystemTALRANIX_OperatingSystem = _namespace.getExpectedClass(TALRANIX_OPERATING_SYSTEM);

    /**
     * Each handle is fetched by the matching name constant above, so every such string must name a
     * property of TALRANIX_OperatingSystem in the loaded schema.
     */
    CxProperty caption = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(CAPTION);
    CxProperty description = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(DESCRIPTION);
    CxProperty elementName = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(ELEMENT_NAME);
    CxProperty installDate = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(INSTALL_DATE);
    /**
     * This field and the constant NAME differ only in case, and Java treats them as separate
     * fields. An implementing class that declares its own field called name hides this one.
     */
    CxProperty name = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(NAME);
    CxProperty operationalStatus = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(OPERATIONAL_STATUS);
    CxProperty statusDescriptions = TALRANIX_OperatingSystemTALRANIX_OperatingSystem
            .getExpectedProperty(STATUS_DESCRIPTIONS);
    CxProperty status = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(STATUS);
    CxProperty enabledState = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(ENABLED_STATE);
    CxProperty otherEnabledState = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(OTHER_ENABLED_STATE);
    CxProperty requestedState = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(REQUESTED_STATE);
    CxProperty enabledDefault = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(ENABLED_DEFAULT);
    CxProperty timeOfLastStateChange = TALRANIX_OperatingSystemTALRANIX_OperatingSystem
            .getExpectedProperty(TIME_OF_LAST_STATE_CHANGE);
    CxProperty csCreationClassName = TALRANIX_OperatingSystemTALRANIX_OperatingSystem
            .getExpectedProperty(CS_CREATION_CLASS_NAME);
    CxProperty csName = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(CS_NAME);
    CxProperty creationClassName = TALRANIX_OperatingSystemTALRANIX_OperatingSystem
            .getExpectedProperty(CREATION_CLASS_NAME);
    CxProperty osType = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(OS_TYPE);
    CxProperty otherTypeDescription = TALRANIX_OperatingSystemTALRANIX_OperatingSystem
            .getExpectedProperty(OTHER_TYPE_DESCRIPTION);
    CxProperty version = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(VERSION);
    CxProperty lastBootUpTime = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(LAST_BOOT_UP_TIME);
    CxProperty localDateTime = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(LOCAL_DATE_TIME);
    CxProperty currentTimeZone = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(CURRENT_TIME_ZONE);
    CxProperty numberOfLicensedUsers = TALRANIX_OperatingSystemTALRANIX_OperatingSystem
            .getExpectedProperty(NUMBER_OF_LICENSED_USERS);
    CxProperty numberOfUsers = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(NUMBER_OF_USERS);
    CxProperty numberOfProcesses = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(NUMBER_OF_PROCESSES);
    CxProperty maxNumberOfProcesses = TALRANIX_OperatingSystemTALRANIX_OperatingSystem
            .getExpectedProperty(MAX_NUMBER_OF_PROCESSES);
    CxProperty totalSwapSpaceSize = TALRANIX_OperatingSystemTALRANIX_OperatingSystem
            .getExpectedProperty(TOTAL_SWAP_SPACE_SIZE);
    CxProperty totalVirtualMemorySize = TALRANIX_OperatingSystemTALRANIX_OperatingSystem
            .getExpectedProperty(TOTAL_VIRTUAL_MEMORY_SIZE);
    CxProperty freeVirtualMemory = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(FREE_VIRTUAL_MEMORY);
    CxProperty freePhysicalMemory = TALRANIX_OperatingSystemTALRANIX_OperatingSystem
            .getExpectedProperty(FREE_PHYSICAL_MEMORY);
    CxProperty totalVisibleMemorySize = TALRANIX_OperatingSystemTALRANIX_OperatingSystem
            .getExpectedProperty(TOTAL_VISIBLE_MEMORY_SIZE);
    CxProperty sizeStoredInPagingFiles = TALRANIX_OperatingSystemTALRANIX_OperatingSystem
            .getExpectedProperty(SIZE_STORED_IN_PAGING_FILES);
    CxProperty freeSpaceInPagingFiles = TALRANIX_OperatingSystemTALRANIX_OperatingSystem
            .getExpectedProperty(FREE_SPACE_IN_PAGING_FILES);
    CxProperty maxProcessMemorySize = TALRANIX_OperatingSystemTALRANIX_OperatingSystem
            .getExpectedProperty(MAX_PROCESS_MEMORY_SIZE);
    CxProperty distributed = TALRANIX_OperatingSystemTALRANIX_OperatingSystem.getExpectedProperty(DISTRIBUTED);
    /**
     * Last handle. Adding a property means adding both a name constant and a handle line, since no
     * code walks the names to build handles automatically.
     */
    CxProperty maxProcessesPerUser = TALRANIX_OperatingSystemTALRANIX_OperatingSystem
            .getExpectedProperty(MAX_PROCESSES_PER_USER);

}
