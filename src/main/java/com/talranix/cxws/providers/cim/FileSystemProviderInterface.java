/*
 * Resolves the CIM_FileSystem class in root/cimv2 and fetches nineteen of its properties. The
 * property lookups run in declaration order when the interface is first initialized, and each one
 * relies on the _class set above. EnabledLogicalElementProviderInterface supplies the parent class
 * handle through _super.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

/**
 *
 * @provider CIM_FileSystem
 */
public interface FileSystemProviderInterface extends EnabledLogicalElementProviderInterface {
    String CIM_FILE_SYSTEM = "CIM_FileSystem";
    String _CLASS = CIM_FILE_SYSTEM;
    
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    CxClass _class = _namespace.getExpectedClass( CIM_FILE_SYSTEM );
    
    /**
     * These names sit below _class and still work, because compile-time String constants are
     * inlined and need no initialization order, unlike the CxProperty fields.
     */
    String CS_CREATION_CLASS_NAME = "CSCreationClassName";
    String CS_NAME = "CSName";
    String CREATION_CLASS_NAME = "CreationClassName";
    String ROOT = "Root";
    String BLOCK_SIZE = "BlockSize";
    String FILE_SYSTEM_SIZE = "FileSystemSize";
    String AVAILABLE_SPACE = "AvailableSpace";
    String READ_ONLY = "ReadOnly";
    String ENCRYPTION_METHOD = "EncryptionMethod";
    String COMPRESSION_METHOD = "CompressionMethod";
    String CASE_SENSITIVE = "CaseSensitive";
    String CASE_PRESERVED = "CasePreserved";
    String CODE_SET = "CodeSet";
    String MAX_FILE_NAME_LENGTH = "MaxFileNameLength";
    String CLUSTER_SIZE = "ClusterSize";
    String FILE_SYSTEM_TYPE = "FileSystemType";
    String PERSISTENCE_TYPE = "PersistenceType";
    String OTHER_PERSISTENCE_TYPE = "OtherPersistenceType";
    String NUMBER_OF_FILES = "NumberOfFiles";

    
    /**
     * If any lookup throws, the exception ends initialization as ExceptionInInitializerError, and
     * later access to the interface throws NoClassDefFoundError.
     */
    CxProperty csCreationClassName = _class.getExpectedProperty( CS_CREATION_CLASS_NAME );
    CxProperty csName = _class.getExpectedProperty( CS_NAME );
    CxProperty creationClassName = _class.getExpectedProperty( CREATION_CLASS_NAME );
    CxProperty root = _class.getExpectedProperty( ROOT );
    CxProperty blockSize = _class.getExpectedProperty( BLOCK_SIZE );
    CxProperty fileSystemSize = _class.getExpectedProperty( FILE_SYSTEM_SIZE );
    CxProperty availableSpace = _class.getExpectedProperty( AVAILABLE_SPACE );
    CxProperty readOnly = _class.getExpectedProperty( READ_ONLY );
    CxProperty encryptionMethod = _class.getExpectedProperty( ENCRYPTION_METHOD );
    CxProperty compressionMethod = _class.getExpectedProperty( COMPRESSION_METHOD );
    CxProperty caseSensitive = _class.getExpectedProperty( CASE_SENSITIVE );
    CxProperty casePreserved = _class.getExpectedProperty( CASE_PRESERVED );
    CxProperty codeSet = _class.getExpectedProperty( CODE_SET );
    CxProperty maxFileNameLength = _class.getExpectedProperty( MAX_FILE_NAME_LENGTH );
    CxProperty clusterSize = _class.getExpectedProperty( CLUSTER_SIZE );
    CxProperty fileSystemType = _class.getExpectedProperty( FILE_SYSTEM_TYPE );
    CxProperty persistanceType = _class.getExpectedProperty( PERSISTENCE_TYPE );
    CxProperty otherPersistanceType = _class.getExpectedProperty( OTHER_PERSISTENCE_TYPE );
    CxProperty numberOfFiles = _class.getExpectedProperty( NUMBER_OF_FILES );
    
    /**
     * Reading _super initializes EnabledLogicalElementProviderInterface, so the parent class is
     * resolved before any code uses it through this field.
     */
    CxClass _super = EnabledLogicalElementProviderInterface._class;
}
