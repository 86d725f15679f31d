/*
 * Resolves CIM_ConcreteJob and its Name and InstanceID properties from the inherited namespace.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 *
 * @provider CIM_ConcreteJob
 */
public interface ConcreteJobProviderInterface extends JobProviderInterface {
    String CIM_CONCRETE_JOB = "CIM_ConcreteJob";
    String INSTANCE_ID = "InstanceID";
    String NAME = "Name";
    String _CLASS = CIM_CONCRETE_JOB;
    
    /**
     * Must stay above the property lookups, because interface fields initialize top to bottom and
     * _class would still be null below it otherwise.
     */
    CxClass _class = _namespace.getExpectedClass( CIM_CONCRETE_JOB );
    
    CxProperty name = _class.getExpectedProperty( NAME );
    CxProperty instanceID = _class.getExpectedProperty( INSTANCE_ID );
    
    CxClass CIM_ConcreteJob_super = JobProviderInterface._class;
}
