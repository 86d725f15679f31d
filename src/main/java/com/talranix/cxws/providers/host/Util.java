/*
 * Runs an external command and returns its standard output lines. The command is logged at trace1,
 * followed by at most maxLogMessage output lines, each cut to 80 characters, and then every
 * standard error line.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.utils.AsynchronousStreamReader;
import com.talranix.log.TalraNixLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class Util {

  private static TalraNixLogger logger = TalraNixLogger.getLogger(Util.class.getName());

  static final String MAX_LOG_MESSAGE = "maxLogMessage";
  /**
   * The system property maxLogMessage caps how many output lines are logged per command, and it
   * defaults to 10.
   */
  static String maxLogMessages = System.getProperty(MAX_LOG_MESSAGE, "10");

  public static ArrayList executeCommand(final String cmd) throws IOException {
    final ArrayList ret = new ArrayList();
    ArrayList errors = new ArrayList();
    // The command is split on whitespace with no quoting, so ls "a b" becomes the three tokens ls,
    // "a and b".
    final StringTokenizer tokenizer = new StringTokenizer(cmd);
    String[] cmdarray = new String[tokenizer.countTokens()];

    for (int i = 0; i < cmdarray.length; i++) {

      cmdarray[i] = tokenizer.nextToken();
    }
    final Runtime runtime = Runtime.getRuntime();

    final Process process = runtime.exec(cmdarray);
    final AsynchronousStreamReader stdoutReader =
    new AsynchronousStreamReader(process, process.getInputStream());
    final AsynchronousStreamReader stderrReader =
    new AsynchronousStreamReader(process, process.getErrorStream());
    ret.addAll(stdoutReader.getLines());
    errors.addAll(stderrReader.getLines());
    // The process is destroyed only after both streams have been drained into the lists.
    process.destroy();
    writeCommandOutputToLog(cmd, ret);
    for (int i = 0; i < errors.size(); i++) {
      logger.trace1((String)errors.get(i));
    }
    return ret;
  }

  public static void writeCommandOutputToLog(String cmd,ArrayList ret) {
    logger.trace1("cmd > " + cmd);
    if(maxLogMessages == null) return;
    try {
      // A non-numeric property value throws here and the catch swallows it, so only the "cmd >"
      // line is logged; with a value of 3 and five output lines, only the first three are logged.
      Integer maxLogCount = new Integer(maxLogMessages);
      for (int i = 0; i < ret.size() && i < maxLogCount.intValue(); i++) {
        String str = (String) ret.get(i);
        if (str.length()>80)
          str = str.substring(0,80);;
        logger.trace1("out > "+str);
      }
    } catch (Exception e) {
      // do nothing.
    }
  }
}
