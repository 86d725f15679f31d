/*
 * Scans a group of rotated log files, read from a directory or from inside a zip file, and
 * rebuilds a history for each thread to report calls that never returned and calls whose return
 * came later than a threshold. main sets static options, then processLogGroup builds a fresh
 * LogViewer for each file group. readLogFiles counts the rotated files and feeds them oldest first
 * to readOneLogFile, which routes each line to a ThreadModel keyed by the thread column. Each
 * ThreadModel keeps its last lines and a stack of open call delimiters, and records a Delay when a
 * call closes late. dumpThreads prints and resets that state at the end and whenever a restart
 * signature line appears.
 */
package com.talranix.utils;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
* Reads a group of rotated log files from a directory or zip file and groups their
* lines by thread, reporting threads that look hung and responses that took longer
* than the delay threshold.
* <p>The rotated files are read oldest first
* <br>(cimom.log.5, cimom.log.4, cimom.log.3, cimom.log.2, cimom.log.1, cimom.log).<br>
*/
public class LogViewer {

  /**
   * The thread name occupies columns 21 to 44 of a thread-indexed line in the default layout;
   * setCxwsMode replaces these with its own columns.
   */
  private static final int THREAD_START = 21;
  private static final int THREAD_WIDTH = 24;

  // number of lines to save/display for each thread (important for non-filtered views) 
  private static int nlastLines = 10;
  // If set, this makes the log be trimmed to this width
  private static int lineWidth = -1;
  // the default delay to take as over threshold
  private static long delayThresh = 300000L;    
  private static boolean breakBetweenThreads = true;
  private static boolean showHangingOnly = true;
  private static String stem = "cimom.log";
  private static boolean cxws = false;
    

  /**
   * Per-instance parsing settings start with the default log layout; setCxwsMode overwrites all of
   * them, so it has to run before any line is read.
   */
  private String startSignature = "####";
  private int threadStart = THREAD_START;
  private int threadWidth = THREAD_WIDTH;
  /**
   * Stays null until initializeDateFormat recognises a date, or until setCxwsMode sets it
   * outright; while it is null, no delay is ever recorded.
   */
  private DateFormat dateFormat = null;
  private int dateStart = 1;
  private int dateWidth = 19;  
  private long delayThreshold = 300000l;
  /**
   * Thread models keyed by the thread-column text; the TreeMap makes -all output come out sorted
   * by that text.
   */
  private Map threads = new TreeMap();
  /**
   * Late responses found since the last dump, printed and cleared by dumpThreads.
   */
  private List delays = new ArrayList();

  
  /** These records tell us which open-delimiters need to go with which 
   *  closed delimiters**/
  private static String pairs[][] = {
    {" -> ", " <- "},
    {" #> ", " <# "},
    {" >=> ", " <=< "},
    {" => ", " <= "},
    {" Entering ", " Leaving "}
  };

  /**
   * Options go into static fields before any LogViewer is built, because ThreadModel and the dump
   * methods read them directly. The last argument is always the directory or zip path, so the
   * option loop stops one short of it.
   */
  public static void main(String args[]) {
    try {
      if (args.length == 0)
        usage();
    
      for (int argIndex = 0; argIndex < args.length - 1; argIndex++) {
        if (args[argIndex].equals("-n")) {
          // A value-taking option is accepted only when its value is not the final argument: 'java
          // LogViewer -n 20 logs.zip' reads 20, while '-n logs.zip' falls through to usage.
          if (argIndex + 1 < args.length - 1)
            nlastLines = Integer.parseInt(args[++argIndex]);
          else
            usage();
        } else if (args[argIndex].equals("-width")) {
          if (argIndex + 1 < args.length - 1)
            lineWidth = Integer.parseInt(args[++argIndex]);
          else
            usage();
        } else if (args[argIndex].equals("-slow")) {
          // -slow is given in minutes and stored in milliseconds, so -slow 2 gives 120000.
          if (argIndex + 1 < args.length - 1)
            delayThresh = Long.parseLong(args[++argIndex]) * 60000L;
          else
            usage();
        } else if (args[argIndex].equals("-b"))
          breakBetweenThreads = false;
        else if (args[argIndex].equals("-cxws")) 
          cxws = true;
        else if (args[argIndex].equals("-all")) 
          showHangingOnly = false;
        else
          usage();
      } 
      String dir = args[args.length - 1];
      processLogGroup(dir, stem);
      // In default mode the segment logs cimom-segment1.log to cimom-segment5.log are scanned as
      // five more groups; in CXWS mode processLogGroup swaps the stem to cxws.log, so only one
      // group is read.
      if (!cxws) {
        for (int i=1; i<=5; i++)
          processLogGroup(dir, "cimom-segment" + i + ".log");
      }
    } catch (IOException e) { 
      e.printStackTrace();
    }
  }

