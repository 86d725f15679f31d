/*
 * Receives indications pushed by a remote CIM agent over RMI and redelivers them, mapped to local
 * instances, to the local CIMOM under one namespace. The constructor exports the object, with SSL
 * socket factories when the connection's agent version check passes, and starts a background
 * thread that registers it on the remote side as an indication handler by creating a filter and a
 * subscription there. receive maps each incoming instance through the Correspondence and hands it
 * to the ProviderCIMOMHandle. When RMI reports that no remote references remain, unreferenced
 * clears the subscribed flag and registration is repeated; the subscribed and
 * attemptingSubscription flags, guarded by this object's monitor, stop a second registration
 * thread from starting while one is still running.
 */
package com.talranix.elementManager.cxws;

import com.talranix.cxws.client.CxwsClientSocketFactory;
import com.talranix.cxws.client.CxwsServerSocketFactory;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.client.InstanceResponseUtils;
import com.talranix.cxws.client.RemoteInstanceProvider2;
import com.talranix.cxws.events.CxRemoteListener;
import com.talranix.elementManager.mapping.AbstractLocalInstance;
import com.talranix.elementManager.mapping.AbstractRemoteInstance;
import com.talranix.elementManager.mapping.CIMInstanceWrapper;
import com.talranix.elementManager.mapping.Correspondence;
import com.talranix.elementManager.mapping.InstanceParameters;
import com.talranix.log.TalraNixLogger;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.rmi.server.Unreferenced;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMValue;
import javax.wbem.client.ProviderCIMOMHandle;

