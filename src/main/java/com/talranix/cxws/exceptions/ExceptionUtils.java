package com.talranix.cxws.exceptions;

import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMValue;

/**
 * Utility functions to help the exception-generating calling code. (For
 * exception-catching code, look at an exception's methods.)
 */
public class ExceptionUtils {

	// Pure utility publicly available class has no instances, and may not be
	// extended.
	private ExceptionUtils() {
	}

	/**
	 * Return a CIMObjectPath for each system indicated by
	 * <code>rpfe</code>.
	 * 
	 * @param rpfe
	 * @return
	 */
	public static CIMObjectPath[] getAffectedSystemPaths(
			RemotePartialFailureException rpfe) {
		// One path per affected system; a RemotePartialFailureException itself always reports one.
		int n = rpfe.getSystemCount();
		CIMObjectPath[] results = new CIMObjectPath[n];
		for (int i = 0; i < n; i++) {
			String systemCreationClassName = rpfe
					.getSystemCreationClassName(i);
			// A creation class name may carry a namespace prefix, e.g. "root/x:My_System" gives
			// namespace "root/x" and class "My_System". A null value throws NullPointerException
			// here.
			int colon = systemCreationClassName.indexOf(':');
			String namespace = colon < 0 ? "root/cimv2"
					: systemCreationClassName.substring(0, colon);
			// With no colon, colon is -1, so substring(0) keeps the whole name and the namespace
			// defaults to root/cimv2.
			systemCreationClassName = systemCreationClassName
					.substring(1 + colon);
			CIMObjectPath op = new CIMObjectPath(systemCreationClassName,
					namespace);
			// The key values are the system's name and its class without the namespace prefix.
			op.addKey("Name", new CIMValue(rpfe.getSystemName(i)));
			op.addKey("CreationClassName", new CIMValue(
					systemCreationClassName));
			results[i] = op;
		}
		return results;
	}

}
