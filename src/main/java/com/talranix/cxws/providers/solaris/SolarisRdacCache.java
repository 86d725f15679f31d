/*
 * Runs the SMdevices program and turns each /dev/rdsk line of its output into an RDACPseudoDevice
 * keyed by the drive name without its slice suffix, caching the raw lines and that map in a
 * SolarisRdacData between refreshes. When the program is missing or any step throws, a snapshot
 * with a single placeholder line and an empty map is returned, so callers see no devices. testRdac
 * builds its own cache and reports the RDAC version from any one parsed device.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.providers.host.Util;
import com.talranix.cxws.utils.TimeLimitedCache;
import com.talranix.elementManager.rdac.RDACPseudoDevice;
import com.talranix.elementManager.rdac.RdacParseException;
import com.talranix.log.TalraNixLogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * A Cache for Solaris Rdac info.  
 */

public class SolarisRdacCache extends TimeLimitedCache
{
  private static TalraNixLogger logger = TalraNixLogger.getLogger(SolarisRdacCache.class.getName());

  /**
   * Resolved once at class load through SolarisUtil.hostCommand.
   */
  private static String RDAC_PROGRAM_NAME = SolarisUtil.hostCommand("/usr/sbin/SMdevices");
  
  /**
   * Snapshot lifetime comes from the cache.ttl.rdac system property when it is an integer, else
   * STANDARD_TTL.
   */
  private static final int TIME_TO_LIVE = Integer.getInteger("cache.ttl.rdac", STANDARD_TTL);

  
  private static String drivePrefix = "/dev/rdsk/";
  
  /**
   * Labels that may come before the angle-bracketed WWN on a device line; they are tried in this
   * order, and a later match overwrites an earlier one.
   */
  private static String [] wwnPrefixes = {"Volume WWN <", "Volume ID <",
                                          "Logical Drive WWN <"};

  private static final String SOLARIS_RDAC_MULTIPATHING_SOFTWARE              = "RDAC Multipathing Software.  Version: ";
  private static final String SOLARIS_RDAC_MULTIPATHING_SOFTWARE_UNAVAILABLE  = "RDAC Multipathing Software not available";

  public SolarisRdacCache()
  {
    super(TIME_TO_LIVE);
  }
  
  public String[] getSmdevicesOutput() throws IOException
  {
    SolarisRdacData data = (SolarisRdacData)super.get();
    return data.getSmdevicesOutput();
  }

  public Map getRdacPseudoDevices()
  {
    SolarisRdacData data = (SolarisRdacData)super.get();
    return data.getRdacPseudoDevices();
  }

  protected Object fillCache() throws Exception 
  {
    logger.trace1("  " + new Date() +": Filling RDAC cache");

    try 
    {
      File file = new File(RDAC_PROGRAM_NAME);
      
      if (!file.exists())
      {
	logger.getLogger().info("Cannot find " + RDAC_PROGRAM_NAME +
				"  .  No Rdac data available.");
	// The placeholder line is never parsed; it only fills the raw output shown by
	// getSmdevicesOutput.
	return new SolarisRdacData(new String[] {"No RDAC"}, new HashMap(0));
      }
      
      // A RdacParseException or an index error while parsing falls to the catch below and yields
      // the error placeholder, so devices parsed before the failure are discarded.
      ArrayList results = Util.executeCommand(RDAC_PROGRAM_NAME);
      String[] smdevicesOutput = (String[])results.toArray(new String[results.size()]);
      Map pseudoDevices = parseSmdeviceOutput(smdevicesOutput);
      return new SolarisRdacData(smdevicesOutput, pseudoDevices);
    }
    catch (Exception e) 
    {
      logger.getLogger().warn("Unexpected exception:",e);
    }
    return new SolarisRdacData(new String[] {"Error getting RDAC info"}, new HashMap(0));
  }
  
