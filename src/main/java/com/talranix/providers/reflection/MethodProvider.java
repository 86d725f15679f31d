/*
 * Enumerates and converts method instances keyed by namespace name, domain class name and method
 * name. enumerateDirectInstances narrows the search with any restrictions in the condition,
 * descending from namespaces to classes to methods. At each level a null target is treated as
 * empty. fromInstance and makeInstance translate between a method object and its instance form,
 * and both tie a method to the class that declares it, so a key names a method only under its
 * domain.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.Method;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.CimClassNotFoundException;
import com.talranix.cxws.exceptions.MethodNotFoundException;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;

import java.util.Iterator;

public class MethodProvider implements Provider, Method {
    private MethodProperties props;
    
    public MethodProvider(CxClass cc) {
        props = MethodProperties.getProperties(cc);
    }

    public static MethodProvider forClass(CxClass cc) {
        return (MethodProvider) cc.getProvider();
    }

    /**
     * With a namespace restriction, only that namespace is searched. An unknown name gives null
     * from getExistingNamespaceOrNull and therefore no instances rather than an error.
     */
    public void enumerateDirectInstances(CxCondition cond,
                                         InstanceReceiver r) throws
					 		MethodNotFoundException 

    {
        if (cond.hasRestriction(props.namespaceName)) {
            generateOneNamespace(CxNamespace.getExistingNamespaceOrNull(
                (String) cond.getRestriction(props.namespaceName)), 
                cond, r);
        } else {
            for (Iterator namespaces=CxNamespace.getNamespaces();
                 namespaces.hasNext(); ) {
                CxNamespace ns = (CxNamespace) namespaces.next();
                generateOneNamespace(ns, cond, r);
            }
        }
    }
    
    /**
     * ns is null when a restricted namespace name matched nothing. getClassOrNull likewise passes
     * null on to generateOneClass, which then yields nothing.
     */
    private void generateOneNamespace(CxNamespace ns,
                                      CxCondition cond,
                                      InstanceReceiver r) throws
					 		MethodNotFoundException 
    {
        if (ns != null) {
            if (cond.hasRestriction(props.domainName)) {
                generateOneClass(ns.getClassOrNull((String)
                    cond.getRestriction(props.domainName)), cond, r);
            } else {
                for (Iterator classes=ns.getClasses(); classes.hasNext(); ) {
                    CxClass cc = (CxClass) classes.next();
                    try {
                        generateOneClass(cc, cond, r);
                    } catch (MethodNotFoundException e) {
                        // This class lacks the named method, so it yields nothing.
                    }
                }
            }
        }
    }
    
    private void generateOneClass(CxClass cc,
                                  CxCondition cond,
                                  InstanceReceiver r) throws
					 		MethodNotFoundException
    {
        if (cc != null) {
            if (cond.hasRestriction(props.name)) {
                // The MethodNotFoundException declared on this chain is not caught here; it
                // reaches the caller unless generateOneNamespace is walking all classes.
                generateOneMethod(cc, cc.getMethod(
                    (String) cond.getRestriction(props.name)), cond, r);
            } else {
            	// Without a name restriction, every method of cc is offered, and generateOneMethod
            	// drops those whose domain is another class.
            	for (Iterator methods=cc.getMethods(); methods.hasNext(); ) {
            		CxMethod method = (CxMethod) methods.next();
                    generateOneMethod(cc, method, cond, r);
            	}
            }
        }
    }

    /**
     * The identity test keeps only methods declared by cc, so an inherited method is reported
     * once, under its declaring class. For example, m declared in A and visible in B is emitted
     * while walking A and dropped while walking B. The null check covers a lookup that found
     * nothing.
     */
    private void generateOneMethod(CxClass cc, CxMethod method, CxCondition cond, InstanceReceiver r) {
    	if (method != null && method.getDomain() == cc) {
    		r.test(makeInstance(method));
    	}
    }
    
    /**
     * Looks up the namespace, then the class, then the method from the three key values, and each
     * missing step throws. The domain check rejects a key that names an inherited method under a
     * subclass, which keeps fromInstance the inverse of makeInstance.
     */
    public CxMethod fromInstance(CxInstance model) throws
    									NamespaceNotFoundException,
                                 		CimClassNotFoundException,
                                 		MethodNotFoundException {
        CxNamespace namespace = CxNamespace.getExistingNamespace((String) props.namespaceName.get(model));
        CxClass domainClass = namespace.getClass((String) props.domainName.get(model));

        String methodName = (String) props.name.get(model);
        CxMethod method = domainClass.getMethod(methodName);
        if (method.getDomain() != domainClass) {
        	throw new MethodNotFoundException(domainClass, methodName);
        }
        return method;
    }
    
    /**
     * The namespace and domain names come from the method's declaring class, and the return type
     * is stored as its portable type name.
     */
    public CxInstance makeInstance(CxMethod method) {
        Object[] values = props.cc.getDefaultValues();
        props.namespaceName.set(values, method.getDomain().getNamespace().getName());
        props.domainName.set(values, method.getDomain().getName());
        props.name.set(values, method.getName());
        props.returnType.set(values, method.getReturnType().getPortableTypeName());
        return new CxInstance(props.cc, values);
    }
}
