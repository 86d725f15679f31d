package com.talranix.cxws.providers.linux;

import com.sun.jna.NativeLibrary;
import com.talranix.log.TalraNixLogger;

import java.util.Date;

import org.jvnet.libpam.PAM;
import org.jvnet.libpam.PAMException;

/**
 * Checks user names and passwords against this machine's users through PAM (service "cxws";
 * without /etc/pam.d/cxws, PAM applies its "other" service).
 */
public class LinuxAuthenticator {

    private static final String PAM_SERVICE = "cxws";

    private static TalraNixLogger logger = TalraNixLogger.getLogger(LinuxAuthenticator.class.getName());

    /**
     * Returns success given the username/password that they provide.
     */
    public static boolean authenticate(String userName, String password) {
        PAM pam = null;
        try {
            pam = new PAM(PAM_SERVICE);
            pam.authenticate(userName, password);
            return true;
        } catch (PAMException e) {
            logger.debug("PAM refused " + userName + ": " + e.getMessage());
            return false;
        } finally {
            if (pam != null) {
                pam.dispose();
            }
        }
    }

    /**
     * The date of the PAM library the authentication runs through.
     */
    public static String getLibraryBuildDate() {
        return new Date(NativeLibrary.getInstance("pam").getFile().lastModified()).toString();
    }
}
