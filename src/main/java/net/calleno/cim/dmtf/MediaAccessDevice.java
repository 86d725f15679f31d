/*
 * Names CIM_MediaAccessDevice, its media, cleaning, block-size and security properties, and the
 * Capabilities and Security codes, all added to what LogicalDevice declares. It also declares the
 * LockMedia method interface, which follows the same shape as LogicalDevice's method interfaces:
 * it takes the target CxInstance and a lock flag and returns an UnsignedInt32 code. The names
 * inherited from LogicalDevice, such as the Availability codes, apply here as well.
 */
package net.calleno.cim.dmtf;

import com.talranix.cxws.CxInstance;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

public interface MediaAccessDevice extends LogicalDevice
{
	String CAPABILITIES = "Capabilities";
	String CAPABILITY_DESCRIPTIONS = "CapabilityDescriptions";
	String CIM_MEDIA_ACCESS_DEVICE = "CIM_MediaAccessDevice";
	String COMPRESSION_METHOD = "CompressionMethod";
	String DEFAULT_BLOCK_SIZE = "DefaultBlockSize";
	String ERROR_METHODOLOGY = "ErrorMethodology";
	String LAST_CLEANED = "LastCleaned";
	String LOAD_TIME = "LoadTime";
	String MAX_ACCESS_TIME = "MaxAccessTime";
	String MAX_BLOCK_SIZE = "MaxBlockSize";
	String MAX_MEDIA_SIZE = "MaxMediaSize";
	String MAX_UNITS_BEFORE_CLEANING = "MaxUnitsBeforeCleaning";
	String MEDIA_IS_LOCKED = "MediaIsLocked";
	String MIN_BLOCK_SIZE = "MinBlockSize";
	String MOUNT_COUNT = "MountCount";
	String NEEDS_CLEANING = "NeedsCleaning";
	String NUMBER_OF_MEDIA_SUPPORTED = "NumberOfMediaSupported";
	String SECURITY = "Security";
	String TIME_OF_LAST_MOUNT = "TimeOfLastMount";
	String TOTAL_MOUNT_TIME = "TotalMountTime";
	String UNCOMPRESSED_DATA_RATE = "UncompressedDataRate";
	String UNITS_DESCRIPTION = "UnitsDescription";
	String UNITS_USED = "UnitsUsed";
	String UNLOAD_TIME = "UnloadTime";

	/**
	 * Capabilities codes run from 0 to 12 with each number used once, e.g. ENCRYPTION is 5 and
	 * COMPRESSION is 6. Compare against them with equals, because each constant is a distinct
	 * object.
	 */
	UnsignedInt16 CAPABILITIES_AUTOMATIC_CLEANING = new UnsignedInt16(9);
	UnsignedInt16 CAPABILITIES_COMPRESSION = new UnsignedInt16(6);
	UnsignedInt16 CAPABILITIES_ENCRYPTION = new UnsignedInt16(5);
	UnsignedInt16 CAPABILITIES_MANUAL_CLEANING = new UnsignedInt16(8);
	UnsignedInt16 CAPABILITIES_OTHER = new UnsignedInt16(1);
	UnsignedInt16 CAPABILITIES_PREDISMOUNT_EJECT_NOT_REQUIRED = new UnsignedInt16(12);
	UnsignedInt16 CAPABILITIES_RANDOM_ACCESS = new UnsignedInt16(3);
	UnsignedInt16 CAPABILITIES_SEQUENTIAL_ACCESS = new UnsignedInt16(2);
	UnsignedInt16 CAPABILITIES_SMART_NOTIFICATION = new UnsignedInt16(10);
	UnsignedInt16 CAPABILITIES_SUPPORTS_DUAL_SIDED_MEDIA = new UnsignedInt16(11);
	UnsignedInt16 CAPABILITIES_SUPPORTS_REMOVEABLE_MEDIA = new UnsignedInt16(7);
	UnsignedInt16 CAPABILITIES_SUPPORTS_WRITING = new UnsignedInt16(4);
	UnsignedInt16 CAPABILITIES_UNKNOWN = new UnsignedInt16(0);
	/**
	 * Security codes run from 1 to 7 with no 0. Code 7 stands for read-only together with boot
	 * bypass as one value, separate from 4 and 6, so a check for either condition alone must also
	 * accept 7.
	 */
	UnsignedInt16 SECURITY_BOOT_BYPASS = new UnsignedInt16(6);
	UnsignedInt16 SECURITY_BOOT_BYPASS_AND_READ_ONLY = new UnsignedInt16(7);
	UnsignedInt16 SECURITY_LOCKED_OUT = new UnsignedInt16(5);
	UnsignedInt16 SECURITY_NONE = new UnsignedInt16(3);
	UnsignedInt16 SECURITY_OTHER = new UnsignedInt16(1);
	UnsignedInt16 SECURITY_READ_ONLY = new UnsignedInt16(4);
	UnsignedInt16 SECURITY_UNKNOWN = new UnsignedInt16(2);	
	
	public interface MethodLockMedia
	{
		/**
		 * alock is a boxed Boolean, so a null argument throws NullPointerException as soon as it
		 * is unboxed.
		 */
		public abstract UnsignedInt32 LockMedia(CxInstance cxinstance, Boolean alock)
			throws Exception;
	}

}
