/*
 * Gathers the names and handles for the TALRANIX_WrappedJavaException class in root/cimv2, so
 * providers can read and set its properties without looking them up on every call.
 */
package com.talranix.cxws.providers;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface WrappedJavaExceptionProviderInterface extends Provider {
	String ROOT_CIMV2 =
		"root/cimv2";

	String TALRANIX_WRAPPED_JAVA_EXCEPTION =
		"TALRANIX_WrappedJavaException";

	String INDICATION_IDENTIFIER =
		"IndicationIdentifier";

	String CORRELATED_INDICATIONS =
		"CorrelatedIndications";

	String INDICATION_TIME =
		"IndicationTime";

	String DESCRIPTION =
		"Description";

	String DETAILED_DESCRIPTION =
		"DetailedDescription";

	/**
	 * The String fields are compile-time constants, so reading them does not initialize the
	 * interface. The first read of _namespace, _class or a property handle runs all of these
	 * lookups in textual order.
	 */
	String _NAMESPACE = ROOT_CIMV2;
	CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
	String _CLASS = TALRANIX_WRAPPED_JAVA_EXCEPTION;
	CxClass _class =
		_namespace.getExpectedClass("TALRANIX_WrappedJavaException");

	/**
	 * Property handles are looked up once by name. Each name must be defined on
	 * TALRANIX_WrappedJavaException.
	 */
	CxProperty indicationIdentifier = _class.getExpectedProperty(INDICATION_IDENTIFIER);
	CxProperty correlatedIndications = _class.getExpectedProperty(CORRELATED_INDICATIONS);
	CxProperty indicationTime = _class.getExpectedProperty(INDICATION_TIME);
	CxProperty description = _class.getExpectedProperty(DESCRIPTION);
	CxProperty detailedDescription = _class.getExpectedProperty(DETAILED_DESCRIPTION);
}
