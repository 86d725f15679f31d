/*
 * Holds two process-wide backup models in static state, a details model and an image model, each
 * with an init flag and a user count. Callers run initBUModel, which rewrites properties for an
 * environment, drops models past the configured interval, checks the install and version, then
 * builds the requested model. termBUModel releases one user and discards the model when its count
 * reaches zero. Readers reach the models through getObjectIterator, which gives an empty iterator
 * while the requested model is unset. The mode from Helper picks the implementation and decides
 * whether a script runs before parsing.
 */
package com.talranix.providers.backup.backupmodel;

import com.talranix.log.TalraNixLogger;
import com.talranix.providers.backup.BackupModelException;
import com.talranix.providers.backup.backupmodel.impl.BUModelImpl;
import com.talranix.providers.backup.backupmodel.impl.BUNetbackupImageModelImpl;
import com.talranix.providers.backup.backupmodel.impl.BUNetbackupModelImpl;
import com.talranix.providers.backup.backupmodel.util.Helper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;

public class BUModelFactory
{

    private static TalraNixLogger logger = TalraNixLogger.getLogger(
                                                        BUModelFactory.class.getName ());

    /**
     * Values returned by Helper.getMode: 0 builds BUModelImpl; 1 and 2 build the parsed model, and
     * 2 also runs the collection script first.
     */
    public static final int FAKE                                = 0;
    public static final int PARSE_NETBACKUP                     = 1;
    public static final int RUNSCRIPT_PARSE_NETBACKUP           = 2;
    public static final int BU_IMAGE_MODEL                      = 11;
    public static final int BU_MODEL                            = 12;

    private static BUModel model;
    private static BUModel imageModel;
    private static boolean initFlag = false;
    private static boolean initImageFlag = false;
    /**
     * Passed to the parsed details model when it is created; reset to 0 on each details
     * initialization and replaced by the caller's time when one is given.
     */
    private static long lastJobEndTime = 0L;

    /**
     * Built once at class load from the backup directory, e.g. sh <dir>/version;
     * getNetbackupVersion runs it.
     */
    public static final String NB_VERSION_COMMAND =
                                "sh " +
                                 Helper.getBackupDirectory () +
                                 File.separator +
                                 "version";

    /**
     * Callers holding each model; a model and its flag are cleared only when its count drops to
     * exactly zero.
     */
    private static int imageUserCount = 0;
    private static int detailsUserCount = 0;
    private static Object lock = new Object();


    /**
     * Returns null until an image initialization has set the flag; if the flag is set but no model
     * exists, one is built here.
     */
    public static synchronized BUModel getBUImageModel()
    {
        if(!initImageFlag)
           return (null);

        if(imageModel!= null)
          return imageModel;
        else
        {
            return createAndPopulateImageModel();
        }
    }

    /**
     * Unlike the image getter, the helper's own init flag also allows building the details model
     * without a prior initBUModel call.
     */
    public static synchronized BUModel getBUModel()
        {
            if(!initFlag && !Helper.getInitFlag())
                return (null);
            if(model != null)
            {
                return model;
            }
            else
            {
                return createAndPopulateModel();
            }
        }

