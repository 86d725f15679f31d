/*
 * Holds process-wide backup settings in one static Properties table. initProperties fills the
 * table with defaults and then overlays whatever the configuration file in the backup directory
 * defines, and the static getters read from it. Most getters use the table directly, so
 * initProperties must run before them; only getInitFlag copes with a table that does not exist
 * yet.
 */
package com.talranix.providers.backup.backupmodel.util;

import com.talranix.log.TalraNixLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Properties;

public class Helper {
    private static Properties properties = null;
    /**
     * Taken from the backupdir system property when the class loads; if the property is unset, the
     * concatenations below produce paths that begin with the text null.
     */
    private static final String BACKUP_DIR = System.getProperty("backupdir");
    private static final String OUT_DIR = BACKUP_DIR + File.separator + "outdir";
    private static final String TXT_DIR = BACKUP_DIR + File.separator + "txtdir";
    public static final long oneHourMS = 3600000;
    public static final long oneMinMS = 60000;
    private static final String CONF_FILE = "sabu.properties";

    public static synchronized void initProperties() {		
        properties = new Properties();
        properties.setProperty("mode", new String(new Integer(2).toString()));		
        properties.setProperty("outdir", OUT_DIR);
        properties.setProperty("txtdir", TXT_DIR);

        // The defaults are set first so that keys in the file override them while absent keys keep
        // the defaults; a missing file is ignored silently, and other failures are printed.
        try (FileInputStream in = new FileInputStream(new File(BACKUP_DIR, CONF_FILE))) {
            properties.load(in);
        } catch (Exception ex) {
            if (!(ex instanceof FileNotFoundException))
                ex.printStackTrace();
        }
    }

    public static boolean getBackupLogMode() {
        String logMode = properties.getProperty("logmode");
        if (logMode == null)
            return false;
        // Only the text true, in any letter case, yields true; any other value, such as yes or 1,
        // yields false.
        return new Boolean((logMode.trim())).booleanValue();
    }

    public static boolean isIncrJob(){
	String incrJob = properties.getProperty("incr");
	if(incrJob == null)
	    return false;
	return new Boolean((incrJob.trim())).booleanValue();
    }

    public static int getMode() {
        String stringMode = properties.getProperty("mode");
        return new Integer(stringMode.trim()).intValue();
    }

    public static long getModelInterval() {
        String modelInterval = properties.getProperty("refreshinterval");
        try {
            if (modelInterval == null) 
                return oneHourMS;
            // The value is in minutes and is not trimmed: 15 gives 15 × 60000 = 900000 ms, while
            // unparsable text, including 15 with a leading space, falls back to one hour.
            return Long.valueOf(modelInterval).longValue() * oneMinMS;
        } catch (Exception ex){
            ex.printStackTrace();
            return oneHourMS;
        }
    }

    public static String getNetBackupOutputDirectory() {
        return getNetBackupOutOrTxtDirectory(properties.getProperty("outdir"));
    }
    public static String getNetBackupTxtDirectory() {
        return getNetBackupOutOrTxtDirectory(properties.getProperty("txtdir"));
    }

    /**
     * Returns the path if it is already a directory; otherwise it tries to create it along with
     * any missing parents. It returns null if creation fails or is refused, for example when a
     * regular file already has that name.
     */
    private static String getNetBackupOutOrTxtDirectory(String outOrTxtDir) {
        boolean exists = new File(outOrTxtDir).exists();
        if (exists && new File(outOrTxtDir).isDirectory())
            return outOrTxtDir;

        try {
            boolean success = new File(outOrTxtDir).mkdirs();
            if (!success)
                return null;
        } catch (SecurityException se) {
            se.printStackTrace();
            return null;
        }
        return outOrTxtDir;
    }

    public static String getBackupDirectory() {
        return BACKUP_DIR;
    }

    public static String getXmlFile() {
        return properties.getProperty("file");
    }

    public static void setXmlFile(String file) {
        properties.setProperty("file", file);
    }

    public static String getScript() {
        return properties.getProperty("script");
    }

    public static void setScript(String script) {
        properties.setProperty("script", script);
    }

    public static String getVersion() {
        return properties.getProperty("version");
    }

    public static boolean getInitFlag() {
        if (properties != null)
            return Boolean.valueOf(properties.getProperty("initFlag")).booleanValue();
        return false;

    }

    public static Long getMaxNumJobs() {
        if (properties.getProperty("maxNumJob") != null) {
            return Long.valueOf(properties.getProperty("maxNumJob"));
        }
        return null;
    }

    public static String getParseMode() {
        String parseMode = properties.getProperty("parsemode");
        if (parseMode == null)
            return "old";
        return parseMode.trim();
    }

    public static void log(TalraNixLogger logger, String message) {
        if (logger != null)
            logger.getLogger().info(message);
        if (getBackupLogMode())
            System.out.println(message);
    }
}
