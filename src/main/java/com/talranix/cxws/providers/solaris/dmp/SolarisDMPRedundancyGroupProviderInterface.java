/*
 * Declares the TALRANIX_SolarisDMPRedundancyGroup class in root/cimv2 for providers. It gives the
 * class's property names as strings, the allowed codes of its enumerated properties as
 * UnsignedInt16 constants, and property handles that are resolved once from the class when the
 * interface is first initialised. Code elsewhere reads values through these handles. For example,
 * SolarisDMPIdentityProvider reads Name to match a group to its raw disk extent, so the handles
 * and the named properties must stay consistent with the class definition in the namespace.
 */
package com.talranix.cxws.providers.solaris.dmp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;

public interface SolarisDMPRedundancyGroupProviderInterface extends Provider
{
    /**
     * These strings are the class and property names, spelled exactly as the namespace spells
     * them. They serve as lookup keys, so a change of spelling breaks resolution of the class or
     * property.
     */
    public static final String TALRANIX_MULTIPATH_DETAILS = "TALRANIX_MultipathDetails";
    public static final String TALRANIX_MULTIPATH_IMPLEMENTATION = "TALRANIX_MultipathImplementation";
    public static final String TALRANIX_MULTIPATH_REDUNDANCY_GROUP = "TALRANIX_MultipathRedundancyGroup";
    public static final String TALRANIX_SOLARIS_DMPREDUNDANCY_GROUP = "TALRANIX_SolarisDMPRedundancyGroup";
    public static final String CAPTION = "Caption";
    public static final String CIM_LOGICAL_ELEMENT = "CIM_LogicalElement";
    public static final String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";
    public static final String CIM_MANAGED_SYSTEM_ELEMENT = "CIM_ManagedSystemElement";
    public static final String CIM_REDUNDANCY_GROUP = "CIM_RedundancyGroup";
    public static final String CIM_STORAGE_REDUNDANCY_GROUP = "CIM_StorageRedundancyGroup";
    public static final String CREATION_CLASS_NAME = "CreationClassName";
    public static final String DESCRIPTION = "Description";
    public static final String ELEMENT_NAME = "ElementName";
    public static final String INSTALL_DATE = "InstallDate";
    public static final String IS_CONCATENATED = "IsConcatenated";
    public static final String IS_STRIPED = "IsStriped";
    public static final String NAME = "Name";
    public static final String OPERATIONAL_STATUS = "OperationalStatus";

