package com.talranix.cxws.providers.aix;

/**
 * Calls native AIX authentication method.
 */
public class AixAuthenticator {

    static {
        // Loaded during class initialisation, so both native methods need this library.
        System.loadLibrary("APPIQAIXHBA");
    }

    /**
     * Returns success given the username/password that they provide.
     */
    public static native boolean authenticate(String userName, String password);

    public static native String getLibraryBuildDate();
}
