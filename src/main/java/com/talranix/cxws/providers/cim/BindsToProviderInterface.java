/*
 * Looks up the CIM_BindsTo class in the inherited namespace and fetches its Antecedent and
 * Dependent properties once, when the interface is first initialized. Subinterfaces such as
 * BindsToLANEndpointProviderInterface read its _class as their parent.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public interface BindsToProviderInterface extends SAPSAPDependencyProviderInterface {
    String ANTECEDENT = "Antecedent";
    String CIM_BINDS_TO = "CIM_BindsTo";
    String CIM_PROTOCOL_ENDPOINT = "CIM_ProtocolEndpoint";
    String CIM_SERVICE_ACCESS_POINT = "CIM_ServiceAccessPoint";
    String DEPENDENT = "Dependent";
    String _CLASS = CIM_BINDS_TO;
    
    CxClass _class = _namespace.getExpectedClass( CIM_BINDS_TO );
    
    CxProperty antecedent = _class.getExpectedProperty( ANTECEDENT );
    CxProperty dependent = _class.getExpectedProperty( DEPENDENT );
    
    CxClass CIM_BindsTo_super = SAPSAPDependencyProviderInterface._class;
}
