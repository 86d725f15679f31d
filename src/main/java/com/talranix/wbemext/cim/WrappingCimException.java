package com.talranix.wbemext.cim;

import javax.wbem.cim.CIMException;

/**
 * A CIMException (CIM_ERR_FAILED) carrying another exception, which is its cause.
 */
public class WrappingCimException extends CIMException {
    public WrappingCimException(Exception e) {
        super(CIM_ERR_FAILED, e);
    }
}
