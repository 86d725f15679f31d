/*
 * Starts the RMI side of the CXWS service from static state. startService picks a local address,
 * creates or reuses a registry on the given port, and binds the gatekeeper under a
 * "//host:port/name" URL. It records that URL in gatekeeperName, which quit later unbinds, so quit
 * only works after startService has reached the bind. setUseSSL and nicAddress must be set before
 * the socket factories are made, because both factories read them when called. The class also
 * prints the start-up herald, starts the HTTP service by reflection and resolves classpath
 * resources.
 */
package com.talranix.cxws.main;

import com.talranix.cxws.client.CxwsClientSocketFactory;
import com.talranix.cxws.client.CxwsServerSocketFactory;
import com.talranix.cxws.client.Gatekeeper;
import com.talranix.log.TalraNixLogger;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.ExportException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.util.Date;
import java.util.Enumeration;

public class StartCXWS
{
    protected static TalraNixLogger logger = TalraNixLogger.getLogger(StartCXWS.class.getName());

    /**
     * Defaults to true. When false, both factory methods return null, which RMI takes to mean its
     * default plain sockets.
     */
    private static boolean sslFlag = true;

    /**
     * When non-null, startService uses this address as is, with no loopback check, and the server
     * socket factory is built with it.
     */
    protected static InetAddress nicAddress = null;
    
    protected static final String GATEKEEPER_1 = "CXWS_Gatekeeper_1";
    /**
     * Assigned just before Naming.rebind, so it holds a value even if that rebind then fails.
     */
    protected static String gatekeeperName = null;

    
    protected static void setUseSSL(boolean sslFlag)
    {
        StartCXWS.sslFlag = sslFlag;
    }


    public static RMIClientSocketFactory makeClientSocketFactory()
    {
        return (sslFlag
                ? new CxwsClientSocketFactory()
                : null);
    }


    public static RMIServerSocketFactory makeServerSocketFactory()
    {
        return (sslFlag
                ? new CxwsServerSocketFactory(nicAddress)
                : null);
    }


    /**
     * 1099 is the standard RMI registry port.
     */
    public static int getDefaultPort()
    {
        return 1099;
    }


    /**
     * Creates an RMI registry on the given port and binds the gatekeeper in it.
     *
     * @return  the local address the gatekeeper was bound for, or null if RMI
     *          access is disabled or the service could not be started.
     */
    public static InetAddress startService(Gatekeeper gatekeeper, int port)
    {
        try
        {
            InetAddress localhost = null;
            // An explicitly chosen interface takes precedence over the host's default address.
            if (nicAddress != null)
                localhost = nicAddress;
            else
            {
                localhost = InetAddress.getLocalHost();

                // If this is a loopback address, optionally to try to replace
                // it with some non-loopback address that might be available
                // on another local network interface if there is one...
                if (avoidLoopbackInterfaces()
                        && localhost != null
                        && localhost.isLoopbackAddress())
                {
                    logger.infoMessage("Default network interface " +
                            localhost.getHostAddress() +
                            " is a loopback interface. Hunting for " +
                            "an external interface...");

                    InetAddress externalIf = huntForNonLoopbackInterface();

                    if (externalIf == null)
                        logger.infoMessage("Only loopback interfaces found. " +
                                "Using interface " + localhost.getHostAddress());
                    else
                    {
                        logger.infoMessage("Using interface " + externalIf.getHostAddress());
                        localhost = externalIf;
                    }
                }
            }


            // RMI access can be switched off by a system property.
            boolean disableRmiAccess = Boolean.getBoolean("cxws.disableRmiAccess");

            // This check comes after address resolution, so the address is resolved and logged but
            // null is still returned and nothing is bound.
            if (disableRmiAccess)
                return null;

            // Naming.rebind needs a registry listening on this port, so the registry must be
            // created or found first.
            createRegistry(port);

            // Example: host name "hostA" and port 1099 give the name
            // "//hostA:1099/CXWS_Gatekeeper_1". The system property below can replace the host
            // part.
            String localHostName = (localhost == null ? "127.0.0.1" : localhost.getHostName());
            localHostName = System.getProperty("com.talranix.cxws.localhost", localHostName);
            gatekeeperName = "//" + localHostName + ":" + port + "/" + GATEKEEPER_1;

            // rebind replaces any object already bound under this name instead of failing.
            Naming.rebind(gatekeeperName, gatekeeper);
            
            return localhost;
        }
        catch (Throwable e)
        {
            // Catching Throwable turns any failure, including errors, into a logged warning and a
            // null result.
            logger.warnMessage("Can't start RMI interface for CIM Extension", e);
            return null;
        }
    }


