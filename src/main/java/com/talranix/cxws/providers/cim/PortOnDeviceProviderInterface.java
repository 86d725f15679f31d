/*
 * Resolves the CIM_PortOnDevice class and its Antecedent and Dependent properties from the
 * inherited _namespace, and links to HostedDependencyProviderInterface's class as its parent.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public interface PortOnDeviceProviderInterface
    extends HostedDependencyProviderInterface
{
    public static final CxClass _class =
        _namespace.getExpectedClass( "CIM_PortOnDevice" );
    
    String _CLASS = "CIM_PortOnDevice";
    String CIM_PORT_ON_DEVICE = "CIM_PortOnDevice";
    /**
     * Plain class-name strings; unlike _class they trigger no lookup and are not checked against
     * the namespace.
     */
    String CIM_LOGICAL_DEVICE = "CIM_LogicalDevice";
    String CIM_LOGICAL_PORT = "CIM_LogicalPort";
    String ANTECEDENT = "Antecedent";
    CxProperty antecedent =
        _class.getExpectedProperty( "Antecedent" );
    
    String DEPENDENT = "Dependent";
    CxProperty dependent =
        _class.getExpectedProperty( "Dependent" );
    
    CxClass CIM_PortOnDevice_super =
    	HostedDependencyProviderInterface._class;
    
}
