/*
 * Binds CIM_LogicalDisk in root/cimv2 to a class handle, its parent interface's handle and its
 * name, and adds no property or method constants of its own.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

public interface LogicalDiskProviderInterface extends StorageExtentProviderInterface {
    public static final String _CLASS = "CIM_LogicalDisk";
        public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
        
        public static final CxClass _class = _namespace.getExpectedClass("CIM_LogicalDisk");
        
        public static final CxClass _super = StorageExtentProviderInterface._class;
        
        public static final String CIM_LOGICAL_DISK = "CIM_LogicalDisk";
        
}
