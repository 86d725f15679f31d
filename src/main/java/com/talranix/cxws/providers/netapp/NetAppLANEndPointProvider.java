/*
 * Publishes the network ports of NetApp filers as LAN endpoint instances. enumerateDirectInstances
 * either serves a keyed lookup through getInstance or walks every filer connection. For each filer
 * it asks a NetAppNativeMethod for the ports and turns each one into an instance with
 * makeInstance. Failures are logged rather than thrown, so an unreachable filer yields no
 * instances instead of an error.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

/**
 * @create
 * 
 *  
 */
public class NetAppLANEndPointProvider implements
		NetAppLANEndPointProviderInterface {
	private static TalraNixLogger logger = TalraNixLogger
			.getLogger(NetAppLANEndPointProvider.class.getName());

	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
			throws Exception 
	{
		// The direct lookup needs both keys; a condition restricting only one of them falls
		// through to the full enumeration.
		if (cond.hasRestriction(systemName) && cond.hasRestriction(name)) {
			String lanSystemName = (String) cond.getRestriction(systemName);
			String lanName = (String) cond.getRestriction(name);

			CxInstance ci = getInstance(lanSystemName, lanName);

			if (ci != null) {
				r.test(ci);
			}

		} else {
			try {
				NetAppFilerConnection[] filerConn = NetAppFilerConnection
						.getAllConnections();
				for (int i = 0; i < filerConn.length; i++) {
					// get a filer connection
					try {
						NetAppNativeMethod nativeMethod = new NetAppNativeMethod(
								filerConn[i]);
						NetAppNetworkPortProvider.NetAppNetworkPort[] ports = nativeMethod
								.getNetworkPorts();
						for (int j = 0; j < ports.length; j++) {
							CxInstance instance = makeInstance(ports[j]);
							if (instance != null) {
							   r.test(instance);
							}
						}
					} catch (Exception e) {
						logger
								.errorMessage("Error while trying to get connection to NetApp filer", e);
						// A failing filer is logged and the loop goes on with the remaining filers.
						continue;
					}
				}
			} catch (Exception e) {
				// Reached when getAllConnections itself fails, since each filer has its own catch;
				// the warning takes the place of any exception to the caller.
				logger.warnMessage("Can't enumerate TALRANIX_NetAppLANEndPoint:",
						e);
			}
		}
	}

	/**
	 * SystemName comes from the port, the hosting system gets a fixed creation class name,
	 * CreationClassName is this class, and the port name is copied into Name, Caption, ElementName
	 * and Description.
	 */
	public CxInstance makeInstance(
			NetAppNetworkPortProvider.NetAppNetworkPort port) {
		Object[] values = _class.getDefaultValues();
		systemName.set(values, port.getSystemName());
		systemCreationClassName.set(values, "TALRANIX_NetAppComputerSystem");

		creationClassName.set(values, _CLASS);

		// The guard avoids building the trace string when TRACE2 is off.
		if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
			logger.trace2("LANEndPoint: " + port.getName());
		}
		name.set(values, port.getName());

		caption.set(values, port.getName());
		elementName.set(values, port.getName());
		description.set(values, port.getName());

		return new CxInstance(_class, values);
	}

	/**
	 * Returns null when no connection matches systemName or when any exception occurs, including
	 * one raised inside makeInstance for the port that getNetworkPort returned.
	 */
	public CxInstance getInstance(String systemName, String portName) {
		NetAppFilerConnection filerConn = NetAppFilerConnection
				.getConnectionBySystemName(systemName);
		if (filerConn != null) {
			try {
				NetAppNativeMethod nativeMethod = new NetAppNativeMethod(
						filerConn);
				return makeInstance(nativeMethod.getNetworkPort(portName));
			} catch (Exception e) {
				logger.warnMessage("Can't get TALRANIX_NetAppLANEndPoint for "
						+ portName, e);
			}
		} else {
			logger
					.errorMessage("Could not get a filer connection for TALRANIX_NetAppLANEndPoint: systemName="
							+ systemName + " name=" + portName);
		}
		return null;
	}
}
