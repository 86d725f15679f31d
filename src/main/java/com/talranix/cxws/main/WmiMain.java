/*
 * Runs an agent that loads the WMI MOF file and routes messages through the WMI proxy dispatcher.
 * It reads a username, a password and an address from the command line into static fields. The
 * authenticator first accepts an exact match on the configured username and password. Next, if
 * enabled by system properties, it checks Windows accounts. Otherwise it accepts anyone only when
 * no username was configured.
 */
package com.talranix.cxws.main;

import com.talranix.cxws.agency.agent.AgentMessageDispatcher;
import com.talranix.cxws.agency.agent.wmiproxy.WmiProxyMessageDispatcher;
import com.talranix.cxws.client.GatekeeperImpl;
import com.talranix.cxws.providers.win32.WindowsAuthenticator;

public class WmiMain extends AgentMain
{
    private static final String CXWS_WMI_MOF = "mof/cxws/cxws-wmi.mof";

    /**
     * Any exception from initialisation is printed and main simply returns.
     */
    public static void main(String[] args)
    {
        try
        {
            new WmiMain().init(args); 
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public WmiMain()
    {
        super(CXWS_WMI_MOF);
    }

    private static String username = null;
    private static String password = null;

    /**
     * Each call consumes at most one option pair after the superclass's own handling. An option is
     * taken only when its value follows it. Example: args {"-u","admin"} with i=0 after super sets
     * username and returns 2. A trailing "-u" with no value is left unconsumed.
     */
    protected int commandLineHook(String[] args, int i)
            throws Exception
    {
        i = super.commandLineHook(args, i); 
        if (args.length > (i+1) && args[i].equals("-u"))
        {
            username = args[i+1];
            i += 2;
        }
        else if (args.length > (i+1) && args[i].equals("-p"))
        {
            password = args[i+1];
            i += 2;
        }
        else if (args.length > (i+1) && args[i].equals("-ip"))
        {
            ipAddr = args[i+1];
            i += 2;
        }
        return i;
    }

    private static String ipAddr = "127.0.0.1";


    protected void initializeClassNames()
    {
        // Nothing to do.
    }
    
    protected AgentMessageDispatcher.Factory getDispatcherFactory()
    {
        return new WmiProxyMessageDispatcher.WmiFactory();
    }


    /**
     * Returns null to report no native code version.
     */
    protected String getNativeCodeVersion()
    {
        return null;
    }


    protected GatekeeperImpl.Authenticator makeAuthenticator()
    {
        return new GatekeeperImpl.Authenticator()
        {
            public boolean authenticate(String username, String password)
            {
                // This match can only succeed when a username was set with -u, and both name and
                // password must be equal.
                if (WmiMain.username != null && username.equals(WmiMain.username)
                        && password.equals(WmiMain.password))
                    return true;

                String authWindowsUsers = System.getProperty("winproxy.authenticateWindowsUsers");
                if ((authWindowsUsers != null) && (authWindowsUsers.equalsIgnoreCase("true")))
                {
                    String domain = "";
                    String uName = username;

                    // "CORP\bob" splits into domain "CORP" and name "bob". A name starting with a
                    // backslash gives index 0, so it keeps the whole name and an empty domain.
                    int index = username.indexOf('\\');
                    if (index > 0)
                    {
                        domain = username.substring(0, index);
                        uName = username.substring(index + 1);
                    }

                    String authAll = System.getProperty("winproxy.allowAllWindowsUsers");
                    // The last argument to WindowsAuthenticator is true only when
                    // allowAllWindowsUsers is "true".
                    boolean asAdmin = (authAll == null) || (!authAll.equalsIgnoreCase("true"));
                    return WindowsAuthenticator.authenticate(uName, password, domain, !asAdmin);
                }


                // else accept anyone if no username is configured.
                return (WmiMain.username == null);
            }
        };
    }
}
