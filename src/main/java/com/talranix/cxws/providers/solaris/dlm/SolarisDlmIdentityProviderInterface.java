/*
 * Holds the schema names for the identity association between a DLM redundancy group and its raw
 * disk extent. It resolves the association class and its two reference properties in root/cimv2
 * when the interface is first used.
 */
package com.talranix.cxws.providers.solaris.dlm;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface SolarisDlmIdentityProviderInterface extends Provider
{
    /**
     * _CLASS and TALRANIX_SOLARIS_DLM_IDENTITY hold the same name, and the class lookup uses the
     * latter.
     */
    public static final String SYSTEM_ELEMENT = "SystemElement",
             SAME_ELEMENT = "SameElement",
             _CLASS = "TALRANIX_SolarisDlmIdentity",
             ROOT_CIMV2 = "root/cimv2",
             _NAMESPACE = "root/cimv2",
             TALRANIX_MULTIPATH_GROUP_IS_AMULTIPATH_EXTENT = "TALRANIX_MultipathGroupIsAMultipathExtent", 
             _SUPER = "TALRANIX_MultipathGroupIsAMultipathExtent",
             TALRANIX_SOLARIS_DLM_REDUNDANCY_GROUP = "TALRANIX_SolarisDlmRedundancyGroup",
             CIM_LOGICAL_IDENTITY = "CIM_LogicalIdentity",
             TALRANIX_SOLARIS_DLM_IDENTITY = "TALRANIX_SolarisDlmIdentity",
             TALRANIX_SOLARIS_DLM_RAW_DISK_EXTENT
                                = "TALRANIX_SolarisDlmRawDiskExtent";

    public static final CxNamespace             _namespace =
                        CxNamespace.getExistingNamespaceOrNull(ROOT_CIMV2);
    /**
     * The lookup uses TALRANIX_SOLARIS_DLM_IDENTITY, so changing only _CLASS would not affect
     * which class is resolved.
     */
    public static final CxClass                 _class =
                        _namespace.getExpectedClass(TALRANIX_SOLARIS_DLM_IDENTITY);
    /**
     * Holds the redundancy group reference, filled from the first argument of makeInstance.
     */
    public static final CxProperty              systemElement =
                        _class.getExpectedProperty(SYSTEM_ELEMENT);
    /**
     * Holds the raw disk extent reference, the physical volume instance whose name equals the
     * group's name.
     */
    public static final CxProperty              sameElement =
                        _class.getExpectedProperty(SAME_ELEMENT);
}
