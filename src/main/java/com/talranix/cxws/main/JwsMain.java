/*
 * Adds Java WBEM Services-compatible startup on top of BaseMain. Options parsed in commandLineHook
 * can request an RMI CIMOM, print provider bindings, turn off streaming or schedule native thread
 * dumps. When -jws was given, afterStartHook runs startJwsService, which wires a handle, server
 * and RMI adapter together. It can also bind a streaming gatekeeper in the RMI registry, and it
 * registers an SLP access point for the same host and port. The static helpers copy file
 * properties into system properties and log all system properties in sorted order; useStreaming is
 * static, so -nostream matters only if parsed before startJwsService reads it.
 */
package com.talranix.cxws.main;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.cimom.StreamingCimomImpl;
import com.talranix.cxws.client.GatekeeperImpl;
import com.talranix.cxws.jws.CxwsCimomHandle;
import com.talranix.cxws.jws.CxwsCimomRmiImpl;
import com.talranix.cxws.jws.CxwsCimomServer;
import com.talranix.cxws.jws.ToJws;
import com.talranix.cxws.providers.reflection.ClassProvider;
import com.talranix.cxws.slp.CimomSlpAccessPoint;
import com.talranix.elementManager.NativeMethods;
import com.talranix.wbemext.cimom.security.SimplePasswordProvider;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.rmi.Naming;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMInstance;
import javax.wbem.client.ProviderCIMOMHandle;

import org.wbemservices.wbem.cimom.CIMOMServer;
import org.wbemservices.wbem.cimom.adapters.client.rmi.CIMOMRMIImpl;

public abstract class JwsMain extends BaseMain {
    /**
     * Streaming is on unless the system property com.talranix.cxws.noStreaming is "true" when the
     * class loads; -nostream can also clear it later.
     */
    protected static boolean useStreaming = !Boolean.getBoolean("com.talranix.cxws.noStreaming");
    private static final String RMIPORT = "5986";
    private static final String RMIPORTPROP = "rmiport";
    
    /**
     * Set only by the -jws option and read by afterStartHook to decide whether the RMI service
     * starts.
     */
    protected boolean startJwsCimom = false;
    
    public JwsMain(String mofName) {
        super(mofName);
    }

    public JwsMain(String mofName, boolean initLogging) {
        super(mofName, initLogging);
    }

    protected void usage(boolean displayAll) {
        super.usage(displayAll);
        if (displayAll) {
            System.out.println("  -jws: Start Java WBEM Services-compatible RMI interface");
            System.out.println("  -bindings <substring>: Generate CXWS_ClassToProvider bindings for providers whose names contain <substring>.");

            System.out.println("  -nostream: Disable streaming RMI interface");
            System.out.println("  -threaddump [loop] <n>: Force a thread dump <n> seconds after startup (option may be repeated)");
        }
    }
    
    /**
     * Each call inspects args[index] for one option and returns the index just past the arguments
     * it consumed; if nothing matches, the index comes back unchanged. The length checks make sure
     * an option's value exists, so "-bindings" as the last argument falls through instead of
     * reading past the array.
     */
    protected int commandLineHook(String[] args, int index) 
    throws Exception
    {
        if (args.length > index && 
                args[index].equals("-jws")) {
            // Besides marking the RMI CIMOM for startup, -jws clears the inherited assumeAgent
            // flag.
            assumeAgent = false;
            startJwsCimom = true;
            index++;
        } else if (args.length > index+1 && 
               args[index].equals("-bindings")) {
            // Bindings are printed only if the initial MOF load succeeds, but both "-bindings" and
            // its substring are consumed either way.
            if (initialMofLoad()) {
                assumeAgent = false;
                generateProviderBindings(args[index+1]);
            }
            index += 2;
        } else if (args.length > index && 
                args[index].equals("-nostream")) {
            useStreaming = false;
            index += 1;
        } else if (args.length > index+1 && args[index].equals("-threaddump")) {
            // For "-threaddump loop 30" the extra increment shifts the position so args[index+1]
            // is "30"; for "-threaddump 30" loop is false and no shift happens. The final index+=2
            // covers the option and its number.
            final boolean loop = args[index+1].equals("loop");
            if (loop) {
                index++;
            }
            final int seconds = Integer.parseInt(args[index+1]);
            new Thread() {
                public void run() {
                    // Nothing notifies this thread's own monitor, so wait acts as a timed sleep of
                    // seconds*1000 ms. With loop set, a dump is taken every interval for as long
                    // as the process runs; without it, only one dump is taken.
                    synchronized (this) {
                        for (;;) {
                            try {
                                wait(seconds*1000);
                            } catch (Throwable t) {
                                
                            }
                            NativeMethods.dumpThreads();
                            if (!loop) {
                                return;
                            }
                        }
                    }
                }
            }.start();
            index+=2;
        }
        return index;

    }
    
    
    protected void afterStartHook() throws Exception {
        if (startJwsCimom) {
            startJwsService();
        }
    }
    
