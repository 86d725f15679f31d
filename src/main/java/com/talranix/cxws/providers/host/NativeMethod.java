/*
 * Wraps one loaded native library as a process-wide single object whose native methods list or
 * fill instances for host elements such as systems, processors, disks, partitions, volume-manager
 * objects, multipath devices and redundancy groups. List methods take a class and return a Vector
 * of instances. Single-item methods take a prepared instance and an id and return an instance,
 * which callers treat as absent when it is null. Every native method is synchronized on the one
 * object, so calls from all providers run one at a time. The protected static helpers route
 * messages to one shared logger.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.util.Vector;

//
// Class to implement singleton native method objects.
//
public class NativeMethod
{
  /**
   * Created lazily by get and never replaced once it is set.
   */
  private static NativeMethod ourInstance;
  private static TalraNixLogger logger = TalraNixLogger.getLogger("com.talranix.cxws.providers.host");

  /**
   * Synchronized so that two threads cannot both construct the object and load the library twice;
   * after the first success, libraryName is ignored.
   */
  public static synchronized NativeMethod get(String libraryName)
  {
    if (ourInstance == null) {
      ourInstance = new NativeMethod(libraryName);
    }
    return ourInstance;
  }

  private NativeMethod(String libraryName)
  {
    // If loading fails, the constructor throws before ourInstance is assigned, so the next call to
    // get tries the load again.
    System.loadLibrary(libraryName);
  }

  /**
   * Synchronized native calls share this object's lock, so a long disk listing blocks a processor
   * query made on another thread until it finishes.
   */
  public synchronized native CxInstance getComputerSystem(CxInstance cimInstance);
  public synchronized native CxInstance getOperatingSystem(CxInstance cimInstance);
  public synchronized native Vector getProcessors(CxClass cxClass);
  public synchronized native CxInstance getProcessor(CxInstance cimInstance, String deviceId);
  public synchronized native Vector getProcessorUtilizations(CxClass cxClass);
  public synchronized native CxInstance getProcessorUtilization(CxInstance instance, String cpuID);
  public synchronized native Vector getLogicalDisks(CxClass cxClass);
  public synchronized native CxInstance getLogicalDisk(CxInstance cimInstance, String deviceId);
  public synchronized native Vector getDiskDrives(CxClass cxClass);
  public synchronized native CxInstance getDiskDrive(CxInstance cimInstance, String deviceId);
  public synchronized native Vector getDiskIOInformations(CxClass cxClass);
  public synchronized native CxInstance getDiskIOInformation(CxInstance cimInstance, String deviceId);
  public synchronized native Vector getDiskPartitions(CxClass cxClass);
  public synchronized native CxInstance getDiskPartition(CxInstance cimInstance, String deviceId);
  public synchronized native Vector getVolumeManagerLogicalDisks(CxClass cxClass);
  public synchronized native CxInstance getVolumeManagerLogicalDisk(CxInstance cimInstance, String deviceId);
  public synchronized native Vector getVolumeManagerVolumes(CxClass cxClass);
  public synchronized native CxInstance getVolumeManagerVolume(CxInstance cimInstance, String deviceId);
  public synchronized native Vector getVolumeManagerDiskPartitions(CxClass cxClass);
  public synchronized native CxInstance getVolumeManagerDiskPartition(CxInstance cimInstance, String deviceId);
  public synchronized native Vector getMultipathDevices(CxClass cxClass);
  public synchronized native CxInstance getMultipathDevice(CxInstance cimInstance, String deviceId);
  public synchronized native Vector getRedundancyGroups(CxClass cxClass);
  public synchronized native CxInstance getRedundancyGroup(CxInstance cimInstance, String deviceId);

  /**
   * info and warn go to the underlying logger directly, while the trace helpers use the custom
   * trace levels.
   */
  protected static void info(String s) {
	  logger.getLogger().info(s);
  }

  protected static void warn(String s)	{
      logger.getLogger().warn(s);
  }

  protected static void trace1(String s) { logger.trace1(s); }
  protected static void trace2(String s) { logger.trace2(s); }
  protected static void trace3(String s) { logger.trace3(s); }

  /**
   * Lets a caller skip building costly trace3 messages when that level is off.
   */
  protected boolean isTrace3Enabled() { return logger.isEnabledFor(TalraNixPriority.TRACE3); }
}
