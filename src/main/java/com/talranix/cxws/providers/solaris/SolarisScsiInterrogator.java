/*
 * Loads a native library when the class initialises and exposes a single native SCSI query.
 */
package com.talranix.cxws.providers.solaris;

public class SolarisScsiInterrogator {

  
  static{
      System.loadLibrary("APPIQSOLARIS");
  }



  public static native String scsiInterrogate(String driveName, String sInSvpd, String page, String selectedHba);
}
