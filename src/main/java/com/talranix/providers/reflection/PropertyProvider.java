/*
 * Publishes one instance per property, descending from namespaces to classes to the properties
 * each class defines. Restrictions on the namespace, domain or property name narrow each level to
 * a single lookup. makeInstance records a property's location, name, portable type name and
 * printed default value. fromInstance looks those names up again to recover the property.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.Property;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Printer;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.CimClassNotFoundException;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;
import com.talranix.cxws.exceptions.PropertyNotFoundException;

import java.util.Iterator;

public class PropertyProvider implements Provider, Property {
    private PropertyProperties props;

    public PropertyProvider (CxClass cc) {
	props = PropertyProperties.getProperties(cc);
    }


    public static PropertyProvider forClass (CxClass cc) {
	return (PropertyProvider) cc.getProvider();
    }


    public void enumerateDirectInstances (CxCondition cond, InstanceReceiver receiver) 
	throws PropertyNotFoundException
    {
	// An unknown restricted namespace gives null here, which generateOneNamespace turns into no
	// output.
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
	throws PropertyNotFoundException
    {
	if (ns != null) {
	    // With a domain restriction, a PropertyNotFoundException from a restricted name lookup is
	    // not caught and leaves enumerateDirectInstances.
	    if (cond.hasRestriction(props.domainName))
		generateOneClass(ns.getClassOrNull((String) cond.getRestriction(props.domainName)), cond, receiver); 
	    else {
		Iterator classes = ns.getClasses();
		while (classes.hasNext()) {
		    try {
			generateOneClass((CxClass) classes.next(), cond, receiver);
		    } catch (PropertyNotFoundException e) {
			// This class lacks the named property, so it yields nothing.
		    }
		}
	    }
	}
    }


    private void generateOneClass (CxClass cc, CxCondition cond, InstanceReceiver receiver) 
	throws PropertyNotFoundException
    {
	if (cc != null) {
	    // getProperty is the source of PropertyNotFoundException when the restricted name is
	    // missing from the class.
	    if (cond.hasRestriction(props.name))
		generateOneProperty(cc, cc.getProperty((String) cond.getRestriction(props.name)), cond, receiver); 
	    else {
		Iterator props = cc.getProperties();
		while (props.hasNext()) {
		    generateOneProperty(cc, (CxProperty) props.next(), cond, receiver);
		}
	    }
	}
    }


    private void generateOneProperty (CxClass cc, CxProperty prop, CxCondition cond, InstanceReceiver receiver) {
	// Only properties whose domain is this class are emitted, so each property appears under a
	// single class.
	if ((prop != null) && (prop.getDomain() == cc)) {
	    receiver.test(makeInstance(prop));
	}
    }


    public CxProperty fromInstance (CxInstance model) 
	throws NamespaceNotFoundException, CimClassNotFoundException, PropertyNotFoundException
    {
	CxNamespace namespace = CxNamespace.getExistingNamespace((String) props.namespaceName.get(model));
	CxClass domainClass = namespace.getClass((String) props.domainName.get(model));
	String propName = (String) props.name.get(model);
	CxProperty prop = domainClass.getProperty(propName);
	// Rejects a property reached through a class other than its domain, matching the filter in
	// generateOneProperty.
	if (prop.getDomain() != domainClass) {
	    throw new PropertyNotFoundException(domainClass, propName);
	}
	
	return prop;
    }

    
    public CxInstance makeInstance (CxProperty prop) {
	Object[] values = props.cc.getDefaultValues();
	
	props.namespaceName.set(values, prop.getDomain().getNamespace().getName());
	props.domainName.set(values, prop.getDomain().getName());
	props.name.set(values, prop.getName());
	props.type.set(values, prop.getType().getPortableTypeName());
	// The default value is stored as text produced by Printer.print, not as the raw value.
	props.defaultValue.set(values, Printer.print(prop.getDefaultValue()));

	return new CxInstance(props.cc, values);
    }
}
