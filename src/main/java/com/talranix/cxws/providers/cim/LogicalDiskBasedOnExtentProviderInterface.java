/*
 * Binds the CIM_LogicalDiskBasedOnExtent association class to a class handle, its parent
 * interface's handle, the names of the two classes it links, and its Antecedent and Dependent
 * reference properties, each as a name and a CxProperty.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface LogicalDiskBasedOnExtentProviderInterface extends BasedOnProviderInterface {
    public static final String _CLASS = "CIM_LogicalDiskBasedOnExtent";
        public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
        
        public static final CxClass _class = _namespace.getExpectedClass("CIM_LogicalDiskBasedOnExtent");
        
        /**
         * Reading this field initializes BasedOnProviderInterface if that has not happened yet.
         */
        public static final CxClass _super = BasedOnProviderInterface._class;
        
        public static final String CIM_LOGICAL_DISK_BASED_ON_EXTENT = "CIM_LogicalDiskBasedOnExtent";
        
        /**
         * Only the class names at the two ends are held here; the code itself does not tie either
         * name to Antecedent or Dependent.
         */
        public static final String CIM_STORAGE_EXTENT = "CIM_StorageExtent";
        
        public static final String CIM_LOGICAL_DISK = "CIM_LogicalDisk";
        
         public static final String ANTECEDENT="Antecedent";
        
        /**
         * Looked up from this interface's own _class, not from _super.
         */
        public static final CxProperty antecedent = _class.getExpectedProperty("Antecedent");
        
        public static final String DEPENDENT="Dependent";
        
        public static final CxProperty dependent = _class.getExpectedProperty("Dependent");
        
}
