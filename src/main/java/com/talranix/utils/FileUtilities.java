package com.talranix.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers.
 */
public class FileUtilities
{
    /**
     * Copies the file source to the file destination, replacing it if it exists.
     * @throws FileCopyException if source is not a readable file
     */
    public static void copy(String source, String destination) throws IOException
    {
        File src = new File(source);
        if (!src.isFile() || !src.canRead())
        {
            throw new FileCopyException("FileCopy: cannot read source file: " + source);
        }
        InputStream in = new FileInputStream(src);
        try
        {
            OutputStream out = new FileOutputStream(destination);
            try
            {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1)
                {
                    out.write(buffer, 0, n);
                }
            }
            finally
            {
                out.close();
            }
        }
        finally
        {
            in.close();
        }
    }
}
