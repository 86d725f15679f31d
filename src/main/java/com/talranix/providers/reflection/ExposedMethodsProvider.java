/*
 * Publishes the association between a class and the methods it exposes, linking an instance of the
 * exposing-class reference type to instances of the method reference type. The constructor looks
 * up the cached property bundles for the association class and both reference classes, then
 * registers a one-way multi-valued relation that walks a class's methods. makeInstance builds one
 * association instance from a pair of endpoint instances.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.ExposedMethods;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.NotFoundException;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

import java.util.Iterator;

public class ExposedMethodsProvider extends AssociationProvider implements Provider, ExposedMethods {
    private ExposedMethodsProperties props;
    private MethodProperties methProps;
    private ClassProperties exposingClassProps;
    
    public ExposedMethodsProvider(CxClass cc) {
        props = ExposedMethodsProperties.getProperties(cc);
        methProps = MethodProperties.getProperties(props.meth.getType().getReferenceClass());

        exposingClassProps = ClassProperties.getProperties(props.exposingClass.getType().getReferenceClass());
        
        setFromProperty(props.exposingClass);
        setToProperty(props.meth);
        // Only the forward direction is given, from a class instance to its methods. Every method
        // that getMethods returns is reported, with no check of its domain. A class that cannot be
        // resolved yields nothing because the NotFoundException is swallowed.
        setRelation(new MultiValuedRelation() {
            public void values(CxInstance dom, CxCondition cond, InstanceReceiver rcvr) {
                try {
                    CxClass exposingClass = ClassProvider.forClass(exposingClassProps.cc).fromInstance(dom);
                    for (Iterator methods=exposingClass.getMethods(); methods.hasNext(); ) {
                        CxMethod method = (CxMethod) methods.next();
                        rcvr.test(MethodProvider.forClass(methProps.cc).makeInstance(method));
                    }
                } catch (NotFoundException nfe) { }
            }
        });
    }
    
    /**
     * Endpoint order follows setFromProperty and setToProperty: domain is the exposing class at
     * the from end, and method is the target.
     */
    protected CxInstance makeInstance(CxInstance domain, 
                                      CxInstance method) {
        Object[] values = props.cc.getDefaultValues();
        props.meth.set(values, method);
        props.exposingClass.set(values, domain);
        return new CxInstance(props.cc, values);
    }
    
    public static ExposedMethodsProvider forClass(CxClass cc) {
        return (ExposedMethodsProvider) cc.getProvider();
    }
}
