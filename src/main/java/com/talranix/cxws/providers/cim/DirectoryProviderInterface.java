/*
 * Resolves CIM_Directory in the root/cimv2 namespace it declares for itself and links it to the
 * LogicalFile parent class through _super, adding no properties.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

/**
 *
 * @provider CIM_Directory
 */
public interface DirectoryProviderInterface extends LogicalFileProviderInterface {
    String CIM_DIRECTORY = "CIM_Directory";
    String _CLASS = CIM_DIRECTORY;
    
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    CxClass _class = _namespace.getExpectedClass( CIM_DIRECTORY );
    
    CxClass _super = LogicalFileProviderInterface._class;
}
