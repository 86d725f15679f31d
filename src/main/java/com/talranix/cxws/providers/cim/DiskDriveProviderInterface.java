/*
 * Resolves the CIM_DiskDrive class in root/cimv2 and links it to its superclass handle from
 * MediaAccessDeviceProviderInterface, adding no property handles of its own.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

public interface DiskDriveProviderInterface extends MediaAccessDeviceProviderInterface { 


    public final String CIM_DISK_DRIVE = "CIM_DiskDrive";
    public final String _CLASS = "CIM_DiskDrive";


    public final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    public final CxClass _class = _namespace.getExpectedClass("CIM_DiskDrive");

    public final CxClass _super = MediaAccessDeviceProviderInterface._class;

}
