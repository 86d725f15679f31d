/*
 * Relates a method to the method it overrides. The constructor resolves property bundles for the
 * association class and for the reference types of both ends. It then installs a single-valued
 * relation from the overriding method to the overridden one. makeInstance packs such a pair into
 * an association instance.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.MethodOverrides;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.NotFoundException;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class MethodOverridesProvider extends AssociationProvider implements Provider, MethodOverrides {
    private MethodOverridesProperties props;
    private MethodProperties overridingPropertyProps;
    private MethodProperties overriddenPropertyProps;
    
    public MethodOverridesProvider(CxClass cc) {
        props = MethodOverridesProperties.getProperties(cc);
        overridingPropertyProps = MethodProperties.getProperties(props.overridingProperty.getType().getReferenceClass());
        overriddenPropertyProps = MethodProperties.getProperties(props.overriddenProperty.getType().getReferenceClass());

        setFromProperty(props.overridingProperty);
        setToProperty(props.overriddenProperty);
        setRelation(new SingleValuedRelation() {
            // The source is decoded with the provider of its own class, while the result is built
            // with the overridden end's reference class, so the two ends may use different method
            // classes. A method with no overridden method, or one that cannot be resolved, yields
            // null and so no association.
            public CxInstance value(CxInstance src, CxCondition cond) {
                try {
                    CxMethod method = MethodProvider.forClass(src.getCimClass()).fromInstance(src);
                	return method.getOverriddenMethod() == null ? null :
                        MethodProvider.forClass(overriddenPropertyProps.cc).makeInstance(method.getOverriddenMethod());
                } catch (NotFoundException nfe) { 
                    return null;
                }
            }
        });
    }
    
    /**
     * fr fills the overriding end and t fills the overridden end.
     */
    protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
        Object[] values = props.cc.getDefaultValues();
        props.overridingProperty.set(values, fr);
        props.overriddenProperty.set(values, t);
        return new CxInstance(props.cc, values);
    }
    
    public static MethodOverridesProvider forClass(CxClass cc) {
        return (MethodOverridesProvider) cc.getProvider();
    }
}