   /**
    * Mode 0 builds BUModelImpl; modes 1 and 2 build the parsed model seeded with lastJobEndTime,
    * and mode 2 runs the script before populating. Exceptions are printed, not thrown. If
    * runScript or populateModel fails, the constructed model stays assigned and is returned. For
    * any other mode, no model is built and null is returned.
    */
   private static synchronized BUModel createAndPopulateModel() {

       if (model == null) {

            try {

                int mode = Helper.getMode();

                switch (mode) {

                    case 0:
                        model = new BUModelImpl();
                        break;
                    case PARSE_NETBACKUP:
                    case RUNSCRIPT_PARSE_NETBACKUP:
                        model = new BUNetbackupModelImpl();
                        ((BUNetbackupModelImpl)model).setLastJobEndTime(lastJobEndTime);
                        break;
                }

                if (mode == RUNSCRIPT_PARSE_NETBACKUP) {
                    model.runScript();
                }

                model.populateModel();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return model;
    }

    /**
     * Same scheme as the details model, but only modes 1 and 2 produce an image model; mode 0 and
     * unknown modes leave it null.
     */
    private static synchronized BUModel createAndPopulateImageModel()
        {
            if(imageModel == null)
            {
                try
                {

                    int mode = Helper.getMode ();

                    switch(mode)
                    {

                        case PARSE_NETBACKUP:
                        case RUNSCRIPT_PARSE_NETBACKUP: imageModel = new BUNetbackupImageModelImpl();
                                                      break;
                    }

                    if(mode == RUNSCRIPT_PARSE_NETBACKUP)
                      imageModel.runScript ();

                    imageModel.populateModel ();

                } catch(Exception e)
                {
                    e.printStackTrace();
                }

            }

            return imageModel;
        }

    /**
     * Chooses the parser definition by substring of the version: 3.4 gives sabu34.xml, 4.5 gives
     * sabu45.xml, 5.0 or 5.1 gives sabu50.xml, and anything else throws. That file and the
     * prescript must both exist in the backup directory before the helper's script and XML file
     * are set. A null version returns null and leaves the helper untouched.
     */
    private static String initBackupVersion()
               throws Exception
    {

        String script = "prescript";
        String file = null;

        String nbVersion = null;
        int    mode = Helper.getMode ();

        if (mode == RUNSCRIPT_PARSE_NETBACKUP)
            nbVersion  = getNetbackupVersion ();
        else
            nbVersion = Helper.getVersion ();

        logger.debug ("Backup version: " + nbVersion);

        if(nbVersion != null)
        {
            if(nbVersion.indexOf ("3.4") != -1)
                 file = "sabu34.xml";
            else if(nbVersion.indexOf ("4.5") != -1)
                 file = "sabu45.xml";
            else if((nbVersion.indexOf ("5.0") != -1) || (nbVersion.indexOf ("5.1") != -1))
                 file = "sabu50.xml";
            else
                 throw new BackupModelException ("Unknown Backup Version");

            if(!new File (Helper.getBackupDirectory(), script).exists () ||
               !new File (Helper.getBackupDirectory(), file).exists ())
                throw new BackupModelException ("Agent Does Not Support Backup");

            Helper.setScript (script);
            Helper.setXmlFile (file);
        }

        return nbVersion;

    }


    /**
     * Order matters. The environment file may rewrite sabu.properties first; stale models are
     * dropped next. isBackupInstalled then reloads properties and sets the prescript and version
     * XML, and the image branch overrides those afterward. Each successful call adds one user; a
     * failed install check changes no flag or count.
     */
    public static synchronized void initBUModel(boolean collectImages, String environment, Integer maxJobCount, Long lastJobTime)
    {
        setupEnvironment(environment, maxJobCount);
        initStaleModel();
        if(BUModelFactory.isBackupInstalled () )
        {

            if(collectImages)
            {
                Helper.setScript ("nbimagescript");
                Helper.setXmlFile ("sabuimage.xml");
                createAndPopulateImageModel();
                initImageFlag = true;
                imageUserCount++;
            } else
            {

                lastJobEndTime = 0;

                if ( lastJobTime != null )
                {
                    lastJobEndTime = lastJobTime.longValue();
                }
                Helper.log(logger, "lastJobEndTime : " + lastJobEndTime);
                createAndPopulateModel();
                initFlag = true;
                detailsUserCount++;
            }
        }
        Helper.log(logger, "initBUModel  initFlag: " + initFlag);
        Helper.log(logger, "initBUModel  initImageFlag: " + initImageFlag);
        Helper.log(logger, "incrJob Flag: " + Helper.isIncrJob());
    }

    /**
     * Both models are checked on every call, whichever one is being initialized. A model still
     * within the interval gets its time reset to now, so age counts from the last initialization.
     * Example with a 600000 ms interval: a model touched 700 seconds ago is dropped, logged as 700
     * seconds old, and its user count is reset to 1.
     */
    public static synchronized void initStaleModel()
    {
        if(imageModel!=null)
        {
            if((new Date().getTime() -  ((BUNetbackupModel)imageModel).getModelTime().getTime()) > Helper.getModelInterval())
            {
                Helper.log(logger, "Timeout, Image model is " + (new Date().getTime() -  ((BUNetbackupModel)imageModel).getModelTime().getTime()) / 1000
                        + " seconds old. Timeout period is : " + Helper.getModelInterval()/1000);
                Helper.log(logger, "Timeout, Killing Image Model!" + " User Count : " + imageUserCount);
                imageModel = null;
                imageUserCount = 1;
            }
            else
               ((BUNetbackupModel)imageModel).setModelTime(new Date());

        }

        // Only the parsed models keep a build time; the mode 0 model (BUModelImpl) is never stale.
        if (model instanceof BUNetbackupModel)
        {
            if ((new Date().getTime() -  ((BUNetbackupModel)model).getModelTime().getTime()) > Helper.getModelInterval())
            {
                Helper.log(logger, "Timeout, model is " + (new Date().getTime() - ((BUNetbackupModel)model).getModelTime().getTime()) / 1000
                        + " seconds old. Timeout period is : " + Helper.getModelInterval()/1000);
                Helper.log(logger, "Killing Model!" + " User Count : " + detailsUserCount);
                model = null;
                detailsUserCount = 1;
            }
            else
                ((BUNetbackupModel)model).setModelTime(new Date());
        }
    }

    /**
     * Reloads helper properties, and in mode 2 also requires the package check to pass. Any
     * exception while resolving the version, such as an unknown version or missing files, yields
     * false.
     */
    public static boolean isBackupInstalled()
    {

        Helper.initProperties();
        int mode = Helper.getMode ();

        if (mode == RUNSCRIPT_PARSE_NETBACKUP)
             if(!checkLicense ())
                 return false;

       String version = null;
       try {

            version =  initBackupVersion ();

        } catch(Exception e) { e.printStackTrace();
                return false;}

        if (version == null)
            return false;

        return true;
    }

    /**
     * Installed when the query prints a first line that, once trimmed, does not start with ERROR;
     * no output or any exception gives false.
     */
    private static boolean checkLicense()
    {
        boolean backupInstalled = false;
      try
      {

        Process p = Runtime.getRuntime ().exec ("pkginfo VRTSnetbp");
        InputStreamReader in = new InputStreamReader (p.getInputStream ());

        BufferedReader reader = new BufferedReader(in);
        try
        {
        String str = reader.readLine ();
        Helper.log (logger, " str = " + str);
        if(str!=null && !str.trim ().startsWith ("ERROR"))
            backupInstalled = true;
        } finally
        {
            closeProcess (p, reader);
        }

       } catch(Exception e)
          {
            backupInstalled  = false;

          }

       return backupInstalled;
    }

    /** Closes the reader and the process streams and ends the process. */
    static void closeProcess(Process p, BufferedReader reader)
    {
        // Each close has its own try, so one failing stream does not stop the others or the final
        // destroy.
        try { reader.close (); } catch(IOException e) { }
        try { p.getOutputStream ().close (); } catch(IOException e) { }
        try { p.getErrorStream ().close (); } catch(IOException e) { }
        p.destroy ();
    }

    /**
     * Splits the first output line on single spaces and returns the second token, e.g. Version 5.1
     * gives 5.1. No output returns null. A line without a space makes arr[1] throw, which is
     * caught and also yields null.
     */
    public static synchronized String getNetbackupVersion()
    {
       try
       {

          Helper.log (logger, "version command: " + NB_VERSION_COMMAND);

          Process p = Runtime.getRuntime().exec(NB_VERSION_COMMAND);

          InputStreamReader in =new InputStreamReader(p.getInputStream());
          BufferedReader reader =new BufferedReader(in);
          try
          {
          String str = reader.readLine();

          Helper.log(logger, "string : " + str);

          String[] arr = null;

          if(str == null)
             return null;
          else
             arr =str.split(" ");

          Helper.log(logger, "version : "+arr[1]);
          return arr[1];
          } finally
          {
              closeProcess (p, reader);
          }

       } catch(Exception e)
       {
            e.printStackTrace ();
       }

           return null;
  }

    /**
     * termImage picks which model to release; at zero the model and its flag are cleared, so the
     * getters stop serving it until re-initialized.
     */
    public static synchronized void termBUModel(boolean termImage)
    {

        if(termImage)
        {
          imageUserCount--;
          if(imageUserCount ==0)
          {
             Helper.log (logger, "Killing Image Model!" + " userCount : " + imageUserCount);

             imageModel = null;
             initImageFlag = false;
          }
        } else
        {
           detailsUserCount--;
           if(detailsUserCount == 0)
           {
              Helper.log (logger, "Killing Details model!" + " userCount : " + detailsUserCount);
              model = null;
              initFlag = false;
           }
        }
    }



    /**
     * Unknown model kinds and unset models both give an empty iterator, so callers can loop
     * without a null check.
     */
    public static Iterator getObjectIterator (int objectType, int modelKind)
    {

        BUModel mod = null;
        if(modelKind == BU_MODEL)
             mod = getBUModel ();
        else if(modelKind == BU_IMAGE_MODEL)
             mod = getBUImageModel ();

        if (mod != null) {
            BUModelMasterServer server = mod.getMasterServer();

            return server.getObjectIterator(objectType);
        } else {
            return (new ArrayList().iterator());
        }
    }

    /**
     * Copies sabu.<environment> from the backup directory over sabu.properties, optionally
     * overriding maxNumJob, then reloads helper properties. Example: environment prod with
     * maxJobCount 4 writes prod's entries plus maxNumJob=4. A blank environment, or a missing
     * directory or file, changes nothing; I/O errors are printed.
     */
    private static void setupEnvironment(String environment, Integer maxJobCount)
    {
        if (environment != null && environment.trim().length() > 0)
        {
            String backupDir = Helper.getBackupDirectory() ;
            File   dirFile = new File(backupDir);
            if ( dirFile.exists() )
            {
                File env_file = new File(backupDir + File.separator + "sabu." + environment);
                if (env_file.exists())
                {
                    try
                    {
                        Properties env_props = new Properties();
                        FileInputStream env_in = new FileInputStream(env_file);
                        try { env_props.load(env_in); } finally { env_in.close(); }

                        if ( maxJobCount != null )
                        {
                            env_props.setProperty("maxNumJob", String.valueOf(maxJobCount.intValue()));
                        }

                        File sabu_properties = new File(backupDir + File.separator + "sabu.properties");
                        FileOutputStream env_out = new FileOutputStream(sabu_properties);
                        try { env_props.store(env_out,
                                        null); } finally { env_out.close(); }

                        Helper.initProperties() ;
                    }
                    catch (FileNotFoundException fnfe)
                    {
                        fnfe.printStackTrace();
                    }
                    catch (IOException ioe)
                    {
                        ioe.printStackTrace();
                    }
                }
            }
        }
    }
}
