/*
 * Supports Solaris host and NFS queries: resolving command paths, parsing replicated NFS mount
 * names such as "h1,h2:/vol" or "h1:/v1,h2:/v2" into host and volume pairs, and choosing which
 * pair to use for a mount. getProviderAndVolumeName drives the flow: a replicated name goes
 * through getSolarisShareInfo and splitProviderName. The server that nfsstat -m reports as current
 * is preferred, then the first host that rpcinfo says serves nfs, and finally the first pair. The
 * two command paths are fixed at class load.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.providers.host.Util;
import com.talranix.log.TalraNixLogger;
import com.talranix.providers.ProviderUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class SolarisUtil 
{

  private final static String RPCINFO_NAME = hostCommand("/usr/bin/rpcinfo");
  private final static String NFS_STAT = hostCommand("/usr/bin/nfsstat");

  public static TalraNixLogger logger = TalraNixLogger.getLogger(SolarisUtil.class.getName());

  private SolarisUtil()
  {
  }

  /**
   * The path of a host command. When the system property solaris.bin names a directory, the
   * command of the same name in that directory stands in for it (the stand-in host).
   */
  public static String hostCommand(String path)
  {
    String bin = System.getProperty("solaris.bin");
    // Keeps the last path segment with its slash: with solaris.bin set to "/opt/bin",
    // "/usr/bin/rpcinfo" becomes "/opt/bin/rpcinfo"; when the property is unset the path is
    // returned unchanged.
    return bin == null ? path : bin + path.substring(path.lastIndexOf('/'));
  }
  
  /**
   * True when some middle segment of the ":/"-split name has three or more comma-separated parts:
   * "a:/v1,b,c:/v2" splits into "a", "v1,b,c", "v2", and the middle one has three. Names with
   * fewer than three segments are never ambiguous, and the first and last segments are not
   * checked.
   */
  public static boolean isAmbiguous(String diskName)
  {
    String [] tokens = diskName.split(":/");
    if (tokens.length < 3)
    {
      return false;
    }
    boolean ambiguous = false;
    for (int i=1; i<tokens.length-1 && !ambiguous; i++)
    {
      ambiguous = (tokens[i].split(",").length>2);
    }

    return ambiguous;
  }
    

  /**
   * Runs rpcinfo -u against the host's nfs service and counts it as responding when there is
   * output whose first line does not end with "is not available"; no output counts as not
   * responding.
   */
  public static boolean doesNfsRespondForHost(String hostName) throws IOException {
    boolean nfsResponds = false;
    ArrayList result = Util.executeCommand(RPCINFO_NAME+" -u "+ hostName + " nfs");
    if (!result.isEmpty() && !((String)result.get(0)).endsWith("is not available")) 
      nfsResponds = true;
    return nfsResponds;
  }
    
  /**
   * A name without ":/" gives no share info, so this returns false for it.
   */
  public static boolean doesNfsRespond(String diskName) throws IOException {
    
    return (getRespondingHostAndVolumeName(diskName, getSolarisShareInfo(diskName)) != null);
  }

  
 /**
  * Checks if the Name of NFS mount is a replicated
  * Checks for the special delimiters  ":/" or ","
  */
  public static boolean isReplicatedMount(String diskName)
  {
    String [] tokens = diskName.split(":/");
    // Replicated when splitting on ":/" gives more than two parts ("h1:/a,h2:/b") or when the
    // first part holds a comma ("h1,h2:/export").
    return tokens.length > 2 ? true : tokens[0].indexOf(",") != -1;
  }


  public static String[] getProviderAndVolumeName(String diskName, String mountPoint)
  {
    // Non-replicated names go straight to ProviderUtils.getUnixShareInfo; a replicated name that
    // cannot be parsed gives null.
    String [] providerAndVolumeName = null;
    // Treat as a normal mount if the provider name isn't a replicated name 
    if(!isReplicatedMount(diskName))
      return ProviderUtils.getUnixShareInfo(diskName); 
    String [][] solarisShareInfo = getSolarisShareInfo(diskName);

    if (solarisShareInfo == null || solarisShareInfo.length == 0)
      return null;
    
    String  currentServer = getCurrentServer(mountPoint);
    // The current server wins; share entries hold IP addresses, so both the resolved IP and the
    // raw server name are compared.
    if(currentServer != null)
    {
      String currentServerIp = ProviderUtils.getIpAddress(currentServer);
      for(int i =0; i<solarisShareInfo.length; i++)
 	{
	  if(currentServerIp.equals(solarisShareInfo[i][0]) || currentServer.equals(solarisShareInfo[i][0]))
 	    return solarisShareInfo[i];
 	}
    }

    try
    {
      providerAndVolumeName = getRespondingHostAndVolumeName(diskName, solarisShareInfo);
    }catch(IOException ioe)
    {
      logger.trace1("IoException while attempting to find which host responds for "+diskName+" Exception :"+ioe);
    }
    // If no host answers nfs, or probing throws, the first parsed pair is returned.
    return providerAndVolumeName == null ? solarisShareInfo[0] : providerAndVolumeName;
  }
  
  
  /**
   * Fills hostList and volumeList in parallel, where each middle token reads "volume,nextHosts..."
   * and each volume is repeated once per host listed before it. For "h1:/v1,h2:/v2" the hosts are
   * h1, h2 and the volumes "/v1", "/v2"; for "h1,h2:/export" both hosts get "/export". With ":"
   * instead of ":/" no leading slash is added, and parse errors are only logged and leave the
   * lists partly filled.
   */
  private static void splitProviderName(String diskName, ArrayList hostList, ArrayList volumeList)
  {
    try{
      String splitOver = diskName.indexOf(":/") != -1 ? ":/" : ":";
      String [] tokens = diskName.split(splitOver);
      String volumeName = null;
      int noOfHosts = 0;
      for(int i=0;i<tokens.length; i++)
      {
 	String [] commaDelimited = tokens[i].split(","); 
 	if(i==0)
 	{
 	  hostList.addAll(Arrays.asList(commaDelimited));
 	   noOfHosts = commaDelimited.length;
 	}else
 	{
 	   int  tNoOfHosts = noOfHosts; 
 	   if(i == tokens.length -1)
 	  {
 	    volumeName = tokens[i];
 	  }else
 	  {
 	    volumeName = commaDelimited[0];
 	    // Everything after the volume in a middle token is the next group of hosts.
 	    Object [] commaDelmitedTrunc = new Object[commaDelimited.length -1];
 	    System.arraycopy(commaDelimited, 1, commaDelmitedTrunc, 0, commaDelmitedTrunc.length);
 	    hostList.addAll(Arrays.asList(commaDelmitedTrunc));
 	    noOfHosts = commaDelmitedTrunc.length;
 	  }
 	  // tNoOfHosts is the size of the previous host group, so the volume pairs with those hosts
 	  // and not with the group just added.
 	  for(int j=0; j < tNoOfHosts; j++)
	  {
	    if(splitOver.equals(":/"))
	      volumeList.add("/"+volumeName);
 	    else
 	      volumeList.add(volumeName);
 	  }
 	}
      }
    }catch(Exception e)
    {
      logger.trace1("Parsing failed for "+diskName+" Exception :"+e);
    }
  }


 /**
  * Helper method to parse a replicated NFS disk name
  * @param diskName - Name of the disk to parse
  * @return array of host IP address and volume name pairs
  **/  
  public static String[][] getSolarisShareInfo(String diskName)
  {
      try 
      {
	  // Only names with ":/" after the first character are parsed; other names are logged and give
	  // null.
	  if(diskName.indexOf(":/") > 0)
	  {
 	  ArrayList hostNames  = new ArrayList();
 	  ArrayList volumeNames = new ArrayList();
	  splitProviderName(diskName,hostNames, volumeNames);
	  String [][] shareInfo = new String[hostNames.size()][2];
	  for(int i=0; i<hostNames.size(); i++)
	  {
 	    // Each host is resolved to an IP address; if the volume list is shorter than the host list
 	    // this lookup throws, and the method logs the error and returns null.
 	    shareInfo[i][0] = ProviderUtils.getIpAddress((String)hostNames.get(i));
 	    shareInfo[i][1] = (String)volumeNames.get(i);
	  }
	  return shareInfo;
	  }
      }catch(Exception e)
      {
	  logger.warnMessage("Exception while trying to get shareInfo "+ e);
      }
      logger.warnMessage("Unable to get share information for: "+diskName);
      return null;
  }

 
 /**
  *Returns the current server that the volumens are mounted from 
  */
 private static String getCurrentServer(String mountPoint)
  {
    String currentServer = null;
    try
    {
      // Looks for the output line whose first word is the mount point, moves three lines ahead,
      // and, if that line starts with "Failover:", returns the value of its first "currserver"
      // property. Any other line there, a mount point that is not found, or an exception gives
      // null.
      ArrayList result = Util.executeCommand(NFS_STAT+" -m ");
      boolean found = false;
      int lineNo = 0;
      while(lineNo < result.size())
      {
        String line = (String) result.get(lineNo);
        line = line.trim();
        if(!found)
        {       
          if(line.startsWith("/"))
 	  {
 	    String mountPointFromLine = line.split(" ")[0];
 	    if(mountPointFromLine.equals(mountPoint))
 	    {
 	      found = true;
    		// The failover line is expected three lines below the mount point line; the line
    		// landed on is checked once and the loop ends either way.
    		lineNo+=3;   // Skip 3 lines 
 	    }else
 	    {
 	      lineNo++;
 	    }
 	  }else
 	   lineNo++;	  
 	}else
 	{ 
 	  // failover line of the matched mount point?
 	  if(line.startsWith("Failover:"))
 	  {
 	    line = line.substring(("Failover:".length()));
 	    String [] failOverProps = line.split(",");
 	    for(int i=0; i<failOverProps.length; i++)
 	    {
 	      if(failOverProps[i].startsWith("currserver"))
 	      {
    		// A property such as "currserver=h2" gives "h2"; one that does not split into exactly
    		// two parts leaves the result null, and the first currserver property ends the search.
    		String [] currServerProp = failOverProps[i].split("=");
    	 	if(currServerProp.length == 2)
    		    currentServer = currServerProp[1];
    		   break;
    		 }
    	      } //for
    	    break;
    	  }else // break out of while
 	  {
    	    break;	
 	  }
 	}
      }
    }catch(Exception e)
    {
      logger.trace1("Exception in nfsstat -m "+e);
    }
    return currentServer;
  }

  /**
   * Probes each pair's host in order and returns the first whose nfs service answers; returns null
   * when none answers or shareInfo is null or empty. An IOException from rpcinfo stops the scan
   * and propagates.
   */
  private static String [] getRespondingHostAndVolumeName(String diskName,String [][] shareInfo)
  throws IOException
  {
      String [] respondingHostAndVolumeName = null;
      if (shareInfo != null && shareInfo.length > 0) 
      {
	  for (int i=0; i<shareInfo.length  && respondingHostAndVolumeName == null; i++) 
	  {
	      if (doesNfsRespondForHost(shareInfo[i][0])) 
	      {
		  // Atleast one of the hosts responds to nfs  - so break.
		  respondingHostAndVolumeName = shareInfo[i];
	      } 
	  }
	  if (respondingHostAndVolumeName == null) 
	  {
 	      logger.trace1("nfs problem. No size and space stats for storage volume: " + diskName);
	  }
      } 	
      else
      {
	  logger.trace1("NFS DiskName not in expected format--Returning null  " + diskName);
      }
      return respondingHostAndVolumeName;
  }

};
