package com.talranix.applicationIQ.databaseIQ.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Wraps a started Process: drains its output and error streams while it runs, so the process
 * cannot block on a full pipe, and keeps the error text for the caller.
 */
public class ExecProcessWrapper
{
    private Process process;
    private StreamReader outReader;
    private StreamReader errReader;

    public ExecProcessWrapper(Process process)
    {
        this.process = process;
        outReader = new StreamReader(process.getInputStream());
        errReader = new StreamReader(process.getErrorStream());
        outReader.start();
        errReader.start();
    }

    /**
     * Waits for the process and for both of its streams to be read to the end.
     * @return the exit value of the process
     */
    public int waitFor() throws InterruptedException
    {
        int retVal = process.waitFor();
        outReader.join();
        errReader.join();
        return retVal;
    }

    /**
     * @return what the process wrote on its error stream
     */
    public String getErrorMsg()
    {
        return errReader.getText();
    }

    private static class StreamReader extends Thread
    {
        private InputStream is;
        private StringBuffer text = new StringBuffer();

        StreamReader(InputStream is)
        {
            this.is = is;
            setDaemon(true);
        }

        public void run()
        {
            try
            {
                Reader r = new InputStreamReader(is);
                char[] buf = new char[1024];
                int n;
                while ((n = r.read(buf)) != -1)
                {
                    synchronized (text)
                    {
                        text.append(buf, 0, n);
                    }
                }
                r.close();
            }
            catch (IOException e)
            {
            }
        }

        String getText()
        {
            synchronized (text)
            {
                return text.toString();
            }
        }
    }
}
