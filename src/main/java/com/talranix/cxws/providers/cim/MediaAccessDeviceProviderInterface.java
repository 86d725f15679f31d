/*
 * Publishes the CIM_MediaAccessDevice class of the root/cimv2 namespace to providers as interface
 * constants: property-name strings, UnsignedInt16 value-map constants for Capabilities and
 * Security, and one CxProperty handle per property name. Every field is implicitly public static
 * final and is set when the interface is first initialized, in textual order. The namespace lookup
 * therefore runs before the class lookup, and the class lookup runs before every
 * getExpectedProperty call below. The handles are resolved once and shared by every implementing
 * provider.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;

public interface MediaAccessDeviceProviderInterface extends LogicalDeviceProviderInterface
   {


//metadata
    String _CLASS = "CIM_MediaAccessDevice";
    /**
     * If this returns null, the next line throws NullPointerException inside the interface
     * initializer, which surfaces as ExceptionInInitializerError and leaves the interface unusable
     * afterwards.
     */
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    /**
     * This field hides the _class inherited from LogicalDeviceProviderInterface, so references to
     * _class inside this interface mean CIM_MediaAccessDevice.
     */
    CxClass _class = _namespace.getExpectedClass( _CLASS );
    /**
     * Reading this non-constant field initializes LogicalDeviceProviderInterface at this point if
     * that has not happened yet.
     */
    CxClass _super = LogicalDeviceProviderInterface._class;

