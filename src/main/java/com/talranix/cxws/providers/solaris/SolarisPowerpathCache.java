/*
 * Runs the powermt tool, picks a parser from the reported Powerpath major version, and keeps the
 * raw output, the parsed pseudo devices and their base disk ids together in one Cache snapshot.
 * fillCache builds that snapshot, and each getter casts what the base class get() returns back to
 * Cache. When the program file is missing, the version is not 2.x, 3.x or 4.x, or any step throws,
 * the shared empty snapshot with version "Unknown" is returned instead. testPowerpath turns the
 * version into a status message.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.providers.host.Util;
import com.talranix.cxws.utils.TimeLimitedCache;
import com.talranix.elementManager.powerpath.Powerpath21Parser;
import com.talranix.elementManager.powerpath.Powerpath30Parser;
import com.talranix.elementManager.powerpath.Powerpath41Parser;
import com.talranix.elementManager.powerpath.PowerpathParser;
import com.talranix.elementManager.powerpath.PowerpathPseudoDevice;
import com.talranix.elementManager.powerpath.PowerpathUnderlyingDevice;
import com.talranix.log.TalraNixLogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * A Cache for Solaris Powerpath info.  
 */
public class SolarisPowerpathCache extends TimeLimitedCache
{

  private static TalraNixLogger logger = TalraNixLogger.getLogger(SolarisPowerpathCache.class.getName());

  /**
   * Resolved once at class load through SolarisUtil.hostCommand, so setting solaris.bin later does
   * not change it.
   */
  private static String POWERMT_PROGRAM_NAME = SolarisUtil.hostCommand("/etc/powermt");

  /**
   * Snapshot lifetime comes from the cache.ttl.powerpath system property when it parses as an
   * integer, else the base class STANDARD_TTL.
   */
  private static final int TIME_TO_LIVE = Integer.getInteger("cache.ttl.powerpath", STANDARD_TTL);

  /**
   * Version placeholder used by the empty snapshot and by obtainPowerpathVersion on failure;
   * testPowerpath compares against it ignoring case.
   */
  public static final String versionUnknown = "Unknown";

  private static final String SOLARIS_POWERPATH_MULTIPATHING_SOFTWARE = "Powerpath Multipathing Software.  Version: ";
  private static final String SOLARIS_POWERPATH_MULTIPATHING_SOFTWARE_UNAVAILABLE = "Powerpath Multipathing Software not available";

  /**
   * One shared snapshot returned for every no-data outcome of fillCache; its arrays and set are
   * empty, so loops over them do nothing.
   */
  private static final Cache empty = new Cache(versionUnknown, new String[0], new PowerpathPseudoDevice[0], new HashSet(0));

  private static String EOL = System.getProperty("line.separator");

  public SolarisPowerpathCache()
  {
    super(TIME_TO_LIVE);
  }

  public String getPowerpathVersion()
  {
    // fillCache only ever returns a Cache, so this cast holds for any object it produced.
    return ((Cache)get()).version;
  }

  public String [] getPowermtOutput() throws IOException
  { 
    return ((Cache)get()).powermt;
  }
  
  public PowerpathPseudoDevice [] getPowerpathPseudoDevices()
  {
    return ((Cache)get()).devices;
  }
  
  public Set getDeviceIds()
  {
    return ((Cache)get()).ids;
  }

  /**
   * Appends the platform line separator after every line, the last included: lines "a","b" give
   * "a"+EOL+"b"+EOL. An empty output gives the empty string, and an IOException gives null.
   */
  public String getPowermtOutputString()
  {
    try
    {
      String [] lines = getPowermtOutput();
      StringBuffer result = new StringBuffer();
      for (int i=0; i<lines.length; i++)
      {
        result.append(lines[i]).append(EOL);
      }
      return result.toString();
    }
    catch (IOException e)
    {
      return null;
    }
  }

