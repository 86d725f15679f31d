package com.talranix.cxws.providers.altix;

/**
 * Calls native Altix authentication method.
 */
public class AltixAuthenticator {

    static {
        // Loaded during class initialisation, so both native methods need this library.
        System.loadLibrary(AltixComputerSystemProvider.NATIVE_LIBRARY);
    }

    /**
     * Returns success given the username/password that they provide.
     */
    public static native boolean authenticate(String userName, String password);

    public static native String getLibraryBuildDate();
}
