package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

/**
 * Redeclaring _namespace and _class hides the inherited fields, so both properties below are
 * looked up on CIM_SharedElement. The super reference must therefore name
 * LogicalElementProviderInterface._class explicitly.
 */
public interface SharedElementProviderInterface extends LogicalElementProviderInterface {

   /* name of the class */
   String CIM_SHARED_ELEMENT = "CIM_SharedElement";

   /* name of the class */
   String _CLASS = CIM_SHARED_ELEMENT;

   /** The CxNamespace containing the class. */
   CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");

   /** The CxClass, including all properties and operations. */
   CxClass _class = _namespace.getExpectedClass(_CLASS);

   /**
    * The SystemElement property.
    */
   String SYSTEM_ELEMENT = "SystemElement";

   CxProperty systemElement = _class.getExpectedProperty(SYSTEM_ELEMENT);

   /**
    * The SameElement property.
    */
   String SAME_ELEMENT = "SameElement";

   CxProperty sameElement = _class.getExpectedProperty(SAME_ELEMENT);

   /** reference to the super class from which this class is derived from */
   CxClass _super = LogicalElementProviderInterface._class;
}