  /**
   * Reads the version from the first output line, then scans every line: each one that starts with
   * /dev/rdsk/ after trimming gives a key, WWN, path role, controller letter and in-use text, and
   * is stored under its key, where a later line with the same key replaces an earlier one.
   */
  private Map parseSmdeviceOutput(String[] smdevicesOutput) throws RdacParseException
  {
    logger.trace1("Parsing smdevices output");
    HashMap rdacDevices = new HashMap();
    // Only the first element is tokenised, so the version must be on the first output line; an
    // empty array throws an index error here.
    StringTokenizer tokenizer = new StringTokenizer(smdevicesOutput[0], "\n");
    if (!tokenizer.hasMoreTokens())
    {
      throw new RdacParseException(smdevicesOutput, "Empty response", "Could not obtain RDAC version info");
    }
    String line = tokenizer.nextToken();
    int pos = line.indexOf("Version ");
    if (pos == -1)
    {
      throw new RdacParseException(smdevicesOutput, line, "Could not obtain RDAC version info");
    }
    // Everything after "Version " (8 characters) is the version, shared by every device built
    // below.
    String version = line.substring(pos+8);

    for (int i=0;i<smdevicesOutput.length;i++)
    {
      line = smdevicesOutput[i].trim();
      if (line.startsWith(drivePrefix))
      {
	pos = line.indexOf(' ');
	if (pos == -1)
        {
          throw new RdacParseException(smdevicesOutput, line, "Expected a space after " + drivePrefix + "x"); 
        }
	// The key is the text between /dev/rdsk/ and the first space; a two-character slice suffix is
	// dropped, so "c2t0d1s2" becomes "c2t0d1", while "c2t0d1s10" keeps its two-digit slice.
	String key = line.substring(drivePrefix.length(), pos);
	int len = key.length();
	if (len>2 && key.charAt(len-2)=='s')
        {
          key = key.substring(0,len-2);
        }

	String wwn = null;
	int endOfWwnPos = 0;
	for (int j = 0; j<wwnPrefixes.length; j++)
	{
	  String pfix = wwnPrefixes[j];
	  pos = line.indexOf(pfix);
	  // When a label is absent pos is -1 and this search starts at the beginning; the result is
	  // used only when both the label and a '>' are found.
	  endOfWwnPos = line.indexOf('>', pos);
	  if ((pos != -1) && (endOfWwnPos != -1))
	  {
	    wwn = line.substring(pos+pfix.length(), endOfWwnPos);
	  }
	}
	if (wwn == null)
        {
          throw new RdacParseException(smdevicesOutput, line, "Could not find volume WWN");
        }

	// From here fields sit at fixed offsets from the '>' that closes the WWN: the path role starts
	// 3 characters after it and is 14 long, the controller starts 19 after and is 12 long, and the
	// in-use text starts 34 after and runs to just before the last character. A shorter line
	// throws an index error, which fillCache catches.
	pos = endOfWwnPos+3;
        
	// Access volume lines carry no path information after the WWN
	if ((pos > line.length()) && line.indexOf("Volume Access") > -1)
          continue; 

	String preferredOrAlternate = line.substring(pos, pos+14);
	if (!(preferredOrAlternate.equals("Preferred Path") 
              || preferredOrAlternate.equals("Alternate Path")))
        {
          throw new RdacParseException(smdevicesOutput, line, "Expected \"Preferred Path\" or \"Alternate Path\"");
        }

	pos = endOfWwnPos+19;
	String controller = line.substring(pos, pos+12);
	if (!(controller.equals("Controller-A") 
              || controller.equals("Controller-B")))
        {
          throw new RdacParseException(smdevicesOutput, line, "Expected \"Controller-A\" or \"Controller-B\"");
        } 

	// Keeps only the final letter, "A" or "B".
	controller = controller.substring(11);
	pos = endOfWwnPos+34;
	String inUse = line.substring(pos, line.length()-1);

	logger.trace1("key = " + key);
	logger.trace1("wwn = " + wwn);
	logger.trace1("preferredOrAlternate = " + preferredOrAlternate);
	logger.trace1("controller = " + controller);
	logger.trace1("inUse = " + inUse);
	logger.trace1("version = " + version);	

	RDACPseudoDevice rdacPseudoDevice = new RDACPseudoDevice(key, wwn, preferredOrAlternate, controller, inUse, version);


	rdacDevices.put(key, rdacPseudoDevice);
      }
    }
    return rdacDevices;
  }
  
  /**
   * Uses a new cache instance and takes the version from whichever device the map iterator yields
   * first; every device from one parse carries the same version. An empty map, including both
   * placeholder cases, gives the unavailable message.
   */
  public static String testRdac() throws Exception
  {
    SolarisRdacCache rdacCache = new SolarisRdacCache();
    Map pseudoDeviceMap = rdacCache.getRdacPseudoDevices();
    if (!pseudoDeviceMap.isEmpty())
    {
      RDACPseudoDevice rdacDevice = (RDACPseudoDevice)pseudoDeviceMap.values().iterator().next();
      
      return SOLARIS_RDAC_MULTIPATHING_SOFTWARE + rdacDevice.getRdacVersion();
    }
    return SOLARIS_RDAC_MULTIPATHING_SOFTWARE_UNAVAILABLE;
  }
};
