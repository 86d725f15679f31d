/*
 * Roots the indication hierarchy. It extends nothing and declares its own _NAMESPACE, root/cimv2.
 * At initialization it resolves that namespace, the CIM_Indication class and three of the class's
 * properties by name.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface IndicationProviderInterface
{
		public static final String
		  _CLASS = "CIM_Indication",
		  CIM_INDICATION = "CIM_Indication",
		  CORRELATED_INDICATIONS = "CorrelatedIndications",
		  INDICATION_IDENTIFIER = "IndicationIdentifier",
		  INDICATION_TIME = "IndicationTime",		
		  _NAMESPACE = "root/cimv2",
		  ROOT_CIMV2 = "root/cimv2";
		  
  /**
   * A null result here would make the next line throw a NullPointerException while the interface
   * initializes.
   */
  static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
  static final CxClass _class = _namespace.getExpectedClass(_CLASS);

  static final CxProperty
          indicationIdentifier = _class.getExpectedProperty(INDICATION_IDENTIFIER),
          correlatedIndications = _class.getExpectedProperty(CORRELATED_INDICATIONS),
          indicationTime = _class.getExpectedProperty(INDICATION_TIME);
}
