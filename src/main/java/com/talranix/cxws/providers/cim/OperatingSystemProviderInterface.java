/*
 * Maps the CIM_OperatingSystem class of root/cimv2 onto interface constants for providers: the
 * Shutdown and Reboot method names, UnsignedInt16 values named OS_TYPE_*, property-name strings,
 * and one CxProperty handle per property. Initialization runs top to bottom when a non-constant
 * field is first read. It resolves the namespace, then the class, then the parent handle from
 * EnabledLogicalElementProviderInterface, then every property handle. The String fields are
 * compile-time constants and can be read without triggering any of those lookups.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;

public interface  OperatingSystemProviderInterface extends EnabledLogicalElementProviderInterface
{

    //metadata

    String _CLASS = "CIM_OperatingSystem";
    /**
     * If this returns null, the following line throws NullPointerException inside the interface
     * initializer and the JVM marks the interface as failed, so later accesses throw
     * NoClassDefFoundError.
     */
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    /**
     * This field hides EnabledLogicalElementProviderInterface._class, so the handle lookups below
     * resolve against CIM_OperatingSystem rather than the parent class.
     */
    CxClass _class = _namespace.getExpectedClass( _CLASS );
    /**
     * Reading the parent's _class here initializes EnabledLogicalElementProviderInterface if it
     * has not been initialized yet, which runs its own namespace and class lookups.
     */
    CxClass _super = EnabledLogicalElementProviderInterface._class;

    //methods
    String SHUTDOWN = "Shutdown";
    /**
     * SHUTDOWN and REBOOT hold the same text as the method names declared in
     * OperatingSystemMethodInterface.
     */
    String REBOOT = "Reboot";


    //value map constants

    final UnsignedInt16 OS_TYPE_UNKNOWN = new UnsignedInt16(0);

	/**
	 * The OS_TYPE_* values start at 0 with OS_TYPE_UNKNOWN just above and rise by one per constant
	 * up to 68; for example, OS_TYPE_LINUX is 36. Each is a separate UnsignedInt16 object, so
	 * compare a value read from an instance against these by numeric value, not by ==.
	 */
	final UnsignedInt16 OS_TYPE_OTHER = new UnsignedInt16(1);

	final UnsignedInt16 OS_TYPE_MACOS = new UnsignedInt16(2);

	final UnsignedInt16 OS_TYPE_ATTUNIX = new UnsignedInt16(3);

	final UnsignedInt16 OS_TYPE_DGUX = new UnsignedInt16(4);

	final UnsignedInt16 OS_TYPE_DECNT = new UnsignedInt16(5);

	final UnsignedInt16 OS_TYPE_TRU64_UNIX = new UnsignedInt16(6);

	final UnsignedInt16 OS_TYPE_OPEN_VMS = new UnsignedInt16(7);

	final UnsignedInt16 OS_TYPE_HPUX = new UnsignedInt16(8);

	final UnsignedInt16 OS_TYPE_AIX = new UnsignedInt16(9);

	final UnsignedInt16 OS_TYPE_MVS = new UnsignedInt16(10);

	final UnsignedInt16 OS_TYPE_OS400 = new UnsignedInt16(11);

	final UnsignedInt16 OS_TYPE_OS_2 = new UnsignedInt16(12);

	final UnsignedInt16 OS_TYPE_JAVA_VM = new UnsignedInt16(13);

	final UnsignedInt16 OS_TYPE_MSDOS = new UnsignedInt16(14);

	final UnsignedInt16 OS_TYPE_WIN3X = new UnsignedInt16(15);

	final UnsignedInt16 OS_TYPE_WIN95 = new UnsignedInt16(16);

	final UnsignedInt16 OS_TYPE_WIN98 = new UnsignedInt16(17);

	final UnsignedInt16 OS_TYPE_WINNT = new UnsignedInt16(18);

	final UnsignedInt16 OS_TYPE_WINCE = new UnsignedInt16(19);

	final UnsignedInt16 OS_TYPE_NCR3000 = new UnsignedInt16(20);

	final UnsignedInt16 OS_TYPE_NET_WARE = new UnsignedInt16(21);

	final UnsignedInt16 OS_TYPE_OSF = new UnsignedInt16(22);

	final UnsignedInt16 OS_TYPE_DC_OS = new UnsignedInt16(23);

	final UnsignedInt16 OS_TYPE_RELIANT_UNIX = new UnsignedInt16(24);

	final UnsignedInt16 OS_TYPE_SCO_UNIX_WARE = new UnsignedInt16(25);

	final UnsignedInt16 OS_TYPE_SCO_OPEN_SERVER = new UnsignedInt16(26);

	final UnsignedInt16 OS_TYPE_SEQUENT = new UnsignedInt16(27);

	final UnsignedInt16 OS_TYPE_IRIX = new UnsignedInt16(28);

	final UnsignedInt16 OS_TYPE_SOLARIS = new UnsignedInt16(29);

	final UnsignedInt16 OS_TYPE_SUN_OS = new UnsignedInt16(30);

	final UnsignedInt16 OS_TYPE_U6000 = new UnsignedInt16(31);

	final UnsignedInt16 OS_TYPE_ASERIES = new UnsignedInt16(32);

	final UnsignedInt16 OS_TYPE_TANDEM_NSK = new UnsignedInt16(33);

	final UnsignedInt16 OS_TYPE_TANDEM_NT = new UnsignedInt16(34);

	final UnsignedInt16 OS_TYPE_BS2000 = new UnsignedInt16(35);

	final UnsignedInt16 OS_TYPE_LINUX = new UnsignedInt16(36);

	final UnsignedInt16 OS_TYPE_LYNX = new UnsignedInt16(37);

	final UnsignedInt16 OS_TYPE_XENIX = new UnsignedInt16(38);

	final UnsignedInt16 OS_TYPE_VM = new UnsignedInt16(39);

	final UnsignedInt16 OS_TYPE_INTERACTIVE_UNIX = new UnsignedInt16(40);

	final UnsignedInt16 OS_TYPE_BSDUNIX = new UnsignedInt16(41);

	final UnsignedInt16 OS_TYPE_FREE_BSD = new UnsignedInt16(42);

	final UnsignedInt16 OS_TYPE_NET_BSD = new UnsignedInt16(43);

	final UnsignedInt16 OS_TYPE_GNU_HURD = new UnsignedInt16(44);

	final UnsignedInt16 OS_TYPE_OS9 = new UnsignedInt16(45);

	final UnsignedInt16 OS_TYPE_MACH_KERNEL = new UnsignedInt16(46);

	final UnsignedInt16 OS_TYPE_INFERNO = new UnsignedInt16(47);

	final UnsignedInt16 OS_TYPE_QNX = new UnsignedInt16(48);

	final UnsignedInt16 OS_TYPE_EPOC = new UnsignedInt16(49);

	final UnsignedInt16 OS_TYPE_IX_WORKS = new UnsignedInt16(50);

	final UnsignedInt16 OS_TYPE_VX_WORKS = new UnsignedInt16(51);

	final UnsignedInt16 OS_TYPE_MI_NT = new UnsignedInt16(52);

	final UnsignedInt16 OS_TYPE_BE_OS = new UnsignedInt16(53);

	final UnsignedInt16 OS_TYPE_HP_MPE = new UnsignedInt16(54);

	final UnsignedInt16 OS_TYPE_NEXT_STEP = new UnsignedInt16(55);

	final UnsignedInt16 OS_TYPE_PALM_PILOT = new UnsignedInt16(56);

	final UnsignedInt16 OS_TYPE_RHAPSODY = new UnsignedInt16(57);

	final UnsignedInt16 OS_TYPE_WINDOWS_2000 = new UnsignedInt16(58);

	final UnsignedInt16 OS_TYPE_DEDICATED = new UnsignedInt16(59);

	final UnsignedInt16 OS_TYPE_OS_390 = new UnsignedInt16(60);

	final UnsignedInt16 OS_TYPE_VSE = new UnsignedInt16(61);

	final UnsignedInt16 OS_TYPE_TPF = new UnsignedInt16(62);

	final UnsignedInt16 OS_TYPE_WINDOWS__R__ME = new UnsignedInt16(63);

	final UnsignedInt16 OS_TYPE_CALDERA_OPEN_UNIX = new UnsignedInt16(64);

	final UnsignedInt16 OS_TYPE_OPEN_BSD = new UnsignedInt16(65);

	/**
	 * The value 66 names the not-applicable case, which is distinct from 0 for unknown and 1 for
	 * other.
	 */
	final UnsignedInt16 OS_TYPE_NOT_APPLICABLE = new UnsignedInt16(66);

	final UnsignedInt16 OS_TYPE_WINDOWS_XP = new UnsignedInt16(67);

	/**
	 * 68 is the highest value named here; a value above it that is read from an instance has no
	 * matching constant in this interface.
	 */
	final UnsignedInt16 OS_TYPE_Z_OS = new UnsignedInt16(68);

    /**
     * Holds the same text as _CLASS.
     */
    String CIM_OPERATING_SYSTEM = "CIM_OperatingSystem";

    /**
     * CSCreationClassName, CSName, CreationClassName and Name are declared here only as plain
     * property names; nothing in this interface marks which of them identify an instance.
     */
    String CS_CREATION_CLASS_NAME = "CSCreationClassName";

    String CS_NAME = "CSName";

    String NAME = "Name";

    String CREATION_CLASS_NAME = "CreationClassName";

    /**
     * OS_TYPE names the property; the OS_TYPE_* fields above are the UnsignedInt16 values this
     * interface names with the same prefix.
     */
    String OS_TYPE = "OSType";

    String OTHER_TYPE_DESCRIPTION = "OtherTypeDescription";

    String VERSION = "Version";

    String LAST_BOOT_UP_TIME = "LastBootUpTime";

    String LOCAL_DATE_TIME = "LocalDateTime";

    String CURRENT_TIME_ZONE = "CurrentTimeZone";

    String NUMBER_OF_LICENSED_USERS = "NumberOfLicensedUsers";

    String NUMBER_OF_USERS = "NumberOfUsers";

    String NUMBER_OF_PROCESSES = "NumberOfProcesses";

    String MAX_NUMBER_OF_PROCESSES = "MaxNumberOfProcesses";

    String TOTAL_SWAP_SPACE_SIZE = "TotalSwapSpaceSize";

    String TOTAL_VIRTUAL_MEMORY_SIZE = "TotalVirtualMemorySize";

    /**
     * The memory, paging and process-limit names that follow carry no units or ranges in this
     * interface, only the property names.
     */
    String FREE_VIRTUAL_MEMORY = "FreeVirtualMemory";

    String FREE_PHYSICAL_MEMORY = "FreePhysicalMemory";

    String TOTAL_VISIBLE_MEMORY_SIZE = "TotalVisibleMemorySize";

    String SIZE_STORED_IN_PAGING_FILES = "SizeStoredInPagingFiles";

    String FREE_SPACE_IN_PAGING_FILES = "FreeSpaceInPagingFiles";

    String MAX_PROCESS_MEMORY_SIZE = "MaxProcessMemorySize";

    String DISTRIBUTED = "Distributed";

    String MAX_PROCESSES_PER_USER = "MaxProcessesPerUser";



    //datamember meta data
    CxProperty name = OperatingSystemProviderInterface._class.getExpectedProperty(NAME);
    /**
     * Each handle below is fetched once, at initialization, from this interface's own _class by
     * one of the name constants above. The name handle just above is the first, so _class must
     * already be set. Adding a property means adding its name constant and its lookup, both after
     * the metadata block.
     */
    CxProperty csCreationClassName = OperatingSystemProviderInterface._class.getExpectedProperty(CS_CREATION_CLASS_NAME);
    CxProperty csName = OperatingSystemProviderInterface._class.getExpectedProperty(CS_NAME);
    CxProperty creationClassName = OperatingSystemProviderInterface._class.getExpectedProperty(CREATION_CLASS_NAME);
    CxProperty osType = OperatingSystemProviderInterface._class.getExpectedProperty(OS_TYPE);
    CxProperty otherTypeDescription = OperatingSystemProviderInterface._class.getExpectedProperty(OTHER_TYPE_DESCRIPTION);
    CxProperty version = OperatingSystemProviderInterface._class.getExpectedProperty(VERSION);
    CxProperty lastBootUpTime = OperatingSystemProviderInterface._class.getExpectedProperty(LAST_BOOT_UP_TIME);
    CxProperty localDateTime = OperatingSystemProviderInterface._class.getExpectedProperty(LOCAL_DATE_TIME);
    CxProperty currentTimeZone = OperatingSystemProviderInterface._class.getExpectedProperty(CURRENT_TIME_ZONE);
    CxProperty numberOfLicensedUsers = OperatingSystemProviderInterface._class.getExpectedProperty(NUMBER_OF_LICENSED_USERS);
    CxProperty numberOfUsers = OperatingSystemProviderInterface._class.getExpectedProperty(NUMBER_OF_USERS);
    CxProperty numberOfProcesses = OperatingSystemProviderInterface._class.getExpectedProperty(NUMBER_OF_PROCESSES);
    CxProperty maxNumberOfProcesses = OperatingSystemProviderInterface._class.getExpectedProperty(MAX_NUMBER_OF_PROCESSES);
    CxProperty totalSwapSpaceSize = OperatingSystemProviderInterface._class.getExpectedProperty(TOTAL_SWAP_SPACE_SIZE);
    CxProperty totalVirtualMemorySize = OperatingSystemProviderInterface._class.getExpectedProperty(TOTAL_VIRTUAL_MEMORY_SIZE);
    CxProperty freeVirtualMemory = OperatingSystemProviderInterface._class.getExpectedProperty(FREE_VIRTUAL_MEMORY);
    CxProperty freePhysicalMemory = OperatingSystemProviderInterface._class.getExpectedProperty(FREE_PHYSICAL_MEMORY);
    CxProperty totalVisibleMemorySize = OperatingSystemProviderInterface._class.getExpectedProperty(TOTAL_VISIBLE_MEMORY_SIZE);
    CxProperty sizeStoredInPagingFiles = OperatingSystemProviderInterface._class.getExpectedProperty(SIZE_STORED_IN_PAGING_FILES);
    CxProperty freeSpaceInPagingFiles = OperatingSystemProviderInterface._class.getExpectedProperty(FREE_SPACE_IN_PAGING_FILES);
    CxProperty maxProcessMemorySize = OperatingSystemProviderInterface._class.getExpectedProperty(MAX_PROCESS_MEMORY_SIZE);
    CxProperty distributed = OperatingSystemProviderInterface._class.getExpectedProperty(DISTRIBUTED);
    /**
     * This is the last of 24 handles, one per property-name constant declared above; the
     * class-name and method-name strings get no handle.
     */
    CxProperty maxProcessesPerUser = OperatingSystemProviderInterface._class.getExpectedProperty(MAX_PROCESSES_PER_USER);


}
