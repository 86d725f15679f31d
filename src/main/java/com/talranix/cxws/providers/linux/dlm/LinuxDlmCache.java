/*
 * Reports whether HDLM is installed and its version, by running dlnkmgr view -sys and taking the
 * text after "HDLM Version :".
 */
package com.talranix.cxws.providers.linux.dlm;

import com.talranix.cxws.utils.RuntimeUtils;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Hitachi Dynamic Link Manager (HDLM) as seen through its dlnkmgr command.
 */
public class LinuxDlmCache {

  private static final String DLNKMGR_PROGRAM = "/opt/DynamicLinkManager/bin/dlnkmgr";
  /**
   * The "HDLM Version : x" line of "dlnkmgr view -sys".
   */
  private static final Pattern HDLM_VERSION_PATTERN = Pattern.compile("HDLM Version[^\\S\\n]*:[^\\S\\n]*(.*)");

  private static final String LINUX_HDLM_MULTIPATHING_SOFTWARE = "HDLM Multipathing Software.  Version: ";
  private static final String LINUX_HDLM_MULTIPATHING_SOFTWARE_UNAVAILABLE = "HDLM Multipathing Software not available";

  public static String testHdlm() throws Exception {
    // When the program is absent, nothing is run and the unavailable text is returned.
    if (!new File(DLNKMGR_PROGRAM).exists()) {
      return LINUX_HDLM_MULTIPATHING_SOFTWARE_UNAVAILABLE;
    }
    String sys = RuntimeUtils.executeCommand(DLNKMGR_PROGRAM + " view -sys");
    if (sys == null) {
      return LINUX_HDLM_MULTIPATHING_SOFTWARE_UNAVAILABLE;
    }
    Matcher match = HDLM_VERSION_PATTERN.matcher(sys);
    // [^\S\n] matches whitespace other than a newline, so the capture stays on the version line;
    // with no match the result ends in "null".
    return LINUX_HDLM_MULTIPATHING_SOFTWARE + (match.find() ? match.group(1) : null);
  }
}
