/*
 * Reports the JVM's heap figures from Runtime: total, max and free memory in bytes, formatted with
 * the default locale's integer grouping. getMemoryUsageString builds the text, and the other two
 * methods print it to standard output or log it at info level through a log4j Category.
 */
package com.talranix.utils;

import java.text.NumberFormat;

import org.apache.log4j.Category;

public class MemoryUtils {
    public static void dumpMemoryUsage( String s )
    {
        String string = getMemoryUsageString( s );
        System.out.println( string );
    }

    public static void logMemoryUsage( String s, Category category )
    {
        String string = getMemoryUsageString(s);
        category.info(string);
    }

    public static String getMemoryUsageString( String s )
    {
        Runtime runtime = Runtime.getRuntime();
        // The prefix, if any, is part of the returned string.
        String prefix = "";
        if (s != null)
            prefix = s + ": ";

        // Digit grouping follows the default locale, so 1048576 may print as 1,048,576.
        NumberFormat integerInstance = NumberFormat.getIntegerInstance();
        String string = prefix + "Total memory = "
                        + integerInstance.format( runtime.totalMemory() )
                        + " max = "
                        + integerInstance.format( runtime.maxMemory() )
                        + " free = "
                        + integerInstance.format( runtime.freeMemory() )
                        + " bytes";


        return string;
    }
}
