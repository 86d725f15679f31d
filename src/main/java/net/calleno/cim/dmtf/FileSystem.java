/*
 * Property names and value codes for the CIM_FileSystem class. Because it extends
 * EnabledLogicalElement, it also exposes the enabled-state names, the RequestStateChange contract
 * and, further up, the LogicalElement names. String fields name properties. UnsignedInt16 fields
 * give the codes for CodeSet, IsFixedSize and PersistenceType.
 */
package net.calleno.cim.dmtf;

import javax.wbem.cim.UnsignedInt16;

public interface FileSystem extends EnabledLogicalElement {
	public static final String AVAILABLE_SPACE = "AvailableSpace";
	public static final String BLOCK_SIZE = "BlockSize";
	public static final String CASE_PRESERVED = "CasePreserved";
	public static final String CASE_SENSITIVE = "CaseSensitive";
	public static final String CIM_FILE_SYSTEM = "CIM_FileSystem";
	public static final String CLUSTER_SIZE = "ClusterSize";
	public static final String CODE_SET = "CodeSet";
	/**
	 * CodeSet codes run from 0 (UNKNOWN) to 8 (UCS_2) and are listed alphabetically. For example,
	 * UTF_8 is 7 and UNICODE is 3.
	 */
	public static final UnsignedInt16 CODE_SET_ASCII = new UnsignedInt16(2);
	public static final UnsignedInt16 CODE_SET_EXTENDED_UNIX_CODE = new UnsignedInt16(6);
	public static final UnsignedInt16 CODE_SET_ISO2022 = new UnsignedInt16(4);
	public static final UnsignedInt16 CODE_SET_ISO8859 = new UnsignedInt16(5);
	public static final UnsignedInt16 CODE_SET_OTHER = new UnsignedInt16(1);
	public static final UnsignedInt16 CODE_SET_UCS_2 = new UnsignedInt16(8);
	public static final UnsignedInt16 CODE_SET_UNICODE = new UnsignedInt16(3);
	public static final UnsignedInt16 CODE_SET_UNKNOWN = new UnsignedInt16(0);
	public static final UnsignedInt16 CODE_SET_UTF_8 = new UnsignedInt16(7);
	/**
	 * CompressionMethod and EncryptionMethod are declared only as names and have no code constants
	 * here.
	 */
	public static final String COMPRESSION_METHOD = "CompressionMethod";
	public static final String CREATION_CLASS_NAME = "CreationClassName";
	public static final String CS_CREATION_CLASS_NAME = "CSCreationClassName";
	public static final String CS_NAME = "CSName";
	public static final String ENCRYPTION_METHOD = "EncryptionMethod";
	public static final String FILE_SYSTEM_SIZE = "FileSystemSize";
	public static final String FILE_SYSTEM_TYPE = "FileSystemType";
	public static final String IS_FIXED_SIZE = "IsFixedSize";
	/**
	 * IsFixedSize uses 0 for not specified, 1 for fixed and 2 for not fixed. A value of 0 is a
	 * defined code, not an absent one.
	 */
	public static final UnsignedInt16 IS_FIXED_SIZE_FIXED_SIZE = new UnsignedInt16(1);
	public static final UnsignedInt16 IS_FIXED_SIZE_NOT_FIXED_SIZE = new UnsignedInt16(2);
	public static final UnsignedInt16 IS_FIXED_SIZE_NOT_SPECIFIED = new UnsignedInt16(0);
	public static final String MAX_FILE_NAME_LENGTH = "MaxFileNameLength";
	public static final String NUMBER_OF_FILES = "NumberOfFiles";
	public static final String OTHER_PERSISTENCE_TYPE = "OtherPersistenceType";
	public static final String PERSISTENCE_TYPE = "PersistenceType";
	/**
	 * PersistenceType codes run from 0 (UNKNOWN) to 4 (EXTERNAL). ListenerDestination numbers the
	 * same property name differently (2 PERMANENT, 3 TRANSIENT), so these constants do not carry
	 * over to it.
	 */
	public static final UnsignedInt16 PERSISTENCE_TYPE_EXTERNAL = new UnsignedInt16(4);
	public static final UnsignedInt16 PERSISTENCE_TYPE_OTHER = new UnsignedInt16(1);
	public static final UnsignedInt16 PERSISTENCE_TYPE_PERSISTENT = new UnsignedInt16(2);
	public static final UnsignedInt16 PERSISTENCE_TYPE_TEMPORARY = new UnsignedInt16(3);
	public static final UnsignedInt16 PERSISTENCE_TYPE_UNKNOWN = new UnsignedInt16(0);
	public static final String READ_ONLY = "ReadOnly";
	public static final String RESIZE_INCREMENT = "ResizeIncrement";
	public static final String ROOT = "Root";
}
