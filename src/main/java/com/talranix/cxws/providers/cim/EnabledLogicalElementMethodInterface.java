/*
 * Declares the RequestStateChange call an element provider implements, returning an unsigned
 * 32-bit code and reporting a timeout through an out parameter.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

public interface EnabledLogicalElementMethodInterface {
	UnsignedInt32 RequestStateChange(CxInstance instance, UnsignedInt16 requestedState, 
            final CxOutParameter timeoutPeriod, String mgmtFamily) throws Exception;
}
