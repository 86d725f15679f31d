/*
 * Serves indication subscriptions, which are not stored but derived from the filter registry: each
 * subscription pairs a registered CxEventFilter with one of its subscribing listeners. Creation
 * resolves the Filter and Handler references through IndicationFilterProvider and
 * ListenerDestinationProvider, subscribes the listener to the filter and returns an instance built
 * from that pair. Deletion resolves the same two references from the condition's restrictions and
 * unsubscribes. makeInstance builds every returned instance, so enumerated and newly created
 * subscriptions take the same form.
 */
package com.talranix.cxws.providers.event;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxEventFilter;
import com.talranix.cxws.CxEventListener;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.IncompleteInstanceException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.NotAllowedException;
import com.talranix.cxws.exceptions.WrongTypeException;

import net.calleno.cim.dmtf.IndicationSubscription;

public class IndicationSubscriptionProvider 
	implements IndicationSubscription, LifecycleProvider {
	private IndicationSubscriptionProperties	props;
	
	
	public IndicationSubscriptionProvider (final CxClass cc) {
		 props = IndicationSubscriptionProperties.getProperties(cc);
	}
	
	
	/** @see LifecycleProvider#enumerateDirectInstances() */
	public void enumerateDirectInstances (final CxCondition cond, final InstanceReceiver r) throws java.lang.Exception {
		// One instance per filter and subscriber, so a filter with three subscribers yields three
		// instances and one with none yields nothing.
		final CxEventFilter[] filters = CxEventFilter.getFilters();
		for (int i=0; i<filters.length; i++) {
			final CxEventListener[] listeners = filters[i].getSubscribers();
			for (int j=0; j<listeners.length; j++) {
				r.test(makeInstance(filters[i], listeners[j]));
			}
		}
	}
	
	
	/** @see LifecycleProvider#createInstance() */
	public CxInstance createInstance (final CxProperty.Assignment[] propValues)
						 throws AlreadyExistsException,
								java.lang.Exception {	
		// The Filter reference is resolved to the live filter by its Name, then checked for
		// equality with the registered filter's instance.
		final CxInstance filterInst = (CxInstance)CxProperty.Assignment.get(props.filter, propValues).getValue();
		final CxEventFilter f = IndicationFilterProvider.getEventFilter(filterInst);
		
		final CxInstance handlerInst = (CxInstance)CxProperty.Assignment.get(props.handler, propValues).getValue();
		// The Handler reference is resolved through the listener registry by its Name alone.
		final CxEventListener l = ListenerDestinationProvider.getListener(handlerInst);
		
		// If both are missing, the exception names the Filter property.
		if (f==null || l==null) {
			throw new IncompleteInstanceException(props.cc, propValues, 
												(f==null ? props.filter : props.handler));
		}
		
		// The subscription exists only as this link between filter and listener; nothing else
		// records it.
		f.subscribe(l);
		
		// Only Filter and Handler are carried over; every other client-supplied value is replaced
		// by class defaults.
		return makeInstance(f, l);
	}
	
	
	private CxInstance makeInstance (CxEventFilter f, CxEventListener l) {
		final Object[] values = props.cc.getDefaultValues();
		
		props.filter.set(values, f.getInstance());
		// Handler is rebuilt from the listener. For a CIM-XML listener whose registry key equals
		// its model's Name, this is the model itself.
		props.handler.set(values, ListenerDestinationProvider.getListenerRepresentation(l));
		
		return new CxInstance(props.cc, values);
	}
	
	
	/** @see LifecycleProvider#setProperties() */
	public void setProperties (final CxInstance inst, final CxProperty.Assignment[] propValues) 
				throws WrongTypeException, java.lang.Exception {
		throw new NotAllowedException("IndicationSubscriptions are immutable.");
	}
	
	
	/** @see LifecycleProvider#deleteInstance() */
	public void deleteInstance (final CxCondition cond)
						throws InstanceNotFoundException, java.lang.Exception {
		// Both ends come from the condition's Filter and Handler restrictions, resolved the same
		// way as in createInstance.
		final CxEventFilter f = IndicationFilterProvider.getEventFilter(
															(CxInstance)cond.getRestriction(props.filter));
		final CxEventListener l = ListenerDestinationProvider.getListener(
															(CxInstance)cond.getRestriction(props.handler));
		if (f==null || l==null) {
			throw new InstanceNotFoundException(props.cc, cond);
		}
		f.unsubscribe(l);
	}
}
