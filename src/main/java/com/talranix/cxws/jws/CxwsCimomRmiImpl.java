/*
 * Extends the WBEM Services RMI CIMOM adapter so that each client session's remote listener is
 * wrapped as a CxEventListener and registered with CxEventService. setListener records the wrapper
 * in a synchronized map keyed by session id, and getListener looks it up with the same key.
 * initialize hands this object to the server as its owner, so the server passed in must be a
 * CxwsCimomServer or the cast fails.
 */
package com.talranix.cxws.jws;

import com.talranix.cxws.CxEventListener;
import com.talranix.cxws.CxEventService;
import com.talranix.cxws.CxInstance;
import com.talranix.log.TalraNixLogger;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMInstance;
import javax.wbem.client.CIMEvent;
import javax.wbem.client.CIMOMHandle;
import javax.wbem.security.SecurityToken;

import org.wbemservices.wbem.cimom.CIMOMServer;
import org.wbemservices.wbem.cimom.adapters.client.rmi.CIMOMRMIImpl;
import org.wbemservices.wbem.client.adapter.rmi.RemoteCIMListener;

/**
 *  This class is a subtype of the default WBEM Services CIMOMRMIImpl.  It 
 *  provides access to the RemoteCimListenerAdapter, a 
 *  CxEventListener.
 */

public class CxwsCimomRmiImpl extends CIMOMRMIImpl {
    private static TalraNixLogger logger = TalraNixLogger.getLogger(
        CxwsCimomRmiImpl.class.getName());

    //remember the client:CxEventListener mapping
    private Map listeners = Collections.synchronizedMap(new TreeMap());

    public void initialize(CIMOMServer cimom, CIMOMHandle ch) {
        super.initialize(cimom, ch);
        ((CxwsCimomServer)cimom).setOwner(this);
    }

    public void setListener(String version, RemoteCIMListener rl, 
            SecurityToken st) 
        throws CIMException {
        logger.trace1("=> setListener(" + rl + ")");

        //add a new element into the map
        RemoteCimListenerAdapter listener = 
            new RemoteCimListenerAdapter(rl);
        // Session id bytes are decoded with the platform default charset, and getListener builds
        // its key the same way so lookups match.
        String key = new String(st.getSessionId());
        // A second call for the same session replaces the map entry, and the earlier adapter
        // is unregistered from CxEventService.
        Object previous = listeners.put(key, listener);
        if (previous != null) {
            CxEventService.stopListeningWith((RemoteCimListenerAdapter)previous);
        }

        CxEventService.startListeningWith(listener);

        logger.trace1("<= setListener(" + rl + ")");
    }

    /**
     * Returns null when no listener has been set for this session.
     */
    public CxEventListener getListener(byte[] sessionId) {
        String key = new String(sessionId);
        return (CxEventListener)listeners.get(key);
    }

    /**
     * Bridges CxEventService callbacks to one remote RMI listener.
     */
    private static class RemoteCimListenerAdapter 
        implements CxEventListener {
        private RemoteCIMListener listener;

        public RemoteCimListenerAdapter(RemoteCIMListener listener) {
            this.listener = listener;
        }

        /**
         * Converts the event to a JWS instance and forwards it. A RemoteException means the client
         * connection is gone, so the adapter unregisters itself instead of propagating the error.
         */
        public void receive(CxInstance event) 
            throws Exception {
            CIMInstance jwsInstance = ToJws.instance(event);
            CIMEvent jwsEvent = new CIMEvent(jwsInstance);

            try {
                listener.indicationOccured(jwsEvent, null);
            } catch (RemoteException e) {
                logger.getLogger().info("Client connection broken", e);
                CxEventService.stopListeningWith(this);
            }
        }
    }
}
