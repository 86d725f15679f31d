package com.talranix.cxws.exceptions;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;

import javax.wbem.cim.CIMArgument;
import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMValue;

/**
 * This exception is raised in response to an error condition where a method
 * has succeeded, but has encountered multiple failures along the way
 * The objects are copied at the time of construction, to avoid problems
 * in implementations which may change their returned objects before
 * serializing them to be sent over the network
 */
public class PartialMethodFailureException extends CIMException{
    private CIMValue returnValue;

    private CIMArgument[] outArgs;

    private CIMException[] exceptions;

    /**
     * Create a new PartialMethodFailureException
     * Use the static constructor, constructPartialMethodFailureException(),
     * below to make defensive copies of objects passed in
     *
     * @param retVal The return value from the method
     * @param outArgs The CIMArguments returned from the method
     * @param exceptions An array of CIMExceptions from the nested
     * errors.
     */
    private PartialMethodFailureException(CIMValue retVal,
            CIMArgument[] outArgs,
            CIMException[] exceptions)
    {
        // The code string is fixed, and the sub-errors are also handed to CIMException.
        super("CIM_ERR_FAILED", exceptions);

        this.returnValue=retVal;
        // Arrays are stored as given. Copies are made by constructPartialMethodFailureException,
        // which is the only caller of this private constructor.
        this.outArgs=outArgs;
        this.exceptions=exceptions;
    }

    /**
     * Get the return value from the method
     *
     * @return The return value
     */
    public CIMValue getReturnValue() {
        return returnValue;
    }

    /**
     * Get the out args
     * @return The out args
     */
    public CIMArgument[] getOutArgs() {
        return outArgs;
    }

    /**
     * Get the sub-errors
     * @return An array of sub-errors
     */
    public CIMException[] getExceptions() {
        // Returns the internal array itself, not a copy.
        return exceptions;
    }

    /**
     * Create a PartialMethodFailureException from the passed exceptions.
     *
     * @param retVal The return value from the successful part of the method
     * @param outArgs The CIMArguments returned by the method
     * @param cimExceptions The CIMExceptions from the unsuccessful part of
     * the method, or possibly further PartialMethodFailureExceptions, in
     * a nested fashion.
     *
     * @return A new PartialMethodFailureException
     */
    public static PartialMethodFailureException
        constructPartialMethodFailureException(
            CIMValue retVal,
            CIMArgument[] outArgs,
            ArrayList cimExceptions)
    {
        //flatten the array of CIMExceptions into one with no nesting
        //short circuits the creation of needless extra lists/arrays

        //make a copy of the outArgs array
        CIMArgument[] outArgsCopy=new CIMArgument[outArgs.length];

        // The array copy is shallow: the array is new, but the CIMArgument objects are shared.
        // outArgs, retVal and cimExceptions must all be non-null.
        System.arraycopy(
            outArgs, 0,
            outArgsCopy, 0, outArgs.length);

        //make a copy of the returnValue
        CIMValue retValueCopy=new CIMValue(retVal.getValue(), retVal.getType());

        //flatten the cimExceptions
        ArrayList flatList=new ArrayList();

        // Every element must be a CIMException, or a ClassCastException is thrown. Order is kept
        // and nested failures expand in place, so [A, P(B, C), D] gives [A, B, C, D].
        for (Iterator iter=cimExceptions.iterator(); iter.hasNext();)
        {
            CIMException cimException=(CIMException)iter.next();
            flatten(cimException, flatList);
        }

        CIMException[] exceptions=new CIMException[flatList.size()];
        flatList.toArray(exceptions);

        return new PartialMethodFailureException(
            retValueCopy, outArgsCopy, exceptions);
    }

    /**
     * Flatten an exception - if it is a PartialMethodFailureException,
     * recursively flatten its exceptions
     *
     * @param ex The exception to flatten
     * @param flatList The list to append the non-nested exceptions with
     */
    private static void flatten(CIMException ex, ArrayList flatList) {
        //if it's not a nested PartialMethodFailureException,
        //add it to the list

        if (ex instanceof PartialMethodFailureException) {
            PartialMethodFailureException pmfe=
                (PartialMethodFailureException)ex;
            CIMException[] exceptions=pmfe.getExceptions();

            // The return value and out args of a nested failure are dropped, and only its
            // sub-errors are kept. Every instance comes from the factory, so these arrays are
            // already flat.
            for (int i=0; i<exceptions.length; i++) {
                flatten(exceptions[i], flatList);
            }
        } else {
            flatList.add(ex);
        }
    }

    /**
     * Print a stack trace out
     */
    public void printStackTrace(PrintStream s) {
        // Prints this trace first, then the count and each sub-error numbered from 0.
        super.printStackTrace(s);

        //also print out nested exceptions
        s.println("Nested Exceptions: " + exceptions.length);
        for (int i=0; i<exceptions.length; i++) {
            s.println("Exception[" + i + "]:");
            exceptions[i].printStackTrace(s);
        }
    }
}
