/*
 * Produces association instances that link the server's management service to each of its
 * communication mechanisms. For every instance of the dependent class it builds one association
 * whose Antecedent is the shared instance from CimomProvider.getCimomInstance. That instance is
 * created here if no earlier call built it.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cim.CommMechanismForManager;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;

import java.util.ArrayList;

public class CommMechanismForManagerProvider
    implements Provider, CommMechanismForManager
{
    private CommMechanismForManagerProperties props;
    private CimomProperties antecedentProps;
    private ObjectManagerCommunicationMechanismProperties dependentProps;

    public CommMechanismForManagerProvider(CxClass cc) {
        this.props = CommMechanismForManagerProperties.getProperties(cc);
        // The reference types of the two association ends decide which property caches are looked
        // up.
        CxClass antecedentClass = props.antecedent.getType().getReferenceClass();
        this.antecedentProps
            = CimomProperties.getProperties(antecedentClass);
        this.dependentProps
            = ObjectManagerCommunicationMechanismProperties
                .getProperties(props.dependent.getType().getReferenceClass());
    }

    public static CommMechanismForManagerProvider forClass(CxClass cc) {
        return (CommMechanismForManagerProvider) cc.getProvider();
    }

    public void enumerateDirectInstances(CxCondition cond,
        InstanceReceiver r) throws Exception {

        CxInstance antecedent = CimomProvider.getCimomInstance();
        CxClass cc = dependentProps.cc;
        ArrayList dependents = new ArrayList();
        // All dependent instances are gathered unfiltered; the incoming condition does not narrow
        // them here.
        cc.getAllInstances(CxCondition.ALWAYS,
            InstanceReceiver.collector(CxCondition.ALWAYS, dependents));
        
        int dependentCount = dependents.size();
        // The check runs only when the JVM has assertions enabled; otherwise zero mechanisms
        // simply yields no associations.
        assert(dependentCount > 0); // should have at least one communication mechanism
        for (int ii = 0; ii < dependentCount; ++ii) {
            // Fresh default values on each pass keep every association's array separate.
            Object[] values = props.cc.getDefaultValues();
            props.antecedent.set(values, antecedent);
            props.dependent.set(values, (CxInstance) dependents.get(ii));
            
            r.test(new CxInstance(props.cc, values));
        }
    }

}