  /**
   * Checks that the powermt file exists, runs it twice (device listing, then version), and parses
   * the listing only once the version maps to a parser. Any exception is logged as a warning and
   * the empty snapshot is returned, so a failed refresh yields no data instead of propagating.
   */
  protected Object fillCache() throws Exception 
  {
    logger.trace1("  " + new Date() +": Filling Powerpath cache");

    try 
    {
      File file = new File(POWERMT_PROGRAM_NAME);
      
      if (!file.exists())
      {
        logger.getLogger().info("Cannot find " + POWERMT_PROGRAM_NAME +
                                "  .  No Powerpath data available.");
        return empty;
      }

      // The listing is captured before the version is known; each helper returns its own fallback
      // (an empty array, or "Unknown") rather than throwing.
      String[] powermtOutput = obtainPowermtOutput();
      String version = obtainPowerpathVersion(); 
      
      logger.trace2("Solaris Powerpath: fillCache()  Powerpath version=" + version);

      PowerpathParser parser = null;

      // The major version prefix picks the parser: "4.1" selects Powerpath41Parser, while
      // "Unknown" or "5.0" matches none and ends in the empty snapshot below.
      if(version.startsWith("2."))				
      {
        parser = new Powerpath21Parser();
      }
      else if (version.startsWith("3.")) 
      {
        parser = new Powerpath30Parser();
      }
      else if (version.startsWith("4.")) 
      {
        parser = new Powerpath41Parser();
      }
      else
      {
        parser = null;
      }	
      
      if (parser == null)
      {
        logger.trace1("  " + new Date() +": No Powerpath devices found");
        return empty;
      }
      
      PowerpathPseudoDevice[] powerpathPseudoDevices = parser.parsePowermtOutput(powermtOutput);
      Set ids = new HashSet();

      for (int i=0; i<powerpathPseudoDevices.length; i++)
      {
        PowerpathUnderlyingDevice[] unders = 
          powerpathPseudoDevices[i].getUnderlyingDevices();

        for (int j=0; j<unders.length; j++)
        {
          String devId = unders[j].getDeviceId();
          // The base disk id is the text before the first 's', kept only when that 's' is at index
          // 6 or later: "c1t0d0s2" has 's' at 6 and yields "c1t0d0", while ids with no 's' or an
          // earlier one are skipped. Several paths to one disk collapse into one set entry.
          int pos = devId.indexOf('s');
          if (pos>=6)
          {
            ids.add(devId.substring(0,pos));
          }
        }
      }
      
      logger.trace1("  " + powerpathPseudoDevices.length + " Powerpath pseudo device(s) found.");
      return new Cache(version, powermtOutput, powerpathPseudoDevices, ids);
    }
    catch (Exception e) 
    {
      logger.getLogger().warn("Unexpected exception:",e);
    }

    return empty;
  }

  /**
   * invoke the powermt command to obtain powerpath info
   * 
   */
  private String[] obtainPowermtOutput()
  {
    try 
    {
      // Each output line becomes one array element; any failure, including a command that cannot
      // run, yields an empty array.
      String cmdline = POWERMT_PROGRAM_NAME + " display dev=all";
      ArrayList results = Util.executeCommand(cmdline);
      return (String[])results.toArray(new String[results.size()]);
    }
    catch (Throwable t) 
    {
      logger.getLogger().warn("Unexpected exception:",t);
    }
    return new String[0];
  }
  
  /**
   * invoke the powermt command to obtain the powerpath version
   * This method parses the powermt output to obtain the version info.
   */
  private String obtainPowerpathVersion()
  {
    try 
    {
      // Writes the saved configuration to standard output; only the first line is read, and the
      // text after "version:" on it is taken as the version. Any failure, such as no output lines,
      // returns "Unknown".
      String cmdline = POWERMT_PROGRAM_NAME + " save file=/dev/fd/1";
      ArrayList results = Util.executeCommand(cmdline);
      String versionLine = (String)results.get(0);
      int startPos = versionLine.indexOf("version:");
      return versionLine.substring(startPos + "version:".length());
    }
    catch (Throwable t) 
    {
      logger.getLogger().warn("Unexpected exception:",t);
    }
    return versionUnknown;
  }
  


  /**
   * Reads the version from the cache held by SolarisPowerpathRawDiskExtentProvider and maps
   * "Unknown" to the unavailable message, otherwise appending the version to the available
   * message.
   */
  public static String testPowerpath() throws Exception
  {
    String powerpathVersion = SolarisPowerpathRawDiskExtentProvider.cache.getPowerpathVersion();
    SolarisPowerpathCache cache = SolarisPowerpathRawDiskExtentProvider.cache;
    
    if (powerpathVersion.equalsIgnoreCase(versionUnknown))
    {
      return SOLARIS_POWERPATH_MULTIPATHING_SOFTWARE_UNAVAILABLE;
    }

    return SOLARIS_POWERPATH_MULTIPATHING_SOFTWARE + powerpathVersion;
  }

  /**
   * Snapshot of one refresh; the fields are package-visible and read directly by the outer
   * getters.
   */
  private static class Cache 
  {
    String version;
    String[] powermt;
    PowerpathPseudoDevice[] devices;
    Set ids;
    
    public Cache(String version, String[] powermt, PowerpathPseudoDevice[] devices, Set ids)
    {
      this.version = version; 
      this.powermt = powermt;
      this.devices = devices;
      this.ids = ids;
    }
  }
}
