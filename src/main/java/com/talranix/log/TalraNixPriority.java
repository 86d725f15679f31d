package com.talranix.log;

import org.apache.log4j.Level;
import org.apache.log4j.Priority;

/**
 * Extension of the log4j Level class.  This allows for finer grain control
 * over log messages.
 * <P>
 * 
 * The static get methods are redefined here to provide dereferencing to
 * instances of TalraNixPriority.
 * <P>
 * public static Priority toPriority(String sArg, Priority defaultValue)
 * <P>
 * public static Priority toPriority(int i) throws IllegalArgumentException
 * <P>
 *
 */
public class TalraNixPriority extends Level {

    // The new Level integers.  The trace levels fall just below DEBUG,
    // TRACE3 being the finest.
	final static int TRACE1_INT = Level.DEBUG_INT - 1;

	/**
	 * With log4j's DEBUG_INT of 10000, TRACE1 is 9999, TRACE2 9998 and TRACE3 9997. A threshold of
	 * TRACE2 enables TRACE1 and TRACE2 but not TRACE3.
	 */
	final static int TRACE2_INT = Level.DEBUG_INT - 2;

	final static int TRACE3_INT = Level.DEBUG_INT - 3;

	private static String TRACE1_STR = "TRACE1";

	private static String TRACE2_STR = "TRACE2";

	private static String TRACE3_STR = "TRACE3";

	/**
	 * All trace levels share syslog equivalent 7 with DEBUG.
	 */
	public final static TalraNixPriority TRACE1 = 
		new TalraNixPriority(
			TRACE1_INT, 
			TRACE1_STR, 
			7);

	public final static TalraNixPriority TRACE2 = 
		new TalraNixPriority(
			TRACE2_INT, 
			TRACE2_STR, 
			7);

	public final static TalraNixPriority TRACE3 = 
		new TalraNixPriority(
			TRACE3_INT, 
			TRACE3_STR, 
			7);

	protected TalraNixPriority(int level, String strLevel, int syslogEquiv) {
		super(level, strLevel, syslogEquiv);
	}


	/**
	 * Redefined to find the trace levels.
	 *
	 */
	public static Priority toPriority(String sArg, Priority defaultValue) {
		if (sArg == null)
			return defaultValue;
		// Matching is case-insensitive. Names other than the trace levels go to the standard log4j
		// lookup with the same default.
		String stringVal = sArg.toUpperCase();

		if (stringVal.equals(TRACE1_STR))
			return TRACE1;
		if (stringVal.equals(TRACE2_STR))
			return TRACE2;
		if (stringVal.equals(TRACE3_STR))
			return TRACE3;
		
		return Level.toPriority(sArg, defaultValue);
	}

	/**
	 * Redefined to find the trace levels.
	 *
	 */
	public static Priority toPriority(int i) throws IllegalArgumentException {
		// Only the three trace integers are mapped here. All others are handled by log4j.
		switch(i) {
			case TRACE1_INT: return TRACE1;
			case TRACE2_INT: return TRACE2;
			case TRACE3_INT: return TRACE3;
			default:         return Level.toPriority(i);
		}
	}


	/**
	 * Redefined to find the trace levels.
	 *
	 */
	public static Level toLevel(String str, Level defaultLevel) {
		// Names other than the listed ones go to the standard log4j lookup with the same default.
		if (str == null)         return defaultLevel;
		str = str.toUpperCase();
		
		if (str.equals("ALL"))     return Level.ALL;
		if (str.equals("DEBUG"))   return Level.DEBUG;
		if (str.equals("ERROR"))   return Level.ERROR;
		if (str.equals("FATAL"))   return Level.FATAL;
		if (str.equals("INFO"))    return Level.INFO;
		if (str.equals("OFF"))     return Level.OFF;
		if (str.equals("WARN"))    return Level.WARN;
		
		if (str.equals(TalraNixPriority.TRACE1_STR))  
		    return TalraNixPriority.TRACE1;
		if (str.equals(TalraNixPriority.TRACE2_STR))  
		    return TalraNixPriority.TRACE2;
		if (str.equals(TalraNixPriority.TRACE3_STR))  
		    return TalraNixPriority.TRACE3;
		
		return Level.toLevel(str, defaultLevel);
	}

	/**
	 * Redefined to find the trace levels.
	 *
	 */
	public static Level toLevel(String str) {
		// DEBUG is returned for a null or unknown name.
		return toLevel(str, Level.DEBUG);
	}

}