    /**
     * OperationalStatus codes, listed by name rather than by number. Together they cover each
     * value from 0 to 18 exactly once. These are objects, so they match values read from instances
     * only through equals, unless the same object was stored.
     */
    public static final UnsignedInt16 OPERATIONAL_STATUS_ABORTED = new UnsignedInt16(14);
    public static final UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new UnsignedInt16(17);
    public static final UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = new UnsignedInt16(3);
    public static final UnsignedInt16 OPERATIONAL_STATUS_DORMANT = new UnsignedInt16(15);
    public static final UnsignedInt16 OPERATIONAL_STATUS_ERROR = new UnsignedInt16(6);
    public static final UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new UnsignedInt16(11);
    public static final UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new UnsignedInt16(13);
    public static final UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new UnsignedInt16(7);
    public static final UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new UnsignedInt16(12);
    public static final UnsignedInt16 OPERATIONAL_STATUS_OK = new UnsignedInt16(2);
    public static final UnsignedInt16 OPERATIONAL_STATUS_OTHER = new UnsignedInt16(1);
    public static final UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new UnsignedInt16(18);
    public static final UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new UnsignedInt16(5);
    public static final UnsignedInt16 OPERATIONAL_STATUS_STARTING = new UnsignedInt16(8);
    public static final UnsignedInt16 OPERATIONAL_STATUS_STOPPED = new UnsignedInt16(10);
    public static final UnsignedInt16 OPERATIONAL_STATUS_STOPPING = new UnsignedInt16(9);
    public static final UnsignedInt16 OPERATIONAL_STATUS_STRESSED = new UnsignedInt16(4);
    public static final UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new UnsignedInt16(16);
    public static final UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new UnsignedInt16(0);
    /**
     * RedundancyStatus codes run from 0 (unknown) to 4 (redundancy lost), with no gaps.
     */
    public static final String REDUNDANCY_STATUS = "RedundancyStatus";
    public static final UnsignedInt16 REDUNDANCY_STATUS_DEGRADED_REDUNDANCY = new UnsignedInt16(3);
    public static final UnsignedInt16 REDUNDANCY_STATUS_FULLY_REDUNDANT = new UnsignedInt16(2);
    public static final UnsignedInt16 REDUNDANCY_STATUS_OTHER = new UnsignedInt16(1);
    public static final UnsignedInt16 REDUNDANCY_STATUS_REDUNDANCY_LOST = new UnsignedInt16(4);
    public static final UnsignedInt16 REDUNDANCY_STATUS_UNKNOWN = new UnsignedInt16(0);
    public static final String ROOT_CIMV2 = "root/cimv2";
    public static final String STATUS = "Status";
    public static final String STATUS_DESCRIPTIONS = "StatusDescriptions";
    public static final String STORAGE_REDUNDANCY = "StorageRedundancy";
    /**
     * StorageRedundancy codes cover 0 to 8 once each. Here 0 means no additional status, not
     * unknown, unlike the other enumerations in this interface.
     */
    public static final UnsignedInt16 STORAGE_REDUNDANCY_DATA_LOST = new UnsignedInt16(2);
    public static final UnsignedInt16 STORAGE_REDUNDANCY_NOT_CURRENTLY_CONFIGURED = new UnsignedInt16(3);
    public static final UnsignedInt16 STORAGE_REDUNDANCY_NO_ADDITIONAL_STATUS = new UnsignedInt16(0);
    public static final UnsignedInt16 STORAGE_REDUNDANCY_PROTECTED_REBUILD = new UnsignedInt16(4);
    public static final UnsignedInt16 STORAGE_REDUNDANCY_RECALCULATING = new UnsignedInt16(7);
    public static final UnsignedInt16 STORAGE_REDUNDANCY_RECONFIG_IN_PROGRESS = new UnsignedInt16(1);
    public static final UnsignedInt16 STORAGE_REDUNDANCY_REDUNDANCY_DISABLED = new UnsignedInt16(5);
    public static final UnsignedInt16 STORAGE_REDUNDANCY_UNPROTECTED_REBUILD = new UnsignedInt16(6);
    public static final UnsignedInt16 STORAGE_REDUNDANCY_VERIFYING = new UnsignedInt16(8);
    public static final String TYPE_OF_ALGORITHM = "TypeOfAlgorithm";
    /**
     * TypeOfAlgorithm codes cover 0 to 7. Unlike the other enumerations, 0 is none and 2 is
     * unknown.
     */
    public static final UnsignedInt16 TYPE_OF_ALGORITHM_COPY = new UnsignedInt16(3);
    public static final UnsignedInt16 TYPE_OF_ALGORITHM_NONE = new UnsignedInt16(0);
    public static final UnsignedInt16 TYPE_OF_ALGORITHM_OTHER = new UnsignedInt16(1);
    public static final UnsignedInt16 TYPE_OF_ALGORITHM_P_Q = new UnsignedInt16(5);
    public static final UnsignedInt16 TYPE_OF_ALGORITHM_P_S = new UnsignedInt16(7);
    public static final UnsignedInt16 TYPE_OF_ALGORITHM_S = new UnsignedInt16(6);
    public static final UnsignedInt16 TYPE_OF_ALGORITHM_UNKNOWN = new UnsignedInt16(2);
    public static final UnsignedInt16 TYPE_OF_ALGORITHM_XOR = new UnsignedInt16(4);
    /**
     * _CLASS names the concrete class. _SUPER is its parent, TALRANIX_MultipathRedundancyGroup, which
     * also appears as TALRANIX_MULTIPATH_REDUNDANCY_GROUP.
     */
    public static final String _CLASS = "TALRANIX_SolarisDMPRedundancyGroup";
    public static final String _NAMESPACE = "root/cimv2";
    public static final String _SUPER = "TALRANIX_MultipathRedundancyGroup";
    /**
     * The lines below dereference this value with no null check, so root/cimv2 must be registered
     * before the first use of any constant in this interface.
     */
    public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    /**
     * Every property handle below comes from this class object, so the class must define each of
     * those names when this interface is initialised.
     */
    public static final CxClass _class = _namespace.getExpectedClass("TALRANIX_SolarisDMPRedundancyGroup");
    public static final CxProperty caption = _class.getExpectedProperty("Caption");
    public static final CxProperty description = _class.getExpectedProperty("Description");
    public static final CxProperty elementName = _class.getExpectedProperty("ElementName");
    public static final CxProperty installDate = _class.getExpectedProperty("InstallDate");
    /**
     * For DMP groups, SolarisDMPIdentityProvider expects this value to be the system name, then
     * "#", then the extent key. Another format makes that lookup return no extent.
     */
    public static final CxProperty name = _class.getExpectedProperty("Name");
    public static final CxProperty operationalStatus = _class.getExpectedProperty("OperationalStatus");
    public static final CxProperty statusDescriptions = _class.getExpectedProperty("StatusDescriptions");
    public static final CxProperty status = _class.getExpectedProperty("Status");
    public static final CxProperty creationClassName = _class.getExpectedProperty("CreationClassName");
    public static final CxProperty redundancyStatus = _class.getExpectedProperty("RedundancyStatus");
    public static final CxProperty typeOfAlgorithm = _class.getExpectedProperty("TypeOfAlgorithm");
    public static final CxProperty storageRedundancy = _class.getExpectedProperty("StorageRedundancy");
    public static final CxProperty isStriped = _class.getExpectedProperty("IsStriped");
    public static final CxProperty isConcatenated = _class.getExpectedProperty("IsConcatenated");
    /**
     * These two handles cover the multipath properties that the class adds beyond the standard
     * redundancy-group properties listed above.
     */
    public static final CxProperty talranix_MultipathImplementation = _class.getExpectedProperty("TALRANIX_MultipathImplementation");
    public static final CxProperty talranix_MultipathDetails = _class.getExpectedProperty("TALRANIX_MultipathDetails");
}