  private static void processLogGroup(String dir, String stem) throws IOException {
    // Each group gets its own viewer, so thread and delay state never carries over from one group
    // to the next.
    LogViewer viewer = new LogViewer(delayThresh);
    if (cxws) {
      viewer.setCxwsMode();
      stem = "cxws.log";
    }
    viewer.readLogFiles(getParentURL(dir), stem);
    // Fires only when no date could be parsed; setCxwsMode supplies a format, so neither a CXWS
    // run nor a group with no files reaches this warning.
    if (viewer.dateFormat == null) {
      System.err.println("** Warning: Date format was not recognized. **");
    }
  }
  
  /**
   * Prints the option summary and ends the process with status 1; main relies on it not returning.
   */
  private static void usage() {
    System.out.println("java " + 
      LogViewer.class.getName() + 
      " [-b] [-all] [-cxws] [-n nlinesperthread] [-width linewidth] directory-or-zip-file");
    System.out.println("  -b suppress blank line between each thread");
    System.out.println("  -all show all threads, not just anomalous ones");
    System.out.println("  -cxws process cxws.logs from agent, instead of cimom.log");
    System.out.println("  -slow <n>: Show threads that show a delay of <n> minutes or more.");
    System.exit(1);
  }


  public LogViewer(long delayThreshold){
    this.delayThreshold = delayThreshold;
  }

