/*
 * Links each class to the Java provider bound to it. Reading the association turns a class
 * instance into a provider instance that carries the provider's Java class name. makeInstance also
 * records the initialization argument when the provider can report it. Creating an association
 * instance is what binds a provider: createInstance fills the properties, then bindProvider
 * installs the named provider on the class. setProperties and deleteInstance do nothing.
 */
package com.talranix.cxws.providers.reflection;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.Provider;
import com.talranix.cxws.ReflectingProvider;
import com.talranix.cxws.exceptions.InstanceNotCreatableException;
import com.talranix.cxws.exceptions.NotFoundException;
import com.talranix.cxws.exceptions.ProviderInitializationException;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

import org.apache.log4j.MDC;

/**
 *	Provider for Cxws_ClassToProvider
 */
public class ClassToProviderProvider extends AssociationProvider 
implements ClassToProviderProviderInterface, LifecycleProvider {
	
	public ClassToProviderProvider() {
		super(dependent, new SingleValuedRelation() {
			public CxInstance value(CxInstance cls) {
				try {
					CxClass cc = ClassProvider.fromInstance(cls);
					Provider p = cc.getProvider();
					// A class with no provider, or a class that cannot be found, has no associated
					// provider instance.
					if (p == null) return null;
					Object[] values = ProviderProviderInterface._class.getDefaultValues();
					ProviderProviderInterface.javaName.set(values, p.getClass().getName());
					return new CxInstance(ProviderProviderInterface._class, values);
				} catch (NotFoundException e) {
					return null;
				}
			}
		}, antecedent);
	}
	
	private void bindProvider(CxInstance assoc) 
	throws NotFoundException, ClassNotFoundException, ProviderInitializationException {
		CxInstance ante = (CxInstance) antecedent.get(assoc);
		CxInstance dep = (CxInstance) dependent.get(assoc);
		CxClass cc = ClassProvider.fromInstance(dep);
		String provName = (String) ProviderProviderInterface.javaName.get(ante);
        // Puts the provider name into the log4j mapped diagnostic context under "provider", so log
        // lines from this thread carry it; it is not removed here.
        MDC.put("provider", provName);
        
		// Normalize the initialization argument.
		Object init = initializationArgument.get(assoc);
		// The argument may arrive as a plain Object[], so it is copied element by element into a
		// String[], e.g. Object[]{"a","b"} becomes String[]{"a","b"}; a non-string element throws
		// ClassCastException, and null passes through unchanged.
		if (init != null && !(init instanceof String[])) {
			Object[] orig = (Object[]) init;
			init = new String[orig.length];
            for (int i = 0; i < orig.length; ++i) {
            	((String[]) init)[i] = (String) orig[i];
            }
		}
		cc.setProvider(provName, (String[]) init);
	}
	
	protected CxInstance makeInstance(CxInstance cls, CxInstance prov) {
		Object[] values = _class.getDefaultValues();
		
		dependent.set(values, cls);
		antecedent.set(values, prov);
		try {
			CxClass cc = ClassProvider.fromInstance(cls);
			Provider p = cc.getProvider();
			// Only providers that can recover their initialization argument contribute one; others
			// leave the property at its default.
			if (p instanceof ReflectingProvider) {
				initializationArgument.set(values, ((ReflectingProvider) p).recoverInitializationArgument());
			}
		} catch (NotFoundException nfe) {
			// We're here to create the association. Not finding the class or the provider is not fatal. 
		}
		return new CxInstance(_class, values);
	}

	public CxInstance createInstance(CxProperty.Assignment[] propValues) {
		CxInstance inst;
		Object[] values = _class.getDefaultValues();
		for (int i = 0; i < propValues.length; ++i) {
			// Assignments are applied in order, so a property listed twice keeps its last value.
			propValues[i].getProperty().set(values, propValues[i].getValue());
		}
				
		inst = new CxInstance(_class, values);
		try {
			// Any failure while binding, such as an unknown class or provider name, is rethrown as
			// InstanceNotCreatableException carrying the submitted assignments.
			bindProvider(inst);
			return inst;
		} catch (Exception e) {
			throw new InstanceNotCreatableException(_class, propValues, e);
		}
	}

	public void setProperties(CxInstance inst, CxProperty.Assignment[] properties) {
		// Do nothing
	}

	public void deleteInstance(CxCondition cond) {
		// Do nothing
	}
}