    /**
     * Default authenticator that accepts any username and password; the platform subclasses
     * override this.
     */
    protected GatekeeperImpl.Authenticator makeAuthenticator() {
        return new GatekeeperImpl.Authenticator() { 
            public boolean authenticate(String username, String password) {
                return true;
            } 
        };
    }

    /**
     * The RMI adapter is initialized with the server and handle before startService is called.
     * Only after that are CIMOM.properties applied, the optional streaming gatekeeper bound and
     * the SLP registration made.
     */
    protected static void startJwsService() throws IOException {
        ProviderCIMOMHandle handle = new CxwsCimomHandle();
        CIMOMServer cimom = new CxwsCimomServer(handle);
        CIMOMRMIImpl rmi = new CxwsCimomRmiImpl();
        rmi.initialize(cimom, handle);
        CIMInstance adapter = new CIMInstance();
        rmi.startService(adapter);

        forceProperties();
        
        // One port, taken from org.wbemservices.wbem.rmiport with 5986 as the default, is used for
        // both the Gatekeeper registry URL and the SLP service URL.
        String rmiport = System.getProperty(
            "org.wbemservices.wbem.rmiport", "5986");
        if (useStreaming) {
            // Logins on the streaming path are checked by SimplePasswordProvider; the streaming
            // CIMOM is offered under the name "Streaming", and rebind replaces any object already
            // bound at that URL.
            com.talranix.cxws.transport.GatekeeperImpl gatekeeper = new com.talranix.cxws.transport.GatekeeperImpl(
                new com.talranix.cxws.transport.GatekeeperImpl.Authenticator() {
                public boolean authenticate(String username, String password) {
                    return new SimplePasswordProvider().authenticateUser(
                        username, password );
                } } , null);
            
            gatekeeper.offer("Streaming", new StreamingCimomImpl());
            Naming.rebind("//" + InetAddress.getLocalHost().getHostAddress() +
                ":" + rmiport + "/Gatekeeper", gatekeeper);
            

        }

        System.out.println();
        System.out.println("CIMOM Now accepting client connections: CIMIQ version 4.0.0 build 280");
        
        InetAddress local = InetAddress.getLocalHost();
        // An IPv6 host address is put in brackets so the port colon stays unambiguous, giving
        // "[addr]:5986/CIMOM_1" rather than "addr:5986/CIMOM_1".
        new CimomSlpAccessPoint("rmi", 
            (local instanceof Inet6Address ? "[" + local.getHostAddress() + "]" : local.getHostAddress()) + ":" + 
            rmiport + "/CIMOM_1").register(); 
    }

    
    /**
     * Does nothing unless the propdir property is set. If it is set but CIMOM.properties is
     * missing there, the FileNotFoundException propagates to startJwsService's caller.
     */
    private static void forceProperties() throws IOException {
        String pdpath = System.getProperty("propdir");
        if (pdpath != null) {
            BufferedInputStream bin = new BufferedInputStream(new FileInputStream(
                pdpath+"/CIMOM.properties"));
            Properties props = new Properties();
            try {
                props.load(bin);
            } finally {
                bin.close();
            }

            String pwlibpath = props.getProperty("org.wbemservices.wbem.cimom.pswdprov");
            if (pwlibpath == null) {
                pwlibpath = "com.talranix.wbemext.cimom.security.SimplePasswordProvider";
            }
            // The password provider class named in the file wins; otherwise SimplePasswordProvider
            // is set as the system property.
            System.setProperty("org.wbemservices.wbem.cimom.pswdprov",pwlibpath);
        }




    }

