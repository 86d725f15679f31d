/*
 * Binds the CIM_LogicalIdentity association to a class handle and to its SystemElement and
 * SameElement reference properties, each as a name and a CxProperty. It extends Provider directly
 * and so declares no _super.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface LogicalIdentityProviderInterface extends Provider {
    public static final String _CLASS = "CIM_LogicalIdentity";
        public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
        
        public static final CxClass _class = _namespace.getExpectedClass("CIM_LogicalIdentity");
        
        
            /**
             * _NAMESPACE and ROOT_CIMV2 hold the same path, and neither feeds the lookup above,
             * which repeats the literal.
             */
            public static final String _NAMESPACE = "root/cimv2";
            
        
            public static final String CIM_LOGICAL_IDENTITY = "CIM_LogicalIdentity";
            
        
            public static final String ROOT_CIMV2 = "root/cimv2";
            
        
            public static final String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";
            
        
            public static final String SYSTEM_ELEMENT = "SystemElement";
            
        
    /**
     * Must stay below _class, which it dereferences during initialization.
     */
    public static final CxProperty systemElement = _class.getExpectedProperty("SystemElement");
    
        
            public static final String SAME_ELEMENT = "SameElement";
            
        
    public static final CxProperty sameElement = _class.getExpectedProperty("SameElement");
    
}
