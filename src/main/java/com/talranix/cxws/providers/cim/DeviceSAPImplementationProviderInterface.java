/*
 * Resolves the CIM_DeviceSAPImplementation association and its two reference properties,
 * Antecedent and Dependent, from the inherited namespace. The CIM_LogicalDevice and
 * CIM_ServiceAccessPoint strings are compile-time constants, so reading them triggers no lookup.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 *
 * @provider CIM_DeviceSAPImplementation
 */
public interface DeviceSAPImplementationProviderInterface extends DependencyProviderInterface {
    /**
     * Redeclaring these names hides any same-named constants of superinterfaces, so
     * DeviceSAPImplementationProviderInterface.ANTECEDENT resolves here.
     */
    String ANTECEDENT = "Antecedent";
    String CIM_DEVICE_SAP_IMPLEMENTATION = "CIM_DeviceSAPImplementation";
    String CIM_LOGICAL_DEVICE = "CIM_LogicalDevice";
    String CIM_SERVICE_ACCESS_POINT = "CIM_ServiceAccessPoint";
    String DEPENDENT = "Dependent";
    String _CLASS = CIM_DEVICE_SAP_IMPLEMENTATION;
    
    CxClass _class = _namespace.getExpectedClass( CIM_DEVICE_SAP_IMPLEMENTATION );
    
    CxProperty antecedent = _class.getExpectedProperty( ANTECEDENT );
    CxProperty dependent = _class.getExpectedProperty( DEPENDENT );
    
    CxClass CIM_DeviceSAPImplementation_super = DependencyProviderInterface._class;
}
