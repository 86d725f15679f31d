/*
 * Provides the singleton provider instance for the CXWS mapping along with two operations on it:
 * creating a config from a host address and credentials, and testing a connection. Both build a
 * fresh CxConnection from the arguments and probe it before reporting. CreateConfigInstance hands
 * a discovered connection to the config provider, while TestConnection maps the probe outcome and
 * its exceptions to a summary text and a status code. getShortSystemType turns a full system class
 * name into the short form used in that summary.
 */
package com.talranix.cxws.providers.proxy.mapping.cxws;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;
import com.talranix.cxws.exceptions.LoginFailureException;
import com.talranix.cxws.providers.talranix.ProviderMethodInterface;
import com.talranix.cxws.providers.proxy.mapping.MappingProviderProvider;
import com.talranix.log.TalraNixLogger;

import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.rmi.NotBoundException;

import javax.wbem.cim.UnsignedInt32;

public class CxwsProviderProvider extends MappingProviderProvider implements CxwsProviderProviderInterface,
        ProviderMethodInterface {
    private static TalraNixLogger logger = TalraNixLogger.getLogger(CxwsProviderProvider.class.getName());

    private static final String prefix = "talranix_";
    private static final String suffix = "computersystem";
    /**
     * Strips a leading "talranix_" and a trailing "computersystem", each matched ignoring case, and
     * keeps the case of the middle. For example "TALRANIX_SolarisComputerSystem" gives "Solaris".
     */
    public static String getShortSystemType(String systemType) {
        // Only the lower-cased copy is tested, so matching ignores case, while the substring below
        // is cut from the original to keep its case.
        String lcSystemType = systemType.toLowerCase();
        
        int prefixLength =
                lcSystemType.startsWith(prefix)
                    ? prefix.length()
                    : 0;
        
        int suffixLength =
                lcSystemType.endsWith(suffix)
                    ? suffix.length()
                    : 0;
        
        // A name missing either affix keeps that end; for example "LinuxComputerSystem" gives
        // "Linux" and "talranix_Hp" gives "Hp".
        return systemType.substring(prefixLength, systemType.length() - suffixLength);
    }

    public CxInstance makeSingleton() {
        Object[] values = _class.getDefaultValues();
        creationClassName.set(values, "TALRANIX_CxwsProvider");
        // Records the six per-system provider names as former names of this single provider.
        formerProviderNames.set(values,
                new String[] {
            "TALRANIX_SolarisProvider",
            "TALRANIX_AixProvider",
            "TALRANIX_AltixProvider",
            "TALRANIX_IrixProvider",
            "TALRANIX_HpProvider",
            "TALRANIX_LinuxProvider" });
        return new CxInstance(_class, values);
    }

    public Boolean CreateConfigInstance(CxInstance self, String hostAddress, String username, String password,
            CxOutParameter config)
            throws Exception {
        Boolean result;
        // The connection is built from the caller's arguments and reaches createConfig only if
        // discovery succeeds and a system type is known.
        CxConnection conn = new CxConnection(username, password, hostAddress);
        boolean creatable = true;

        // Any failure during discovery, including an exception, only marks the host as not
        // creatable, so the method reports FALSE instead of throwing.
        try {
            if (!conn.discover()) {
                logger.getLogger().info(hostAddress + " not discoverable with CXWS.");
                creatable = false;
            }
            // The creatable guard skips this check after a failed discovery, so only one reason is
            // logged.
            if (creatable && conn.getSystemType() == null) {
                logger.getLogger().info("Can't determine system type for CXWS agent on " + hostAddress);
                creatable = false;
            }
        } catch (Exception e) {
           logger.getLogger().info("Exception during CXWS discovery:", e);
            creatable = false;
        }

        if (!creatable) {
            // On failure the out parameter is set to null rather than left untouched.
            config.setValue(null);
            result = Boolean.FALSE;
        } else {
            CxInstance cfg = ((CxwsConfigProvider)CxwsConfigProviderInterface._class.getProvider()).createConfig(conn);
            // The out parameter carries a one-element array holding the new config's object path
            // string.
            config.setValue(new Object[] { cfg.getObjectPathString() });
            result = Boolean.TRUE;
        }

        return result;
    }

    /**
     * OK only when both system name and type are retrieved. Login failure gives
     * INVALID_CREDENTIALS, and connection errors or any other exception give FAILED. An unknown
     * name or type falls through to DEGRADED. The generic Exception catch must stay last.
     */
    public UnsignedInt32 TestConnection(CxInstance self, String address, String username, String password,
            CxOutParameter summary, CxOutParameter detail)
            throws Exception {
        CxConnection connection = new CxConnection(username, password, address);

        try {
            // A false result means no system name came back; that case and a missing system type
            // both fall through to DEGRADED below.
            if (!connection.testConnection()) {
                summary.setValue("Can't retrieve system name");
            } else {
                if (connection.getSystemType() == null) {
                    summary.setValue("Responds as CXWS, but can't retrieve system type");
                } else {
                    summary.setValue("Responds as a(n) " + 
                            getShortSystemType(connection.getSystemType()) + " system named " +
                            connection.getSystemName() +
                            " running CXWS " + connection.getAgentVersion());
                    // Feature test results go into detail only on success; every other outcome
                    // leaves detail unset except login failure.
                    detail.setValue(connection.testSystemFeatures());
                    return TEST_CONNECTION_OK;
                }
            }
        } catch (LoginFailureException e) {
            summary.setValue("Login failed.");
            detail.setValue(new Object[] { e.getMessage() });
            return TEST_CONNECTION_INVALID_CREDENTIALS;
        } catch (ConnectException e) {
            summary.setValue("Can't connect");
            return TEST_CONNECTION_FAILED;
        } catch (ConnectIOException e) {
            summary.setValue("Can't connect (RMI)");
            return TEST_CONNECTION_FAILED;
        } catch (NotBoundException e) {
            summary.setValue("Can't connect (name not bound)");
            return TEST_CONNECTION_FAILED;
        } catch (Exception e) {
            summary.setValue(e.getClass().getName() + ": " + e.getMessage());
            return TEST_CONNECTION_FAILED;
        }
        return TEST_CONNECTION_DEGRADED;
    }

}
