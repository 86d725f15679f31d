/*
 * Resolves CIM_FileShare in the root/cimv2 namespace it declares for itself and fetches its
 * SharingDirectory property; CifsShareProviderInterface reads its _class as the parent.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

/** 
 *
 * @provider CIM_FileShare
 */

public interface FileShareProviderInterface extends ShareProviderInterface { 
    String CIM_FILE_SHARE = "CIM_FileShare";
    String _CLASS = CIM_FILE_SHARE;
    String SHARING_DIRECTORY = "SharingDirectory";
    
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    CxClass _class = _namespace.getExpectedClass( CIM_FILE_SHARE );
    
    /**
     * Fetched after _class is assigned, as field initialization order requires.
     */
    CxProperty sharingDirectory = _class.getExpectedProperty( SHARING_DIRECTORY );
    
    CxClass _super = ShareProviderInterface._class;
}
