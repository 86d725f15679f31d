package com.talranix.utils;

import com.talranix.log.TalraNixLogger;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Access to the environment variables of the installation.
 *
 * There is a "kit" install, which has its own environment,
 * and a "developer" install.
 *
 * The kit and developer Environments are dealt with via
 * the class EnvironmentFactory.
 *
 */
abstract public class Environment {

    protected static String NL = System.getProperty("line.separator");

    public static final String TALRANIX_DIST_ENV_VARIABLE = "TALRANIX_DIST";
    public static final String ORACLE_HOME_1 = "ORA_HOME";
    public static final String ORACLE_HOME_2 = "ORACLE_HOME";
    public static final String CIMIQ_DIST_ENV_VARIABLE = "CIMIQ_DIST";
    public static final String JBOSS_DIST_ENV_VARIABLE = "JBOSS4_DIST";
    public static final String MGR_DIST_ENV_VARIABLE = "MGR_DIST";
    public static final String VERSION_TXT = "Version.txt";

    private static Map messagesLogged = new HashMap();

    public abstract String getShellCommand();

    public abstract String getSystemRoot();

    public abstract String getOracleLogFileName();
    public abstract LicenseClientUniqueId getLicenseCUId();

    public abstract void setDirPermission(String path);

    final public LicenseClientUniqueId getLicenseClientUniqueId() {
        LicenseClientUniqueId lcui = getLicenseCUId();
        lcui.createClientUniqueIdSourceFile();
        return lcui;
    }

    private final static TalraNixLogger log = TalraNixLogger.getLogger(Environment.class.getName());

    /**
     * Returns the environment variables as "name=value" strings.
     */
    protected abstract Collection getEnviromentVars();

    /**
     * Hook for any additional variables that
     * might need to be synthesized.
     */
    protected Collection createEnviromentVars() {
        return new ArrayList();
    }


    private Properties prop = new Properties();
    private Collection allEnvVars;

    final public void load() {
        allEnvVars = getEnviromentVars();
        for (Iterator iterator = allEnvVars.iterator(); iterator.hasNext();) {
            String line = (String) iterator.next();
            int pos = line.indexOf('=');
            if(pos != -1) {
                String key = line.substring(0, pos);
                String val = line.substring(pos+1);
                prop.put(key, val);
            } else {
                log.errorMessage("Invalid environment variable format: "+line);
            }
        }

        Collection createdVars = createEnviromentVars();
        allEnvVars.addAll(createdVars);

        for (Iterator iterator = createdVars.iterator(); iterator.hasNext();) {
            String line = (String) iterator.next();
            int pos = line.indexOf('=');
            if(pos != -1) {
                String key = line.substring(0, pos);
                String val = line.substring(pos+1);
                prop.put(key, val);
            } else {
                log.errorMessage("Invalid environment variable format: "+line);
            }
        }

    }

    public void dumpEnv() {
        Enumeration iter = prop.propertyNames();
        while(iter.hasMoreElements()) {
            String name = (String)iter.nextElement();
            System.out.println( name + " = " + prop.getProperty(name));
        }
    }


    public String getProperty(String name) {
        return prop.getProperty(name);
    }

    public Properties getProperties() {
        return (Properties)(prop.clone());
    }

    /**
     * Get the directory for the log files.
     */
    public String getLogDirectory() {
        if ( isDeveloperInstall() )
            return getJBossServerTalranix() + File.separator + "logs" + File.separator;
        else
            return getTalranixDist() + File.separator + "logs" + File.separator;

    }

    /**
     * The persistent settings directory, MGR_DIST/Data.
     */
    public String getSettingsDirectory() {
        return getMGRDist() + File.separator + "Data" + File.separator;
    }

    public String getLicensesDirectory() {
        String directoryName = getSettingsDirectory() + "Licenses";
        return directoryName + File.separator;
    }

    public String getSettingsConfDirectory() {
        return getSettingsDirectory() + "Configuration" + File.separator;
    }


    public String getConfDirectory() {
        return getJBossServerTalranix() + File.separator +  "conf" + File.separator;
    }

    public String getJBossPropertiesPath() {
        return getConfDirectory() + File.separator + "jboss.properties";
    }


    public String getImageDirectory() {
        return getJBossServerTalranix() + File.separator + "webapp" + File.separator
                + "talranix" + File.separator + "images" + File.separator;
    }


    public String getOnlineHelpDirectory() {
        return getJBossServerTalranix() + File.separator + "webapp" + File.separator
                + "talranix" + File.separator + "help" + File.separator;
    }


    /**
     * @return complete name of the locale file
     */
    public String getLocaleFileName() {
        return getSettingsConfDirectory() + "locale.xml";
    }


