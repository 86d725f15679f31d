/*
 * Resolves the CIM_HostedFileSystem association in root/cimv2 with its GroupComponent and
 * PartComponent references, and keeps SystemComponentProviderInterface's class as _super.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

/**
 *
 * @provider CIM_HostedFileSystem
 */
public interface HostedFileSystemProviderInterface extends SystemComponentProviderInterface {
    String CIM_HOSTED_FILE_SYSTEM = "CIM_HostedFileSystem";
    String GROUP_COMPONENT = "GroupComponent";
    String PART_COMPONENT = "PartComponent";
    String _CLASS = CIM_HOSTED_FILE_SYSTEM;
    
    /**
     * This namespace field hides the inherited one, and the class and both properties below are
     * looked up through it.
     */
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    CxClass _class = _namespace.getExpectedClass( CIM_HOSTED_FILE_SYSTEM );
    
    CxProperty groupComponent = _class.getExpectedProperty( GROUP_COMPONENT );
    CxProperty partComponent = _class.getExpectedProperty( PART_COMPONENT );

    CxClass _super = SystemComponentProviderInterface._class;
}
