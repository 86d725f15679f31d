/*
 * Binds the CIM_LogicalDiskBasedOnPartition association to a class handle, its parent's handle,
 * the names of the classes it links, and Antecedent and Dependent as names and CxProperty handles
 * that hide the parent's.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface LogicalDiskBasedOnPartitionProviderInterface extends LogicalDiskBasedOnExtentProviderInterface {
    public static final String _CLASS = "CIM_LogicalDiskBasedOnPartition";
        public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
        
        public static final CxClass _class = _namespace.getExpectedClass("CIM_LogicalDiskBasedOnPartition");
        
        /**
         * The parent here is LogicalDiskBasedOnExtentProviderInterface, so reading this field
         * initializes that interface first.
         */
        public static final CxClass _super = LogicalDiskBasedOnExtentProviderInterface._class;
        
        public static final String CIM_LOGICAL_DISK_BASED_ON_PARTITION = "CIM_LogicalDiskBasedOnPartition";
        
        public static final String CIM_DISK_PARTITION = "CIM_DiskPartition";
        
        /**
         * Hides the parent's constant of the same name and value, so either reference yields the
         * same text.
         */
        public static final String CIM_LOGICAL_DISK = "CIM_LogicalDisk";
        
         public static final String ANTECEDENT="Antecedent";
        
        /**
         * Reached through this interface, the simple name antecedent resolves to this handle,
         * taken from this class, and not to the parent's.
         */
        public static final CxProperty antecedent = _class.getExpectedProperty("Antecedent");
        
        public static final String DEPENDENT="Dependent";
        
        public static final CxProperty dependent = _class.getExpectedProperty("Dependent");
        
}
