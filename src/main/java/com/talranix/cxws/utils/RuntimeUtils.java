/*
 * Runs an external command and collects what it writes. The command string is split on whitespace
 * into an argument array, so quoted arguments are not kept together. Stdout lines are joined into
 * one returned string, while stderr lines go only to the trace log.
 */
package com.talranix.cxws.utils;

import com.talranix.log.TalraNixLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class RuntimeUtils {
  private static TalraNixLogger logger = TalraNixLogger.getLogger(RuntimeUtils.class.getName());

  private static final String EOL = System.getProperty("line.separator");

  // Executes the command and returns output if successful, null otherwise.
  public static String executeCommand(String cmd) {
    ArrayList errors = new ArrayList();
    StringBuffer ret = new StringBuffer("");
    try {
      // StringTokenizer with its default delimiters splits on spaces, tabs and line breaks, so "ls
      // -l /tmp" becomes {"ls", "-l", "/tmp"}.
      StringTokenizer tokenizer = new StringTokenizer(cmd);

      String[] cmdarray = new String[tokenizer.countTokens()];
      for (int i = 0; i < cmdarray.length; i++) {
        cmdarray[i] = tokenizer.nextToken();
      }

      Runtime runtime = Runtime.getRuntime();
      Process process = runtime.exec(cmdarray);

      // Both streams are drained asynchronously so that the process never
      // blocks on write because an output buffer has filled up.
      AsynchronousStreamReader stdoutReader = new AsynchronousStreamReader(process.getInputStream());
      AsynchronousStreamReader stderrReader = new AsynchronousStreamReader(process.getErrorStream());

      ArrayList lines = stdoutReader.getLines();
      ret.ensureCapacity(lines.size());
      for (int i = 0; i < lines.size(); i++) {
        // Each stdout line gets the platform line separator appended, so the result ends with a
        // separator whenever there is any output.
        ret.append((String) lines.get(i) + EOL);
      }
      errors.addAll(stderrReader.getLines());
      process.destroy();
      
      for (int i = 0; i < errors.size(); i++) {
        logger.trace1((String) errors.get(i));
      }

      return ret.toString();
    } catch (IOException e) {
      logger.getLogger().warn("Unexpected exception:", e);
      for (int i = 0; i < errors.size(); i++) {
        logger.trace1((String) errors.get(i));
      }
      return null;
    }
  }
}
