/*
 * Runtime exception carrying only a message, which it round-trips through its constructor-argument
 * array.
 */
package com.talranix.cxws.exceptions;

public class MessageOnlyException 
    extends RuntimeException
    implements Reconstructable
{
    public MessageOnlyException(Object[] args) {
        // Throws ClassCastException if the first array element is not a String.
        super((String)args[0]);
    }

    public Object[] getConstructorArguments() {
        return new Object[] { getMessage() };
    }
}
