/*
 * Resolves the CIM_PortImplementsEndpoint class and its Antecedent and Dependent properties from
 * the inherited _namespace. Its own _class hides the inherited one, so both lookups run against
 * this class, and the parent's class is kept in CIM_PortImplementsEndpoint_super.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public interface PortImplementsEndpointProviderInterface
    extends DeviceSAPImplementationProviderInterface
{
    public static final CxClass _class =
        _namespace.getExpectedClass( "CIM_PortImplementsEndpoint" );
    
    String _CLASS = "CIM_PortImplementsEndpoint";
    String CIM_PORT_IMPLEMENTS_ENDPOINT = "CIM_PortImplementsEndpoint";
    /**
     * These two class names are held only as strings; nothing here looks them up.
     */
    String CIM_LOGICAL_PORT = "CIM_LogicalPort";
    String CIM_PROTOCOL_ENDPOINT = "CIM_ProtocolEndpoint";
    String ANTECEDENT = "Antecedent";
    CxProperty antecedent =
        _class.getExpectedProperty( "Antecedent" );
    
    String DEPENDENT = "Dependent";
    CxProperty dependent =
        _class.getExpectedProperty( "Dependent" );
    
    CxClass CIM_PortImplementsEndpoint_super =
    	DeviceSAPImplementationProviderInterface._class;
    
}
