package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

import javax.wbem.cim.UnsignedInt16;

/**
 *  The CIM_StorageExtent class represents some contiguous or conceptually contiguous blocks of storage. 
 * It may be a block in a Memory object, or a collection of adjacent blocks from a StorageVolume.
 */
public interface StorageExtentProviderInterface extends LogicalDeviceProviderInterface {
    /**
     * These hide the inherited _namespace and _class, so the property lookups below bind to
     * CIM_StorageExtent and not to the class of LogicalDeviceProviderInterface.
     */
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    CxClass _class = _namespace.getExpectedClass("CIM_StorageExtent");

    public final static String _CLASS = "CIM_StorageExtent";
    /**
     * Type of data organization used.
     */
    public final static String DATA_ORGANIZATION = "DataOrganization";
    public final static com.talranix.cxws.CxProperty dataOrganization =
        _class.getExpectedProperty(DATA_ORGANIZATION);

    /**
     * DataOrganization codes, declared alphabetically: 0 Other, 1 Unknown, 2 fixed block, 3
     * variable block, 4 count-key-data. Other is 0 here but 1 in RegisteredOrganization and
     * TypeOfAlgorithm, so never reuse an OTHER constant across properties.
     */
    public final static UnsignedInt16 DATA_ORGANIZATION_COUNT_KEY_DATA =
        new UnsignedInt16(4);

    public final static UnsignedInt16 DATA_ORGANIZATION_FIXED_BLOCK =
        new UnsignedInt16(2);

    public final static UnsignedInt16 DATA_ORGANIZATION_OTHER =
        new UnsignedInt16(0);

    public final static UnsignedInt16 DATA_ORGANIZATION_UNKNOWN =
        new UnsignedInt16(1);

    public final static UnsignedInt16 DATA_ORGANIZATION_VARIABLE_BLOCK =
        new UnsignedInt16(3);

    /**
     * Current status of the extent.
     */
    public final static String EXTENT_STATUS = "ExtentStatus";
    public final static com.talranix.cxws.CxProperty extentStatus =
        _class.getExpectedProperty(EXTENT_STATUS);

    /**
     * ExtentStatus codes cover 0 through 14 with no gap, with OTHER as 0 and UNKNOWN as 1. Each
     * constant is its own object, so == matches only this same reference.
     */
    public final static UnsignedInt16 EXTENT_STATUS_BROKEN =
        new UnsignedInt16(3);

    public final static UnsignedInt16 EXTENT_STATUS_DATA_LOST =
        new UnsignedInt16(4);

    public final static UnsignedInt16 EXTENT_STATUS_DYNAMIC_RECONFIG =
        new UnsignedInt16(5);

    public final static UnsignedInt16 EXTENT_STATUS_EXPOSED =
        new UnsignedInt16(6);

    public final static UnsignedInt16 EXTENT_STATUS_FRACTIONALLY_EXPOSED =
        new UnsignedInt16(7);

    public final static UnsignedInt16 EXTENT_STATUS_NONE_NOT_APPLICABLE =
        new UnsignedInt16(2);

    public final static UnsignedInt16 EXTENT_STATUS_OTHER =
        new UnsignedInt16(0);

    public final static UnsignedInt16 EXTENT_STATUS_PARTIALLY_EXPOSED =
        new UnsignedInt16(8);

    public final static UnsignedInt16 EXTENT_STATUS_PROTECTION_DISABLED =
        new UnsignedInt16(9);

    public final static UnsignedInt16 EXTENT_STATUS_READYING =
        new UnsignedInt16(10);

    public final static UnsignedInt16 EXTENT_STATUS_REBUILD =
        new UnsignedInt16(11);

    public final static UnsignedInt16 EXTENT_STATUS_RECALCULATE =
        new UnsignedInt16(12);

    public final static UnsignedInt16 EXTENT_STATUS_SPARE_IN_USE =
        new UnsignedInt16(13);

    public final static UnsignedInt16 EXTENT_STATUS_UNKNOWN =
        new UnsignedInt16(1);

    public final static UnsignedInt16 EXTENT_STATUS_VERIFY_IN_PROGRESS =
        new UnsignedInt16(14);

    /**
     * Total number of blocks in this extent.
     */
    public final static String NUMBER_OF_BLOCKS = "NumberOfBlocks";
    /**
     * Extent size in bytes is NumberOfBlocks times BlockSize. For example, 2048 blocks of 512
     * bytes give 1048576 bytes, and neither value alone gives capacity.
     */
    public final static com.talranix.cxws.CxProperty numberOfBlocks =
        _class.getExpectedProperty(NUMBER_OF_BLOCKS);

