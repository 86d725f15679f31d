/*
 * Exports an RMI callback that registers itself on a remote CIM server as an indication handler
 * and forwards each incoming indication to the local event service. subscribeOrBust starts a
 * background thread that calls subscribe again and again until it succeeds, waiting ten minutes
 * between tries, for as long as the connection may still produce indications. The synchronized
 * check of the subscribed and attemptingSubscription flags allows only one such thread at a time.
 * When RMI reports the object unreferenced, the subscription is marked lost and the retry starts
 * again.
 */
package com.talranix.cxws.events;

import com.talranix.cxws.CxEventService;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.LoggingSymbols;
import com.talranix.cxws.client.CxwsClientSocketFactory;
import com.talranix.cxws.client.CxwsServerSocketFactory;
import com.talranix.cxws.client.FromResponse;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.client.InstanceResponseUtils;
import com.talranix.cxws.client.RemoteInstanceProvider2;
import com.talranix.cxws.providers.proxy.mapping.Correspondence;
import com.talranix.log.TalraNixLogger;
import com.talranix.providers.cxws.CxConnection;
import com.talranix.providers.cxws.InstanceResponseWrapper;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.rmi.server.Unreferenced;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMValue;

public class CxRemoteListenerImpl
extends UnicastRemoteObject
implements CxRemoteListener, LoggingSymbols, Unreferenced
{
	private static TalraNixLogger logger = TalraNixLogger.getLogger(CxRemoteListenerImpl.class.getName());

	private CxConnection connection;
	private Correspondence correspondence;
	private volatile boolean subscribed = false;
	private volatile boolean attemptingSubscription = false;



	public CxRemoteListenerImpl(CxConnection connection, Correspondence correspondence)
	throws RemoteException
	{
		// Port 0 lets RMI choose any free port, and the project's own socket factories carry the
		// traffic.
		super(0, new CxwsClientSocketFactory(), new CxwsServerSocketFactory(null));
		this.connection = connection;
		this.correspondence = correspondence;
	}
	
	public void receive(InstanceResponse indication)
	{
		try {
			CxInstance localInd = null;
			// Without a correspondence the indication is converted as it stands; with one, it is
			// mapped to local form using the remote system name.
			if (correspondence == null) {
				localInd = FromResponse.instance(indication);
			}
			else {
				localInd = correspondence.asLocal(
						new InstanceResponseWrapper(indication,
								connection.getSystemName()));
			}

			logger.trace1(" !! Indication from " 
					+ connection.getIdentificationForLogging()
					+ ": " + localInd);
			CxEventService.deliver(localInd);
		}
		catch (Exception e) {
			// The exception is logged and not rethrown, so a bad indication never fails the remote
			// caller's call.
			logger.getLogger().warn(
				"Exception delivering remote indication "
					+ indication + " from "
					+ connection.getIdentificationForLogging(),
				e);
		}
	}

	private boolean subscribeFor(String remoteNamespace, String remoteIndication)
	throws Exception
	{
		boolean b = connection.isWorking();
		// The loop repeats only while connection.failure asks for another try; once it returns
		// false, the method returns false.
		while (b) {
			try {
				// When the remote is not a RemoteInstanceProvider2, nothing is registered, yet
				// true is still returned.
				if (connection.getRemote() instanceof RemoteInstanceProvider2) {
					logger.trace1("Attempting event listener registration for "
						+ connection.getIdentificationForLogging());

					RemoteInstanceProvider2 remote =
							(RemoteInstanceProvider2)connection.getRemote();
					InstanceResponse remoteListener = remote.listenForRemoteIndications(this);

					// The handler path is built from the listener instance the remote returned,
					// and keys whose value is null are skipped.
					CIMObjectPath listener = new CIMObjectPath(remoteListener.getClassName(), remoteListener.getNamespace());
					InstanceResponse.PropertyValue[] keys = remoteListener.getValues();
					for( int i = 0; i < keys.length; i++ ) {
						if( keys[i].getValue() != null )
							listener.addKey(keys[i].getPropertyName(), new CIMValue(keys[i].getValue()));
					}
					

					// The name is fixed for each indication class, for example
					// "Simple_CIM_Indication", so a repeated registration hits
					// CIM_ERR_ALREADY_EXISTS and reuses the existing filter by its Name key.
					String name = "Simple_" + remoteIndication;
					CIMObjectPath filter = null;
					try {
						InstanceResponse resp = remote.createInstance(
							new InstanceResponse("root/cimv2", 
								"CIM_IndicationFilter",
								new InstanceResponse.PropertyValue[] {
									InstanceResponseUtils.propertyValue("Name", name),
									InstanceResponseUtils.propertyValue("Query", "select * from " + remoteIndication),
									InstanceResponseUtils.propertyValue("QueryLanguage", "WQL"),
									InstanceResponseUtils.propertyValue("SourceNamespace", remoteNamespace),
								}));
						filter = InstanceResponseUtils.path(resp);
					} catch (CIMException e) {
						// Reuse a filter of the same name that already exists on the remote side
						if (e.getID().equals("CIM_ERR_ALREADY_EXISTS")) {
							filter = new CIMObjectPath("CIM_IndicationFilter", "root/cimv2");
							filter.addKey("Name", new CIMValue(name));
						}
						else
						{
							throw e;
						}
					}


					// The subscription joins the filter to this listener's handler, which is what
					// makes the remote side call receive.
					remote.createInstance(
						new InstanceResponse("root/cimv2", "CIM_IndicationSubscription", new InstanceResponse.PropertyValue[] { InstanceResponseUtils.propertyValue("Filter", filter), InstanceResponseUtils.propertyValue("Handler", listener) }));


					logger.getLogger().info("Event listener successfully registered for "
						+ connection.getIdentificationForLogging());
					connection.success();
				}
				return true;
			} catch (Exception e) {
				b = connection.failure(e);
			}
		}

		return false;
	}

	/**
	 * Set false after a failure is logged, so only the first of a run of failures is warned about,
	 * until a success resets it.
	 */
	private boolean reportSubscriptionFailures = true;
	private boolean subscribe()
	{
		try {
			boolean b = subscribeFor("root/cimv2", "CIM_Indication");
			if (b) {
				reportSubscriptionFailures = true;
			}
			return b;
		}
		catch (Exception e) {
				if (reportSubscriptionFailures) {
					logger.getLogger().warn("Can't subscribe to indications on "
						+ connection.getIdentificationForLogging() + ": " + e);
				}
				reportSubscriptionFailures = false;

				return false;
		}
	}
	
	public synchronized void unreferenced()
	{
		logger.getLogger().info("Event listener for "
			+ connection.getIdentificationForLogging() + " becomes unreferenced.");
		subscribed = false;

		subscribeOrBust();
	}

	
	public synchronized void subscribeOrBust()
	{
		logger.trace1("Attempting to subscribe for indications from " 
			+ connection.getIdentificationForLogging());

		if (!subscribed && !attemptingSubscription) {
			attemptingSubscription = true;
			new Thread(null, null, "Subscribe-" + connection.getIdentificationForUser()) {
				public void run()
				{
					while (connection.mightProduceIndications()
						&& !(subscribed = subscribe()))
					{
						synchronized (this) {
							try {
								// The thread waits on itself for 10 * 60 * 1000 = 600000 ms, ten
								// minutes; an interrupt only ends the wait early.
								wait(10 * 60 * 1000);
							}
							catch (InterruptedException e) {
							}
						}
					}
					// Cleared when the loop ends so that a later subscribeOrBust call can start a
					// fresh thread.
					attemptingSubscription = false;
				}
			} .start();
		}

	}
	

}
