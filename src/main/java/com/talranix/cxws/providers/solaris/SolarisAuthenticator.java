package com.talranix.cxws.providers.solaris;

/**
 * Calls native Solaris authentication method.
 */
public class SolarisAuthenticator {

    static {
        // Loaded during class initialisation, so both native methods need this library.
        System.loadLibrary("APPIQSOLARIS");
    }

    /**
     * Returns success given the username/password that they provide.
     */
    public static native boolean authenticate(String userName, String password);

    public static native String getLibraryBuildDate();
}
