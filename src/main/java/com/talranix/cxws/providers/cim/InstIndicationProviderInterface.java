/*
 * Resolves CIM_InstIndication and its SourceInstance property through the namespace inherited from
 * IndicationProviderInterface, and keeps that interface's class as the parent.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public interface InstIndicationProviderInterface extends IndicationProviderInterface
{
		public static final String
		  _CLASS = "CIM_InstIndication",
		  CIM_INST_INDICATION = "CIM_InstIndication",
		  SOURCE_INSTANCE = "SourceInstance";
		
  static final CxClass _class = _namespace.getExpectedClass(_CLASS);
  
  /**
   * Qualified because the local _class hides the parent's.
   */
  static final CxClass
		CIM_InstIndication_super = IndicationProviderInterface._class;

  static final CxProperty
          sourceInstance = _class.getExpectedProperty(SOURCE_INSTANCE);
     
}
