/*
 * Static helpers for providers: report a Throwable as an indication event, tell IP addresses from
 * host names and resolve one into the other, and split Unix or Windows share paths into parts
 * whose host part is turned into an address. Resolution failures are logged and the input is
 * returned unchanged instead of being thrown.
 */
package com.talranix.providers;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxEventService;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.exceptions.PropertyNotFoundException;
import com.talranix.log.TalraNixLogger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;

public class ProviderUtils
{
  static final String ROOT_V2_NAMESPACE="\\root\\cimv2";
  public static TalraNixLogger logger = TalraNixLogger.getLogger(ProviderUtils.class.getName());
  
  /**
   * Delivers the throwable as an TALRANIX_WrappedJavaException indication in \root\cimv2, with its
   * stack trace and toString. A missing property drops the event silently.
   */
  public static void deliverException(Throwable t)
  {
    // The full stack trace is captured as text for DetailedDescription.
    StringWriter writer = new StringWriter();
    PrintWriter printWriter = new PrintWriter (writer);
    t.printStackTrace (printWriter);
    try
    {
      CxClass cc = CxNamespace.getExistingNamespaceOrNull(ROOT_V2_NAMESPACE).getExpectedClass("TALRANIX_WrappedJavaException");
      CxInstance inst = new CxInstance(cc, cc.getDefaultValues());
      inst.set("DetailedDescription", writer.toString());
      inst.set("Description", t.toString());
      // Date.toString gives text in the default time zone, not a numeric timestamp.
      Date currentTime = new Date(System.currentTimeMillis());
      inst.set("IndicationTime", currentTime.toString());
      CxEventService.deliver(inst);
    }
    catch (PropertyNotFoundException e) { /*ignore*/ }
  }

  public static boolean isIpAddress(String address) {
    if (address.matches(".*\\p{Alpha}+.*")) {
      return false;
    } else {
      return true;
    }
  }

  public static String getCanonicalName(String name)
  {
    logger.debug("Get canonical name for: " + name);
    if (ProviderUtils.isIpAddress(name)) {
      try {
      // Only four bytes fit: more than four octets throws and is caught; fewer leave trailing
      // zeros, so "10.1" becomes 10.1.0.0. byteValue keeps the low eight bits, so 300 becomes 44.
      byte [] ipBytes = new byte[4];
      String [] octets = name.split("\\.");
      for (int i=0; i<octets.length; ++i) {
        Integer octet = Integer.valueOf(octets[i]);
        ipBytes[i] = octet.byteValue();
      }
        // getByAddress builds the address without a lookup; the reverse lookup happens in
        // getCanonicalHostName.
        InetAddress inetAddress = InetAddress.getByAddress(ipBytes);
        return inetAddress.getCanonicalHostName();
      } catch (UnknownHostException | NumberFormatException | ArrayIndexOutOfBoundsException e) {
        logger.errorMessage("Unable to get canonical name for host: " + name);
      }
    }
    else {
      try {
        InetAddress inetAddress = InetAddress.getByName(name);
        return inetAddress.getCanonicalHostName();
      } catch (UnknownHostException e) {
        logger.errorMessage("Unable to get canonical name for host: " + name);
      }
    }
    // Both branches fall through to here on failure, so the caller gets its own input back.
    return name;
  }
  
  public static String getIpAddress(String host) {
    // Letter-free input is returned as given, with no lookup.
    if (ProviderUtils.isIpAddress(host)) return host;
    try {
      InetAddress inetAddress = InetAddress.getByName(host);
      return inetAddress.getHostAddress();
    } catch (UnknownHostException e) {
      logger.errorMessage("Unable to get ip address for: " + host, e);
    }
    return host;
  }

  public static String[] getUnixShareInfo(String providerName) {
      try {
	  // A colon at index 0 is rejected, so the host part is never empty; limit 2 keeps later
	  // colons in the path, so "nfs:/a:b" gives the address of nfs and "/a:b".
	  if (providerName.indexOf(":") > 0) {
	      String[] shareInfo = new String[2];
	      shareInfo = providerName.split(":", 2);
	      shareInfo[0] = ProviderUtils.getIpAddress(shareInfo[0]);
	      return shareInfo;
	  }
      } catch (Exception e) {
	  //ignore
      }
      logger.warnMessage("Unable to get share information for: " + providerName);
      // Unlike the Windows variant, failure here returns null.
      return null;
  }

  public static String[] getWin32ShareInfo(String providerName)
  {
    try {
      // "\\\\srv\\share\\dir" becomes "srv", "share", "dir"; limit 3 keeps deeper separators in
      // the last part.
      if ( providerName.startsWith("\\\\") && providerName.length() > 8 ) {
        String[] shareInfo = new String[3];
        shareInfo = providerName.substring(2).split("\\\\", 3 );
        shareInfo[0] = ProviderUtils.getIpAddress(shareInfo[0]);
        return shareInfo;
      }
    } catch (Exception e) {
      // ignore
    }
    logger.warnMessage("Unable to get share information for: " + providerName);
    // Failure returns a one-element array holding the original string, not null.
    return new String[] { providerName };
  }

}
