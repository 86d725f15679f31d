/*
 * Resolves the CIM_HostedAccessPoint association and its Antecedent and Dependent properties.
 * HostedAccessPointProvider copies _class into a static field, so initializing that class forces
 * this lookup even though it supplies no instances.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 *
 * @provider CIM_HostedAccessPoint
 */
public interface HostedAccessPointProviderInterface extends HostedDependencyProviderInterface {
    String ANTECEDENT = "Antecedent";
    String CIM_HOSTED_ACCESS_POINT = "CIM_HostedAccessPoint";
    String CIM_SERVICE_ACCESS_POINT = "CIM_ServiceAccessPoint";
    String CIM_SYSTEM = "CIM_System";
    String DEPENDENT = "Dependent";
    String _CLASS = CIM_HOSTED_ACCESS_POINT;
    
    CxClass _class = _namespace.getExpectedClass( CIM_HOSTED_ACCESS_POINT );
    
    CxProperty antecedent = _class.getExpectedProperty( ANTECEDENT );
    CxProperty dependent = _class.getExpectedProperty( DEPENDENT );
    
    CxClass CIM_HostedAccessPoint_super = HostedDependencyProviderInterface._class;
}
