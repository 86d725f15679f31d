/*
 * Formats instants as 25-character datetime strings: yyyyMMddHHmmss, a dot, milliseconds padded
 * with three zeros, and the local UTC offset as signed minutes. The formatter for the current
 * offset is cached and cloned for each use.
 */
package com.talranix.cxws;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CxDatetime {
    private static DecimalFormat decf=new DecimalFormat("+000;-000");
    private static int lastOffset;
    private CxDatetime() {
    }

    public static boolean validate(String x) {
	// Only the shape is checked: 14 digits, a dot at index 14, six fraction digits, and ':', '+'
	// or '-' at index 21, which adds up to 25 characters.
	if (x.length()!=25 || x.charAt(14)!='.')
	    return false;
	else if (":+-".indexOf(x.charAt(21))<0) 
	    return false;
	else
	    return true;
    }

    public static String now() {
	return valueOf(System.currentTimeMillis());
    }

    public static String valueOf(Date t) {
	return valueOf(t.getTime(),t);
    }

    public static String valueOf(long millis) {
	return valueOf(millis,new Date(millis));
    }

    private static String valueOf(long millis, Date date) {
	Calendar cal=Calendar.getInstance();
	cal.setTimeInMillis(millis);
	// The offset includes daylight saving and is in minutes; for example, 3600000 ms gives 60,
	// printed as +060.
	int off=(cal.get(Calendar.ZONE_OFFSET)+
			     cal.get(Calendar.DST_OFFSET))/60000;
	// The cached formatter is shared, so each caller formats with its own clone.
	return ((DateFormat)getDateFormat(off).clone()).format(date);
    }

    private static DateFormat lastOffsetFormat=null;
    /**
     * Synchronized so that lastOffset and lastOffsetFormat change together. A new pattern is built
     * only when the offset changes.
     */
    private static synchronized DateFormat getDateFormat(int off) {
	if (off!=lastOffset || lastOffsetFormat==null) {
	    lastOffset=off;
	    lastOffsetFormat=new SimpleDateFormat("yyyyMMddHHmmss.SSS000"+decf.format(off));
	}
	return lastOffsetFormat;
    }
    
}
