package com.talranix.cxws.providers.hp;

/**
 * Calls native HP-UX authentication method.
 */
public class HpAuthenticator {

    static {
        // Loaded during class initialisation, so both native methods need this library.
        System.loadLibrary("APPIQHP");
    }

    /**
     * Returns success given the username/password that they provide.
     */
    public static native boolean authenticate(String userName, String password);

    public static native String getLibraryBuildDate();
}
