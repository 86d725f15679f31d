/*
 * Serves CIM-XML listener destinations as instances of the class it was built for, read from the
 * global listener registry instead of stored here. Creating an instance wraps it in a
 * CimXmlEventListener, starts listening through CxEventService and copies the Name from the
 * instance the service returns. Enumeration reports the model of each registered
 * CimXmlEventListener whose model is an instance of this class. Deletion stops listening with the
 * first such listener whose model satisfies the condition. Properties cannot be changed after
 * creation.
 */
package com.talranix.cxws.providers.event;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxEventListener;
import com.talranix.cxws.CxEventService;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.events.CimXmlEventListener;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.IncompleteInstanceException;
import com.talranix.cxws.exceptions.InstanceNotCreatableException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.NotAllowedException;
import com.talranix.cxws.exceptions.WrongTypeException;

import java.net.MalformedURLException;

public class CimXmlListenerDestinationProvider implements LifecycleProvider {
	/**
	 * The class this provider serves; used to build new instances, to select enumerated models and
	 * in the exceptions it throws.
	 */
	private CxClass			cc;
	
	
	public CimXmlListenerDestinationProvider (CxClass cc) {
		this.cc = cc;
	}
	
	
	/** @see LifecycleProvider#enumerateDirectInstances() */
	public void enumerateDirectInstances (CxCondition cond, InstanceReceiver r) throws java.lang.Exception {
		// The registry also holds non-CIM-XML listeners, which ListenerDestinationProvider reports
		// instead.
		final CxEventListener[] listeners = CxEventListener.Registrar.getListeners();
		for (int i=0; i<listeners.length; i++) {
			if (listeners[i] instanceof CimXmlEventListener) {
				final CxInstance model = ((CimXmlEventListener)listeners[i]).getModel();
				if (model.instanceOf(cc)) {
					r.test(model);
				}
			}
		}
	}
	
	
	/** @see LifecycleProvider#createInstance() */
	public CxInstance createInstance (CxProperty.Assignment[] propValues) throws AlreadyExistsException,
								IncompleteInstanceException,
								InstanceNotCreatableException,
								java.lang.Exception {
		// Whatever Name the client assigned is replaced below by the Name of the instance returned
		// from CxEventService.startListeningWith.
		final CxProperty name = cc.getExpectedProperty("Name");
		
		CxInstance inst = new CxInstance(cc, cc.makeInstanceValues(propValues));
		try {
			// The listener is built from inst, and enumeration and deletion later read it back
			// through getModel.
			final CimXmlEventListener listener = new CimXmlEventListener(inst);
			name.set(inst, name.get(CxEventService.startListeningWith(listener)));
			return inst;	
		} catch (MalformedURLException ex) {
			// A MalformedURLException from building or starting the listener becomes a creation
			// failure for this class, carrying the client's values.
			throw new InstanceNotCreatableException(cc, propValues, "Incomprehensible destination");
		}
	}
	
	
	/** @see LifecycleProvider#setProperties() */
	public void setProperties (CxInstance inst, CxProperty.Assignment[] propValues) 
				throws WrongTypeException, java.lang.Exception {
		throw new NotAllowedException("ListenerDestinationCIMXML instances have no settable properties.");
	}
	
	
	/** @see LifecycleProvider#deleteInstance() */
	public void deleteInstance (CxCondition cond)throws InstanceNotFoundException, java.lang.Exception {
		final CxEventListener[] listeners = CxEventListener.Registrar.getListeners();
		for (int i=0; i<listeners.length; i++) {
			if (listeners[i] instanceof CimXmlEventListener) {
				final CxInstance model = ((CimXmlEventListener)listeners[i]).getModel();
				// Only the first listener whose model matches is stopped; the early return leaves
				// any later matches registered.
				if (cond.test(model)) {
					CxEventService.stopListeningWith(listeners[i]);
					return;
				}
			}
		}
		// Reached when no CIM-XML listener's model satisfies cond, including when the registry is
		// empty.
		throw new InstanceNotFoundException(cc, cond);
	}
}
