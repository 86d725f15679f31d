/*
 * Backs the TALRANIX_CxwsProvider management object. makeSingleton builds its instance from class
 * defaults. CreateConfigInstance opens a CxConnection, discovers the agent and checks its system
 * type, then asks CxwsConfigProvider for a config instance and returns its path through the out
 * parameter. TestConnection probes a host and maps each outcome to a TEST_CONNECTION status code,
 * with summary and detail text in out parameters. getShortSystemType shortens local system class
 * names for those messages.
 */
package com.talranix.providers.cxws;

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

public class CxwsProviderProvider extends MappingProviderProvider implements
    CxwsProviderProviderInterface, ProviderMethodInterface
{
    /**
     * Kept lower-case because they are matched against the lower-cased input.
     */
    private static final String prefix = "talranix_", suffix = "computersystem";

    /**
     * Strips the prefix and suffix when present while keeping the original case of the middle. For
     * example, "TALRANIX_SolarisComputerSystem" gives "Solaris". Input with neither is returned
     * unchanged.
     */
    public static String getShortSystemType(String systemType)
    {
        String lcSystemType = systemType.toLowerCase();
        int prefixLength = (lcSystemType.startsWith(prefix)? prefix.length():0),  suffixLength
                = (lcSystemType.endsWith(suffix)? suffix.length():0);

        // The offsets come from the lower-cased copy, but the substring is taken from the
        // original, which keeps the case of the middle part.
        return systemType.substring(prefixLength, systemType.length() - suffixLength);
    }

    public CxInstance makeSingleton()
    {
        // Starts from the class defaults and overrides only the creation class name and the former
        // provider names.
        Object[] values = _class.getDefaultValues();
        creationClassName.set(values, "TALRANIX_CxwsProvider");
        formerProviderNames.set(values,
                new String[]
                {
                        "TALRANIX_SolarisProvider",
                        "TALRANIX_AixProvider",
                        "TALRANIX_AltixProvider",
                        "TALRANIX_IrixProvider",
                        "TALRANIX_HpProvider",
                        "TALRANIX_LinuxProvider"
                });

        return new CxInstance(_class, values);
    }

    public java.lang.Boolean CreateConfigInstance(CxInstance self, String hostAddress,
            String username, String password, CxOutParameter config)
            throws Exception
    {
        // A new connection is built for each call rather than taken from a ConnectionManager.
        CxConnection conn = new CxConnection(username, password, hostAddress);
        boolean creatable = true;

        // Any failure, whether undiscoverable, unknown system type, failed login or another
        // exception, clears creatable; a login failure logs only its message, and other exceptions
        // are logged with the exception.
        try
        {
            if (!conn.discover())
            {
                logger.getLogger().info(hostAddress + " not discoverable with CXWS.");
                creatable = false;
            }

            if (creatable)
            {
                if (conn.getSystemType() == null)
                {
                    logger.getLogger().info(
                            "Can't determine system type for CXWS agent on " + hostAddress);
                    creatable = false;
                }
            }
        }
        catch (LoginFailureException e)
        {
            logger.getLogger().info(e.getMessage());
            creatable = false;
        }
        catch (Exception e)
        {
            logger.getLogger().info("Exception during CXWS discovery:", e);
            creatable = false;
        }

        // On failure the out parameter is set to null; on success it holds a one-element array
        // with the config's object path string.
        if (!creatable)
        {
            config.setValue(null);
            return Boolean.FALSE;
        }

        CxInstance cfg = ((CxwsConfigProvider)CxwsConfigProviderInterface._class.getProvider()).createConfig(conn);

        config.setValue(new Object[] { cfg.getObjectPathString() });

        return Boolean.TRUE;
    }

    public UnsignedInt32 TestConnection(CxInstance self, String address, String username,
            String password, CxOutParameter summary, CxOutParameter detail)
            throws Exception
    {
        CxConnection connection = new CxConnection(username, password, address);

        // The connection is enabled before testing.
        connection.setEnabled(true);
        try
        {
            if (!connection.testConnection())
            {
                summary.setValue("Can't retrieve system name");
            }
            else
            {
                if (connection.getSystemType() != null)
                {
                    String shortSystemType = getShortSystemType(connection.getSystemType());
                    // "Hp" is shown as "HP-UX"; other types appear as stripped, for example
                    // "Solaris".
                    if ("Hp".equals(shortSystemType))
                    {
                        shortSystemType = "HP-UX";
                    }
                    summary.setValue("Responds as a(n) " + shortSystemType
                            + " system named " + connection.getSystemName() + " running CXWS "
                            + connection.getAgentVersion());

                    // Detail is filled only on this success path and on login failure.
                    detail.setValue(connection.testSystemFeatures());

                    return TEST_CONNECTION_OK;
                }

                summary.setValue("Responds as CXWS, but can't retrieve system type");
            }
        }
        catch (LoginFailureException e)
        {
            summary.setValue("Login failed.");
            detail.setValue(new Object[] { e.getMessage() });
            return TEST_CONNECTION_INVALID_CREDENTIALS;
        }
        catch (ConnectException e)
        {
            summary.setValue("Can't connect");
            return TEST_CONNECTION_FAILED;
        }
        catch (ConnectIOException e)
        {
            summary.setValue("Can't connect (RMI)");
            return TEST_CONNECTION_FAILED;
        }
        catch (NotBoundException e)
        {
            summary.setValue("Can't connect (name not bound)");
            return TEST_CONNECTION_FAILED;
        }
        catch (Exception e)
        {
            summary.setValue(e.getClass().getName() + ": " + e.getMessage());
            return TEST_CONNECTION_FAILED;
        }

        // Reached when no system name is returned or the system type is unknown.
        return TEST_CONNECTION_DEGRADED;
    }

    private static TalraNixLogger logger = TalraNixLogger.getLogger(CxwsProviderProvider.class.getName());
}
