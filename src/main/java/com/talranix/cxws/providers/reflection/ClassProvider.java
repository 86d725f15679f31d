/*
 * Supplies instances of the reflection class that stands for each class in each namespace, and
 * converts between those instances and CxClass objects. Enumeration narrows by the condition's
 * NamespaceName and Name restrictions when present. Otherwise it walks every namespace and every
 * class, filling one values array in place and cloning it for each emitted instance. The static
 * schema fields come from ClassProviderInterface.
 */
package com.talranix.cxws.providers.reflection;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.exceptions.CimClassNotFoundException;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;
import com.talranix.cxws.utils.InterfaceGenerator;

import java.util.Iterator;

public class ClassProvider implements ClassProviderInterface {

	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) {
		// One array is overwritten per namespace and per class; generateOneClass clones it so each
		// emitted instance keeps its own values.
		Object[] values = _class.getDefaultValues();
		// A namespace restriction naming no existing namespace yields null from the lookup, and
		// generateOneNamespace then emits nothing; an unknown class name is handled the same way
		// in generateOneClass.
		if (cond.hasRestriction(namespaceName)) {
			generateOneNamespace(values, CxNamespace.getExistingNamespaceOrNull((String) cond.getRestriction(namespaceName)), cond, r);
		} else {
			for (Iterator namespaces = CxNamespace.getNamespaces(); namespaces.hasNext();) {
				generateOneNamespace(values, (CxNamespace) namespaces.next(), cond, r);
			}
		}		
	}

	private void generateOneNamespace(Object[] values, CxNamespace ns, CxCondition cond, InstanceReceiver r) {
		if (ns == null) return;
		namespaceName.set(values, ns.getName());
		if (cond.hasRestriction(name)) {
			generateOneClass(values, ns.getClassOrNull((String) cond.getRestriction(name)), r);
		} else {
			for (Iterator classes = ns.getClasses(); classes.hasNext();) {
				generateOneClass(values, (CxClass) classes.next(), r);
			}
		}
	}
	
	private void generateOneClass(Object[] values, CxClass cc, InstanceReceiver r) {
		if (cc == null) return;
		name.set(values, cc.getName());
		// The clone is required because values is overwritten for the next class.
		r.test(new CxInstance(_class, values.clone()));		
	}	
		
	public CxInstance makeInstance(CxClass cc) {
		Object[] values = _class.getDefaultValues();
		namespaceName.set(values, cc.getNamespace().getName());
		name.set(values, cc.getName());
		return new CxInstance(_class, values);
	}
	
	public String GenerateProviderInterface(CxInstance self, String pkg) 
	throws Exception { 
		// Unlike the OrNull lookups used during enumeration, these lookups throw the not-found
		// exceptions declared by fromInstance when the namespace or class no longer exists.
		CxNamespace ns = CxNamespace.getExistingNamespace((String) namespaceName.get(self));
		CxClass cc = ns.getClass((String) name.get(self));

		return InterfaceGenerator.makeInterface(cc, pkg);
	}

	public static CxClass fromInstance(CxInstance model) 
	throws NamespaceNotFoundException, CimClassNotFoundException {
		
			CxNamespace namespace = CxNamespace.getExistingNamespace((String) namespaceName.get(model));
			return namespace.getClass((String) name.get(model));

	}
}
