/*
 * Associates a method with each of its parameters. The constructor loads the cached bundles for
 * the association, method and parameter classes. It then registers a one-way multi-valued relation
 * that turns a method instance into parameter instances through ParameterProvider. makeInstance
 * combines a method and parameter pair into one association instance.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.MethodParameter;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.CxParameter;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.NotFoundException;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

public class MethodParameterProvider extends AssociationProvider implements Provider, MethodParameter {
    private MethodParameterProperties props;
    private MethodProperties methProps;
    private ParameterProperties paramProps;
    
    public MethodParameterProvider(CxClass cc) {
        props = MethodParameterProperties.getProperties(cc);
        methProps = MethodProperties.getProperties(props.meth.getType().getReferenceClass());

        paramProps = ParameterProperties.getProperties(props.param.getType().getReferenceClass());
        
        setFromProperty(props.meth);
        setToProperty(props.param);
        setRelation(new MultiValuedRelation() {
            // Decodes the method with the provider of the instance's own class, then emits one
            // parameter per array slot along with its zero-based position p. For example, a method
            // taking (int, String) yields positions 0 and 1, and one with no parameters yields
            // nothing. A NotFoundException ends the walk without output.
            public void values(CxInstance meth, CxCondition cond, InstanceReceiver rcvr) {
                try {
                    CxMethod method = MethodProvider.forClass(meth.getCimClass()).fromInstance(meth);
                    ParameterProvider pp = ParameterProvider.forClass(paramProps.cc);
                    CxParameter[] params = method.getParameters();
                    for (int p = 0; p < params.length; p ++) {
                        rcvr.test(pp.makeInstance(method, p, params[p]));
                    }
                } catch (NotFoundException e) {
                }
            }
        });
    }
    
    protected CxInstance makeInstance(CxInstance meth, 
                                      CxInstance param) {
        // meth fills the from end and param the to end, in the order the constructor registered
        // them.
        Object[] values = props.cc.getDefaultValues();
        props.meth.set(values, meth);
        props.param.set(values, param);
        return new CxInstance(props.cc, values);
    }
    
    public static MethodParameterProvider forClass(CxClass cc) {
        return (MethodParameterProvider) cc.getProvider();
    }
}
