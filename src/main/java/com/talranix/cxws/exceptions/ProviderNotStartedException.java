/*
 * CIMException subtype that only passes its message to the superclass.
 */
package com.talranix.cxws.exceptions;

import javax.wbem.cim.CIMException;

public class ProviderNotStartedException extends CIMException {
    public ProviderNotStartedException(String message) {
        super(message);
    }
}
