/*
 * Extends the RMI instance provider with indication delivery to remote listeners and with create
 * and set operations that take an InstanceResponse as a blueprint of property values. A remote
 * listener is wrapped in an adapter registered with CxEventService. The adapter forwards each
 * indication as an InstanceResponse and unregisters itself once the listener cannot be reached.
 * The blueprint operations map each value to the class property of the same name and convert it
 * with FromJws.rawValue. Like the inherited operations, they log failures and rethrow them through
 * ToJws.exception.
 */
package com.talranix.cxws.client;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxEventListener;
import com.talranix.cxws.CxEventService;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.events.CxRemoteListener;
import com.talranix.cxws.jws.FromJws;
import com.talranix.cxws.jws.ToJws;
import com.talranix.log.TalraNixLogger;

import java.rmi.ConnectException;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMObjectPath;

public class RemoteInstanceProviderImpl2 extends RemoteInstanceProviderImpl implements RemoteInstanceProvider2 {
    private static TalraNixLogger logger = TalraNixLogger.getLogger("com.talranix.cxws.client.RemoteInstanceProviderImpl2");

    public RemoteInstanceProviderImpl2(int port, String nativeCodeVersion) throws RemoteException {
        super(port, nativeCodeVersion);
    }

    /**
     * Bridges the event service to one remote listener.
     */
    private static class RemoteListenerAdapter implements CxEventListener {
        private CxRemoteListener listener;
        /**
         * Captured when the adapter is constructed inside listenForRemoteIndications, so the
         * disconnect warnings can identify whoever registered.
         */
        private String who = GatekeeperImpl.whosCalling();

        public RemoteListenerAdapter(CxRemoteListener listener) {
            this.listener = listener;
        }

        /**
         * A ConnectException is treated as the listener being gone, so the adapter logs it and
         * removes itself, and later indications skip it. Any other RemoteException propagates to
         * the caller of receive.
         */
        public void receive(CxInstance indication) throws RemoteException {
            try {
                listener.receive(ToResponse.instanceResponse(indication));
            }
            catch (ConnectException e) {
                logger.getLogger().warn("Couldn't deliver " + indication + " to " + who);
                logger.getLogger().warn("Indication listener " + who + " has disconnected", e);
                CxEventService.stopListeningWith(this);
            }
        }
    }

    /**
     * Registers the adapter and returns, as a response, the instance that startListeningWith gives
     * back; synchronized so registrations run one at a time.
     */
    public synchronized InstanceResponse listenForRemoteIndications(CxRemoteListener listener) {
        CxInstance model = CxEventService.startListeningWith(new RemoteListenerAdapter(listener));
        return ToResponse.instanceResponse(model);
    }

    /**
     * The namespace must already exist, and the result is a path-form response for the new
     * instance.
     */
    public InstanceResponse createInstance(InstanceResponse blueprint) throws RemoteException, CIMException {
        if (logger.isInfoEnabled()) logger.getLogger().info("Entering createInstance(" + blueprint + ")");
        try {
            CxNamespace ns = CxNamespace.getExistingNamespace(blueprint.getNamespace());
            CxClass cc = ns.getClass(blueprint.getClassName());
            InstanceResponse.PropertyValue[] pvs = blueprint.getValues();
            // One assignment per blueprint value, kept in blueprint order.
            CxProperty.Assignment[] assignments = new CxProperty.Assignment[pvs.length];
            for (int i = 0; i < pvs.length; i++) {
                assignments[i] = new CxProperty.Assignment(cc.getProperty(pvs[i].getPropertyName()),
                                                           FromJws.rawValue(pvs[i].getValue()));
            }
            CxInstance inst = cc.createInstance(assignments);
            return ToResponse.instanceResponseForPath(inst);
        }
        catch (Exception e) {
            logger.warnMessage("Exception in createInstance(" + blueprint + ")", e);
            throw ToJws.exception(e);
        } finally {
            if (logger.isInfoEnabled()) logger.getLogger().info("Leaving createInstance(" + blueprint + ")");
        }
    }

    /**
     * Assigns the blueprint values named in propertyList (all of them when propertyList is null)
     * to the existing instance, in blueprint order.
     */
    public void setInstance(CIMObjectPath op, InstanceResponse blueprint, String[] propertyList) throws RemoteException, CIMException {
        if (logger.isInfoEnabled()) logger.getLogger().info("Entering setInstance(" + op + ")");
        try {
            CxInstance inst = FromJws.getInstance(op);
            CxClass cc = inst.getCimClass();
            InstanceResponse.PropertyValue[] pvs = blueprint.getValues();
            ArrayList assignments = new ArrayList();
            for (int i = 0; i < pvs.length; i++) {
                // Names are matched case-insensitively, and listed names that are absent from the
                // blueprint assign nothing.
                if (propertyList != null && !isListed(pvs[i].getPropertyName(), propertyList)) continue;
                assignments.add(new CxProperty.Assignment(cc.getProperty(pvs[i].getPropertyName()),
                                                          FromJws.rawValue(pvs[i].getValue())));
            }
            inst.setProperties((CxProperty.Assignment[]) assignments.toArray(new CxProperty.Assignment[assignments.size()]));
        }
        catch (Exception e) {
            logger.warnMessage("Exception in setInstance(" + printable(op) + ", " + printable(blueprint) + ")", e);
            throw ToJws.exception(e);
        } finally {
        	if (logger.isInfoEnabled()) logger.getLogger().info("Leaving setInstance(" + op + ")");
        }
    }

    /**
     * A linear, case-insensitive scan that skips null entries; an empty list matches nothing.
     */
    private static boolean isListed(String name, String[] propertyList) {
        for (int i = 0; i < propertyList.length; i++) {
            if (propertyList[i] != null && propertyList[i].equalsIgnoreCase(name)) return true;
        }
        return false;
    }
}
