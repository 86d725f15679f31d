/*
 * Detects HDLM by running dlnkmgr view -sys and returning the version from the first matching line
 * as a display string. Otherwise it returns a fixed not-available string.
 */
package com.talranix.cxws.providers.aix;

import com.talranix.cxws.providers.host.Util;
import com.talranix.log.TalraNixLogger;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Hitachi Dynamic Link Manager (HDLM) on AIX, seen through its dlnkmgr command.
 */
public class DlmCache {
  private static TalraNixLogger logger = TalraNixLogger.getLogger(DlmCache.class.getName());

  private static final String DLNKMGR_VIEW_SYS = "dlnkmgr view -sys";
  /**
   * The "HDLM Version : x" line of "dlnkmgr view -sys".
   */
  private static final Pattern HDLM_VERSION_PATTERN = Pattern.compile("HDLM Version\\s*:\\s*(.*)");

  private static final String AIX_HDLM_MULTIPATHING_SOFTWARE = "HDLM Multipathing Software.  Version: ";
  private static final String AIX_HDLM_MULTIPATHING_SOFTWARE_UNAVAILABLE = "HDLM Multipathing Software not available";

  public static String testHdlm() throws Exception {
    try {
      ArrayList lines = Util.executeCommand(DLNKMGR_VIEW_SYS);
      for (int i = 0; i < lines.size(); i++) {
        Matcher match = HDLM_VERSION_PATTERN.matcher((String) lines.get(i));
        // lookingAt anchors the match at the start of the line but not at its end, so a line with
        // leading spaces misses. For "HDLM Version : 8.0.1 ", group one is trimmed to "8.0.1".
        if (match.lookingAt()) {
          return AIX_HDLM_MULTIPATHING_SOFTWARE + match.group(1).trim();
        }
      }
    } catch (Throwable t) {
      // Failures are only traced, and the unavailable string follows.
      logger.trace1("Error running " + DLNKMGR_VIEW_SYS, t);
    }
    return AIX_HDLM_MULTIPATHING_SOFTWARE_UNAVAILABLE;
  }
}
