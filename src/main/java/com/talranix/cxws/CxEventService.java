package com.talranix.cxws;

import com.talranix.cxws.providers.event.ListenerDestinationProvider;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

public class CxEventService {
    private static TalraNixLogger logger = TalraNixLogger.getLogger(CxEventService.class.getName());

    /**
     * Deliver the given CIM_Indication instance to all listeners.
     */
    public static void deliver(CxInstance indication) {
        // At TRACE2 the whole indication is printed; at TRACE1 only its class name. Both are
        // logged through trace1.
        if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
            logger.trace1("-> Delivering " + indication);
        }
        else if (logger.isEnabledFor(TalraNixPriority.TRACE1)) {
            logger.trace1("-> Delivering " + indication.getCimClass().getName() + " indication");
        }
        assert indication.getCimClass().isIndication();
        // Delivery is synchronous on the caller's thread and returns only after every matching
        // subscriber has been called.
        CxEventFilter.allProcess(indication);
        if (logger.isEnabledFor(TalraNixPriority.TRACE1)) {
            logger.trace1("<- Delivery complete for " + indication.getCimClass().getName() + " indication");
        }
    }

    /**
     * Is anyone listening?  This method is here to guide providers in
     * deciding whether to bother sending indications of a particular type.
     */
    public static boolean isAnyoneListeningFor(CxClass indicationClass) {
        // Answers by class only, so it can return true for a filter that has no subscribers.
        return CxEventFilter.isAnyoneListeningFor(indicationClass);
    }

    /**
     * Register the listener.  It is removed again with a call to
     * stopListeningWith.
     */
    public static CxInstance startListeningWith(CxEventListener listener) {
        if (logger.isEnabledFor(TalraNixPriority.TRACE1)) {
            logger.trace1("Adding listener " + listener);
        }
        // The returned instance is the listener's representation as provided by
        // ListenerDestinationProvider.
        return CxEventListener.Registrar.register(listener);
    }

    /**
     * Unregister the listener and unsubscribe it from all filters.
     * Presumably, the listener was registered with startListeningWith.
     */
    public static void stopListeningWith(CxEventListener listener) {
        if (logger.isEnabledFor(TalraNixPriority.TRACE1)) {
            // The representation is looked up only when tracing is on, and a null result is logged
            // as the name.
            CxInstance listenerInst = ListenerDestinationProvider.getListenerRepresentation(listener);
            logger.trace1("Removing indication listener " + (listenerInst == null ? null : listenerInst.getExpected("Name")));
        }
        CxEventListener.Registrar.unregister(listener);
    }
}
