/*
 * Turns an InstanceResponse received from a query back into a CxInstance by looking up its
 * namespace and class and filling that class's default values with the response's property values.
 * The public instance method and the private innerInstance both wrap the shared instance1 with
 * TRACE2 entry and exit logging. instance1 calls innerInstance for any property value that is
 * itself an InstanceResponse, so embedded instances are converted recursively.
 */
package com.talranix.cxws.client;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.exceptions.CimClassNotFoundException;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;
import com.talranix.cxws.exceptions.PropertyNotFoundException;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

public class FromResponse {
    private static TalraNixLogger logger = TalraNixLogger.getLogger(FromResponse.class.getName());
    
    public static CxInstance instance(InstanceResponse response) throws NamespaceNotFoundException, CimClassNotFoundException, PropertyNotFoundException {
	if (response == null) {
	    return null;
	}

	if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
	    logger.trace2(">-> instance(" + InstanceResponsePrinter.longForm(response) + ")");
	}

	// The exit trace sits in finally, so it is written even when a lookup throws one of the
	// declared exceptions.
	try {
	    return instance1(response);
	} finally {
	    if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
		logger.trace2("<-< instance(" + InstanceResponsePrinter.shortForm(response) + ")");
	    }
	}
    }
    
    private static CxInstance innerInstance(InstanceResponse response) throws NamespaceNotFoundException, CimClassNotFoundException, PropertyNotFoundException {
	if (response == null) {
	    return null;
	}

	// Used only for nested property values; the longer arrows set the recursion apart in the
	// trace.
	if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
	    logger.trace2(">--> instance(" + InstanceResponsePrinter.longForm(response) + ")");
	}

	try {
	    return instance1(response);
	} finally {
	    if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
		logger.trace2("<--< instance(" + InstanceResponsePrinter.shortForm(response) + ")");
	    }
	}
    }
    
    private static CxInstance instance1(InstanceResponse response) throws NamespaceNotFoundException, CimClassNotFoundException, PropertyNotFoundException {
	CxNamespace ns = CxNamespace.getExistingNamespace(response.getNamespace());
	CxClass cc = ns.getClass(response.getClassName());
	InstanceResponse.PropertyValue[] pvs = response.getValues();
	// Starting from the class defaults means any property the response omits keeps its default
	// value.
	Object[] values = cc.getDefaultValues();
	
	for (int i = 0; i < pvs.length; i++) {
	    CxProperty prop = cc.getProperty(pvs[i].getPropertyName());
	    Object v = pvs[i].getValue();
	    
	    if (v instanceof InstanceResponse) {
		v = innerInstance((InstanceResponse)v);
	    }
	    
	    prop.set(values, v);
	}
	
	return new CxInstance(cc, values);
    }
    
    private FromResponse() {
    }
}
