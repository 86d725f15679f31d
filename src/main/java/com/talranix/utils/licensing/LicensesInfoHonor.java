package com.talranix.utils.licensing;

import com.talranix.log.TalraNixLogger;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

/**
 * Honor License file is a clear text file.
 * 
 * In fact it's a Propeties file, when each line can be parsed in property,value pair.
 * 
 *
 */
public class LicensesInfoHonor extends LicensesInfo {

   private static final TalraNixLogger log = TalraNixLogger.getLogger(LicensesInfoHonor.class.getName());   
   
   public LicensesInfoHonor() throws Exception {
      super();
   }

   /**
    * Hides the parent's getInstance but shares the same static field, so whichever getInstance
    * runs first decides the singleton's class.
    */
   public static synchronized LicensesInfo getInstance() {
      if (licensesInfo == null) {
         try {
            licensesInfo = new LicensesInfoHonor();
            licensesInfo.initializeLicenses();
         }
         catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
         }
      }
      return licensesInfo;
   }

     
   /**
    * Overridden so that this class's private loadLicensesInDirectory is used; the parent's
    * initializeLicenses would call the parent's own loader.
    */
   public void initializeLicenses() throws Exception {

      clear();

      // Load the licenses
      loadLicensesInDirectory(LicenseCommon.getLicensesPath());

      // Load the licenses from the old location
      loadLicensesInDirectory(LicenseCommon.getOldLicensesPath());

      LicenseCheckFactory.getLicenseCheck().licenseInitializeBrandingProperties();

   }

   private void loadLicensesInDirectory(String licensesPath) {

      File licenseDirectory = new File(licensesPath);
      licenseDirectory.mkdirs();

      ArrayList list = LicenseCommon.getListOfFilesInPath(licensesPath);

      for (int i = 0; i < list.size(); i++) {
         // Joined without a separator and used only in messages; the real path is built with
         // File.separator.
         String licenseFile = (licensesPath + (String) list.get(i));
         System.out.print("try to load honor license file:" + licenseFile);
         try {
            addFileToAllLicenses(licensesPath, (String) list.get(i), false);
            log.infoMessage(" .... OK ");
         } catch (Exception e) {
            log.warnMessage("Could not load the license file "+licenseFile,e);
         }
      }

   }

   /**
    * This will add this honor license file to all licenses. Files without HONOR_STORAGE_AUTHORITY are skipped.
    * 
    * @param path
    *           path to where files are located
    * @param filename
    *           filename relative to the path
    * @param moveFromTemp
    *           not used for honor licenses
    * @return always null
    */
   public String addFileToAllLicenses(String path, String filename, boolean moveFromTemp) throws Exception {

      String fileNamePath = path + File.separator + filename;

      FileInputStream propFile = new FileInputStream(fileNamePath);
      Properties prop = new Properties();
      try {
         prop.load(propFile);
      } finally {
         propFile.close();
      }

      // A file without this key is skipped quietly; returning null means it is not reported as an
      // error.
      if (prop.getProperty("HONOR_STORAGE_AUTHORITY") == null) {
         System.out.println("The file " + fileNamePath
               + " is not a honor license file and will not be loaded.");
         return null;
      }

      LicenseMap licenseMap = new LicenseMap();

      // Every entry is copied as a string. addLicense is bypassed, so no client-id, duplicate or
      // product checks apply.
      Iterator iterator = prop.keySet().iterator();
      while (iterator.hasNext()) {
         String property = (String) iterator.next();
         licenseMap.put(property, prop.getProperty(property));
      }

      // Keyed by the full path rather than the bare file name, so getLicense(filename) with a bare
      // name misses it.
      allLicenses.put(fileNamePath, licenseMap);

      LicenseCheckFactory.getLicenseCheck().licenseInitializeBrandingProperties();

      return null;
   }
   

     
}
