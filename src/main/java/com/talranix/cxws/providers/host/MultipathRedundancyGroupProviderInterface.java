/*
 * Declares the constants shared by redundancy-group providers: the namespace and class they serve,
 * a CxProperty handle for each property they read or write, and the UnsignedInt16 codes for the
 * enumerated properties. All handles are resolved in declaration order when the interface is first
 * initialized: the namespace by name, the class through that namespace, and each property through
 * that class. Implementing classes inherit these fields, which is how the provider uses name and
 * creationClassName without qualification.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;

public interface MultipathRedundancyGroupProviderInterface extends Provider
{    
    
    final static String ROOT_CIMV2 = "root/cimv2";
    final static String _NAMESPACE = ROOT_CIMV2;
    /**
     * This lookup may yield null, yet _class is resolved through it, so root/cimv2 must already
     * exist when this interface is first loaded.
     */
    final static CxNamespace _namespace = CxNamespace.
        getExistingNamespaceOrNull(_NAMESPACE);

    final static String _CLASS = "TALRANIX_MultipathRedundancyGroup";
    /**
     * Every property handle below is looked up by name on this class, so changing a property
     * string here changes which property the handle binds to.
     */
    final static CxClass _class = _namespace.getExpectedClass(_CLASS);

    final static String CAPTION = "Caption";
    final static CxProperty caption = _class.getExpectedProperty(CAPTION);
    final static String DESCRIPTION = "Description";
    final static CxProperty description = _class.
        getExpectedProperty(DESCRIPTION);

    final static String ELEMENT_NAME = "ElementName";
    final static CxProperty elementName = _class.
        getExpectedProperty(ELEMENT_NAME);

    final static String NAME = "Name";
    /**
     * The provider checks this property for a restriction during enumeration and passes the
     * restricted value to the native lookup as the group's name.
     */
    final static CxProperty name = _class.getExpectedProperty(NAME);

    final static String INSTALL_DATE = "InstallDate";
    final static CxProperty installDate = _class.
        getExpectedProperty(INSTALL_DATE);

    final static String OPERATIONAL_STATUS = "OperationalStatus";
    final static CxProperty operationalStatus = _class
        .getExpectedProperty(OPERATIONAL_STATUS);
    /**
     * OperationalStatus codes cover 0 through 18 with no gaps; OTHER (1) is listed ahead of
     * UNKNOWN (0), so declaration order is not numeric order.
     */
    final static UnsignedInt16 OPERATIONAL_STATUS_OTHER = 
        new UnsignedInt16(1);
    final static UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = 
        new UnsignedInt16(0);
    final static UnsignedInt16 OPERATIONAL_STATUS_OK = 
        new UnsignedInt16(2);
    final static UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = 
        new UnsignedInt16(3);
    final static UnsignedInt16 OPERATIONAL_STATUS_STRESSED = 
        new UnsignedInt16(4);
    final static UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = 
        new UnsignedInt16(5);
    final static UnsignedInt16 OPERATIONAL_STATUS_ERROR = 
        new UnsignedInt16(6);
    final static UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = 
        new UnsignedInt16(7);
    final static UnsignedInt16 OPERATIONAL_STATUS_STARTING = 
        new UnsignedInt16(8);
    final static UnsignedInt16 OPERATIONAL_STATUS_STOPPING = 
        new UnsignedInt16(9); 
    final static UnsignedInt16 OPERATIONAL_STATUS_STOPPED = 
        new UnsignedInt16(10);
    final static UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = 
        new UnsignedInt16(11); 
    final static UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = 
        new UnsignedInt16(12); 
    final static UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = 
        new UnsignedInt16(13);
    final static UnsignedInt16 OPERATIONAL_STATUS_ABORTED = 
        new UnsignedInt16(14);
    final static UnsignedInt16 OPERATIONAL_STATUS_DORMANT = 
        new UnsignedInt16(15);
    final static UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = 
        new UnsignedInt16(16);
    final static UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = 
        new UnsignedInt16(17);
    final static UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = 
        new UnsignedInt16(18);
    

    final static String STATUS_DESCRIPTIONS = "StatusDescriptions";
    final static CxProperty statusDescriptions = _class
        .getExpectedProperty(STATUS_DESCRIPTIONS);
    final static String STATUS = "Status";
    final static CxProperty status = _class.getExpectedProperty(STATUS);

    final static String CREATION_CLASS_NAME = "CreationClassName";
    /**
     * The provider sets this to the concrete class name on each instance it hands back.
     */
    final static CxProperty creationClassName = _class
        .getExpectedProperty(CREATION_CLASS_NAME);

    final static String REDUNDANCY_STATUS = "RedundancyStatus";
    final static CxProperty redundancyStatus = _class
        .getExpectedProperty(REDUNDANCY_STATUS);
    /**
     * RedundancyStatus codes run 0 through 4, again with OTHER declared before UNKNOWN.
     */
    final static UnsignedInt16 REDUNDANCY_STATUS_OTHER = 
        new UnsignedInt16(1);
    final static UnsignedInt16 REDUNDANCY_STATUS_UNKNOWN = 
        new UnsignedInt16(0);
    final static UnsignedInt16 REDUNDANCY_STATUS_FULLY_REDUNDANT = 
        new UnsignedInt16(2);
    final static UnsignedInt16 REDUNDANCY_STATUS_DEGRADED_REDUNDANCY = 
        new UnsignedInt16(3);
    final static UnsignedInt16 REDUNDANCY_STATUS_REDUNDANCY_LOST = 
        new UnsignedInt16(4);


    final static String STORAGE_REDUNDANCY = "StorageRedundancy";
    final static CxProperty storageRedundancy = _class
        .getExpectedProperty(STORAGE_REDUNDANCY);
    /**
     * StorageRedundancy codes run 0 through 8; zero means no additional status, and this group has
     * no OTHER or UNKNOWN entry.
     */
    final static UnsignedInt16 STORAGE_REDUNDANCY_NO_ADDITIONAL_STATUS = 
        new UnsignedInt16(0);
    final static UnsignedInt16 STORAGE_REDUNDANCY_RECONFIG_IN_PROGRESS = 
        new UnsignedInt16(1);
    final static UnsignedInt16 STORAGE_REDUNDANCY_DATA_LOST =             new UnsignedInt16(2);
    final static UnsignedInt16 STORAGE_REDUNDANCY_NOT_CURRENTLY_CONFIGURED = 
        new UnsignedInt16(3);
    final static UnsignedInt16 STORAGE_REDUNDANCY_PROTECTED_REBUILD = 
        new UnsignedInt16(4);
    final static UnsignedInt16 STORAGE_REDUNDANCY_REDUNDANCY_DISABLED = 
        new UnsignedInt16(5);
    final static UnsignedInt16 STORAGE_REDUNDANCY_UNPROTECTED_REBUILD = 
        new UnsignedInt16(6);
    final static UnsignedInt16 STORAGE_REDUNDANCY_RECALCULATING = 
        new UnsignedInt16(7);
    final static UnsignedInt16 STORAGE_REDUNDANCY_VERIFYING = 
        new UnsignedInt16(8);


    final static String TYPE_OF_ALGORITHM = "TypeOfAlgorithm";
    final static CxProperty typeOfAlgorithm = _class
        .getExpectedProperty(TYPE_OF_ALGORITHM);
    /**
     * TypeOfAlgorithm numbers differently from the status groups: NONE is 0, OTHER is 1 and
     * UNKNOWN is 2, so code that treats 0 as unknown would misread values here.
     */
    final static UnsignedInt16 TYPE_OF_ALGORITHM_NONE = 
        new UnsignedInt16(0);
    final static UnsignedInt16 TYPE_OF_ALGORITHM_OTHER = 
        new UnsignedInt16(1);
    final static UnsignedInt16 TYPE_OF_ALGORITHM_UNKNOWN = 
        new UnsignedInt16(2);
    final static UnsignedInt16 TYPE_OF_ALGORITHM_COPY = 
        new UnsignedInt16(3);
    final static UnsignedInt16 TYPE_OF_ALGORITHM_XOR = 
        new UnsignedInt16(4);
    final static UnsignedInt16 TYPE_OF_ALGORITHM_P_Q = 
        new UnsignedInt16(5);
    final static UnsignedInt16 TYPE_OF_ALGORITHM_S = 
        new UnsignedInt16(6);
    final static UnsignedInt16 TYPE_OF_ALGORITHM_P_S = 
        new UnsignedInt16(7);

    /**
     * IsStriped and IsConcatenated get handles only; no value codes are declared for them.
     */
    final static String IS_STRIPED = "IsStriped";
    final static CxProperty isStriped = _class
        .getExpectedProperty(IS_STRIPED);

    final static String IS_CONCATENATED = "IsConcatenated";
    final static CxProperty isConcatenated = _class
        .getExpectedProperty(IS_CONCATENATED);

    /**
     * The two TALRANIX_ properties are bound by name to the same class, just like the standard
     * ones.
     */
    final static String TALRANIX_MULTIPATH_IMPLEMENTATION = 
        "TALRANIX_MultipathImplementation";
    final static CxProperty 
		talranix_MultipathImplementation = _class.
			getExpectedProperty(TALRANIX_MULTIPATH_IMPLEMENTATION);

    final static String TALRANIX_MULTIPATH_DETAILS = "TALRANIX_MultipathDetails";
    final static CxProperty talranix_MultipathDetails = _class
        .getExpectedProperty(TALRANIX_MULTIPATH_DETAILS);
}
