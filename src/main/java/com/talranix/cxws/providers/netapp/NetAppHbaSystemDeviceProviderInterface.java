/*
 * Declares the TALRANIX_NetAppHbaSystemDevice association in root/cimv2. Its class handle and its
 * two reference property handles are resolved once, when the interface initialises.
 * NetAppHbaSystemDeviceProvider fills both references through these handles.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface NetAppHbaSystemDeviceProviderInterface extends Provider {
    String _CLASS = "TALRANIX_NetAppHbaSystemDevice";

    /**
     * The namespace must already exist at initialisation; a null here makes the getExpectedClass
     * call below fail.
     */
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    CxClass _class = _namespace.getExpectedClass(_CLASS);

    String PART_COMPONENT = "PartComponent";
    String GROUP_COMPONENT = "GroupComponent";

    /**
     * GroupComponent holds the computer system and PartComponent holds the host bus adapter.
     */
    CxProperty groupComponent = _class.getExpectedProperty(GROUP_COMPONENT);
    CxProperty partComponent = _class.getExpectedProperty(PART_COMPONENT);
    
    static final String TALRANIX_HBA_SYSTEM_DEVICE = "TALRANIX_HbaSystemDevice";
    static final String TALRANIX_SYSTEM_DEVICE = "TALRANIX_SystemDevice";

    static final String CIM_LOGICAL_DEVICE = "CIM_LogicalDevice";
    static final String CIM_SYSTEM_DEVICE = "CIM_SystemDevice";
    /**
     * Declares TALRANIX_SystemDevice as the parent association class.
     */
    static final String _SUPER = TALRANIX_SYSTEM_DEVICE;

    static final String ROOT_CIMV2 = "root/cimv2";
    static final String _NAMESPACE = ROOT_CIMV2;

    static final String CIM_SYSTEM      = "CIM_System";
    static final String CIM_COMPONENT = "CIM_Component";
    static final String CIM_SYSTEM_COMPONENT = "CIM_SystemComponent";
}
