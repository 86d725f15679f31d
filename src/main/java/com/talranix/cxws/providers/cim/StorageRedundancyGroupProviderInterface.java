package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;

import javax.wbem.cim.UnsignedInt16;

/**
 *  StorageRedundancyGroup, a subclass of RedundancyGroup, groups storage extents for redundancy 
 * purposes. Examples include a RAID group and a set of mirrored disks.
 */
public interface StorageRedundancyGroupProviderInterface extends RedundancyGroupProviderInterface {
    /**
     * _namespace is inherited, and this _class hides that of RedundancyGroupProviderInterface.
     * Lookups below bind to CIM_StorageRedundancyGroup, while properties declared only in the
     * superinterface stay bound to its class.
     */
    CxClass _class = _namespace.getExpectedClass("CIM_StorageRedundancyGroup");

    public final static String _CLASS = "CIM_StorageRedundancyGroup";
    /**
     * The TypeOfAlgorithm Property indicates the redundancy algorithm type used for this redundancy 
     * group.
     */
    public final static String TYPE_OF_ALGORITHM = "TypeOfAlgorithm";
    public final static com.talranix.cxws.CxProperty typeOfAlgorithm =
        _class.getExpectedProperty(TYPE_OF_ALGORITHM);

    /**
     * TypeOfAlgorithm codes run 0 through 7 and are declared alphabetically: 0 None, 1 Other, 2
     * Unknown, 3 Copy, 4 XOR, 5 P_Q, 6 S, 7 P_S. Here Other is 1, not 0.
     */
    public final static UnsignedInt16 TYPE_OF_ALGORITHM_COPY =
        new UnsignedInt16(3);

    public final static UnsignedInt16 TYPE_OF_ALGORITHM_NONE =
        new UnsignedInt16(0);

    public final static UnsignedInt16 TYPE_OF_ALGORITHM_OTHER =
        new UnsignedInt16(1);

    public final static UnsignedInt16 TYPE_OF_ALGORITHM_P_Q =
        new UnsignedInt16(5);

    public final static UnsignedInt16 TYPE_OF_ALGORITHM_P_S =
        new UnsignedInt16(7);

    public final static UnsignedInt16 TYPE_OF_ALGORITHM_S =
        new UnsignedInt16(6);

    public final static UnsignedInt16 TYPE_OF_ALGORITHM_UNKNOWN =
        new UnsignedInt16(2);

    public final static UnsignedInt16 TYPE_OF_ALGORITHM_XOR =
        new UnsignedInt16(4);

    /**
     * The <i>StorageRedundancy</i> property indicates the current redundancy status of this group.
     */
    public final static String STORAGE_REDUNDANCY = "StorageRedundancy";
    public final static com.talranix.cxws.CxProperty storageRedundancy =
        _class.getExpectedProperty(STORAGE_REDUNDANCY);

    /**
     * StorageRedundancy codes cover 0 through 8. Code 0 means no additional status rather than
     * unknown, and there is no Other code.
     */
    public final static UnsignedInt16 STORAGE_REDUNDANCY_DATA_LOST =
        new UnsignedInt16(2);

    public final static UnsignedInt16 STORAGE_REDUNDANCY_NOT_CURRENTLY_CONFIGURED =
        new UnsignedInt16(3);

    public final static UnsignedInt16 STORAGE_REDUNDANCY_NO_ADDITIONAL_STATUS =
        new UnsignedInt16(0);

    public final static UnsignedInt16 STORAGE_REDUNDANCY_PROTECTED_REBUILD =
        new UnsignedInt16(4);

    public final static UnsignedInt16 STORAGE_REDUNDANCY_RECALCULATING =
        new UnsignedInt16(7);

    public final static UnsignedInt16 STORAGE_REDUNDANCY_RECONFIG_IN_PROGRESS =
        new UnsignedInt16(1);

    public final static UnsignedInt16 STORAGE_REDUNDANCY_REDUNDANCY_DISABLED =
        new UnsignedInt16(5);

    public final static UnsignedInt16 STORAGE_REDUNDANCY_UNPROTECTED_REBUILD =
        new UnsignedInt16(6);

    public final static UnsignedInt16 STORAGE_REDUNDANCY_VERIFYING =
        new UnsignedInt16(8);

    /**
     * The value of this Property is TRUE if the underlying Storage uses a concatenation scheme to compose 
     * the Redundancy Group. Concatenation implies that storage is laid out in a sequence of Extents, 
     * and then combined as a single Extent.
     */
    public final static String IS_CONCATENATED = "IsConcatenated";
    public final static com.talranix.cxws.CxProperty isConcatenated =
        _class.getExpectedProperty(IS_CONCATENATED);

    /**
     * The value of this Property is TRUE if the underlying Storage uses a striping scheme to compose 
     * the Redundancy Group.
     */
    public final static String IS_STRIPED = "IsStriped";
    public final static com.talranix.cxws.CxProperty isStriped =
        _class.getExpectedProperty(IS_STRIPED);

    /**
     * This duplicates _CLASS. Keep both equal to the getExpectedClass literal.
     */
    public final static String CIM_STORAGE_REDUNDANCY_GROUP = "CIM_StorageRedundancyGroup";
    // CxClass of the superclass RedundancyGroup
    public final static CxClass CIM_StorageRedundancyGroup_super = RedundancyGroupProviderInterface._class;
}
