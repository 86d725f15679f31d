/*
 * Adds the TALRANIX_Win32DiskDrive class name and fifteen property names to the members of
 * DiskDrive.
 */
package com.talranix.cim.win32;

import com.talranix.cim.DiskDrive;

public interface Win32DiskDrive extends DiskDrive {
   public static String TALRANIX_WIN32_DISK_DRIVE = "TALRANIX_Win32DiskDrive";
   /**
    * INDEX, MANUFACTURER, MODEL, SCSI_PORT and SIZE also appear as field names in other interfaces
    * here. A class implementing two of those interfaces must qualify these names to avoid an
    * ambiguous reference.
    */
   public static String INDEX = "Index";
   public static String INTERFACE_TYPE = "InterfaceType";
   public static String MANUFACTURER = "Manufacturer";
   public static String MEDIA_LOADED = "MediaLoaded";
   public static String MEDIA_TYPE = "MediaType";
   public static String MODEL = "Model";
   public static String PARTITIONS = "Partitions";
   public static String SCSI_PORT = "SCSIPort";
   public static String SECTORS_PER_TRACK = "SectorsPerTrack";
   public static String SIZE = "Size";
   public static String TOTAL_CYLINDERS = "TotalCylinders";
   public static String TOTAL_HEADS = "TotalHeads";
   public static String TOTAL_SECTORS = "TotalSectors";
   public static String TOTAL_TRACKS = "TotalTracks";
   public static String TRACKS_PER_CYLINDER = "TracksPerCylinder";
}
