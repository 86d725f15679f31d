/*
 * Binds CIM_ManagedElement to a class handle and to Caption, Description and ElementName as names
 * and CxProperty handles. It extends Provider directly, has no _super, and
 * ManagedSystemElementProviderInterface builds on it.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface ManagedElementProviderInterface extends Provider {
    public static final String _CLASS = "CIM_ManagedElement";
        public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
        
        public static final CxClass _class = _namespace.getExpectedClass("CIM_ManagedElement");
        
        
            /**
             * Both namespace Strings equal the literal used by the lookup above, but that lookup
             * does not read them, so all three must change together.
             */
            public static final String _NAMESPACE = "root/cimv2";
            
        
            public static final String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";
            
        
            public static final String ROOT_CIMV2 = "root/cimv2";
            
        
            public static final String CAPTION = "Caption";
            
        
    /**
     * Must stay below _class, which it reads during initialization.
     */
    public static final CxProperty caption = _class.getExpectedProperty("Caption");
    
        
            public static final String DESCRIPTION = "Description";
            
        
    public static final CxProperty description = _class.getExpectedProperty("Description");
    
        
            public static final String ELEMENT_NAME = "ElementName";
            
        
    public static final CxProperty elementName = _class.getExpectedProperty("ElementName");
    
}
