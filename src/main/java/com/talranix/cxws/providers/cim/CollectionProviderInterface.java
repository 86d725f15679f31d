/*
 * Resolves the CIM_Collection class from the inherited namespace and records its parent class
 * handle, adding no properties of its own.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;

/**
 *
 * @provider CIM_Collection
 */
public interface CollectionProviderInterface extends ManagedElementProviderInterface {
    String CIM_COLLECTION = "CIM_Collection";
    String _CLASS = CIM_COLLECTION;
    
    CxClass _class = _namespace.getExpectedClass( CIM_COLLECTION );
    
    CxClass CIM_Collection_super = ManagedElementProviderInterface._class;
}
