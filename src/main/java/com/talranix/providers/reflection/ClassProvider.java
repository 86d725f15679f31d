/*
 * Presents each class in each namespace as an instance keyed by NamespaceName and Name.
 * Enumeration narrows by namespace, then by class name, passing through generateOneNamespace and
 * generateOneClass. makeInstance and fromInstance convert between a CxClass and its instance, and
 * other providers use them to move from one to the other.
 */
package com.talranix.providers.reflection;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.CimClassNotFoundException;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;

import java.util.Iterator;

public class ClassProvider implements Provider {
	private ClassProperties props;

	public ClassProvider(CxClass cc) {
		this.props = ClassProperties.getProperties (cc);
	}

	public static ClassProvider forClass(CxClass cc) {
		return (ClassProvider) cc.getProvider();
	}

	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) {
		// A namespace-name restriction looks up just that namespace; an unknown name gives null,
		// which generateOneNamespace treats as nothing to emit.
		if (cond.hasRestriction(props.namespaceName)) {
			generateOneNamespace( 
				CxNamespace.getExistingNamespaceOrNull((String) cond.getRestriction(props.namespaceName)),
				cond,
				r
			);
		} else {
			for (Iterator namespaces = CxNamespace.getNamespaces(); namespaces.hasNext();) {
				generateOneNamespace((CxNamespace) namespaces.next(), cond, r);
			}
		}
	}

	/**
	 * Public so that other providers can list one namespace's classes; a null namespace produces
	 * nothing.
	 */
	public void generateOneNamespace(CxNamespace ns, CxCondition cond, InstanceReceiver r) {
		if (ns != null) {
			// A class-name restriction fetches one class; getClassOrNull returns null for an
			// unknown name, so no instance is sent.
			if (cond.hasRestriction(props.name)) {
				generateOneClass(
					ns.getName(), 
					ns.getClassOrNull((String) cond.getRestriction(props.name)),
					r
				);
			} else {
				for (Iterator classes = ns.getClasses(); classes.hasNext();) {
					generateOneClass(ns.getName(), (CxClass) classes.next(), r);
				}
			}
		}
	}

	private void generateOneClass(String nsName, CxClass cc, InstanceReceiver r) {
		if (cc != null) {
			// Only the two key properties are set, and every other property keeps the class
			// default.
			Object values[] = props.cc.getDefaultValues();

			props.namespaceName.set(values, nsName);
			props.name.set(values, cc.getName());

			r.test (new CxInstance(props.cc, values));
		}
	}
	
	/**
	 * Returns null for a null class; otherwise the key values are taken from the class and its
	 * namespace.
	 */
	public CxInstance makeInstance(CxClass cc) {
		if (cc != null) {
			Object values[] = props.cc.getDefaultValues();

			props.namespaceName.set(values, cc.getNamespace().getName());
			props.name.set(values, cc.getName());

			return new CxInstance(props.cc, values);
		}
		return null;
	}
	
	
	/**
	 * The inverse of makeInstance, reading both key values from the instance. It is declared to
	 * throw when the namespace or the class cannot be found.
	 */
	public CxClass fromInstance(CxInstance model) throws NamespaceNotFoundException, CimClassNotFoundException {
		CxNamespace namespace = CxNamespace.getExistingNamespace((String) props.namespaceName.get(model));

		return namespace.getClass((String) props.name.get(model));
	}
}
