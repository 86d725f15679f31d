/*
 * Names the CIM_StorageExtent class and its properties as String constants. The UnsignedInt16
 * codes of the Access, DataOrganization and ExtentStatus properties are indented under each of
 * those names. Callers use the strings as property keys and compare the values they read from an
 * instance with the codes; the interface declares no methods.
 */
package net.calleno.cim.dmtf;

import javax.wbem.cim.UnsignedInt16;

public interface StorageExtent
	extends LogicalDevice
{
	public static final String CIM_STORAGE_EXTENT = "CIM_StorageExtent";

	/**
	 * Access codes run from 0 to 4, with one constant for each value.
	 */
	public static final String ACCESS = "Access";
		public static final UnsignedInt16 ACCESS_UNKNOWN = new UnsignedInt16((short) 0);
		public static final UnsignedInt16 ACCESS_READABLE = new UnsignedInt16((short) 1);
		public static final UnsignedInt16 ACCESS_WRITEABLE = new UnsignedInt16((short) 2);
		public static final UnsignedInt16 ACCESS_READ_WRITE_SUPPORTED = new UnsignedInt16((short) 3);
		public static final UnsignedInt16 ACCESS_WRITE_ONCE = new UnsignedInt16((short) 4);
	/**
	 * BlockSize through DeltaReservation are plain property names and have no code constants here.
	 */
	public static final String BLOCK_SIZE = "BlockSize";
	public static final String CONSUMABLE_BLOCKS = "ConsumableBlocks";
	/**
	 * Here OTHER is 0 and UNKNOWN is 1, whereas Access uses 0 for UNKNOWN; a check written for one
	 * property's unknown code therefore does not carry over to the other.
	 */
	public static final String DATA_ORGANIZATION = "DataOrganization";
		public static final UnsignedInt16 DATA_ORGANIZATION_OTHER = new UnsignedInt16((short) 0);
		public static final UnsignedInt16 DATA_ORGANIZATION_UNKNOWN = new UnsignedInt16((short) 1);
		public static final UnsignedInt16 DATA_ORGANIZATION_FIXED_BLOCK = new UnsignedInt16((short) 2);
		public static final UnsignedInt16 DATA_ORGANIZATION_VARIABLE_BLOCK = new UnsignedInt16((short) 3);
		public static final UnsignedInt16 DATA_ORGANIZATION_COUNT_KEY_DATA = new UnsignedInt16((short) 4);
	public static final String DATA_REDUNDANCY = "DataRedundancy";
	public static final String DELTA_RESERVATION = "DeltaReservation";
	public static final String ERROR_METHODOLOGY = "ErrorMethodology";
	/**
	 * ExtentStatus codes run from 0 to 14 and follow DataOrganization, with OTHER as 0 and UNKNOWN
	 * as 1; code 2, none or not applicable, is separate from both.
	 */
	public static final String EXTENT_STATUS = "ExtentStatus";
		public static final UnsignedInt16 EXTENT_STATUS_OTHER = new UnsignedInt16((short) 0);
		public static final UnsignedInt16 EXTENT_STATUS_UNKNOWN = new UnsignedInt16((short) 1);
		public static final UnsignedInt16 EXTENT_STATUS_NONE_NOT_APPLICABLE = new UnsignedInt16((short) 2);
		public static final UnsignedInt16 EXTENT_STATUS_BROKEN = new UnsignedInt16((short) 3);
		public static final UnsignedInt16 EXTENT_STATUS_DATA_LOST = new UnsignedInt16((short) 4);
		public static final UnsignedInt16 EXTENT_STATUS_DYNAMIC_RECONFIG = new UnsignedInt16((short) 5);
		public static final UnsignedInt16 EXTENT_STATUS_EXPOSED = new UnsignedInt16((short) 6);
		public static final UnsignedInt16 EXTENT_STATUS_FRACTIONALLY_EXPOSED = new UnsignedInt16((short) 7);
		public static final UnsignedInt16 EXTENT_STATUS_PARTIALLY_EXPOSED = new UnsignedInt16((short) 8);
		public static final UnsignedInt16 EXTENT_STATUS_PROTECTION_DISABLED = new UnsignedInt16((short) 9);
		public static final UnsignedInt16 EXTENT_STATUS_READYING = new UnsignedInt16((short) 10);
		public static final UnsignedInt16 EXTENT_STATUS_REBUILD = new UnsignedInt16((short) 11);
		public static final UnsignedInt16 EXTENT_STATUS_RECALCULATE = new UnsignedInt16((short) 12);
		public static final UnsignedInt16 EXTENT_STATUS_SPARE_IN_USE = new UnsignedInt16((short) 13);
		public static final UnsignedInt16 EXTENT_STATUS_VERIFY_IN_PROGRESS = new UnsignedInt16((short) 14);
	/**
	 * The remaining names up to SequentialAccess also carry no codes; Primordial appears with the
	 * same string in StoragePool.
	 */
	public static final String IS_BASED_ON_UNDERLYING_REDUNDANCY = "IsBasedOnUnderlyingRedundancy";
	public static final String NO_SINGLE_POINT_OF_FAILURE = "NoSinglePointOfFailure";
	public static final String NUMBER_OF_BLOCKS = "NumberOfBlocks";
	public static final String PACKAGE_REDUNDANCY = "PackageRedundancy";
	public static final String PRIMORDIAL = "Primordial";
	public static final String PURPOSE = "Purpose";
	public static final String SEQUENTIAL_ACCESS = "SequentialAccess";
}
