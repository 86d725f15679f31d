/*
 * Serves listener destinations from the global listener registry, leaving CIM-XML listeners to
 * CimXmlListenerDestinationProvider. No instances are stored. getListenerRepresentation builds one
 * from a listener and its registry key, and the static getListener methods map an instance or a
 * condition back to a listener by Name. Creation and modification are refused, so listeners reach
 * the registry only through CxEventListener.Registrar.register, as the refusal message says.
 * Deletion unregisters the listener that the condition names. IndicationSubscriptionProvider
 * relies on these static methods to turn Handler references into listeners and listeners back into
 * Handler instances.
 */
package com.talranix.cxws.providers.event;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxEventListener;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamedListener;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.events.CimXmlEventListener;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.NotAllowedException;
import com.talranix.cxws.exceptions.PropertyNotFoundException;
import com.talranix.cxws.exceptions.WrongTypeException;
import com.talranix.cxws.providers.ComputerSystemProvider;

import java.util.Map;

import net.calleno.cim.dmtf.ListenerDestination;

public class ListenerDestinationProvider 
	implements ListenerDestination, LifecycleProvider {
	private ListenerDestinationProperties	props;
	
	
	public ListenerDestinationProvider (CxClass cc) {
		 props = ListenerDestinationProperties.getProperties(cc);
	}
	
	
	/** @see LifecycleProvider#enumerateDirectInstances() */
	public void enumerateDirectInstances (CxCondition cond, InstanceReceiver r) throws java.lang.Exception {
		final CxEventListener[] listeners = CxEventListener.Registrar.getListeners();
		for (int i=0; i<listeners.length; i++) {
			// CIM-XML listeners are reported by CimXmlListenerDestinationProvider instead.
			if (!(listeners[i] instanceof CimXmlEventListener)) {
				r.test(getListenerRepresentation(listeners[i]));
			}
		}
	}
	
	
	/** @see LifecycleProvider#createInstance() */
	public CxInstance createInstance (CxProperty.Assignment[] propValues)
								throws AlreadyExistsException,
								Exception {
		throw new NotAllowedException("Use CxEventListener.Registrar.register to create CIM_ListenerDestination instances");
	}
	
	
	/** @see LifecycleProvider#setProperties() */
	public void setProperties (CxInstance inst, CxProperty.Assignment[] propValues) 
				throws WrongTypeException, Exception {
		throw new NotAllowedException("ListenerDestination instances have no settable properties.");
	}
	
	
	/** @see LifecycleProvider#deleteInstance() */
	public void deleteInstance (CxCondition cond)throws InstanceNotFoundException, Exception {
		// The listener is looked up by the Name restriction, using the property handles of
		// CIM_ListenerDestination whatever class this provider serves.
		final CxEventListener l = getListener(cond);
		if (l!=null) {
			CxEventListener.Registrar.unregister(l);
		} else {
			throw new InstanceNotFoundException(props.cc, cond);
		}
	}
	
	
	public static synchronized CxInstance getListenerRepresentation (CxEventListener l) {
		// A named listener supplies its own key. Otherwise the key comes from a reverse registry
		// lookup, and a listener not in the registry gives null.
		if (l instanceof CxNamedListener) {
			return getListenerRepresentation(((CxNamedListener)l).getName(), l);
		}
		final Map.Entry entry = CxEventListener.Registrar.getListenerEntry(l);
		return (entry==null ? null : getListenerRepresentation((String)entry.getKey(), l));
	}
	
	
	public static synchronized CxEventListener getListener (CxInstance inst) throws PropertyNotFoundException {
		// Only Name is used; no other value of inst is compared with the listener.
		return CxEventListener.Registrar.getListener((String)inst.get("Name"));
	}
	
	
	public static synchronized CxEventListener getListener (CxCondition cond) {
		// Handles come from CIM_ListenerDestination in root/cimv2 rather than from a provider's
		// props, so this static lookup needs no provider instance.
		CxNamespace rootCimV2 = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
		CxClass cc = rootCimV2.getExpectedClass("CIM_ListenerDestination");
		ListenerDestinationProperties props = ListenerDestinationProperties.getProperties(cc);
		return CxEventListener.Registrar.getListener((String)cond.getRestriction(props.name));
	}
	
	
	public static CxInstance getListenerRepresentation (String key, CxEventListener l) {
		final CxNamespace rootCimV2 = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
		// The class depends on the listener: CIM-XML listeners are shown as
		// CIM_ListenerDestinationCIMXML, all others as CIM_ListenerDestination.
		final CxClass cc = rootCimV2.getExpectedClass(
								(l instanceof CimXmlEventListener 
								 ? "CIM_ListenerDestinationCIMXML"
								 : "CIM_ListenerDestination"));
		final ListenerDestinationProperties props = ListenerDestinationProperties.getProperties(cc);
		
		if (l instanceof CimXmlEventListener) {
			final CimXmlEventListener cxl = (CimXmlEventListener)l;
			final CxInstance ci = cxl.getModel();
			final String name = (String)props.name.get(ci);
			// Example: a model named L1 registered under key L1 is returned as is, while under key
			// L2 a fresh instance with Name L2 is built below.
			if (name.equals(key)) {
				// We're only using the model instance for CimXmlEventListeners when the key matches.
				return ci;
			}
		}
		
		// The built instance has the fixed system keys, the class name as CreationClassName, the
		// key as Name, the listener's Java class name as Description and its toString as Caption.
		final Object[] values = props.cc.getDefaultValues();
		
		props.systemCreationClassName.set(values, "TALRANIX_CXWSComputerSystem");
		props.systemName.set(values, ComputerSystemProvider.getHostName());
		props.creationClassName.set(values, props.cc.getName());
		props.name.set(values, key);
		props.description.set(values, l.getClass().getName());
		props.caption.set(values, l.toString());
		
		return new CxInstance(props.cc, values);
	}
}
