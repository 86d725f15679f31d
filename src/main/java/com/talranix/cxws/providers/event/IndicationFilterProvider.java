/*
 * Serves indication filter instances backed by the global CxEventFilter registry. createInstance
 * starts from class defaults, applies the client's values, forces the system and creation-class
 * keys, and hands the instance to CxEventFilter.establishFilter. Deletion finds the registered
 * filter by Name, drops all its subscribers and unregisters it. The static getEventFilter is also
 * used by IndicationSubscriptionProvider to resolve a subscription's Filter reference. Instances
 * cannot be modified.
 */
package com.talranix.cxws.providers.event;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxEventFilter;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.InstanceNotCreatableException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.NotAllowedException;
import com.talranix.cxws.exceptions.PropertyNotFoundException;
import com.talranix.cxws.exceptions.WrongTypeException;
import com.talranix.cxws.providers.ComputerSystemProvider;

import net.calleno.cim.dmtf.IndicationFilter;

public class IndicationFilterProvider 
	implements IndicationFilter, LifecycleProvider {
	/**
	 * Shared property handles, so every provider built for the same CxClass object uses the same
	 * entry.
	 */
	private IndicationFilterProperties	props;
	
	
	public IndicationFilterProvider (CxClass cc) {
		 props = IndicationFilterProperties.getProperties(cc);
	}
	
	
	/** @see LifecycleProvider#enumerateDirectInstances() */
	public void enumerateDirectInstances (CxCondition cond, InstanceReceiver r) throws java.lang.Exception {
		// Each registered filter supplies its own instance; nothing is built here.
		final CxEventFilter[] filters = CxEventFilter.getFilters();
		for (int i=0; i<filters.length; i++) {
			r.test(filters[i].getInstance());
		}
	}
	
	
	/** @see LifecycleProvider#createInstance() */
	public CxInstance createInstance (CxProperty.Assignment[] propValues)
						 throws AlreadyExistsException,
								java.lang.Exception {	
		// Properties the client omits keep the class default values.
		final Object[] values = props.cc.getDefaultValues();
		for (int i=0; i<propValues.length; i++) {
			// Assignments are applied in array order, so a property assigned twice keeps the later
			// value.
			propValues[i].getProperty().set(values, propValues[i].getValue());
		}
		
		// These three are set after the client's values, so they override anything the client
		// supplied for them.
		props.systemCreationClassName.set(values, "TALRANIX_CXWSComputerSystem");
		props.systemName.set(values, ComputerSystemProvider.getHostName());
		props.creationClassName.set(values, props.cc.getName());
		
		CxInstance inst = new CxInstance(props.cc, values);
		// A null result means the filter was not established, and creation fails instead of
		// returning the instance.
		if (CxEventFilter.establishFilter(inst)==null) {
			// TODO This is a dumb message.  Add more info.
			throw new InstanceNotCreatableException(props.cc, propValues);
		}
		
		return inst;
	}
	
	
	/** @see LifecycleProvider#setProperties() */
	public void setProperties (CxInstance inst, CxProperty.Assignment[] propValues) 
				throws WrongTypeException, java.lang.Exception {
		throw new NotAllowedException("IndicationFilter instances are not mutable.");
	}
	
	
	/** @see LifecycleProvider#deleteInstance() */
	public void deleteInstance (CxCondition cond)
						throws InstanceNotFoundException, java.lang.Exception {
		final CxEventFilter f = getEventFilter(cond);
		if (f!=null) {
			f.unsubscribeAll();
			CxEventFilter.unregister(f);
		}
	}
	
	
	/**
	 * The Name selects the registered filter. The equality check then rejects an instance whose
	 * other values differ, for example the same Name with a different Query.
	 */
	public static CxEventFilter getEventFilter (final CxInstance inst) throws InstanceNotFoundException,
			 						PropertyNotFoundException {
		final String n = (String)inst.get("Name");
		final CxEventFilter f = CxEventFilter.getFilter(n);
		if (!f.getInstance().equals(inst)) {
			throw new InstanceNotFoundException(inst.getCimClass(), CxCondition.makeCondition(inst));
		}
		return f;
	}
	
	public CxEventFilter getEventFilter (final CxCondition cond) throws InstanceNotFoundException {
		// Only the Name restriction selects the filter; cond.test then checks the whole condition
		// against that filter's instance.
		final String n = (String)cond.getRestriction(props.name);
		final CxEventFilter f = CxEventFilter.getFilter(n);
		if (!cond.test(f.getInstance())) {
			throw new InstanceNotFoundException(props.cc, cond);
		}
		return f;
	}
}
