/*
 * Links each method to the class that declares it, its domain. The constructor fetches the cached
 * property bundles and sets the method as the from end and the class as the to end. It then
 * installs inverse relations: a single-valued one from method to domain and a multi-valued one
 * from class to its declared methods. makeInstance packs a method and domain pair into one
 * association instance.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.MethodDomain;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.NotFoundException;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

import java.util.Iterator;

public class MethodDomainProvider extends AssociationProvider implements Provider, MethodDomain {
    private MethodDomainProperties props;
    private MethodProperties methProps;
    private ClassProperties domainProps;
    
    public MethodDomainProvider(CxClass cc) {
        props = MethodDomainProperties.getProperties(cc);
        methProps = MethodProperties.getProperties(props.meth.getType().getReferenceClass());

        domainProps = ClassProperties.getProperties(props.domain.getType().getReferenceClass());
        
        setFromProperty(props.meth);
        setToProperty(props.domain);
        setRelation(Relation.makeInverses(new SingleValuedRelation() {
            // Resolves the method through MethodProvider and wraps m.getDomain() as a class
            // instance. Any NotFoundException raised while resolving gives null, meaning no domain
            // is reported.
            public CxInstance value(CxInstance method, CxCondition cond) {
                try {
                    CxMethod m = MethodProvider.forClass(methProps.cc).fromInstance(method);
                    return ClassProvider.forClass(domainProps.cc).makeInstance(m.getDomain());
                } catch (NotFoundException nfe) { 
                    return null;
                }
            }
        }, new MultiValuedRelation() {
            // One instance is sent per declared method, built by the same MethodProvider the
            // forward relation relies on, so both directions use the same method keys. A class
            // that cannot be resolved yields no values.
            public void values(CxInstance dom, CxCondition cond, InstanceReceiver rcvr) {
                try {
                    CxClass domainClass = ClassProvider.forClass(domainProps.cc).fromInstance(dom);
                    for (Iterator methods=domainClass.getMethods(); methods.hasNext(); ) {
                        CxMethod method = (CxMethod) methods.next();
                        // The identity check keeps only methods declared in domainClass. Inherited methods
                        // are listed under their own domain instead, which matches MethodProvider.
                        if (method.getDomain() == domainClass) {
                        	rcvr.test(MethodProvider.forClass(methProps.cc).makeInstance(method));
                        }
                    }
                } catch (NotFoundException nfe) { }
            }
        }));
    }
    
    /**
     * Parameter order is method, then domain, matching setFromProperty and setToProperty.
     */
    protected CxInstance makeInstance(CxInstance method, 
                                      CxInstance domain) {
        Object[] values = props.cc.getDefaultValues();
        props.meth.set(values, method);
        props.domain.set(values, domain);
        return new CxInstance(props.cc, values);
    }
    
    public static MethodDomainProvider forClass(CxClass cc) {
        return (MethodDomainProvider) cc.getProvider();
    }
}