  /**
   * Detection happens once: the first string that parses fixes dateFormat for the rest of this
   * viewer, and the space-separated form is tried before the '@'-separated one.
   */
  private void initializeDateFormat(String potentialDate) {
    if (dateFormat == null) {
      if (!tryDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), potentialDate))
        tryDateFormat(new SimpleDateFormat("yyyy-MM-dd@HH:mm:ss"), potentialDate);
    }
  }
  
  /**
   * DateFormat.parse(String) only needs a parsable prefix, so text after the date does not make a
   * format fail.
   */
  private boolean tryDateFormat(DateFormat df, String potentialDate) {
    try {
      df.parse(potentialDate);
      dateFormat = df;
      return true;
    } catch (ParseException e) {
      return false;
    }
  }

  /**
   * CXWS layout: the thread name sits in columns 17 to 38, a 15-character date starts at column 1
   * and is parsed as yyMMdd HH:mm:ss, and a restart is recognised by the text 'now accepting
   * connections'.
   */
  private void setCxwsMode() {
    startSignature = "now accepting connections";
    threadStart = 17;
    threadWidth = 22;
    dateFormat = new SimpleDateFormat("yyMMdd HH:mm:ss");
    dateStart = 1;
    dateWidth = 15;
  }

  /**
   * First probes stem, stem.1, stem.2 and so on, opening each until one fails, which gives the
   * file count i; a gap in the numbering ends the count there.
   */
  private void readLogFiles(URL parent, String stem) throws IOException {
    // get file count
    boolean failed = false;
    int i = 0;
    while (!failed) {
      URL log = childUrl(parent, stem, i);
      try {
        InputStream stream = log.openStream();
        stream.close();
      } catch (IOException e) {
        failed = true;
        continue;
      }
      i++;
    }

    // Files are read from the highest suffix down while fileIndex counts up, so the oldest file
    // gets fileIndex 0: with three files, cimom.log.2 is 0, cimom.log.1 is 1 and cimom.log is 2.
    // With no file at all, the viewer only switches layout, which also sets dateFormat.
    if(i > 0){
      // read logs backward
      System.out.println();
      System.out.println("#####################################################################################");
      System.out.println("Processing log files, beginning with " + childUrl(parent, stem, i-1));
      int fileIndex = 0;
      for (i--; i >= 0; i--) {
        readOneLogFile(childUrl(parent, stem, i), fileIndex++);
      }
      
      dumpThreads();  // dump final threads
    } else {
      // No log files found: switch to CXWS mode.
      setCxwsMode();
    }
  }
    
  /**
   * Prints the summary for the threads gathered since the last reset, then starts fresh
   * collections, so a restart signature separates the output of each server run.
   */
  private void dumpThreads() {
    Set entries = threads.entrySet();
    System.out.println(entries.size() + " thread"
                       + (entries.size() > 1 ? "s" : "")
                       + " examined.");
    if (showHangingOnly)
      dumpHungThreads(entries);
    else
      dumpAllThreads(entries);
    threads = new TreeMap();
    delays = new ArrayList();
  }

  /**
   * Prints each thread's remembered lines in thread-name order, stopping at the first empty buffer
   * slot.
   */
  private void dumpAllThreads(Set entries) {
    Iterator iter = entries.iterator();
    while (iter.hasNext()) {
      Map.Entry entry = (Map.Entry)iter.next();
      ThreadModel tm = (ThreadModel)entry.getValue();

      if (breakBetweenThreads)
        System.out.println();
      for (int ll = 0; ll < tm.lastLines.length && tm.lastLines[ll] != null; ll++) {
        System.out.println(tm.lastLines[ll]);
      }
    }
  }

  /**
   * Hung threads are those still holding a pending call; keying them by their oldest pending
   * LogLine orders the output by when that unanswered call began, across files.
   */
  private void dumpHungThreads(Set entries) {
    Map threadMap = new TreeMap();
    Iterator iter = entries.iterator();
    while (iter.hasNext()) {
      Map.Entry entry = (Map.Entry)iter.next();
      ThreadModel tm = (ThreadModel)entry.getValue();
      // Skip a thread whose only pending entry is a CXWS_Cimom deleteInstance call.
      if (tm.pendingLogLines.size() > 0) {
        LogLine ll0 = (LogLine)tm.pendingLogLines.get(0);
        if (tm.pendingLogLines.size() == 1 && ll0.text.indexOf("deleteInstance") >= 0
            && ll0.text.indexOf("CXWS_Cimom") >= 0) 
          continue;
        threadMap.put(tm.pendingLogLines.get(0), tm);
      }
    }
    
    System.out.println((threadMap.size() == 0 ? "No" : ("" + threadMap.size())) +
                       " hung thread" + (threadMap.size() == 1 ? "" : "s") + " detected.");
    Iterator threadIter = threadMap.values().iterator();
    while (threadIter.hasNext()) {
      ThreadModel tm = (ThreadModel)threadIter.next();
      if (breakBetweenThreads)
        System.out.println();
      // lastLines[0] is never null here, because a thread model exists only after append has
      // stored a line in it.
      LogLine l0 = tm.lastLines[0];
      LogLine oldestPending = null;
      // Display all pending entries that are older than the oldest remembered log line
      for (int pendingIndex = 0; pendingIndex < tm.pendingLogLines.size(); pendingIndex++) {
        LogLine ll = (LogLine)tm.pendingLogLines.get(pendingIndex);
        if (ll.compareTo(l0) < 0) {
          System.out.println("* " + ll);
          if (oldestPending == null)
            oldestPending = ll;
        }
      }
      if (oldestPending != null) {
        System.out.println("...skipping...");
      }
      LogLine newest = null;

      // Display all the saved log lines, tagging those that have pending matches with "* "
      for (int ll = 0; ll < tm.lastLines.length && tm.lastLines[ll] != null; ll++) {
        boolean matchedPending = false;
        // See if this entry matches a pending entry.  If so, mark with an asterisk
        for (int pendingIndex = 0; pendingIndex < tm.pendingLogLines.size(); pendingIndex++) {
          LogLine p = (LogLine)tm.pendingLogLines.get(pendingIndex);
          // Pending lines are separate objects from the buffer entries, so they are matched by
          // file and line position through compareTo rather than by identity.
          if (p.compareTo(tm.lastLines[ll]) == 0) {
            matchedPending = true;
          }
        }
        
        System.out.println((matchedPending ? "* " : "  ") + tm.lastLines[ll]);
        newest = tm.lastLines[ll];
        
      }
      if (newest != null && oldestPending != null) {
        // threadLineIndex of a scrolled-out pending line is negative and counts how far before
        // slot 0 it fell: with -n 10 and an index of -3 the hint is -n 13, enough slots to keep
        // that line.
        System.out.println("> Use -n " + (nlastLines - oldestPending.threadLineIndex) + " to avoid skipping");
      }
    }

    // Dump delayed-response information
    if (delays.size() > 0) {
      // Delays exist only in hanging-only mode, since checkDelayed runs from the pending-call
      // stack; the threshold is shown in whole minutes.
      System.out.println();
      System.out.println(delays.size() + " response" +
                         (delays.size() == 1 ? "" : "s") + " delayed more than "
                         + (delayThreshold / (long)60000)
                         + " minutes detected.");
      for(int i = 0 ; i < delays.size() ; i++){
        System.out.println();
        ((Delay)delays.get(i)).print(System.out);
      }
    }
  }

  /**
   * Lines that begin with '[' and are long enough to hold the thread column name their thread; any
   * other line is a continuation attributed to the last named thread, or is printed as skipped
   * when no thread has appeared yet in this file.
   */
  private void readOneLogFile(URL url, int fileIndex) throws IOException {
    InputStreamReader rdr = new InputStreamReader(url.openStream());
    String line;
    // lineIndex counts only the non-empty lines that readline returns, so it can be smaller than
    // an editor's line number when the file has blank lines.
    int lineIndex = 0;
    ThreadModel thread = null;

    try {
      // readline never returns null; end of input arrives as the EOFException caught below, which
      // ends the loop.
      while ((line = readline(rdr)) != null) {
        lineIndex++;
        while (line.length() > 0 && "\r\n".indexOf(line.charAt(line.length() - 1)) >= 0)
          line = line.substring(0, line.length() - 1);

        // A restart signature dumps and clears all state before this line is handled, so the
        // signature line itself starts the next run's history.
        if (line.indexOf(startSignature) >= 0) {
          dumpThreads();
          System.out.println();
          System.out.println(line);
          System.out.println();
        }

        // readline never returns an empty string, so charAt(0) always has a character; with the
        // defaults the line needs at least 45 characters, and the name is the text in columns 21
        // to 44.
        if (line.charAt(0) == '[' && line.length() >= threadStart + threadWidth) {    // start of line if it is indexed by thread
          String threadName = line.substring(threadStart, threadStart + threadWidth);
          thread = getThread(threadName);
          // A lineWidth of -1 turns trimming off; trimming applies only to thread-indexed lines,
          // never to continuation lines.
          String lineToSave = line.length() > lineWidth && lineWidth >= 0 ? line.substring(0, lineWidth) : line;
          thread.append(lineToSave, url, fileIndex, lineIndex);
          // Find any messages that indicate that a request may hang, and act on them.
          if (line.indexOf(LogViewer._GETTING_THE_BOOT) >= 0) {
            int th = line.indexOf(LogViewer.THREAD_);
            int boot = line.indexOf(LogViewer._GETTING_THE_BOOT);
            String thname = line.substring(th + LogViewer.THREAD_.length(), boot);
            // This message indicates that the named thread's request may be hung,
            // so also attribute it to that thread.
            getThreadLongName(thname).append(lineToSave, url, fileIndex, lineIndex);
          } else if (line.indexOf(LogViewer.ATTEMPTING_TO_INTERRUPT_THREAD_) >= 0) {
            // Same for an interrupt attempt, where the long name runs to the end of the line.
            int attempt = line.indexOf(LogViewer.ATTEMPTING_TO_INTERRUPT_THREAD_);
            String thname = line.substring(attempt + LogViewer.ATTEMPTING_TO_INTERRUPT_THREAD_.length());
            getThreadLongName(thname).append(lineToSave, url, fileIndex, lineIndex);
          }
        } else {
          if (thread != null)
            thread.append(line, url, fileIndex, lineIndex);
          else
            System.out.println("   skipping: [" + line + "]");
        }
      }
    } catch (EOFException e) {
    } finally {
      rdr.close();
    }
  }

  /**
   * This converts a 'long-form' thread name into a true thread
   * identifier, by truncating the last few characters off it.
   */
  private ThreadModel getThreadLongName(String name) {
    // Cutting to threadWidth gives the name the same fixed width as the keys that readOneLogFile
    // extracts from the thread column.
    if (name.length() > threadWidth) {
      name = name.substring(0, threadWidth);
    }
    return getThread(name);
  }

  /**
   * Creates a model the first time a name is seen, so each distinct column text becomes its own
   * thread.
   */
  private ThreadModel getThread(String name) {
    ThreadModel tm = (ThreadModel)threads.get(name);
    if (tm == null) {
      tm = new ThreadModel();
      threads.put(name, tm);
    }
    return tm;
  }

  /**
   * Table order decides: the first pair whose opener occurs in the line wins, so one line opens at
   * most one call.
   */
  private static String getClosingSymbol(String line) {
    for (int i = 0; i < pairs.length; i++)
      if (line.indexOf(pairs[i][0]) >= 0)
        return pairs[i][1];
    return null;
  }

  /**
   * Reads up to the next CR or LF and repeats while the result is empty, so a CRLF pair or a run
   * of blank lines yields no entry. At end of input any partial text is returned; with none, an
   * EOFException is thrown.
   */
  private String readline(Reader r) throws IOException {
    StringBuffer sb = new StringBuffer();
    // Keep reading until we find non-blank data.  We will never
    // return blank data.  Since we also skip CR and LF, effectively "\r\n"
    // will never return a string.
    while (sb.length() == 0) {
      while (true) {
        int ch = r.read();
        if (ch < 0) {
          if (sb.length() == 0)
            throw new EOFException();
          else
            return sb.toString();
        }
        if (ch == '\n' || ch == '\r') {
          break;
        }
        sb.append((char)ch);
      }
    }
    return sb.toString();
  }
  
  /**
   * A directory maps straight to its file URL. Otherwise the path is opened as a zip and the
   * folder of its first entry becomes the base, for example jar:file:/tmp/logs.zip!/logs/ when
   * that entry is logs/cimom.log; only that one folder is searched.
   */
  private static URL getParentURL(String path) throws IOException {
    File parent = new File(path);
    if (parent.isDirectory())
      return parent.toURL();
      
    String internalPath = "";
    ZipFile zf = new ZipFile(parent);
    try {
    Enumeration entries = zf.entries();
    if (entries.hasMoreElements()) {
      ZipEntry e = (ZipEntry)entries.nextElement();
      String name = e.getName();
      int sl = name.lastIndexOf('/');
      if (sl > 0) {
        internalPath = name.substring(0, sl) + '/';
      }
    }
    } finally {
      zf.close();
    }
    
    return new URL("jar:" + parent.toURL() + "!/" + internalPath);
  }
  
  /**
   * Index 0 maps to the bare stem and index n to stem.n. The name is resolved against parent, so
   * parent has to end in a slash for the name to be added rather than replace its last segment.
   */
  private URL childUrl(URL parent, String stem, int i) throws MalformedURLException {
    return new URL(parent, i == 0 ? stem : (stem + "." + i));
  }

  /**
   * Per-thread state: a fixed-size buffer of the last lines plus, in hanging-only mode, parallel
   * stacks of expected closing delimiters and the lines that opened them. As an inner class it
   * reads the viewer's date settings and adds to its delays list.
   */
  private class ThreadModel {
    /**
     * Sized from the static nlastLines when the model is built, so -n has to be parsed before
     * reading starts.
     */
    private LogLine[] lastLines = new LogLine[nlastLines];
    // Stack of closing symbols still expected, and the log lines that opened them
    private List expectedSymbols;
    private List pendingLogLines;
    
    /**
     * With -all both stacks stay null, and append skips every use of them.
     */
    public ThreadModel(){
      if (showHangingOnly)
        expectedSymbols = new ArrayList();
      if (showHangingOnly)
        pendingLogLines = new ArrayList();
    }
    
    /**
     * Returns -1 for a line older than the buffer's oldest entry, the slot of an equal entry or
     * the first empty slot, or the buffer length when the buffer is full and holds no equal entry.
     * Delay calls it before the closing line is stored, so that line maps to the next free slot or
     * to the length.
     */
    public int calculateThreadLineIndex(LogLine ll) {
      // Figure out ranking of the log line.  It can come before all remembered lines, after all of them,
      // or eat one of the existing ones.
      if (lastLines[0] != null && ll.compareTo(lastLines[0]) < 0) {
        return -1;
      }
      
      for (int i = 0; i < lastLines.length; i++) {
        if (lastLines[i] == null || lastLines[i].compareTo(ll) == 0) {
          return i;
        }
      }
      return lastLines.length;
    }

    public void append(String line, URL fileUrl, int fileIndex, int lineIndex) {
      LogLine newPending = null;
      if (showHangingOnly) {
        // A line that opens a call pushes its closer and a pending copy indexed at the last slot,
        // which is where the line lands once the buffer is full; the fill loop below corrects the
        // index otherwise.
        String close = getClosingSymbol(line);
        if (close != null) {
          expectedSymbols.add(close);
          newPending = new LogLine(line, fileUrl, fileIndex, lineIndex, lastLines.length - 1);
          pendingLogLines.add(newPending);
        }
        // Only the top of the stack is tested, so a closer for an outer call is ignored while an
        // inner call is open. Because the push comes first, a line holding both ' -> ' and ' <- '
        // opens and closes at once.
        if (expectedSymbols.size() > 0 && line.indexOf((String)expectedSymbols.get(expectedSymbols.size() - 1)) >= 0) {
          checkDelayed((LogLine)pendingLogLines.get(pendingLogLines.size()-1), line, fileUrl, fileIndex, lineIndex);
          expectedSymbols.remove(expectedSymbols.size() - 1);
          pendingLogLines.remove(pendingLogLines.size() - 1);
        }
      }
      // Remember the new line.  If the buffer still has room, just store it;
      // otherwise shift out the oldest line and move the pending lines' indexes down.
      for (int i = 0; i < lastLines.length; i++) {
        if (lastLines[i] == null) {
          lastLines[i] = new LogLine(line, fileUrl, fileIndex, lineIndex, i);
          if (newPending != null) {
            newPending.threadLineIndex = i;
          }
          return;
        }
      }
      
      // Values are copied down with assign rather than by moving references, so each slot keeps
      // its object; the last slot then takes the new line.
      for (int i = 0; i < lastLines.length - 1; i++) {
        lastLines[i].assign(lastLines[i + 1]);
      }
      if (pendingLogLines != null) {
        for (int i = 0; i < pendingLogLines.size(); i++) {
          LogLine pending = (LogLine)pendingLogLines.get(i);
          // Ignore the log line we just added
          if (pending == newPending)
            continue;
          
          // Pending indexes follow buffer positions and go negative once the opening line has
          // scrolled out; dumpHungThreads builds its -n hint from this.
          --pending.threadLineIndex;    // Another line was added, shift all the previous ones
        }
      }

      lastLines[lastLines.length - 1].assign(line, fileUrl, fileIndex, lineIndex);
    }

    /**
     * The date is cut from the same fixed columns of both lines, 1 to 19 by default. With the
     * 300000 ms default, an entry at 10:00:00 and an exit at 10:05:01 are recorded as a delay,
     * while an exit at 10:05:00 is not.
     */
    private void checkDelayed(LogLine enter, String line, URL fileUrl, int fileIndex, int lineIndex) {
      try {
        String in = enter.text.substring(dateStart, dateStart+dateWidth);
        // The first opening line checked also fixes the date format when none is known yet.
        initializeDateFormat(in);
        if (dateFormat != null) {
          Date enterDate = dateFormat.parse(in);
          Date exitDate = dateFormat.parse(line.substring(dateStart, dateStart+dateWidth));
          if(enterDate.getTime()+delayThreshold < exitDate.getTime()){
            delays.add(new Delay(enter, line, fileUrl, fileIndex, lineIndex, this));
          }
        }
      } catch(java.text.ParseException e){
        // ignore - just don't process this one then
      }
    }
  }

  /**
   * Snapshot of one late call: the opening line, any remembered lines between it and the close,
   * and the closing line.
   */
  private static class Delay {
    LogLine[] behavior;
    /**
     * Set when the opening line had already left the buffer, so the lines between it and the
     * buffer start are missing.
     */
    boolean skipped = false;

    public Delay(LogLine first, String line, URL fileUrl, int fileIndex, int lineIndex, ThreadModel context){
      LogLine last = new LogLine(line, fileUrl, fileIndex, lineIndex, -1);
      int firstIndex = context.calculateThreadLineIndex(first);
      int lastIndex = context.calculateThreadLineIndex(last);

      // With a full 10-line buffer, an opener in slot 2 and a closer mapped to 10 give 9 entries:
      // the opener, slots 3 to 9 and the closer. An opener index of -1 takes slots 0 to
      // lastIndex-1 instead.
      behavior = new LogLine[lastIndex - firstIndex + 1];
      int behaviorIndex = 0;
      
      // Copies keep the snapshot stable when append later reassigns buffer slots during shifts.
      behavior[behaviorIndex++] = new LogLine(first);
      if (firstIndex < 0)
        skipped = true;
      for (int i = firstIndex + 1; i < lastIndex; i++) {
        behavior[behaviorIndex++] = new LogLine(context.lastLines[i]);
      }
      behavior[behaviorIndex] = last;
    }

    /**
     * Puts a '...skipped...' marker right after the opening line when earlier lines were lost.
     */
    public void print(PrintStream out){
      for(int i = 0 ; i < behavior.length; i++){
        out.println("  " + behavior[i]);
        if (i == 0 && skipped)
          out.println("...skipped...");
      }
    }
  };
  
  /**
   * One remembered log line with its position; the position, not the text, defines equality and
   * order.
   */
  private static class LogLine implements Comparable {
    private String text;
    private URL fileUrl;
    private int fileIndex;
    private int lineIndex;
    private int threadLineIndex;  // The index of this line in the list of remembered lines for its thread

    public LogLine(String text, URL fileUrl, int fileIndex, int lineIndex, int threadLineIndex) {
      assign(text, fileUrl, fileIndex, lineIndex);
      this.threadLineIndex = threadLineIndex;
    }

    /**
     * Copies text and position but not threadLineIndex, which stays 0.
     */
    public LogLine(LogLine original) {
      assign(original);
    }

    public void assign(String text, URL fileUrl, int fileIndex, int lineIndex) {
      this.text = text;
      this.fileUrl = fileUrl;
      this.fileIndex = fileIndex;
      this.lineIndex = lineIndex;
    }

    public void assign(LogLine ll) {
      this.text = ll.text;
      this.fileUrl = ll.fileUrl;
      this.fileIndex = ll.fileIndex;
      this.lineIndex = ll.lineIndex;
    }

    /**
     * Orders by fileIndex, then by lineIndex, which is chronological because fileIndex 0 is the
     * oldest file; 0 means the same line of the same file.
     */
    public int compareTo(Object o){
      LogLine lo = (LogLine)o;
      return lo.fileIndex == fileIndex ? lineIndex - lo.lineIndex : fileIndex - lo.fileIndex;
    }

    /**
     * Prints as file name, '/', counted line index and text, for example cimom.log.1/42: text.
     */
    public String toString(){
      String path = fileUrl.getPath();
      String fname = new File(path).getName();
      return fname + "/" + lineIndex + ": " + text;
    }
  }

  /**
   * Marker texts that readOneLogFile searches for to find messages about another thread.
   */
  public static final String _GETTING_THE_BOOT = " getting the boot";
  public static final String THREAD_ = "Thread ";
  public static final String ATTEMPTING_TO_INTERRUPT_THREAD_ = "Attempting to interrupt thread ";
}