    /**
     * Walks every Cxws_ClassToProvider instance in root/reflection and keeps those whose bound
     * class's provider class name contains the substring. They are keyed by the class's MOF
     * location, so the TreeMap sorts them by file and then by line.
     */
    private static void generateProviderBindings(final String substring) {
        final TreeMap bindings = new TreeMap();
        CxNamespace rootReflection = CxNamespace.getExistingNamespaceOrNull(
            "root/reflection");
        CxClass classToProvider = rootReflection.getExpectedClass(
            "Cxws_ClassToProvider");
        final CxProperty dependent = classToProvider.getExpectedProperty(
                "dependent");
            classToProvider.getAllInstances(CxCondition.ALWAYS, 
                new InstanceReceiver() 
                { 
                    protected void accept(CxInstance inst) {
                        try {
                        // The dependent reference is resolved to the class instance, and the
                        // reflection ClassProvider turns it back into a CxClass whose provider can
                        // be checked.
                        CxInstance ccInst = (CxInstance)dependent.get(inst);
                        ClassProvider provider = 
                            (ClassProvider)ccInst.getCimClass().getProvider();
                        CxClass cc = provider.fromInstance(ccInst);
                        Provider ccProvider = cc.getProvider();
                        if (ccProvider != null && 
                            ccProvider.getClass().getName().indexOf(
                                substring) >= 0) {
                            String where = cc.getMofWhere();
                            int colon = where.lastIndexOf(':');
                            // The part after the last colon is zero-padded to four digits so
                            // string order matches numeric order. For example, "x.mof:42" has
                            // length 8 with the colon at 5, so shim = 5-3 = 2 and the key becomes
                            // "x.mof:0042", which sorts before "x.mof:0100".
                            int shim = 5-(where.length()-colon);
                            if (shim>0) {
                                where = where.substring(0, colon+1) + 
                                    "00000".substring(0,shim) 
                                    + where.substring(colon+1);
                            }
                            // Two classes with the same MOF location map to one key, so the later
                            // instance replaces the earlier.
                            bindings.put(where, inst);
                        }
                        } catch (Throwable t) {
                        }
                    }
                });
            
            System.out.println();
            System.out.println();
            String trail = null;
            for (Iterator iter = bindings.entrySet().iterator(); iter.hasNext(); ) {
                Map.Entry entry = (Map.Entry)iter.next();
                String where = (String)entry.getKey();
                CxInstance binding = (CxInstance)entry.getValue();
                
                try {

                where = where.substring(0, where.lastIndexOf(':'));
                // With the ":line" suffix stripped, a banner is printed each time the file part
                // changes, so consecutive entries from one MOF file share one heading.
                if (trail == null || !where.equals(trail)) {
                    System.out.println();
                    System.out.println("// ************* "+where+
                        " ************************* //");
                    System.out.println();
                    trail = where;
                }
                
                // Each binding is printed in the form ToJws renders; an entry whose rendering
                // throws CIMException is skipped without output.
                System.out.println(ToJws.instance(binding));
                System.out.println();
                } catch (CIMException ce) {
                }
            }
        }
    
    /**
     * Loads the file named by the userProperties system property and copies every
     * "cimom."-prefixed entry into system properties with the prefix removed. A read failure is
     * only logged at debug level.
     */
    protected static void readJbossProperties() {
        
        String fileName = System.getProperty("userProperties");
        if (fileName == null) {
            return;
        }
     
        try {
            InputStream stream = new FileInputStream(fileName);
            Properties props = new Properties();
            try {
                props.load(stream);
            } finally {
                stream.close();
            }

            Pattern cimomDot = Pattern.compile("^cimom\\.(.*)");
            for(Iterator it = props.entrySet().iterator() ; it.hasNext() ;) {
                Map.Entry entry = (Map.Entry)it.next();
                String longPropertyName = (String) entry.getKey();
                String value = (String) entry.getValue();

                Matcher matcher = cimomDot.matcher(longPropertyName);
                if (matcher.matches()) {
                    String shortPropertyName = matcher.group(1);
                    value = value.trim();
                    int len = value.length();
                    // One pair of surrounding double quotes is removed after trimming. For
                    // example, cimom.rmiport = "5987" sets rmiport to 5987, while a lone '"'
                    // (length 1) is kept as is.
                    if (len >= 2 && value.charAt(0) == '\"' && value.charAt(len-1) == '\"')  {
                        value = value.substring(1, len-1);
                    }
                    System.setProperty(shortPropertyName, value);
                }
            }
        } catch (IOException ioe) {
            logger.debug("Error reading " + fileName
                         + ": ",ioe);
        }
    }


    protected static void logSystemProperties() {

        // Names are copied into a list and sorted so the debug log lists properties
        // alphabetically.
        List propertyNames = new ArrayList(System.getProperties().keySet());
        Collections.sort(propertyNames);
        
        for(Iterator it = propertyNames.iterator() ; it.hasNext() ;) {
            String propertyName = (String)it.next();
            String propertyValue = System.getProperty(propertyName);
            logger.debug(propertyName + '=' + propertyValue);
        }
    }
}
