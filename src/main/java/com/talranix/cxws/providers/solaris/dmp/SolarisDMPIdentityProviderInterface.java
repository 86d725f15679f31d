/*
 * Holds the names of the association class TALRANIX_SolarisDMPIdentity in root/cimv2 and resolves
 * its two reference properties once, when the interface is first initialised.
 * SolarisDMPIdentityProvider uses these handles to read and write instance value arrays.
 */
package com.talranix.cxws.providers.solaris.dmp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface SolarisDMPIdentityProviderInterface extends Provider
{
    /**
     * The same string as TALRANIX_MULTIPATH_GROUP_IS_AMULTIPATH_EXTENT. Keep the two equal.
     */
    public static final String _SUPER = "TALRANIX_MultipathGroupIsAMultipathExtent";
    public static final String TALRANIX_MULTIPATH_GROUP_IS_AMULTIPATH_EXTENT = "TALRANIX_MultipathGroupIsAMultipathExtent";
    public static final String CIM_LOGICAL_IDENTITY = "CIM_LogicalIdentity";
    public static final String ROOT_CIMV2 = "root/cimv2";
    public static final String SAME_ELEMENT = "SameElement";
    public static final String SYSTEM_ELEMENT = "SystemElement";
    public static final String TALRANIX_SOLARIS_DMPIDENTITY = "TALRANIX_SolarisDMPIdentity";
    public static final String _CLASS = "TALRANIX_SolarisDMPIdentity";
    public static final String TALRANIX_SOLARIS_DMPRAW_DISK_EXTENT = "TALRANIX_SolarisDMPRawDiskExtent";
    public static final String TALRANIX_SOLARIS_DMPREDUNDANCY_GROUP = "TALRANIX_SolarisDMPRedundancyGroup";
    public static final String _NAMESPACE = "root/cimv2";
    /**
     * The lines below dereference this value directly, so root/cimv2 must already exist before
     * anything reads these constants.
     */
    public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    public static final CxClass _class = _namespace.getExpectedClass("TALRANIX_SolarisDMPIdentity");
    /**
     * In instances built by SolarisDMPIdentityProvider, SystemElement holds the redundancy group
     * and SameElement holds the raw disk extent.
     */
    public static final CxProperty systemElement = _class.getExpectedProperty("SystemElement");
    public static final CxProperty sameElement = _class.getExpectedProperty("SameElement");
}
