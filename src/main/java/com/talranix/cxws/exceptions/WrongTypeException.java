package com.talranix.cxws.exceptions;

import com.talranix.cxws.CxProperty;

/**
 *  WrongTypeException is a general exception that can be thrown when
 *  an object is unsupported or backhandled for some reason.
 */

public class WrongTypeException extends RuntimeException 
    implements Reconstructable {

    public WrongTypeException(String message) {
        super(message);
    }

    public WrongTypeException(CxProperty p, Throwable cause) {
        // The message is the domain name and property name joined by a dot. p and its domain must
        // be non-null.
        super(p.getDomain().getName() + "." + p.getName(), cause);
    }

    public WrongTypeException(Object[] args) {
        this((String)args[0]);
    }

    public Object[] getConstructorArguments() {
        return new Object[] {
            getMessage()
        };
    }
}
