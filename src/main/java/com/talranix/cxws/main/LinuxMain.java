/*
 * Linux agent entry point: main builds a LinuxMain with the Linux MOF and HBA library name and
 * runs init. It adds a -users option that limits CIM logins. The authenticator it supplies checks
 * that list before asking the native Linux authenticator. initializeClassNames registers the Linux
 * HBA class names, cache behaviour and the host system used for profile conformance.
 * designatedUsers is written during option parsing and read on each authentication call.
 */
package com.talranix.cxws.main;

import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.Provider;
import com.talranix.cxws.client.GatekeeperImpl;
import com.talranix.cxws.providers.cim.ElementConformsToProfileProvider;
import com.talranix.cxws.providers.hba.HbaCacheProviderSpecific;
import com.talranix.cxws.providers.hba.HbaClassNames;
import com.talranix.cxws.providers.linux.LinuxAuthenticator;
import com.talranix.cxws.providers.linux.LinuxComputerSystemProvider;
import com.talranix.cxws.providers.linux.LinuxNativeMethod;

import java.util.StringTokenizer;

public class LinuxMain extends AgentMain {
    private static final String CXWS_LINUX_MOF = "mof/cxws/cxws-linux.mof";

    public LinuxMain() {
        super(CXWS_LINUX_MOF);
        setHbaLibraryName("TalraNixLinux");
    }
    
    public static void main(String[] args){
        try {
            new LinuxMain().init(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null means no restriction; otherwise only these exact usernames may log in.
     */
    private String [] designatedUsers = null;

    /**
     * Handles -users and hands every other option to AgentMain's hook, returning the index past
     * the consumed arguments.
     */
    protected int commandLineHook(String[] args, int index) 
    throws Exception
    {
        if (args.length > index+1 &&
            args[index].equals("-users")) {
            // Splits on colons, so "root:admin" gives two users; empty pieces are dropped, so "::"
            // yields zero users and the option is ignored.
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
                // The list check runs first, so the native password check is made only for
                // permitted users.
                return designated(username) && LinuxAuthenticator.authenticate(username, password);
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
        return LinuxAuthenticator
                        .getLibraryBuildDate();
    }

    protected void initializeClassNames() {
        CxNamespace ns = LinuxComputerSystemProvider._namespace;

        String nativeMethodName = LinuxNativeMethod.class.getName();
        // Turns the dotted class name into slash-separated form, for example
        // com.talranix.cxws.providers.linux.LinuxNativeMethod becomes
        // com/talranix/cxws/providers/linux/LinuxNativeMethod.
        nativeMethodName = nativeMethodName.replaceAll("\\.", "/");

        // Registers the Linux HBA-related CIM classes for this namespace; getExpectedClass is used
        // for each class name.
        HbaClassNames.set(ns, new HbaClassNames(
            LinuxComputerSystemProvider.getSystemName(), 
            false, 
            LinuxComputerSystemProvider._class,
            ns.getExpectedClass(
            "TALRANIX_LinuxHostBusAdapter"), ns
                .getExpectedClass("TALRANIX_LinuxHbaPort"), ns
                .getExpectedClass("TALRANIX_LinuxHbaDiscoveredPort"), ns
                .getExpectedClass("TALRANIX_LinuxHbaControlledBy"), ns
                .getExpectedClass("TALRANIX_LinuxTargetMapping"), ns
                .getExpectedClass("TALRANIX_LinuxFCPortStatistics"), 
                nativeMethodName));

        HbaCacheProviderSpecific linuxCacheProviderHack = new HbaCacheProviderSpecific();

        HbaClassNames.setHbaProviderSpecific(linuxCacheProviderHack);

        Provider systemProvider = LinuxComputerSystemProvider._class
                .getProvider();

        // The system class's provider must be a LinuxComputerSystemProvider or the cast throws
        // ClassCastException; its getSelf result becomes the host for profile conformance.
        ElementConformsToProfileProvider
                .setHost(((LinuxComputerSystemProvider) systemProvider)
                        .getSelf());
    }

}
