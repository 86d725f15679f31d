/*
 * Reads an input stream line by line on its own thread, so a caller can drain a child process's
 * output without blocking it. Each line goes both into a list and into one newline-joined buffer.
 * Each getter first calls waitForEndOfInput, which waits until the stream ends or, once the
 * watched process has exited, until no input has arrived for the grace period.
 */
package com.talranix.cxws.utils;

import com.talranix.log.TalraNixLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Reads a process's stream line by line in a background thread.
 */
public class AsynchronousStreamReader extends Thread
{
    private static final TalraNixLogger logger = TalraNixLogger.getLogger("com.talranix.cxws.utils");
    private static final String thisObject = "AsynchronousStreamReader";
    
    public static final String newLine = System.getProperty("line.separator");
    private Process process;
    private BufferedReader br;
    /**
     * Lock shared by the reader thread and waitForEndOfInput; it guards stop and idleSince, and
     * the collections while lines are added.
     */
    private Object sync;
    private long gracePeriod;
    private long idleSince;
    private boolean stop;
    private ArrayList lines;
    private StringBuffer streamContents;
    
    /**
     * For a stream with no process to watch: reading lasts until the stream ends.
     */
    public AsynchronousStreamReader(InputStream is)
    {
        this(null, is);
    }

    public AsynchronousStreamReader(Process process, InputStream is)
    {
        if (Boolean.getBoolean("logAsynchronousStreamReader"))
        {
            is = new LoggingInputStream(is, AsynchronousStreamReader.logger, null);
        }
        
        // The grace period is in milliseconds, read from a system property and 10000 if unset.
        gracePeriod = Long.getLong("asynchronousStreamReaderGracePeriod", 10000).longValue();
        this.process = process;
        sync = new Object();
        idleSince = System.currentTimeMillis();
        stop = false;
        InputStreamReader isr = new InputStreamReader(is);
        br = new BufferedReader(isr);
        lines = new ArrayList();
        streamContents = new StringBuffer();
        // The thread starts last, after every field that run() uses has been set.
        start();
    }

    public void run() {
        String line = null;
        try {
            while ( (line = br.readLine()) != null) {
                synchronized (sync) {
                    // A stop set by waitForEndOfInput is noticed only when the next line arrives;
                    // that line is dropped and the thread ends.
                    if (stop) {
                        return;
                    } else {
                        lines.add(line);
                        streamContents.append(line);
                        streamContents.append(newLine);
                        idleSince = System.currentTimeMillis();
                    }
                }
            }
        } catch (IOException ioe) {
            logger.debug("AsynchronousStreamReader: ", ioe);
        } finally {
            try {
                br.close();
            } catch (IOException ioe) {
                logger.debug("AsynchronousStreamReader: ", ioe);
            }
        }
    }

    /**
     * Waits for the reader to finish; gives up once the process has exited
     * and no input has arrived for the grace period.
     */
    private void waitForEndOfInput() {
        for (;;) {
            try {
                join(1000);
            } catch (InterruptedException ie) {
                // Restores the interrupt flag for the caller and tells the reader to drop further
                // input.
                Thread.currentThread().interrupt();
                synchronized (sync) {
                    stop = true;
                }
                return;
            }
            if (!isAlive()) {
                return;
            }
            synchronized (sync) {
                // While the process runs, or when there is none, the loop keeps waiting in
                // one-second steps.
                if (isProcessRunning()) {
                    continue;
                }
                long timeNow = System.currentTimeMillis();
                // Example: with the default 10000 ms and the last line read at time 50000, reading
                // is stopped at the first check after 60000.
                if (timeNow > idleSince + gracePeriod) {
                    stop = true;
                    return;
                }
            }
        }
    }

    private boolean isProcessRunning() {
        if (process == null) {
            return true;
        }
        try {
            // exitValue throws IllegalThreadStateException while the process is still running, so
            // a normal return means it has exited.
            process.exitValue();
            return false;
        } catch (IllegalThreadStateException itse) {
            return true;
        }
    }

    public ArrayList getLines() {
        waitForEndOfInput();
        return lines;
    }

    public String getStreamContents()
    {
        waitForEndOfInput();
        return streamContents.toString();
    }

    public int getTotalLength() {
        waitForEndOfInput();
        return streamContents.length();
    }
}
