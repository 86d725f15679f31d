/*
 * Starts the CIM object manager. The constructor sets up logging, tags log output with the segment
 * name, prints a start banner, publishes the process id, and reads and logs the properties, all
 * before main calls init. It registers no platform class names and reports a null native code
 * version.
 */
package com.talranix.cxws.main;

import com.talranix.elementManager.NativeMethods;
import com.talranix.wbemext.Logging;

import org.apache.log4j.MDC;

/**
 CimomMain is the class that brings up the CIMOM (CIM Object Manager).
 */

public class CimomMain extends JwsMain
{
    public CimomMain(String mofFile) {
        // The second argument is false, and logging is set up here through
        // Logging.initializeLogging.
        super(mofFile, false);
        Logging.initializeLogging();
        // The property defaults to "default", so the log4j MDC key "cimom" is always set for this
        // thread's log lines.
        String cimomName = System.getProperty("cimom.segment.name", "default");
        if ( cimomName != null )
            MDC.put("cimom", cimomName);

        logger.infoMessage("##");
        logger.infoMessage("##");
        logger.infoMessage("##");
        logger.infoMessage("##");
        logger.infoMessage("##### STARTING CIMIQ CIMOM 4.0.0, BUILD 280");
        logger.infoMessage("##");
        logger.infoMessage("##");
        logger.infoMessage("##");
        logger.infoMessage("##");

        // Runs before the property files are read and the system properties are logged.
        setProcessId();

        readJbossProperties();
        readCimomProperties();
        logSystemProperties();
    }
    
    // Publishes the JVM process id as the CimomPid system property.
    private void setProcessId() {            
        // Any Throwable from the native call, including a link error, is swallowed, and CimomPid
        // then stays unset.
        long pid = -1;
        // get pid
        try {
            pid = NativeMethods.getJvmProcessId();    
            System.setProperty("CimomPid", Long.toString(pid));                        
        }
        catch (Throwable e) {                
        }
    }
    
    public static void main(String[] args)
    {
        try
        {
            // This entry point passes a null MOF file; TalranixCimomMain passes a real one.
            new CimomMain(null).init(args);
        }
        catch(Exception exp)
        {
            exp.printStackTrace();
        }
    }
    
    /**
     * The plain CIMOM has no platform classes to register.
     */
    protected void initializeClassNames()
    {
    }

    protected String getNativeCodeVersion() {
        return null;
    }

}
