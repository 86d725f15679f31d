package com.talranix.utils;

import com.talranix.log.TalraNixLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;

public class WindowsEnvironment extends Environment {
    private static final TalraNixLogger log = TalraNixLogger
            .getLogger(WindowsEnvironment.class.getName());

    public static final String SYS_ROOT_ENV_VARIABLE = "SystemRoot";

    private LicenseClientUniqueId licenseClientUniqueId = new WindowsLicenseClientUniqueId();

    /**
     * Each output line of "cmd /c set" is kept as is, e.g. "OS=Windows_NT". On IOException the
     * lines read so far are returned.
     */
    protected Collection getEnviromentVars() {
        Collection vars = new ArrayList();
        InputStream is = null;
        BufferedReader br = null;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("cmd /c set");
            is = p.getInputStream();
            br = new BufferedReader(new InputStreamReader(is));
            String line = null;
            while ((line = br.readLine()) != null) {
                vars.add(line);
            }
        } catch (IOException e) {
            log.errorMessage(
                    "Error in running SET command for environment variables", e);
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                log.errorMessage("Error in running closing stream", e);
            }
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                log.errorMessage("Error in running closing stream", e);
            }
            if (p != null) {
                p.destroy();
            }
        }
        return vars;
    }

    public String getSystemRoot() {
        // WindowsLicenseClientUniqueId adds a separator after this value.
        return getWithNOTrailingFileSeparator(getProperty(SYS_ROOT_ENV_VARIABLE));
    }

    public LicenseClientUniqueId getLicenseCUId() {
        return licenseClientUniqueId;
    }

    /**
     * No-op: directory permissions are left as they are on Windows.
     */
    public void setDirPermission(String dirname) {
    }

    /**
     * Construct the OS specific command for testing connection to an ip.
     * 
     * @param ipaddress
     *            the ip address or host name of remote system
     * @param retries
     *            number of times to retry
     * @param wait
     *            the time to wait for each failed connection
     * @return String the command to run
     */
    protected String getTestConnectionCommand(String ipaddress, int retries,
            int wait) {
        // wait is in seconds and ping -w takes milliseconds, hence the factor 1000, e.g. wait 2,
        // retries 3, host h gives "ping -w 2000 -n 3 h".
        return "ping -w " + (wait * 1000) + " -n " + retries + " " + ipaddress;
    }

    /**
     * See if the ipaddress is reachable. Return the results.
     * 
     * @param ipAddress
     *            the ip address or host name of remote system
     * @param retries
     *            number of times to retry
     * @param wait
     *            the time to wait for each failed connection
     * @param buffer
     *            write the text back to this buffer
     * @return boolean true if the system was contacted successfully
     */
    public boolean testConnection(String ipAddress, int retries, int wait,
            StringBuffer buffer) {
        boolean success = false;
        String testCmd = getTestConnectionCommand(ipAddress, retries, wait);
        String text = null;
        BufferedReader in = null;
        Process pingProc = null;

        try {
            // A null buffer is allowed; the output then goes only to the debug log.
            if (buffer == null) {
                buffer = new StringBuffer();
            }

            buffer.append(NL + testCmd + NL);
            // Runtime.exec(String) splits on whitespace with no shell.
            pingProc = Runtime.getRuntime().exec(testCmd);
            in = new BufferedReader(new InputStreamReader(pingProc
                    .getInputStream()));

            // Reads until ping closes its output before asking for the exit code.
            while ((text = in.readLine()) != null) {
                buffer.append(text + NL);
            }

            // Success means exit code 0; the output is not parsed.
            success = (pingProc.waitFor() == 0);
        } catch (InterruptedException e) {
            success = false;
            Thread.currentThread().interrupt();
            buffer.append(NL);
            buffer.append(getTrace(e));
        } catch (IOException e) {
            success = false;
            buffer.append(NL);
            buffer.append(getTrace(e));
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (pingProc != null) {
                pingProc.destroy();
            }
        }

        log.debug("*****buffer\n:" + buffer);
        log.debug("*****Success:" + success);
        return success;
    }

    public String getExecutableSuffix() {
        return ".exe";
    }

    /**
     * Get the shell command.
     * 
     * @return String shell command
     */
    public String getShellCommand() {
        return "cmd /c";
    }

    public String getScriptSuffix() {
        return ".bat";
    }

    public String getOracleLogFileName() {
        // One level above the Oracle home, e.g. <oracle
        // home>\..\admin\APPIQ\bdump\alert_TALRANIX.log, unlike the Unix form.
        String oracleLogFileName = EnvironmentFactory.getEnvironment()
                .getOracleHome()
                + File.separator
                + ".."
                + File.separator
                + "admin"
                + File.separator
                + "TALRANIX"
                + File.separator + "bdump" + File.separator + "alert_TALRANIX.log";
        return oracleLogFileName;
    }

}
