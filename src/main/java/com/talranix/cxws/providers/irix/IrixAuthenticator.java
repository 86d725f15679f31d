package com.talranix.cxws.providers.irix;

/**
 * Calls native IRIX authentication method.
 */
public class IrixAuthenticator {

    static {
        // Loaded during class initialisation, so both native methods need this library.
        System.loadLibrary(IrixComputerSystemProvider.NATIVE_LIBRARY);
    }

    /**
     * Returns success given the username/password that they provide.
     */
    public static native boolean authenticate(String userName, String password);

    public static native String getLibraryBuildDate();
}
