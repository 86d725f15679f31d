/*
 * Resolves handles for TALRANIX_SolarisDiskPartition in root/cimv2 and for twelve of its
 * properties when the interface is initialized. It also defines string names and UnsignedInt8
 * codes for the Flag and Tag properties. Initializers run in textual order, so the namespace is
 * resolved first, then the class, then the property lookups that need the class. The two
 * method-name strings at the end match the CreateFileSystem and CreatePartitions operations
 * declared in SolarisDiskPartitionMethodInterface.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.DiskPartitionProviderInterface;

import javax.wbem.cim.UnsignedInt8;

/**
 * Class and property handles plus constants for TALRANIX_SolarisDiskPartition. All handles are
 * resolved when the interface is initialized.
 */
public interface SolarisDiskPartitionProviderInterface extends DiskPartitionProviderInterface {

    public static final String _CLASS = "TALRANIX_SolarisDiskPartition";
    /**
     * This is looked up once, and the class lookup in the next statement uses it without a null
     * check, so initialization relies on the namespace already existing.
     */
    public static final CxNamespace _namespace = CxNamespace
        .getExistingNamespaceOrNull("root/cimv2");
    public static final CxClass _class = _namespace
        .getExpectedClass(SolarisDiskPartitionProviderInterface._CLASS);
    /**
     * Each getExpectedProperty call runs once during initialization, and its string must match the
     * property name in the class exactly. The same names are repeated as plain constants below,
     * for code that works with names rather than handles.
     */
    public static final CxProperty systemCreationClassName = _class
        .getExpectedProperty("SystemCreationClassName");
    public static final CxProperty systemName = _class
        .getExpectedProperty("SystemName");
    public static final CxProperty creationClassName = _class
        .getExpectedProperty("CreationClassName");
    public static final CxProperty blocks = _class
        .getExpectedProperty("Blocks");
    public static final CxProperty partitionSize = _class
        .getExpectedProperty("PartitionSize");
    public static final CxProperty startCylinder = _class
        .getExpectedProperty("StartCylinder");
    public static final CxProperty endCylinder = _class
        .getExpectedProperty("EndCylinder");
    public static final CxProperty totalCylinders = _class
        .getExpectedProperty("TotalCylinders");
    public static final CxProperty diskID = _class
        .getExpectedProperty("DiskID");
    public static final CxProperty flag = _class
        .getExpectedProperty("Flag");
    public static final CxProperty tag = _class
        .getExpectedProperty("Tag");
    public static final CxProperty validFileSystem = _class
        .getExpectedProperty("ValidFileSystem");
    /**
     * Reading this field initializes DiskPartitionProviderInterface if that has not happened
     * already.
     */
    public static final CxClass _super = DiskPartitionProviderInterface._class;
    
    /**
     * This is the same text as _CLASS, kept as a separate name constant.
     */
    public static final String TALRANIX_SOLARIS_DISK_PARTITION = "TALRANIX_SolarisDiskPartition";

    public static final String BLOCKS = "Blocks"; // Unsigned Integer 32

    public static final String CREATION_CLASS_NAME = "CreationClassName"; // String

    public static final String DISK_ID = "DiskID"; // String

    public static final String END_CYLINDER = "EndCylinder"; // Unsigned Integer 32

    public static final String FLAG = "Flag"; // Unsigned Integer 8

    public static final String PARTITION_SIZE = "PartitionSize"; // Unsigned
                                                                    // Integer
                                                                    // 64

    public static final String START_CYLINDER = "StartCylinder"; // Unsigned
                                                                    // Integer
                                                                    // 32

    public static final String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName"; // String

    public static final String SYSTEM_NAME = "SystemName"; // String

    public static final String TAG = "Tag"; // Unsigned Integer 8

    public static final String TOTAL_CYLINDERS = "TotalCylinders"; // Unsigned
                                                                    // Integer
                                                                    // 32

    public static final String VALID_FILE_SYSTEM = "ValidFileSystem"; // Boolean
 
    /**
     * These are the codes for the Flag property, each held as one shared UnsignedInt8 instance.
     * The values 0, 1 and 16 are distinct, so a Flag value maps to at most one of these three
     * names.
     */
    public static final UnsignedInt8 FLAG_MOUNTABLE_READ_ONLY = new UnsignedInt8((short) 16);

    public static final UnsignedInt8 FLAG_MOUNTABLE_READ_WRITE = new UnsignedInt8((short) 0);

    public static final UnsignedInt8 FLAG_NOT_MOUNTABLE = new UnsignedInt8((short) 1);

    /**
     * These are the codes for the Tag property, listed alphabetically rather than by value.
     * Together they cover every value from 0 through 10 exactly once, with 0 as the unassigned
     * tag.
     */
    public static final UnsignedInt8 TAG_ALTSCTR = new UnsignedInt8((short) 9);

    public static final UnsignedInt8 TAG_BACKUP = new UnsignedInt8((short) 5);

    public static final UnsignedInt8 TAG_BOOT = new UnsignedInt8((short) 1);

    public static final UnsignedInt8 TAG_CACHE = new UnsignedInt8((short) 10);

    public static final UnsignedInt8 TAG_HOME = new UnsignedInt8((short) 8);

    public static final UnsignedInt8 TAG_ROOT = new UnsignedInt8((short) 2);

    public static final UnsignedInt8 TAG_STAND = new UnsignedInt8((short) 6);

    public static final UnsignedInt8 TAG_SWAP = new UnsignedInt8((short) 3);

    public static final UnsignedInt8 TAG_UNASSIGNED = new UnsignedInt8((short) 0);

    public static final UnsignedInt8 TAG_USR = new UnsignedInt8((short) 4);

    public static final UnsignedInt8 TAG_VAR = new UnsignedInt8((short) 7);

    /**
     * These match the names of the two Boolean-returning methods declared in
     * SolarisDiskPartitionMethodInterface.
     */
    public static final String CREATE_FILE_SYSTEM = "CreateFileSystem"; // Method
                                                                        // Boolean
 
    public static final String CREATE_PARTITIONS = "CreatePartitions"; // Method
                                                                        // Boolean
    
}
