/*
 * Starts the CIMOM with a MOF file chosen from the OS name and the useWmiProxy property. Before
 * that, it starts a Dumper thread that polls a trigger file and calls NativeMethods.dumpThreads
 * each time the file's modification time changes. A failure to start the dumper is printed and
 * does not stop the CIMOM from starting.
 */
package com.talranix.cxws.main;

import com.talranix.elementManager.NativeMethods;
import com.talranix.utils.Environment;
import com.talranix.utils.EnvironmentFactory;

import java.io.File;

/**
 TalranixCimomMain brings up the CIMOM (CIM Object Manager), choosing the MOF
 file by platform, and starts a thread that dumps threads on demand.
 */

public class TalranixCimomMain extends CimomMain
{
 
    private static final String CXWS_CIMOM_MOF = "mof/cxws/cxws-cimom-windows.mof";  
    private static final String CXWS_CIMOM_WMIPROXY_MOF = "mof/cxws/cxws-cimom-wmiproxy.mof";

    public static void main(String[] args)
    {  
        try
        {
            // The trigger file name defaults to dump.txt and is resolved under the environment's
            // MGRDist directory; it is polled every 2000 ms.
            String triggerFileName = System.getProperty("threadDumpTrigger", "dump.txt");
            final Dumper dumper = new Dumper(triggerFileName, 2000);

            // The thread is not marked as a daemon, so its endless loop keeps the JVM running
            // after main returns.
            dumper.start();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }

        try
        {
            String OS = System.getProperty("os.name");
            String useProxyProp = System.getProperty("useWmiProxy");
            boolean useProxy = (useProxyProp != null && useProxyProp.equalsIgnoreCase("true"));
            // The native Windows MOF is used only when os.name starts with "Window" and
            // useWmiProxy isn't "true" in any case. For example, Linux, or Windows with
            // useWmiProxy=TRUE, gets the WMI proxy MOF.
            String mofFile = (OS.startsWith("Window") && !useProxy) ? CXWS_CIMOM_MOF : CXWS_CIMOM_WMIPROXY_MOF;
       
            //Launch Cimom
            new TalranixCimomMain(mofFile).init(args);
        }
        catch(Exception exp)
        {
            exp.printStackTrace();
        }
    }



    public TalranixCimomMain(String mofFile) {
        super(mofFile);
    }

    /** Dumps all threads whenever the trigger file's modification time changes. */
    private static class Dumper extends Thread
    { 
        private long wakeupFrequency;
        private File file;
        private long previousModificationTime;
 
        public Dumper(String filename, long wakeupFrequency) {
            this.wakeupFrequency = wakeupFrequency; 
            Environment environment = EnvironmentFactory.getEnvironment();
            String path = environment.getMGRDist()+File.separator+filename;
            file = new File(path);
            // Taking the current time at construction means an existing trigger file does not
            // cause a dump at startup. lastModified returns 0 for a missing file.
            previousModificationTime = getModificationTime();
        }

        private long getModificationTime() {
            return file.lastModified();
        }


        public void run() 
        { 
            while(true)
            {
                try
                {
                    long modTime = getModificationTime();
                    // A time of 0 means the file is missing, so deleting it never triggers a dump.
                    // Any other change, even to an earlier time, triggers exactly one dump per
                    // change detected.
                    if(modTime != 0 &&  modTime != previousModificationTime)
                    {
                        previousModificationTime = modTime;
                        NativeMethods.dumpThreads();
                    }
                }
                catch(Throwable exp)
                {
                    // Errors are printed and polling carries on.
                    exp.printStackTrace();
                }
                synchronized ( this )
                {
                    try
                    {
                        // A timed wait on the thread's own monitor works as the sleep between
                        // polls. Interrupts are ignored, so the loop never ends.
                        this.wait(wakeupFrequency);
                    }
                    catch(InterruptedException ex)
                    {
                    }                   
                }
            }
        }
    }

}
