/*
 * Resolves the CIM_HostedCollection association and its Antecedent and Dependent references from
 * the inherited namespace. It also holds CIM_System and CIM_SystemSpecificCollection as name
 * constants beside it.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 *
 * @provider CIM_HostedCollection
 */
public interface HostedCollectionProviderInterface extends HostedDependencyProviderInterface {
    String ANTECEDENT = "Antecedent";
    String CIM_HOSTED_COLLECTION = "CIM_HostedCollection";
    String CIM_SYSTEM = "CIM_System";
    String CIM_SYSTEM_SPECIFIC_COLLECTION = "CIM_SystemSpecificCollection";
    String DEPENDENT = "Dependent";
    String _CLASS = CIM_HOSTED_COLLECTION;
    
    /**
     * Set before the two property lookups below, which would otherwise dereference null during
     * initialization.
     */
    CxClass _class = _namespace.getExpectedClass( CIM_HOSTED_COLLECTION );
    
    CxProperty antecedent = _class.getExpectedProperty( ANTECEDENT );
    CxProperty dependent = _class.getExpectedProperty( DEPENDENT );
    
    CxClass CIM_HostedCollection_super = HostedDependencyProviderInterface._class;
}
