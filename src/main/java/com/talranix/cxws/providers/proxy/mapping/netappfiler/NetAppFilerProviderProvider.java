/*
 * Singleton provider-provider for NetApp filers. CreateConfigInstance first discovers the host. It
 * then tags the connection with the system class and reads the filer's name through a native call.
 * Finally it hands the connection to the config provider and returns the new config's object path.
 * TestConnection only probes a host and reports the outcome. getShortSystemType trims the
 * class-name affixes while keeping the original case.
 */
package com.talranix.cxws.providers.proxy.mapping.netappfiler;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;
import com.talranix.cxws.providers.talranix.ProviderMethodInterface;
import com.talranix.cxws.providers.netapp.NetAppNativeMethod;
import com.talranix.cxws.providers.proxy.mapping.MappingProviderProvider;
import com.talranix.log.TalraNixLogger;

import java.util.List;

import javax.wbem.cim.UnsignedInt32;

public class NetAppFilerProviderProvider extends MappingProviderProvider 
																				implements
																				NetAppFilerProviderProviderInterface,
                                             ProviderMethodInterface {
	private static TalraNixLogger logger = TalraNixLogger.getLogger(NetAppFilerProviderProvider.class.getName());

	private static final String prefix = "talranix_";
	private static final String suffix = "computersystem";

	/**
	 * Case-insensitive trim that keeps the caller's case. For example,
	 * "TALRANIX_NetAppComputerSystem" (29 chars) becomes substring(9, 15), which is "NetApp". Affixes
	 * that are absent are left in place.
	 */
	public static String getShortSystemType(String systemType) {
		// The lowercase copy is used only for the affix tests. The substring is cut from the
		// original string, so "talranix_computersystem" yields "".
		String lcSystemType = systemType.toLowerCase();
		int prefixLength = lcSystemType.startsWith(prefix) ? prefix.length()
				: 0;
		int suffixLength = lcSystemType.endsWith(suffix) ? suffix.length() : 0;
		return systemType.substring(prefixLength, systemType.length()
				- suffixLength);
	}

	/**
	 * The singleton differs from the class defaults only in its creation class name.
	 */
	public CxInstance makeSingleton() {
		Object[] values = _class.getDefaultValues();
		creationClassName.set(values, TALRANIX_NETAPP_FILER_PROVIDER);
		return new CxInstance(_class, values);
	}

	public Boolean CreateConfigInstance(CxInstance self, String hostAddress,
			String username, String password, CxOutParameter config)
			throws Exception {
		NetAppFilerConnection conn = new NetAppFilerConnection(username,
				password, hostAddress);
		// When discovery fails, the out parameter is set to null and nothing else is attempted.
		if (!conn.discover()) {
			logger.getLogger().info(
					hostAddress + " not a discoverable filer.");
			config.setValue(null);
			return Boolean.FALSE;
		}
		// The system type is set before createConfig receives the connection.
		conn.setSystemType(TALRANIX_NETAPP_COMPUTER_SYSTEM);
		try {
			NetAppNativeMethod filerAccess = new NetAppNativeMethod(conn);
			// The filer name is read over this same connection. If that fails, FALSE is returned
			// without the config out parameter being set.
			conn.initializeFilerName(filerAccess.getSystemName());
			
		} catch (Exception e) {
			logger.getLogger().warn("Unable to set systemName for filer: "+ conn.getHostAddress());
			return Boolean.FALSE;
		}
		
		
		// Relies on the provider registered for the config class being a
		// NetAppFilerConfigProvider. The out value is a one-element array holding the config's
		// object path string.
		CxInstance cfg = ((NetAppFilerConfigProvider)NetAppFilerConfigProviderInterface._class.getProvider())
							 .createConfig(conn);
		config.setValue(new Object[] { cfg.getObjectPathString() });
		return Boolean.TRUE;
	}

	public UnsignedInt32 TestConnection(CxInstance self, String address,
			String username, String password, CxOutParameter summary,
			CxOutParameter detail) throws Exception {
		NetAppFilerConnection connection = new NetAppFilerConnection(username, password,
				address);
		try {
			List details = connection.testConnection();
			// A null details list means the host did not respond as a filer. In that case detail
			// stays unset.
			if (details != null) {
				summary.setValue("Responds as a Network Appliance filer");
				detail.setValue((String[]) details.toArray(new String[details
						.size() ]));
				return TEST_CONNECTION_OK;
			} else {
				summary.setValue("Can't establish communication with filer");
				return TEST_CONNECTION_FAILED;
			}
		} catch (Exception e) {
			// An exception becomes a summary of the form "ClassName: message" and counts as a
			// failed test.
			summary.setValue(e.getClass().getName() + ": " + e.getMessage());
			return TEST_CONNECTION_FAILED;
		}
	}
}
