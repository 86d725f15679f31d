/*
 * Solaris agent entry point: main builds a SolarisMain with the Solaris MOF and HBA library name
 * and runs init. It adds a -users option that limits CIM logins. The authenticator it supplies
 * checks that list before asking the native Solaris authenticator. initializeClassNames registers
 * the Solaris HBA class names and the Solaris cache-specific provider, and sets the host system
 * used for profile conformance. designatedUsers is written during option parsing and read on each
 * authentication call.
 */
package com.talranix.cxws.main;

import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.Provider;
import com.talranix.cxws.client.GatekeeperImpl;
import com.talranix.cxws.providers.cim.ElementConformsToProfileProvider;
import com.talranix.cxws.providers.hba.HbaClassNames;
import com.talranix.cxws.providers.solaris.SolarisAuthenticator;
import com.talranix.cxws.providers.solaris.SolarisCacheProviderSpecific;
import com.talranix.cxws.providers.solaris.SolarisComputerSystemProvider;
import com.talranix.cxws.providers.solaris.SolarisNativeMethod;

import java.util.StringTokenizer;

public class SolarisMain extends AgentMain {
    private static final String CXWS_SOLARIS_MOF = "mof/cxws/cxws-solaris.mof";

    public SolarisMain() {
        super(CXWS_SOLARIS_MOF);
        setHbaLibraryName("APPIQSOLARIS");
    }
    
    public static void main(String[] args){
        try {
            new SolarisMain().init(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null means any user may log in; otherwise only exact matches against these names are
     * accepted.
     */
    private String [] designatedUsers = null;

    /**
     * Handles -users and passes every other option to AgentMain's hook, returning the index past
     * the consumed arguments.
     */
    protected int commandLineHook(String[] args, int index) 
    throws Exception
    {
        if (args.length > index+1 &&
            args[index].equals("-users")) {
            // Colon-separated, so "root:admin" gives two entries; empty pieces are skipped, so
            // "::" produces no users and the option is dropped with a warning.
            StringTokenizer tok = new StringTokenizer(args[index+1], ":");
            designatedUsers = new String[tok.countTokens()];
            int i=0;
            while (tok.hasMoreTokens()) {
                designatedUsers[i++] = tok.nextToken();
            }
            if (designatedUsers.length == 0) {
                System.err.println("-users option specified without any users; ignored");
                designatedUsers = null;
            }
            return index+2;
        } else {
            return super.commandLineHook(args, index);
        }
    }
    
    protected void usage(boolean displayAll) {
        super.usage(displayAll);
        System.out.println("  -users colon-separated-list:  Restricts CIM logins to users on the list.");
    }


    protected GatekeeperImpl.Authenticator makeAuthenticator() {
        return new GatekeeperImpl.Authenticator() {
            public boolean authenticate(String username, String password) {
                // The list check short-circuits, so SolarisAuthenticator is consulted only for
                // listed users or when no list was given.
                return designated(username) && SolarisAuthenticator.authenticate(username, password);
            }
            
            private boolean designated(String username) {
                if (designatedUsers == null) {
                    return true;
                }
                for (int i=0; i<designatedUsers.length; i++) {
                    if (username.equals(designatedUsers[i])) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    protected String getNativeCodeVersion() {
        return SolarisAuthenticator
                        .getLibraryBuildDate();
    }

    protected void initializeClassNames() {
        CxNamespace ns = SolarisComputerSystemProvider._namespace;

        String nativeMethodName = SolarisNativeMethod.class.getName();
        // Replaces every dot with a slash, giving the slash-separated form of the
        // SolarisNativeMethod class name passed to HbaClassNames.
        nativeMethodName = nativeMethodName.replaceAll("\\.", "/");

        // Binds the Solaris HBA-related CIM classes to this namespace through HbaClassNames.set.
        HbaClassNames.set(ns, new HbaClassNames(
            SolarisComputerSystemProvider.getSystemName(), 
            false, 
            SolarisComputerSystemProvider._class,
            ns.getExpectedClass(
            "TALRANIX_SolarisHostBusAdapter"), ns
                .getExpectedClass("TALRANIX_SolarisHbaPort"), ns
                .getExpectedClass("TALRANIX_SolarisHbaDiscoveredPort"), ns
                .getExpectedClass("TALRANIX_SolarisHbaControlledBy"), ns
                .getExpectedClass("TALRANIX_SolarisTargetMapping"), ns
                .getExpectedClass("TALRANIX_SolarisFCPortStatistics"), 
                nativeMethodName));

        SolarisCacheProviderSpecific solarisCacheProviderHack = new SolarisCacheProviderSpecific();

        // Unlike the Linux agent, this installs a Solaris-specific cache provider class.
        HbaClassNames.setHbaProviderSpecific(solarisCacheProviderHack);

        Provider systemProvider = SolarisComputerSystemProvider._class
                .getProvider();

        // The cast requires the system class's provider to be a SolarisComputerSystemProvider; its
        // getSelf result is set as the host for profile conformance.
        ElementConformsToProfileProvider
                .setHost(((SolarisComputerSystemProvider) systemProvider)
                        .getSelf());
    }

}