    /**
     * NoSinglePointOfFailure defines how a volume/extent handles an underlying data or path failure. If 
     * true, then there is NO single point of failure.
     */
    public final static String NO_SINGLE_POINT_OF_FAILURE = "NoSinglePointOfFailure";
    public final static com.talranix.cxws.CxProperty noSinglePointOfFailure =
        _class.getExpectedProperty(NO_SINGLE_POINT_OF_FAILURE);

    /**
     * DataRedundancy defines the number of data copies maintained for this volume. For example, for data 
     * in a RAID 1 mirror, DataRedundancy has the value, 2.
     */
    public final static String DATA_REDUNDANCY = "DataRedundancy";
    public final static com.talranix.cxws.CxProperty dataRedundancy =
        _class.getExpectedProperty(DATA_REDUNDANCY);

    /**
     * Number of volume/extents that must be available for a volume/extent to function.
     */
    public final static String PACKAGE_REDUNDANCY = "PackageRedundancy";
    public final static com.talranix.cxws.CxProperty packageRedundancy =
        _class.getExpectedProperty(PACKAGE_REDUNDANCY);

    /**
     * DeltaReservation configures the percent reservation of a volume intended for storing writes.
     */
    public final static String DELTA_RESERVATION = "DeltaReservation";
    /**
     * This is a percentage of the volume, so a value of 10 reserves a tenth of it for writes.
     */
    public final static com.talranix.cxws.CxProperty deltaReservation =
        _class.getExpectedProperty(DELTA_RESERVATION);

    /**
     * Primordial property indicates whether the object exists in a pre-configured state or is available 
     * for consumption.
     */
    public final static String PRIMORDIAL = "Primordial";
    public final static com.talranix.cxws.CxProperty primordial =
        _class.getExpectedProperty(PRIMORDIAL);

    /**
     * Purpose is a free-form descriptive string for what functions this extent can fill.
     */
    public final static String PURPOSE = "Purpose";
    public final static com.talranix.cxws.CxProperty purpose =
        _class.getExpectedProperty(PURPOSE);

    /**
     * IsBasedOnUnderlyingRedundancy indicates whether the Extent relies on the redundancy of underlying 
     * StorageExtents (such as when Volume Manager software performs host-side mirroring). A True value 
     * indicates that this is the case.
     */
    public final static String IS_BASED_ON_UNDERLYING_REDUNDANCY = "IsBasedOnUnderlyingRedundancy";
    public final static com.talranix.cxws.CxProperty isBasedOnUnderlyingRedundancy =
        _class.getExpectedProperty(IS_BASED_ON_UNDERLYING_REDUNDANCY);

    /**
     * Some volumes are designed to only allow limited access to their underlying bits, e.g. WORM drives. 
     * For these volumes, this attribute defines the limited access support.
     */
    public final static String ACCESS = "Access";
    public final static com.talranix.cxws.CxProperty access =
        _class.getExpectedProperty(ACCESS);

    /**
     * Access codes: 0 Unknown, 1 readable, 2 writeable, 3 read/write, 4 write once. They are
     * declared alphabetically, not in code order.
     */
    public final static UnsignedInt16 ACCESS_READABLE =
        new UnsignedInt16(1);

    public final static UnsignedInt16 ACCESS_READ_WRITE_SUPPORTED =
        new UnsignedInt16(3);

    public final static UnsignedInt16 ACCESS_UNKNOWN =
        new UnsignedInt16(0);

    public final static UnsignedInt16 ACCESS_WRITEABLE =
        new UnsignedInt16(2);

    public final static UnsignedInt16 ACCESS_WRITE_ONCE =
        new UnsignedInt16(4);

    /**
     * Size in bytes of the blocks which form this extent.
     */
    public final static String BLOCK_SIZE = "BlockSize";
    public final static com.talranix.cxws.CxProperty blockSize =
        _class.getExpectedProperty(BLOCK_SIZE);

    /**
     * The "running count" of blocks on an Extent that can be consumed for storing data.
     */
    public final static String CONSUMABLE_BLOCKS = "ConsumableBlocks";
    /**
     * ConsumableBlocks counts only blocks usable for data, so it is a separate count from
     * NumberOfBlocks. Multiply it by BlockSize the same way to get usable bytes.
     */
    public final static com.talranix.cxws.CxProperty consumableBlocks =
        _class.getExpectedProperty(CONSUMABLE_BLOCKS);

    public final static String SEQUENTIAL_ACCESS = "SequentialAccess";
    public final static com.talranix.cxws.CxProperty sequentialAccess =
        _class.getExpectedProperty(SEQUENTIAL_ACCESS);

    /**
     * This duplicates _CLASS. Both must match the getExpectedClass literal.
     */
    public final static String CIM_STORAGE_EXTENT = "CIM_StorageExtent";
    // CxClass of the superclass LogicalDevice
    public final static CxClass _super = LogicalDeviceProviderInterface._class;
}
