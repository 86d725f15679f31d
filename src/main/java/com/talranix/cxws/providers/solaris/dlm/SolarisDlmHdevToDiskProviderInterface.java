/*
 * Declares the schema names for the Hdev-to-disk association and resolves its namespace, class and
 * three properties once, when the interface is initialized. The property objects are shared by the
 * provider's constructor and makeInstance.
 */
package com.talranix.cxws.providers.solaris.dlm;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface SolarisDlmHdevToDiskProviderInterface extends Provider
{
    /**
     * These names must match the CIM schema. _CLASS and TALRANIX_SOLARIS_DLM_HDEV_TO_DISK hold the
     * same class name.
     */
    public static final String  ANTECEDENT = "Antecedent",
                DEPENDENT = "Dependent",
                _CLASS = "TALRANIX_SolarisDlmHdevToDisk",
                ROOT_CIMV2 = "root/cimv2",
                _NAMESPACE = "root/cimv2",
                TALRANIX_HOST_MEDIA_PRESENT = "TALRANIX_HostMediaPresent",
                _SUPER = "TALRANIX_HostMediaPresent",
                TALRANIX_SOLARIS_DLM_HDEV = "TALRANIX_SolarisDlmHdev",
                TALRANIX_SOLARIS_DISK_DRIVE = "TALRANIX_SolarisDiskDrive",
                CIM_DEPENDENCY = "CIM_Dependency",
                CIM_MEDIA_PRESENT = "CIM_MediaPresent",
                TALRANIX_SOLARIS_DLM_HDEV_TO_DISK = "TALRANIX_SolarisDlmHdevToDisk",
                FIXED_MEDIA = "FixedMedia";

    public static final CxNamespace             _namespace =
                        CxNamespace.getExistingNamespaceOrNull(ROOT_CIMV2);
    /**
     * The class is looked up by the long constant, not by _CLASS. The two must stay equal or the
     * provider and the schema disagree.
     */
    public static final CxClass         _class =
                        _namespace.getExpectedClass(TALRANIX_SOLARIS_DLM_HDEV_TO_DISK);
    /**
     * Holds the disk drive instance in each association, as set by makeInstance.
     */
    public static final CxProperty              antecedent =
                        _class.getExpectedProperty(ANTECEDENT);
    /**
     * Holds the Hdev instance in each association.
     */
    public static final CxProperty              dependent =
                        _class.getExpectedProperty(DEPENDENT);
    /**
     * Resolved here, but makeInstance never sets it, so every association keeps the class default
     * for this property.
     */
    public static final CxProperty              fixedMedia =
                        _class.getExpectedProperty(FIXED_MEDIA);
}
