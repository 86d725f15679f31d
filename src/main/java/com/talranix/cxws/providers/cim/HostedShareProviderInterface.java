/*
 * Resolves the CIM_HostedShare association and its Antecedent and Dependent properties from the
 * inherited namespace, keeping HostedDependencyProviderInterface's class as _super; reading _super
 * initializes that parent interface first.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/** 
 *
 * @provider CIM_HostedShare
 */
public interface HostedShareProviderInterface extends HostedDependencyProviderInterface { 
    String ANTECEDENT = "Antecedent";
    String DEPENDENT = "Dependent";
    String CIM_HOSTED_SHARE = "CIM_HostedShare";
    String _CLASS = CIM_HOSTED_SHARE;
    
    CxClass _class = _namespace.getExpectedClass( CIM_HOSTED_SHARE );
    
    CxProperty antecedent = _class.getExpectedProperty( ANTECEDENT );
    CxProperty dependent = _class.getExpectedProperty( DEPENDENT );
    
    CxClass _super = HostedDependencyProviderInterface._class;
}
