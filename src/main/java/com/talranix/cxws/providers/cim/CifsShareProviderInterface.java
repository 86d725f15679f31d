/*
 * Supplies the CIM_CIFSShare class and its Name property, looked up in the root/cimv2 namespace
 * that this interface declares for itself.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

/** 
 *
 * @provider CIM_CIFSShare
 */
public interface CifsShareProviderInterface extends FileShareProviderInterface { 
    String CIM_CIFS_SHARE = "CIM_CIFSShare";
    String _CLASS = CIM_CIFS_SHARE;
    String NAME = "Name";
    
    /**
     * Hides the inherited _namespace; if this yields null, the next line throws and the interface
     * fails to initialize.
     */
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    CxClass _class = _namespace.getExpectedClass( CIM_CIFS_SHARE );
    
    CxProperty name = _class.getExpectedProperty( NAME );
    
    CxClass _super = FileShareProviderInterface._class;
}
