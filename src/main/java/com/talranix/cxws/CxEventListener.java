/*
 * Registrar keeps a class-wide TreeMap that maps names to listeners, so listeners are kept sorted
 * by name. register stores a listener and returns its representation from
 * ListenerDestinationProvider. unregister first removes the listener from every event filter and
 * then drops its entry.
 */
package com.talranix.cxws;

import com.talranix.cxws.providers.event.ListenerDestinationProvider;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public interface CxEventListener {
    void receive(CxInstance indication) throws Exception;

    class Registrar {
        private static Map /*String -> CxEventListener*/ listeners = new TreeMap();
        
        public static synchronized CxInstance register(CxEventListener l) {
            // A named listener uses its own name; any other uses its class name, ":" and its
            // hashCode, so class a.b.L with hashCode 42 becomes "a.b.L:42". Registering a second
            // listener under an existing name replaces the first.
            String name = l instanceof CxNamedListener ? ((CxNamedListener)l).getName() : l.getClass().getName() + ":" + Integer.toString(l.hashCode());
            listeners.put(name, l);
            return ListenerDestinationProvider.getListenerRepresentation(name, l);
        }

        public static synchronized void unregister(CxEventListener l) {
            CxEventFilter.allUnsubscribe(l);
            if (l instanceof CxNamedListener) {
                listeners.remove(((CxNamedListener)l).getName());
            }
            else {
                // Unnamed listeners are matched by identity, and only the first matching entry is
                // removed.
                for (Iterator entries = listeners.entrySet().iterator(); entries.hasNext();) {
                    Map.Entry entry = (Map.Entry)entries.next();
                    if (entry.getValue() == l) {
                        entries.remove();
                        break;
                    }
                }
            }
        }

        public static synchronized CxEventListener[] getListeners() {
            Collection all = listeners.values();
            return (CxEventListener[])all.toArray(new CxEventListener[all.size()]);
        }

        public static synchronized CxEventListener getListener(String name) {
            return (CxEventListener)listeners.get(name);
        }

        /**
         * Finds the entry by identity and returns null if the listener is not registered.
         */
        public static synchronized Map.Entry getListenerEntry(CxEventListener l) {
            for (Iterator entries = listeners.entrySet().iterator(); entries.hasNext();) {
                Map.Entry entry = (Map.Entry)entries.next();
                if (entry.getValue() == l) {
                    return entry;
                }
            }
            return null;
        }
    }
}
