/*
 * Detects PowerPath by running powermt save with its output sent to standard output, then reading
 * the version from the first captured line. A failure or a missing "version:" marker yields a
 * fixed not-available string.
 */
package com.talranix.cxws.providers.aix;

import com.talranix.cxws.providers.host.Util;
import com.talranix.log.TalraNixLogger;

import java.util.ArrayList;

/**
 * EMC PowerPath on AIX, seen through its powermt command.
 */
public class AixPowerpathCache {
  private static TalraNixLogger logger = TalraNixLogger.getLogger(AixPowerpathCache.class.getName());

  private static final String POWERMT_PROGRAM_NAME = "powermt";
  private static final String AIX_POWERPATH_MULTIPATHING_SOFTWARE = "Powerpath Multipathing Software.  Version: ";
  private static final String AIX_POWERPATH_MULTIPATHING_SOFTWARE_UNAVAILABLE = "Powerpath Multipathing Software not available";

  /**
   * The saved configuration, written to standard output, names the version on its first line
   * after "version:".
   */
  public static String testPowerpath() throws Exception
  {
    try
    {
      // /dev/fd/1 is the process's own standard output, so the saved configuration comes back in
      // the captured lines rather than being written to a file.
      ArrayList results = Util.executeCommand(POWERMT_PROGRAM_NAME + " save file=/dev/fd/1");
      if (results.size() > 0)
      {
        String versionLine = (String)results.get(0);
        int startPos = versionLine.indexOf("version:");
        if (startPos >= 0)
        {
          // The text after "version:" is kept untrimmed. For example, "... version: 5.3" gives
          // "Powerpath Multipathing Software.  Version:  5.3", with two spaces before the number.
          return AIX_POWERPATH_MULTIPATHING_SOFTWARE + versionLine.substring(startPos + "version:".length());
        }
      }
    }
    catch (Throwable t)
    {
      logger.trace1("Error running " + POWERMT_PROGRAM_NAME, t);
    }
    return AIX_POWERPATH_MULTIPATHING_SOFTWARE_UNAVAILABLE;
  }
}
