/*
 * Names the SlowObject test class and its four properties, and defines the codes accepted by the
 * failure property. SlowObjectProvider compares a requested failure against these codes with
 * equals.
 */
package com.talranix.providers.testing;

import javax.wbem.cim.UnsignedInt16;

public interface SlowObject {

    public static final String	TALRANIX_SLOW_OBJECT		= "TALRANIX_SlowObject";

    /** id */
    public static final String	ID	= "id";
    /** count */
    public static final String	COUNT	= "count";
    /** pace */
    public static final String	PACE	= "pace";
    /** failure */
    public static final String	FAILURE	= "failure";

    /**
     * Codes 0 through 3 select, in order, no injected fault, a partial failure report, a thrown
     * exception, or a call to processPings(false).
     */
    public static final UnsignedInt16	FAILURE_SUCCESS	= new UnsignedInt16(0);
    public static final UnsignedInt16	FAILURE_PARTIAL_FAILURE	= new UnsignedInt16(1);
    public static final UnsignedInt16	FAILURE_TOTAL_FAILURE	= new UnsignedInt16(2);
    public static final UnsignedInt16	FAILURE_PREMATURE_SOCKET_CLOSURE	= new UnsignedInt16(3);
}
