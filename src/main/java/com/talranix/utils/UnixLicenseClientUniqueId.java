/*
 * Supplies the Unix client unique id. readClientUniqueId runs the hostid command and returns its
 * first output line, trimmed. getFilePathForClientUniqueId builds the path of the talranix.uid
 * file in the etc directory under the environment's system root.
 */
package com.talranix.utils;

import com.talranix.log.TalraNixLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Used for checking for an unique id that will remain
 * constant on the TalraNix server
 */
public class UnixLicenseClientUniqueId extends LicenseClientUniqueId {
    private static final TalraNixLogger log = TalraNixLogger
            .getLogger(UnixLicenseClientUniqueId.class.getName());

    protected String readClientUniqueId() {
        String clientUniqueId = null;
        InputStream is = null;
        BufferedReader br = null;
        try {
            Process p = Runtime.getRuntime().exec("hostid");
            is = p.getInputStream();
            br = new BufferedReader(new InputStreamReader(is));
            // Only the first output line is used. If the command prints nothing, readLine returns
            // null and trim throws NullPointerException, which the IOException handler below does
            // not catch.
            clientUniqueId = br.readLine().trim();
        } catch (IOException e) {
            // When the command cannot be started or read, the error is logged and null is
            // returned.
            log.errorMessage(
                    "Error in running SET command for environment variables", e);
        } finally {
            // The reader and the stream are closed in separate try blocks, so a failure closing
            // one still lets the other be closed.
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                log.errorMessage("Error closing br", e);
            }
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                log.errorMessage("Error closing is", e);
            }
        }
        return clientUniqueId;
    }

    public String getFilePathForClientUniqueId() {
        // Relies on the system root ending in a separator: on Unix "/" + "etc" + "/talranix.uid"
        // gives "/etc/talranix.uid".
        String filePath = EnvironmentFactory.getEnvironment().getSystemRoot()
                + "etc" + File.separator + "talranix.uid";
        return filePath;
    }
}
