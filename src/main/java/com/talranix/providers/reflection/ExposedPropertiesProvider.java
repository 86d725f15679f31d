/*
 * Publishes the association between a property and the classes that expose it, in both directions.
 * The constructor resolves cached property bundles for the association class, the property
 * reference type and the class reference type. It then registers a pair of inverse multi-valued
 * relations built with Relation.makeInverses. makeInstance assembles one association instance from
 * the property and class endpoints, and getProperties hands the cached bundle to callers.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.ExposedProperties;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.NotFoundException;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;
import com.talranix.cxws.providers.Relation;

import java.util.Iterator;

public class ExposedPropertiesProvider extends AssociationProvider implements Provider, ExposedProperties {
    private ExposedPropertiesProperties props;
    private PropertyProperties propProps;
    private ClassProperties domainProps;
    
    public ExposedPropertiesProvider(CxClass cc) {
        props = ExposedPropertiesProperties.getProperties(cc);
        propProps = PropertyProperties.getProperties(props.prop.getType().getReferenceClass());

        domainProps = ClassProperties.getProperties(props.exposingClass.getType().getReferenceClass());
        
        setFromProperty(props.prop);
        setToProperty(props.exposingClass);
        // The first relation maps a property instance to each class from p.getExposingClasses. The
        // second maps a class instance to each property from getProperties. In both, a
        // NotFoundException while resolving the start instance ends the walk with no values.
        setRelation(Relation.makeInverses(new MultiValuedRelation() {
            public void values(CxInstance prop, CxCondition cond, InstanceReceiver r) {
                try {
                    CxProperty p = PropertyProvider.forClass(propProps.cc).fromInstance(prop);
                    // Fetched once before the loop so that every exposing class is converted by
                    // the same provider.
                    ClassProvider classProvider = ClassProvider.forClass(domainProps.cc);
                    for (Iterator classes=p.getExposingClasses(); classes.hasNext(); ) {
                        CxClass exposingClass = (CxClass) classes.next();
                        r.test(classProvider.makeInstance(exposingClass));
                    }
                } catch (NotFoundException nfe) { }
            }
        }, new MultiValuedRelation() {
            public void values(CxInstance dom, CxCondition cond, InstanceReceiver rcvr) {
                try {
                    CxClass exposingClass = ClassProvider.forClass(domainProps.cc).fromInstance(dom);
                    for (Iterator props=exposingClass.getProperties(); props.hasNext(); ) {
                        CxProperty prop = (CxProperty) props.next();
                        rcvr.test(PropertyProvider.forClass(propProps.cc).makeInstance(prop));
                    }
                } catch (NotFoundException nfe) { }
            }
        }));
    }
    
    /**
     * Argument order matches the from end and then the to end: the property first, the exposing
     * class second.
     */
    protected CxInstance makeInstance(CxInstance prop, 
                                      CxInstance domain) {
        Object[] values = props.cc.getDefaultValues();
        props.prop.set(values, prop);
        props.exposingClass.set(values, domain);
        return new CxInstance(props.cc, values);
    }
    public ExposedPropertiesProperties getProperties()
    {
        return props;
    }
}
