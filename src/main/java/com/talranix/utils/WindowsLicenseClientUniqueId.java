/*
 * Supplies the Windows client unique id. readClientUniqueId runs "cmd /c vol" on the environment's
 * system drive and takes the last word of the second output line as the volume serial.
 * getFilePathForClientUniqueId places volumeSerial.uid under the system root's system32 directory.
 */
package com.talranix.utils;

import com.talranix.log.TalraNixLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Used for checking for a unique id that will remain constant on the TalraNix windows server
 */
public class WindowsLicenseClientUniqueId extends LicenseClientUniqueId {
    protected static final String FILE_NAME_FOR_CLIENT_UNIQUE_ID = "volumeSerial.uid";

    private static final TalraNixLogger log = TalraNixLogger
            .getLogger(WindowsLicenseClientUniqueId.class.getName());

    public String getFilePathForClientUniqueId() {
        // The Windows getSystemRoot goes through getWithNOTrailingFileSeparator, so a separator is
        // added here; for example, a root of C:\Windows gives
        // C:\Windows\system32\volumeSerial.uid.
        String filePath = EnvironmentFactory.getEnvironment().getSystemRoot()
                + File.separator 
                + "system32" 
                + File.separator
                + FILE_NAME_FOR_CLIENT_UNIQUE_ID;
        return filePath;
    }

    protected String readClientUniqueId() {
        String VOLUME_SERIAL_NUMBER = null;

        InputStream is = null;
        BufferedReader br = null;
        try {
            Process p = Runtime.getRuntime().exec(
                    "cmd /c vol "
                            + EnvironmentFactory.getEnvironment()
                                    .getSystemDrive());
            is = p.getInputStream();
            br = new BufferedReader(new InputStreamReader(is));
            String line = null;
            line = br.readLine(); //ignore the first line.
            line = br.readLine(); //get the second and read Serial no from it
            // The serial is the text after the last space; for example, a line ending in "
            // ABCD-1234" yields "ABCD-1234".
            int lastSpaceIdx = line.lastIndexOf(" ");
            if (lastSpaceIdx > -1) {
                VOLUME_SERIAL_NUMBER = line.substring(lastSpaceIdx + 1);
            }
            // With no space in the line, the current time in tenths of a second is used; for
            // example, 1234567890123 ms gives "12345678901".
            if (VOLUME_SERIAL_NUMBER == null) {
                VOLUME_SERIAL_NUMBER = "" + System.currentTimeMillis()/100;
            } 
        } catch (IOException e) {
            // If the command cannot be run or read, the error is logged and null is returned.
            log.errorMessage(
                    "Error in running SET command for environment variables", e);
        } finally {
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
        return VOLUME_SERIAL_NUMBER;
    }
}