    public static void printHerald(InetAddress localhost)
    {
        // Concatenating with "" uses InetAddress.toString, giving "hostname/address", or the text
        // "null" for a null address.
        printHerald(""+localhost);
    }
    public static void printHerald(String localhost)
    {
        String herald = "CXWS 4.0.0.280 on " + localhost + " now accepting connections";

        logger.infoMessage("### " + herald);

        System.out.println();
        System.out.println(new Date().toString());
        System.out.println(herald);
        System.out.println();
    }


    /**
     * Walks interfaces and their addresses in the order the platform lists them. The first
     * non-loopback address wins, whether IPv4 or IPv6. Returns null when every address is loopback
     * or there are no interfaces.
     */
    private static InetAddress huntForNonLoopbackInterface() throws SocketException
    {
        Enumeration interfaces = NetworkInterface.getNetworkInterfaces();

        while (interfaces.hasMoreElements())
        {
            NetworkInterface netface = (NetworkInterface)interfaces.nextElement();

            Enumeration addresses = netface.getInetAddresses();

            while (addresses.hasMoreElements())
            {
                InetAddress iNetAddress = (InetAddress)addresses.nextElement();

                // Return the first non-loopback we find...
                if (!iNetAddress.isLoopbackAddress())
                    return iNetAddress;
            }
        }

        return null;
    }

    private static boolean avoidLoopbackInterfaces() {
        // Boolean.getBoolean is true only when the property exists and equals "true", ignoring
        // case.
        return Boolean.getBoolean("com.talranix.cxws.avoidLoopbackInterface");
    }

    /**
     * Starts the HTTP service by reflective invocation, so that the jetty
     * code is not needed at compile time.
     * @param http Whether to start plain HTTP
     * @param https Whether to start HTTPS
     */
    public static void startHttpService(boolean http, boolean https)
    {
        try
        {
            // The class is looked up by name at run time. If it is absent from the classpath, the
            // failure lands in the catch below.
            Class jettyClass = Class.forName("com.talranix.cxws.wbem.http.StartJetty");

            Method startMethod = jettyClass.getMethod("start", boolean.class, boolean.class);

            // start is static, so the target is null. The flags are boxed because invoke takes
            // Object arguments.
            startMethod.invoke(null, http ? Boolean.TRUE : Boolean.FALSE, https ? Boolean.TRUE : Boolean.FALSE);

            logger.infoMessage("HTTP service started");
        }
        catch (Throwable t)
        {
            // The failure is both printed to standard error and logged.
            t.printStackTrace();
            logger.warnMessage("Can't start HTTP service", t);
        }
    }

    private static void createRegistry(int port) throws RemoteException
    {
        // If a registry is already running on this port, rely on that one.
        try
        {
            // An ExportException here usually means the port is already taken by another registry.
            // Any other RemoteException propagates to the caller.
            LocateRegistry.createRegistry(port);
        }
        catch (ExportException e)
        {
            // Start-up continues, on the assumption that the existing registry will accept the
            // later rebind.
            logger.warnMessage("createRegistry failed: relying on another RMI registry on port " + port);
        }
    }

    public static URL getURL(String filename)
    {
        // Resolves the resource through this class's class loader. The result is null when no
        // resource has that name.
        return StartCXWS.class.getClassLoader().getResource(filename);
    }

    public static void quit()
            throws RemoteException, NotBoundException, MalformedURLException
    {
        // Removes exactly the name recorded by startService.
        Naming.unbind(gatekeeperName);
    }

}
