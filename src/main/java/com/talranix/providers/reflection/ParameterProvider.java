/*
 * Publishes one instance per parameter of each method, walking namespaces, then the classes in a
 * namespace, then the methods of a class, and handing every built instance to the receiver. A
 * restriction in the condition on the namespace name, domain name or method name turns that level
 * into a single lookup instead of a full iteration. makeInstance fills the class's default values
 * from a method and a parameter position. fromInstance reverses this by looking the stored names
 * back up. Property handles come from the shared ParameterProperties cache, keyed by class.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.Parameter;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxParameter;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.MethodNotFoundException;
import com.talranix.cxws.exceptions.NotFoundException;

import java.util.Iterator;

import javax.wbem.cim.UnsignedInt32;

public class ParameterProvider implements Provider, Parameter {
    private ParameterProperties props;

    /**
     * Handles are resolved through the per-class cache, so providers built for the same class
     * share one ParameterProperties object.
     */
    public ParameterProvider (CxClass cc) {
	props = ParameterProperties.getProperties(cc);
    }


    /**
     * Casts whatever provider the class has registered, so a class served by a different provider
     * type fails here with a ClassCastException.
     */
    public static ParameterProvider forClass (CxClass cc) {
	return (ParameterProvider) cc.getProvider();
    }


    public void enumerateDirectInstances (CxCondition cond, InstanceReceiver receiver) 
	throws MethodNotFoundException
    {
	// An unknown restricted namespace name gives null here, which generateOneNamespace turns into
	// no output rather than an error.
	if (cond.hasRestriction(props.namespaceName))
	    generateOneNamespace(CxNamespace.getExistingNamespaceOrNull((String)cond.getRestriction(props.namespaceName)), 
				 cond, receiver);
	else {
	    Iterator namespaces = CxNamespace.getNamespaces();
	    while (namespaces.hasNext()) {
		generateOneNamespace((CxNamespace) namespaces.next(), cond, receiver);
	    }
	}
    }


    private void generateOneNamespace (CxNamespace ns, CxCondition cond, InstanceReceiver receiver) 
	throws MethodNotFoundException
    {
	if (ns != null) {
	    if (cond.hasRestriction(props.domainName))
		generateOneClass(ns.getClassOrNull((String) cond.getRestriction(props.domainName)), cond, receiver); 
	    else {
		Iterator classes = ns.getClasses();
		while (classes.hasNext()) {
		    generateOneClass((CxClass) classes.next(), cond, receiver);
		}
	    }
	}
    }


    private void generateOneClass (CxClass cc, CxCondition cond, InstanceReceiver receiver) 
	throws MethodNotFoundException
    {
	if (cc != null) {
	    // A missing restricted method surfaces from getMethod as the declared
	    // MethodNotFoundException and is not caught on the way out of enumerateDirectInstances.
	    if (cond.hasRestriction(props.methodName))
		generateOneMethod(cc, cc.getMethod((String) cond.getRestriction(props.methodName)), cond, receiver); 
	    else {
		Iterator methods = cc.getMethods();
		while (methods.hasNext()) {
		    generateOneMethod(cc, (CxMethod) methods.next(), cond, receiver);
		}
	    }
	}
    }
    

    private void generateOneMethod (CxClass cc, CxMethod method, CxCondition cond, InstanceReceiver receiver) {
	// Only methods whose domain is this very class produce instances, so each method's parameters
	// are reported under a single class.
	if ((method != null) && (method.getDomain() == cc)) {
	    CxParameter[] params = method.getParameters();
	    // The index is the zero-based position in the signature: the third parameter is recorded
	    // with index 2.
	    for (int p=0; p<params.length; p++) {
		generateOneParameter(cond, method, p, params[p], receiver);
	    }
	}
    }


    /**
     * The condition is not applied here; every built instance goes to receiver.test.
     */
    private void generateOneParameter (CxCondition cond, CxMethod method, int index, CxParameter param, InstanceReceiver receiver) {
	receiver.test(makeInstance(method, index, param));
    }


    public CxInstance makeInstance (CxMethod method, int index, CxParameter param) {
	Object[] values = props.cc.getDefaultValues();
	props.namespaceName.set(values, method.getDomain().getNamespace().getName());
	props.domainName.set(values, method.getDomain().getName());
	props.methodName.set(values, method.getName());
	props.name.set(values, param.getName());
	props.type.set(values, param.getType().getPortableTypeName());
	// The position is stored as an UnsignedInt32, so index 0 becomes UnsignedInt32(0).
	props.index.set(values, new UnsignedInt32(index));

	return new CxInstance(props.cc, values);
    }


    /**
     * Names are compared without case, and the first match sets the index; null comes back when no
     * parameter of the method has that name.
     */
    public CxInstance makeInstance (CxMethod method, CxParameter param) {
	CxParameter[] params = method.getParameters();
	for (int p=0; p<params.length; p++) {
	    if (param.getName().equalsIgnoreCase(params[p].getName())) {
		return makeInstance(method, p, param);
	    }
	}
	return null;
    }


    /**
     * An index outside the parameter array throws ArrayIndexOutOfBoundsException from the array
     * access.
     */
    public CxInstance makeInstance (CxMethod method, int p) {
	return makeInstance(method, p, method.getParameters()[p]);
    }


    public CxParameter fromInstance (CxInstance model) 
	throws NotFoundException 
    {
	CxNamespace namespace = CxNamespace.getExistingNamespace((String) props.namespaceName.get(model));
	CxClass domainClass = namespace.getClass((String) props.domainName.get(model));
	String methodName = (String) props.methodName.get(model);
	CxMethod method = domainClass.getMethod(methodName);
	// Mirrors the domain check in generateOneMethod, so an instance naming a method through a
	// class other than its domain is rejected.
	if (method.getDomain() != domainClass) {
	    throw new MethodNotFoundException(domainClass, methodName);
	}
	
	String paramName = (String) props.name.get(model);

	CxParameter[] params = method.getParameters();
	for (int p=0; p<params.length; p++) {
	    // Case-insensitive match, first hit wins, consistent with the lookup in makeInstance.
	    if (params[p].getName().equalsIgnoreCase(paramName)) {
		return params[p];
	    }
	}
	throw new NotFoundException("No parameter named " + paramName + " exists on " + method.getName());
    }
}
