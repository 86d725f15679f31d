/*
 * Resolves the CIM_FileStorage association in root/cimv2 with its GroupComponent and PartComponent
 * reference properties, linking to the component parent class through _super.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

/** 
 *
 * @provider CIM_FileStorage
 */
public interface FileStorageProviderInterface extends ComponentProviderInterface {
    String CIM_FILE_STORAGE= "CIM_FileStorage";
    String GROUP_COMPONENT = "GroupComponent";
    String PART_COMPONENT = "PartComponent";
    String _CLASS = CIM_FILE_STORAGE;
    
    /**
     * Redeclared here, so this interface's lookups use root/cimv2 rather than any _namespace
     * inherited from ComponentProviderInterface.
     */
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    CxClass _class = _namespace.getExpectedClass( CIM_FILE_STORAGE );
    
    CxProperty groupComponent = _class.getExpectedProperty( GROUP_COMPONENT );
    CxProperty partComponent = _class.getExpectedProperty( PART_COMPONENT );
    
    CxClass _super = ComponentProviderInterface._class;
}
