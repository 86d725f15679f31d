package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

/**
 *  An association between a System and the ManagedSystemElements that are its components.
 */
public interface SystemComponentProviderInterface extends ComponentProviderInterface {
    /**
     * These are redeclared, hiding the inherited _namespace and _class. A null namespace here
     * makes the next line throw during interface initialization.
     */
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    CxClass _class = _namespace.getExpectedClass("CIM_SystemComponent");

    public final static String _CLASS = "CIM_SystemComponent";
    /**
     * The parent/GroupComponent in the association.
     */
    public final static String GROUP_COMPONENT = "GroupComponent";
    public final static com.talranix.cxws.CxProperty groupComponent =
        _class.getExpectedProperty(GROUP_COMPONENT);

    /**
     * The child/PartComponent in the association.
     */
    public final static String PART_COMPONENT = "PartComponent";
    public final static com.talranix.cxws.CxProperty partComponent =
        _class.getExpectedProperty(PART_COMPONENT);

    /**
     * CIM_SYSTEM names the GroupComponent end, and CIM_MANAGED_SYSTEM_ELEMENT, further below,
     * names the PartComponent end.
     */
    public final static String CIM_SYSTEM_COMPONENT = "CIM_SystemComponent";
    public final static String CIM_SYSTEM = "CIM_System";
    // CxClass of the superclass Component
    public final static CxClass _super = ComponentProviderInterface._class;
    public final static String CIM_MANAGED_SYSTEM_ELEMENT = "CIM_ManagedSystemElement";
}
