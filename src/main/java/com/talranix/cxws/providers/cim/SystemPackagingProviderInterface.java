package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

/**
 * This interface declares no properties. Redeclaring _namespace and _class hides
 * DependencyProviderInterface's fields, which _super reaches by qualified name.
 */
public interface SystemPackagingProviderInterface extends DependencyProviderInterface{

    /** name of the class */
    String CIM_SYSTEM_PACKAGING = "CIM_SystemPackaging";
    String _CLASS = CIM_SYSTEM_PACKAGING;
    /** The CxNamespace containing the class. */
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");

    /** The CxClass, including all properties and operations. */
    CxClass _class = _namespace.getExpectedClass(_CLASS);

    /** reference to the super class from which this class is derived from */
    CxClass _super = DependencyProviderInterface._class;
}