    public boolean isDeveloperInstall()
    {
        String temp = getProperty("simulate_installation_env_for_db");
        if(( temp != null ) &&
                ( temp.trim().length() > 0 ) )
        {
            logFirstTime("This is a simulate kit install because the --"+"simulate_installation_env_for_db"+"-- is defined");
            return false;
        }
        String talranix_dir = getTalranixDist();
        if ( ( talranix_dir == null ) ||
            ( talranix_dir.length() == 0 ) )
        {
            return true;
        }
        else
        {
            logFirstTime("This is a kit install because the --TALRANIX_DIST_ENV_VARIABLE-- is defined");
            return false;
        }
    }

    private void logFirstTime(String message) {
        synchronized(messagesLogged) {
            if(messagesLogged.get(message) != null)
                return;

            log.debug(message);
            messagesLogged.put(message, message);
        }
    }


    public String getTalranixDist() {
        return getWithNOTrailingFileSeparator(getProperty(TALRANIX_DIST_ENV_VARIABLE));
    }

    /**
     * Note that we first check to see if the ora_home has been defined and if so
     * this is the one we will use.
     */
    public String getOracleHome() {
        String ora1 = getWithNOTrailingFileSeparator(getProperty(ORACLE_HOME_1));
        if(( ora1 == null ) ||
           ( ora1.trim().length() == 0 ) )
            return getWithNOTrailingFileSeparator( getProperty(ORACLE_HOME_2) );

        return ora1;
    }

    public String getJBossDist() {
        return getWithNOTrailingFileSeparator(getProperty(JBOSS_DIST_ENV_VARIABLE));
    }

    public String getMGRDist() {
        return getWithNOTrailingFileSeparator(getProperty(MGR_DIST_ENV_VARIABLE));
    }


    /**
     * This should be the MGR_DIST/Tools
     */
    public String getToolsDir() {
        return  getMGRDist() + File.separator + "Tools";
    }


    /**
     * Returns JBOSS_DIST/server/talranix.
     */
    public String getJBossServerTalranix() {
        return getJBossDist() + File.separator + "server" +  File.separator + "talranix";
    }


    public String getLogoUrl() {
        return getJBossServerTalranix() + File.separator + "webapp" +
                File.separator + "talranix" + File.separator + "images" + File.separator
                + "TalraNixLogo16.gif";
    }


    /**
     * Returns the CIMIQ_DIST directory without a trailing separator.
     */
    public String getCimDirectory() {
        String cimiq_dir = getProperty(CIMIQ_DIST_ENV_VARIABLE);
        return getWithNOTrailingFileSeparator(cimiq_dir);
    }


    /**
     * Uses the TALRANIX_DIST directory as the CIM repository location.
     */
    public String getCimRepositoryDirectory() {
        String talranix_dir = getProperty(TALRANIX_DIST_ENV_VARIABLE);
        return getWithNOTrailingFileSeparator(talranix_dir);
    }


    public String getKeysAndReportLicenseDirectory() {
        String keysAndReportLicenseDirectory = getJBossServerTalranix() + File.separator + "License";
        log.debug("Keys and Report License directory is: " + keysAndReportLicenseDirectory);
        return keysAndReportLicenseDirectory;
    }

    public Collection getAllEnvVars() {
        return allEnvVars;
    }

    public String getSystemDrive() {
        return getWithNOTrailingFileSeparator(getProperty("SystemDrive"));
    }


    /**
     * Path of the java executable of the running JVM: java bin + executableSuffix.
     */
    public String getJvmExecutable() {
        String jvmExecutable = System.getProperty("java.home");
        jvmExecutable += File.separator + "bin" + File.separator + "java";
        jvmExecutable += getExecutableSuffix();
        return jvmExecutable;
    }

    /**
     * small method to return a string without a trailing file separator.
     */
    protected String getWithNOTrailingFileSeparator(String s) {
        if( ( s != null ) && s.endsWith(File.separator) )
            return s.substring(0, s.length() - 1);

        return s;
    }


    /**
     * Tests whether a connection to the given host and port can be made.
     */
    public abstract boolean testConnection(String host, int port, int timeout, StringBuffer errorMessageOut);


    public static String getTrace(Throwable t) {
        StringWriter strWriter = new StringWriter();
        t.printStackTrace(new PrintWriter(strWriter));
        return strWriter.toString();
    }

    /*
     * This is a helper for finding the postfix of an executable file.
     */
    public String getExecutableSuffix() {
        return "";
    }

    /**
     * A helper method for telling the world want the postfix of a script is.
     */
    public abstract String getScriptSuffix();


    /**
     * Builds the exec() arguments: the tokens of the shell command
     * followed by args as the last element.
     */
    public String[] buildExecArgs(String args) {
        StringTokenizer toker = new StringTokenizer(EnvironmentFactory.getEnvironment().getShellCommand());
        String[] cmdLineArgs = new String[toker.countTokens() + 1];

        int i = 0;
        while(toker.hasMoreTokens()) {
            cmdLineArgs[i] = toker.nextToken();
            i++;
        }

        cmdLineArgs[cmdLineArgs.length - 1] = args;

        return cmdLineArgs;
    }

}
