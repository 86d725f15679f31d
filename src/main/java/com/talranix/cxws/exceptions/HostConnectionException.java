package com.talranix.cxws.exceptions;

import javax.wbem.cim.CIMException;

/*
 * Failure to connect to a host, identified by one of the HOSTCX_ codes.
 */
@SuppressWarnings("serial")
public class HostConnectionException extends CIMException {
    //
    // Public Fields
    //
    public static final String HOSTCX_NO_CIMOM = "NO_CIMOM";

    /**
     * These codes are plain strings, so compare them with equals rather than ==.
     */
    public static final String HOSTCX_UNKNOWNHOST = "UNKNOWNHOST";

    /**
     * This has the same value as LoginFailureException.INVALID_PASSWORD, so one check can match
     * either.
     */
    public static final String HOSTCX_INVALID_CREDENTIAL = 
	"INVALID_CREDENTIAL";

    public static final String HOSTCX_NO_SUCH_PRINCIPAL =
	"NO_SUCH_PRINCIPAL";

    /** an authorization failure on a namespace */
    public static final String HOSTCX_CIM_ERR_ACCESS_DENIED = 
	"CIM_ERR_ACCESS_DENIED";

    /**  Os version not supported */
    public static final String HOSTCX_VER_ERROR = "VER_ERROR";

    /**
     * Keeps e as the cause so the underlying failure stays in the stack trace.
     */
    public HostConnectionException(String message, Throwable e) {
	super(message, e);
    }

    /**
     * Use when there is no underlying throwable to chain.
     */
    public HostConnectionException(String message) {
	super(message);
    }
}
