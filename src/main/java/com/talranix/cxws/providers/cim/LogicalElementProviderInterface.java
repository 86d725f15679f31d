/*
 * Binds CIM_LogicalElement in root/cimv2 to a class handle, its parent interface's handle and its
 * name, and declares no property or method constants of its own.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

public interface LogicalElementProviderInterface extends ManagedSystemElementProviderInterface {
    public static final String _CLASS = "CIM_LogicalElement";
        public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
        
        public static final CxClass _class = _namespace.getExpectedClass("CIM_LogicalElement");
        
        public static final CxClass _super = ManagedSystemElementProviderInterface._class;
        
        public static final String CIM_LOGICAL_ELEMENT = "CIM_LogicalElement";
        
}
