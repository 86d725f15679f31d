package com.talranix.cxws.utils;

import com.talranix.log.TalraNixLogger;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Passes a stream through unchanged and logs, at debug level, what is read from it,
 * each chunk prefixed by the given label (if any).
 */
public class LoggingInputStream extends FilterInputStream
{
    private TalraNixLogger logger;
    private String prefix;

    public LoggingInputStream(InputStream in, TalraNixLogger logger, String prefix)
    {
        super(in);
        this.logger = logger;
        this.prefix = prefix == null ? "" : prefix;
    }

    public int read() throws IOException
    {
        int c = super.read();
        if (c >= 0) {
            logger.debug(prefix + (char) c);
        }
        return c;
    }

    public int read(byte[] b, int off, int len) throws IOException
    {
        int n = super.read(b, off, len);
        if (n > 0) {
            logger.debug(prefix + new String(b, off, n));
        }
        return n;
    }
}