public class CxRemoteListenerJwsImpl 
    extends UnicastRemoteObject  
    implements CxRemoteListener,
    Unreferenced {
    
    private static TalraNixLogger logger = TalraNixLogger.getLogger(CxRemoteListenerJwsImpl.class.getName());

    private CxConnection connection;
    private String localNamespaceName;
    private Correspondence correspondence;
    private ProviderCIMOMHandle handle;
    
    /**
     * Set to true by the registration thread at the start of each attempt; unreferenced resets it
     * to false, which tells a running thread to register once more.
     */
    private boolean subscribed = false;
    /**
     * True while a registration thread is running; only that thread clears it, and only after an
     * attempt that ends with subscribed still true.
     */
    private boolean attemptingSubscription = false;

    /**
     * Chooses both socket factories passed to the RMI export; the version numbers go unchanged to
     * CxConnection.checkAgentVersion.
     */
    private static boolean useSSL(CxConnection conn) {
        return conn.checkAgentVersion(3,1,0,112);
    }
    
    public CxRemoteListenerJwsImpl(CxConnection connection,  String localNamespaceName,
                                   Correspondence correspondence,
                                   ProviderCIMOMHandle handle) throws RemoteException {
        // Port 0 lets RMI pick an anonymous port, and null factories make RMI use its default
        // plain sockets; useSSL is evaluated once for each factory.
        super(0, 
            (useSSL(connection) ? new CxwsClientSocketFactory() : null),
            (useSSL(connection) ? new CxwsServerSocketFactory(null) : null));
        this.connection = connection;
        this.localNamespaceName = localNamespaceName;
        this.correspondence = correspondence;
        this.handle = handle;
        // Runs last because the registration thread reads connection and hands this object to the
        // remote side.
        subscribeOrBust();
    }

    
    /**
     * The indication is wrapped with the connection's system name, mapped to a local instance with
     * full instance parameters, and delivered to localNamespaceName; the result of asLocal is cast
     * to CIMInstanceWrapper before delivery.
     */
    public void receive(InstanceResponse indication) 
        throws RemoteException {
        logger.trace1("Received "+indication.getClassName()+
                      " indication from "+
                      connection.getSystemName());
        try { 
            AbstractRemoteInstance remote = 
                new CxwsInstance(connection.getSystemName(),
                                 indication);
            AbstractLocalInstance local = 
                correspondence.asLocal(remote,
                                       InstanceParameters.
                                       getFullInstanceParameters());
            
            handle.deliverEvent(localNamespaceName, 
                                ((CIMInstanceWrapper)local).getInstance());
        } catch (Correspondence.NoLocalClassException e) {
            /* if we don't recognize the class, we don't care  */
        } catch (Throwable t) {
            // Any other failure, including a failed cast or a delivery error, is only logged, so
            // the remote caller's receive returns normally.
            logger.getLogger().error("Can't process indication from "+
                                     connection.getSystemName(),
                                     t);
        }
    }

    /**
     * Retries while the connection reports it is working: each exception is logged and passed to
     * connection.failure, whose result decides whether to try again, and false is returned once
     * that reports the connection as not working. If the remote object is not a
     * RemoteInstanceProvider2, nothing is registered and true is still returned, which ends the
     * caller's retry loop.
     */
    private boolean subscribeFor(String remoteNamespace, String remoteIndication) { 
        boolean working = connection.isWorking();
        while (working) {
            
            try {
                if (connection.getRemote() instanceof RemoteInstanceProvider2) {
            
                    logger.getLogger().info("Attempting event listener registration for "+
                                            connection.getIdentificationForLogging());
                                    
                    RemoteInstanceProvider2 remote = 
                        (RemoteInstanceProvider2) connection.getRemote();
                    // The remote side returns the handler instance standing for this listener; its
                    // non-null property values become the keys of the handler path used in the
                    // subscription.
                    InstanceResponse remoteListener = remote.listenForRemoteIndications(this);
                    CIMObjectPath listener = 
                        new CIMObjectPath(remoteListener.getClassName(), 
                                          remoteListener.getNamespace());
                    InstanceResponse.PropertyValue keys[] = remoteListener.getValues();
                    for (int i=0; i<keys.length; i++) {
                        if (keys[i].getValue() != null) {
                            listener.addKey(keys[i].getPropertyName(), 
                                            new CIMValue(keys[i].getValue()));
                        }
                    }
                    
                    // With the arguments from subscribe, the filter is named Simple_CIM_Indication
                    // and selects every CIM_Indication in root/cimv2 through a WQL query.
                    String name = "Simple_"+remoteIndication;
                    CIMObjectPath filter = null;
                    
                    try {
                        InstanceResponse resp = remote.createInstance(new InstanceResponse(
                            "root/cimv2", "CIM_IndicationFilter", new InstanceResponse.PropertyValue[] {
                                InstanceResponseUtils.propertyValue("Name", name),
                                InstanceResponseUtils.propertyValue("Query", "select * from "+remoteIndication),
                                InstanceResponseUtils.propertyValue("QueryLanguage", "WQL"),
                                InstanceResponseUtils.propertyValue("SourceNamespace", remoteNamespace)}));
                        filter = InstanceResponseUtils.path(resp);
                    } catch (CIMException e) {
                        // If a filter with this name already exists, it is reused: its path is
                        // rebuilt in root/cimv2 from the Name key alone. Any other CIM error
                        // reaches the outer catch and counts as a failed attempt.
                        if (e.getID().equals("CIM_ERR_ALREADY_EXISTS")) {
                            filter = new CIMObjectPath("CIM_IndicationFilter", "root/cimv2");
                            filter.addKey("Name", new CIMValue(name));
                        } else {
                            throw e;
                        }
                    }
                    // The subscription ties the filter to this listener's handler;
                    // connection.success is reported only after it has been created.
                    remote.createInstance(new InstanceResponse("root/cimv2", "CIM_IndicationSubscription",
                                      new InstanceResponse.PropertyValue[] {
                                          InstanceResponseUtils.propertyValue("Filter", filter),
                                          InstanceResponseUtils.propertyValue("Handler", listener)}));
                    logger.getLogger().info("Event listener successfully registered for "+
                                            connection.getIdentificationForLogging());
                    connection.success();
                }
                return true;
            } catch (Exception e) {
                logger.getLogger().warn("Failed to register event listener for "+
                                        connection.getIdentificationForLogging());
                working = connection.failure(e);
            }
        }
        return false;
    }
    /**
     * This is the only caller of subscribeFor, so only root/cimv2 and CIM_Indication are ever
     * requested.
     */
    private boolean subscribe() {
        return subscribeFor("root/cimv2", "CIM_Indication");
    }
    
    /** Re-subscribes once the remote side has dropped its reference to this listener.
     */
    public synchronized void unreferenced() {
        logger.getLogger().info("Event listener for "+connection.getIdentificationForLogging()+
                                " becomes unreferenced.");
        // Clearing the flag first means subscribeOrBust either starts a new thread or, if a thread
        // is still attempting, makes that thread register again when it finishes.
        subscribed = false;
        subscribeOrBust();
    }

    private void subscribeOrBust() {
        // Returns at once when a subscription is in place or a thread is already attempting; a
        // running thread notices a cleared subscribed flag on its own.
        if (subscribed || attemptingSubscription) return;
        attemptingSubscription = true;
        new Thread(null, null, "Subscribe-"+connection.getIdentificationForUser()) {
            public void run() {
                boolean again = true;
                while (again) {
                    synchronized (CxRemoteListenerJwsImpl.this) {
                        // Set before the attempt so that an unreferenced call arriving during it
                        // shows up afterwards as false.
                        subscribed = true;
                    }
                    // Retries every 10 seconds until subscribeFor returns true. The wait is on the
                    // Thread object, which nothing notifies, so it is a timed pause, and an
                    // interrupt only cuts it short.
                    while (!subscribe()) {
                        synchronized (this) {
                            try {
                                wait(10 * 1000 /* 10 secs timeout*/);
                            } catch (InterruptedException e) {
                            }
                        }
                    }
                    // If subscribed was cleared during the attempt, the outer loop registers
                    // again; otherwise attemptingSubscription is released under the same lock, so
                    // a later subscribeOrBust can start a new thread.
                    synchronized (CxRemoteListenerJwsImpl.this) {
                        again = !subscribed;
                        if (!again) {
                            attemptingSubscription = false;
                        }
                    }
                }
            }
        }.start();
    }
}