//datamembers 

	String CAPABILITIES = "Capabilities";

	/**
	 * The Capabilities value map runs from 0 to 12 without gaps. Each constant is a distinct
	 * UnsignedInt16 object built at initialization, so a value read from an instance is a
	 * different object and == does not compare the numbers.
	 */
	final UnsignedInt16 CAPABILITIES_UNKNOWN = new UnsignedInt16(0);

	final UnsignedInt16 CAPABILITIES_OTHER = new UnsignedInt16(1);

	final UnsignedInt16 CAPABILITIES_SEQUENTIAL_ACCESS = new UnsignedInt16(2);

	final UnsignedInt16 CAPABILITIES_RANDOM_ACCESS = new UnsignedInt16(3);

	final UnsignedInt16 CAPABILITIES_SUPPORTS_WRITING = new UnsignedInt16(4);

	final UnsignedInt16 CAPABILITIES_ENCRYPTION = new UnsignedInt16(5);

	final UnsignedInt16 CAPABILITIES_COMPRESSION = new UnsignedInt16(6);

	final UnsignedInt16 CAPABILITIES_SUPPORTS_REMOVEABLE_MEDIA = new UnsignedInt16(7);

	final UnsignedInt16 CAPABILITIES_MANUAL_CLEANING = new UnsignedInt16(8);

	final UnsignedInt16 CAPABILITIES_AUTOMATIC_CLEANING = new UnsignedInt16(9);

	final UnsignedInt16 CAPABILITIES_SMART_NOTIFICATION = new UnsignedInt16(10);

	final UnsignedInt16 CAPABILITIES_SUPPORTS_DUAL_SIDED_MEDIA = new UnsignedInt16(11);

	final UnsignedInt16 CAPABILITIES_PREDISMOUNT_EJECT_NOT_REQUIRED = new UnsignedInt16(12);

	/**
	 * String fields set from literals are compile-time constants, so callers get them inlined and
	 * reading them does not trigger the namespace, class or property lookups in this interface.
	 */
	String CAPABILITY_DESCRIPTIONS = "CapabilityDescriptions";

	String ERROR_METHODOLOGY = "ErrorMethodology";

	String COMPRESSION_METHOD = "CompressionMethod";

	/**
	 * Holds the same text as _CLASS.
	 */
	String CIM_MEDIA_ACCESS_DEVICE = "CIM_MediaAccessDevice";

	String NUMBER_OF_MEDIA_SUPPORTED = "NumberOfMediaSupported";

	String MAX_MEDIA_SIZE = "MaxMediaSize";

	String DEFAULT_BLOCK_SIZE = "DefaultBlockSize";

	String MAX_BLOCK_SIZE = "MaxBlockSize";

	String MIN_BLOCK_SIZE = "MinBlockSize";

	String NEEDS_CLEANING = "NeedsCleaning";

	String MEDIA_IS_LOCKED = "MediaIsLocked";

	String SECURITY = "Security";

	/**
	 * The Security value map declared here covers the values 1 through 7.
	 */
	final UnsignedInt16 SECURITY_UNKNOWN = new UnsignedInt16(2);

	final UnsignedInt16 SECURITY_OTHER = new UnsignedInt16(1);

	final UnsignedInt16 SECURITY_NONE = new UnsignedInt16(3);

	final UnsignedInt16 SECURITY_READ_ONLY = new UnsignedInt16(4);

	final UnsignedInt16 SECURITY_LOCKED_OUT = new UnsignedInt16(5);

	final UnsignedInt16 SECURITY_BOOT_BYPASS = new UnsignedInt16(6);

	final UnsignedInt16 SECURITY_BOOT_BYPASS_AND_READ_ONLY = new UnsignedInt16(7);

	String LAST_CLEANED = "LastCleaned";

	String MAX_ACCESS_TIME = "MaxAccessTime";

	String UNCOMPRESSED_DATA_RATE = "UncompressedDataRate";

	String LOAD_TIME = "LoadTime";

	String UNLOAD_TIME = "UnloadTime";

	String MOUNT_COUNT = "MountCount";

	String TIME_OF_LAST_MOUNT = "TimeOfLastMount";

	String TOTAL_MOUNT_TIME = "TotalMountTime";

	String UNITS_DESCRIPTION = "UnitsDescription";

	String MAX_UNITS_BEFORE_CLEANING = "MaxUnitsBeforeCleaning";

	String UNITS_USED = "UnitsUsed";



    //datamember meta data
    CxProperty capabilities = MediaAccessDeviceProviderInterface._class.getExpectedProperty(CAPABILITIES);
    /**
     * Each line pairs one name constant with its property handle from this interface's _class.
     * Adding a property means adding both the name constant and its lookup here, after _class is
     * set, because interface fields initialize top to bottom.
     */
    CxProperty capabilityDescriptions = MediaAccessDeviceProviderInterface._class.getExpectedProperty(CAPABILITY_DESCRIPTIONS);
    CxProperty errorMethodology = MediaAccessDeviceProviderInterface._class.getExpectedProperty(ERROR_METHODOLOGY);
    CxProperty compressionMethod = MediaAccessDeviceProviderInterface._class.getExpectedProperty(COMPRESSION_METHOD);
    CxProperty numberOfMediaSupported = MediaAccessDeviceProviderInterface._class.getExpectedProperty(NUMBER_OF_MEDIA_SUPPORTED);
    CxProperty maxMediaSize = MediaAccessDeviceProviderInterface._class.getExpectedProperty(MAX_MEDIA_SIZE);
    CxProperty defaultBlockSize = MediaAccessDeviceProviderInterface._class.getExpectedProperty(DEFAULT_BLOCK_SIZE);
    CxProperty maxBlockSize = MediaAccessDeviceProviderInterface._class.getExpectedProperty(MAX_BLOCK_SIZE);
    CxProperty minBlockSize = MediaAccessDeviceProviderInterface._class.getExpectedProperty(MIN_BLOCK_SIZE);
    CxProperty needsCleaning = MediaAccessDeviceProviderInterface._class.getExpectedProperty(NEEDS_CLEANING);
    CxProperty mediaIsLocked = MediaAccessDeviceProviderInterface._class.getExpectedProperty(MEDIA_IS_LOCKED);
    CxProperty security = MediaAccessDeviceProviderInterface._class.getExpectedProperty(SECURITY);
    CxProperty lastCleaned = MediaAccessDeviceProviderInterface._class.getExpectedProperty(LAST_CLEANED);
    CxProperty maxAccessTime = MediaAccessDeviceProviderInterface._class.getExpectedProperty(MAX_ACCESS_TIME);
    CxProperty uncompressedDataRate = MediaAccessDeviceProviderInterface._class.getExpectedProperty(UNCOMPRESSED_DATA_RATE);
    CxProperty loadTime = MediaAccessDeviceProviderInterface._class.getExpectedProperty(LOAD_TIME);
    CxProperty unloadTime = MediaAccessDeviceProviderInterface._class.getExpectedProperty(UNLOAD_TIME);
    CxProperty mountCount = MediaAccessDeviceProviderInterface._class.getExpectedProperty(MOUNT_COUNT);
    CxProperty timeOfLastMount = MediaAccessDeviceProviderInterface._class.getExpectedProperty(TIME_OF_LAST_MOUNT);
    CxProperty totalMountTime = MediaAccessDeviceProviderInterface._class.getExpectedProperty(TOTAL_MOUNT_TIME);
    CxProperty unitsDescription = MediaAccessDeviceProviderInterface._class.getExpectedProperty(UNITS_DESCRIPTION);
    CxProperty maxUnitsBeforeCleaning = MediaAccessDeviceProviderInterface._class.getExpectedProperty(MAX_UNITS_BEFORE_CLEANING);
    CxProperty unitsUsed = MediaAccessDeviceProviderInterface._class.getExpectedProperty(UNITS_USED);

}
