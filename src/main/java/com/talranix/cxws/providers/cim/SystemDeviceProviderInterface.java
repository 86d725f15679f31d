/*
 * Binds the CIM_SystemDevice association in the root/cimv2 namespace and exposes handles for its
 * two reference properties. It redeclares _namespace, _class and both property handles, hiding the
 * inherited SystemComponent fields, so lookups resolve against CIM_SystemDevice.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

/**
 *  An association that defines the System/Device relationship.
 */
public interface SystemDeviceProviderInterface extends SystemComponentProviderInterface {
    /**
     * The namespace must already be registered when this interface initializes, because the next
     * line calls into it directly.
     */
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    CxClass _class = _namespace.getExpectedClass("CIM_SystemDevice");

    public final static String _CLASS = "CIM_SystemDevice";
    /**
     * The Parent/GroupComponent in the association.
     */
    public final static String GROUP_COMPONENT = "GroupComponent";
    /**
     * Looked up on this class, not the superclass.
     */
    public final static com.talranix.cxws.CxProperty groupComponent =
        _class.getExpectedProperty(GROUP_COMPONENT);

    /**
     * The Child/PartComponent in this association.
     */
    public final static String PART_COMPONENT = "PartComponent";
    public final static com.talranix.cxws.CxProperty partComponent =
        _class.getExpectedProperty(PART_COMPONENT);

    /**
     * Class names for this association and its two endpoint types.
     */
    public final static String CIM_SYSTEM_DEVICE = "CIM_SystemDevice";
    public final static String CIM_SYSTEM = "CIM_System";
    public final static String CIM_LOGICAL_DEVICE = "CIM_LogicalDevice";
    // CxClass of the superclass SystemComponent
    public final static CxClass _super = SystemComponentProviderInterface._class;
}
