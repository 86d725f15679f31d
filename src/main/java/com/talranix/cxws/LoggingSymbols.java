package com.talranix.cxws;

/**
 * Prefixes for trace lines that mark the kind of event. INDICATING and THROWING share " !! ", and
 * the two chunking variants share "!!! ", so the prefix alone cannot tell those pairs apart.
 */
public interface LoggingSymbols {
    public static final String ENTERING	= "=> ";	// request
    public static final String RETURNING	= " << ";	// return value
    public static final String INDICATING	= " !! ";	// indication
    public static final String CANCELING	= " XX ";	// canceling request
    public static final String LEAVING	= "<= ";	// server finishing request
    public static final String THROWING	= " !! ";	// throwing an exception
    public static final String IN_PARAM	= " > ";	// input parameter
    public static final String OUT_PARAM	= " < ";	// output parameter
    public static final String ENTERING_CHUNKING = ">=> ";   // request - chunking operation
    public static final String INDICATING_CHUNKING = "!!! "; // indication chunking operation
    public static final String LEAVING_CHUNKING = "<=< ";     // server finishing request - chunking operation
    public static final String THROWING_CHUNKING = "!!! ";  // throwing an exception - chunking operation

    public static final String ENTERING_PROVIDER	= " -> ";
    public static final String LEAVING_PROVIDER	= " <- ";
    public static final String CONTACTING_HOST	= " #> ";	// providers talking to hosts
    public static final String FINISHED_HOST	= " <# ";	// providers talking to hosts

    //Queue-related symbols
    public static final String MSG_SENT 		= " SENT ";
    public static final String MSG_RECEIVED	= " RCVD ";
    public static final String NEW_QUEUE		= " qq> ";
    public static final String DROP_QUEUE		= " <qq ";
    public static final String QUEUE_EXCEPTION	= " qq! ";
    public static final String QUEUE_IMPATIENT	= " qq? ";

    /** MDC key for the provider.  May be saved on a stack. */
    public static final String PROVIDER = "provider";
    /** MDC key for the cimom. */
    public static final String CIMOM = "cimom";
}
