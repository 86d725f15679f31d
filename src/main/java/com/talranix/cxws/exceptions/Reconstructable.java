/*
 * Implementers return the arguments their Object[] constructor accepts to rebuild them.
 */
package com.talranix.cxws.exceptions;

public interface Reconstructable {
    public Object[] getConstructorArguments();
}
