package com.talranix.utils;

import com.talranix.applicationIQ.databaseIQ.util.ExecProcessWrapper;
import com.talranix.cxws.providers.solaris.SolarisUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.StringTokenizer;

import org.apache.log4j.Category;

/**
 * Class responsible for understanding classes specific to Unix
 */
public class UnixEnvironment extends Environment {

    private static Category log = Category.getInstance(UnixEnvironment.class);

    private LicenseClientUniqueId licenseClientUniqueId = new UnixLicenseClientUniqueId();

    /**
     * Each output line of env is kept as is, e.g. "PATH=/usr/bin". On IOException the lines read
     * so far are returned.
     */
    protected Collection getEnviromentVars() {
        Collection vars = new ArrayList();
        InputStream is = null;
        BufferedReader br = null;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("env");
            is = p.getInputStream();
            br = new BufferedReader(new InputStreamReader(is));
            String line = null;
            while ((line = br.readLine()) != null) {
                vars.add(line);
            }
        } catch (IOException e) {
            log.error("Error in running SET command for environment variables");
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                log.error("Error in running closing stream", e);
            }
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                log.error("Error in running closing stream", e);
            }
            if (p != null) {
                p.destroy();
            }
        }
        return vars;
    }

    /**
     * Points PERL5LIB at remoteScripts/perl/lib under getJBossServerTalranix().
     */
    protected Collection createEnviromentVars() {
        Collection vars = new ArrayList();
        vars.add("PERL5LIB=" + getJBossServerTalranix() + File.separator
                + "remoteScripts" + File.separator + "perl" + File.separator
                + "lib");
        return vars;
    }

    /**
     * Root is "/", so callers append relative parts directly, e.g. "/" + "etc" gives "/etc".
     */
    public String getSystemRoot() {
        return File.separator;
    }

    public LicenseClientUniqueId getLicenseCUId() {
        return licenseClientUniqueId;
    }

    /**
     * Gives everyone full access to dirname via chmod 777 run through the shell. Failures are only
     * logged or ignored; nothing is thrown.
     */
    public void setDirPermission(String dirname) {
        // quote the directory name so the shell treats it as a single literal word
        String args = "chmod 777 '"
                + String.valueOf(dirname).replace("'", "'\\''") + "'";
        int retVal = -1;
        Process proc = null;
        ExecProcessWrapper procbuff = null;
        try {
            // The shell command is split on whitespace and the whole chmod line is added as one
            // last argument, e.g. {"sh", "-c", "chmod 777 'a'\''b'"} for dirname a'b.
            StringTokenizer tokenz = new StringTokenizer(getShellCommand());
            String[] cmd = new String[tokenz.countTokens() + 1];

            int i = 0;

            while (tokenz.hasMoreTokens()) {
                cmd[i] = tokenz.nextToken();
                i++;
            }
            cmd[cmd.length - 1] = args;
            // The array form of exec does no splitting of its own, so only the shell parses the
            // quoted line.
            proc = Runtime.getRuntime().exec(cmd);
            procbuff = new ExecProcessWrapper(proc);

            retVal = procbuff.waitFor();
            if (retVal != 0)
                log.debug(procbuff.getErrorMsg());

        } catch (IOException e) {
            return;
        } catch (InterruptedException ie) {
            return;
        } finally {
            // The process is destroyed on every path, including after an interrupt.
            if (proc != null)
                proc.destroy();
            proc = null;
        }

    }

    /**
     * Construct the OS specific command for testing connection to an ip.
     * 
     * @param ipaddress the ip address or host name of remote system
     * @param retries number of times to retry
     * @param wait the time to wait for each failed connection
     * @return String the command to run
     */
    protected String getTestConnectionCommand(String ipaddress, int retries,
            int wait) {
        // For example wait 1, retries 3, host h gives "/usr/sbin/ping -s -a -I 1 h 56 3"; 56 and
        // retries fill ping's data size and count positions after the host.
        return SolarisUtil.hostCommand("/usr/sbin/ping") + " -s -a -I " + wait
                + " " + ipaddress + " 56 " + retries;
    }

    /**
     * See if the ipaddress is reachable. Return the results.
     * 
     * @param ipAddress the ip address or host name of remote system
     * @param retries number of times to retry
     * @param wait the time to wait for each failed connection
     * @param buffer write the text back to this buffer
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
            // Runtime.exec(String) splits on whitespace with no shell, so quoting inside ipAddress
            // has no effect.
            pingProc = Runtime.getRuntime().exec(testCmd);
            in = new BufferedReader(new InputStreamReader(pingProc
                    .getInputStream()));

            try {
                // An interrupt while waiting is ignored and reading goes ahead.
                pingProc.waitFor();
            } catch (InterruptedException e) {
            }

            while ((text = in.readLine()) != null) {
                buffer.append(text + NL);
            }

            // Success means ping exited with code 0; its output is not parsed.
            success = (pingProc.exitValue() == 0);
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

    /**
     * Get the shell command.
     * 
     * @return String shell command
     */
    public String getShellCommand() {
        return "sh -c";
    }

    public String getScriptSuffix() {
        return ".sh";
    }

    public String getOracleLogFileName() {
        // Gives <oracle home>/admin/TALRANIX/bdump/alert_TALRANIX.log; the Windows form goes one
        // directory higher.
        String oracleLogFileName = EnvironmentFactory.getEnvironment()
                .getOracleHome()
                + File.separator
                + "admin"
                + File.separator
                + "TALRANIX"
                + File.separator + "bdump" + File.separator + "alert_TALRANIX.log";
        return oracleLogFileName;
    }
}
