/*
 * Declares the CIM class name, the namespace, the property handles and the numeric code constants
 * for the PowerPath redundancy group provider. _namespace and _class are resolved when the
 * interface initializes, and each CxProperty field is then looked up from _class. _class must
 * therefore be declared before the property fields. The UnsignedInt16 groups give the numeric
 * codes for OperationalStatus, RedundancyStatus, TypeOfAlgorithm and StorageRedundancy. The
 * provider sets none of these four properties, so they keep whatever getDefaultValues supplies.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;

public interface SolarisPowerpathRedundancyGroupProviderInterface extends Provider {

	public static final String ROOT_CIMV2 = "root/cimv2";

	/**
	 * Holds the same string as TALRANIX_MULTIPATH_REDUNDANCY_GROUP.
	 */
	public static final String _SUPER = "TALRANIX_MultipathRedundancyGroup";

	/**
	 * This must stay equal to TALRANIX_SOLARIS_POWERPATH_REDUNDANCY_GROUP. The provider filters on
	 * that constant, while _class is resolved from this one.
	 */
	public static final String _CLASS = "TALRANIX_SolarisPowerpathRedundancyGroup";

	public static final String _NAMESPACE = ROOT_CIMV2;
	/**
	 * If this lookup yields null, the getExpectedClass call on the next field throws
	 * NullPointerException while the interface is initializing.
	 */
	public static final CxNamespace _namespace
		= CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
	public static final CxClass _class = _namespace.getExpectedClass(_CLASS);

	public static final String CIM_STORAGE_REDUNDANCY_GROUP
		= "CIM_StorageRedundancyGroup";
	public static final String CIM_REDUNDANCY_GROUP = "CIM_RedundancyGroup";
	public static final String CIM_LOGICAL_ELEMENT = "CIM_LogicalElement";
	public static final String CIM_MANAGED_SYSTEM_ELEMENT = "CIM_ManagedSystemElement";
	public static final String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";

	public static final String TALRANIX_MULTIPATH_REDUNDANCY_GROUP
		= "TALRANIX_MultipathRedundancyGroup";

	public static final String TALRANIX_SOLARIS_POWERPATH_REDUNDANCY_GROUP
		= "TALRANIX_SolarisPowerpathRedundancyGroup";

	/**
	 * Each string constant is paired with a CxProperty handle. The provider reads and writes
	 * property values through the handles, for example name.set(values, ...).
	 */
	public static final String ELEMENT_NAME = "ElementName";
	public static final CxProperty elementName
		= _class.getExpectedProperty(ELEMENT_NAME);
	public static final String CAPTION = "Caption";
	public static final CxProperty caption
		= _class.getExpectedProperty(CAPTION);
	public static final String DESCRIPTION = "Description";
	public static final CxProperty description
		= _class.getExpectedProperty(DESCRIPTION);
	public static final String INSTALL_DATE = "InstallDate";
	public static final CxProperty installDate
		= _class.getExpectedProperty(INSTALL_DATE);
	public static final String NAME = "Name";
	/**
	 * The provider fills this with the system name, "#" and the extent DeviceID, and it parses
	 * that same form back out of Name restrictions.
	 */
	public static final CxProperty name
		= _class.getExpectedProperty(NAME);
	public static final String OPERATIONAL_STATUS = "OperationalStatus";
	public static final CxProperty operationalStatus
		= _class.getExpectedProperty(OPERATIONAL_STATUS);
	public static final String STATUS_DESCRIPTIONS = "StatusDescriptions";
	public static final CxProperty statusDescriptions
		= _class.getExpectedProperty(STATUS_DESCRIPTIONS);
	public static final String STATUS = "Status";
	public static final CxProperty status
		= _class.getExpectedProperty(STATUS);
	public static final String CREATION_CLASS_NAME = "CreationClassName";
	/**
	 * Serves both as the restriction key checked during enumeration and as the slot that
	 * makeInstance fills.
	 */
	public static final CxProperty creationClassName
		= _class.getExpectedProperty(CREATION_CLASS_NAME);
	public static final String REDUNDANCY_STATUS = "RedundancyStatus";
	public static final CxProperty redundancyStatus
		= _class.getExpectedProperty(REDUNDANCY_STATUS);
	public static final String TYPE_OF_ALGORITHM = "TypeOfAlgorithm";
	public static final CxProperty typeOfAlgorithm
		= _class.getExpectedProperty(TYPE_OF_ALGORITHM);
	public static final String STORAGE_REDUNDANCY = "StorageRedundancy";
	public static final CxProperty storageRedundancy
		= _class.getExpectedProperty(STORAGE_REDUNDANCY);
	public static final String IS_STRIPED = "IsStriped";
	public static final CxProperty isStriped
		= _class.getExpectedProperty(IS_STRIPED);
	public static final String IS_CONCATENATED = "IsConcatenated";
	public static final CxProperty isConcatenated
		= _class.getExpectedProperty(IS_CONCATENATED);
	public static final String TALRANIX_MULTIPATH_IMPLEMENTATION
		= "TALRANIX_MultipathImplementation";
	/**
	 * Set to "PowerPath" on every instance the provider builds.
	 */
	public static final CxProperty talranix_MultipathImplementation
		= _class.getExpectedProperty(TALRANIX_MULTIPATH_IMPLEMENTATION);
	public static final String TALRANIX_MULTIPATH_DETAILS
		= "TALRANIX_MultipathDetails";
	/**
	 * Receives the powermt output string from the PowerPath extent cache.
	 */
	public static final CxProperty talranix_MultipathDetails
		= _class.getExpectedProperty(TALRANIX_MULTIPATH_DETAILS);

	/**
	 * The OperationalStatus codes run consecutively from 0 (unknown) to 18 (power mode).
	 */
	public static final UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN
		= new UnsignedInt16(0);
	public static final UnsignedInt16 OPERATIONAL_STATUS_OTHER
		= new UnsignedInt16(1);
	public static final UnsignedInt16 OPERATIONAL_STATUS_OK
		= new UnsignedInt16(2);
	public static final UnsignedInt16 OPERATIONAL_STATUS_DEGRADED
		= new UnsignedInt16(3);
	public static final UnsignedInt16 OPERATIONAL_STATUS_STRESSED
		= new UnsignedInt16(4);
	public static final UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE
		= new UnsignedInt16(5);
	public static final UnsignedInt16 OPERATIONAL_STATUS_ERROR
		= new UnsignedInt16(6);
	public static final UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR
		= new UnsignedInt16(7);
	public static final UnsignedInt16 OPERATIONAL_STATUS_STARTING
		= new UnsignedInt16(8);
	public static final UnsignedInt16 OPERATIONAL_STATUS_STOPPING
		= new UnsignedInt16(9);
	public static final UnsignedInt16 OPERATIONAL_STATUS_STOPPED
		= new UnsignedInt16(10);
	public static final UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE
		= new UnsignedInt16(11);
	public static final UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT
		= new UnsignedInt16(12);
	public static final UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION
		= new UnsignedInt16(13);
	public static final UnsignedInt16 OPERATIONAL_STATUS_ABORTED
		= new UnsignedInt16(14);
	public static final UnsignedInt16 OPERATIONAL_STATUS_DORMANT
		= new UnsignedInt16(15);
	public static final UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR
		= new UnsignedInt16(16);
	public static final UnsignedInt16 OPERATIONAL_STATUS_COMPLETED
		= new UnsignedInt16(17);
	public static final UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE
		= new UnsignedInt16(18);

	/**
	 * The RedundancyStatus codes run from 0 to 4.
	 */
	public static final UnsignedInt16 REDUNDANCY_STATUS_UNKNOWN
		= new UnsignedInt16(0);
	public static final UnsignedInt16 REDUNDANCY_STATUS_OTHER
		= new UnsignedInt16(1);
	public static final UnsignedInt16 REDUNDANCY_STATUS_FULLY_REDUNDANT
		= new UnsignedInt16(2);
	public static final UnsignedInt16 REDUNDANCY_STATUS_DEGRADED_REDUNDANCY
		= new UnsignedInt16(3);
	public static final UnsignedInt16 REDUNDANCY_STATUS_REDUNDANCY_LOST
		= new UnsignedInt16(4);

	/**
	 * In this group UNKNOWN is 2 and OTHER is 1, unlike OperationalStatus where UNKNOWN is 0, so
	 * the codes of one group must not be reused for another.
	 */
	public static final UnsignedInt16 TYPE_OF_ALGORITHM_NONE
		= new UnsignedInt16(0);
	public static final UnsignedInt16 TYPE_OF_ALGORITHM_OTHER
		= new UnsignedInt16(1);
	public static final UnsignedInt16 TYPE_OF_ALGORITHM_UNKNOWN
		= new UnsignedInt16(2);
	public static final UnsignedInt16 TYPE_OF_ALGORITHM_COPY
		= new UnsignedInt16(3);
	public static final UnsignedInt16 TYPE_OF_ALGORITHM_XOR
		= new UnsignedInt16(4);
	public static final UnsignedInt16 TYPE_OF_ALGORITHM_P_Q
		= new UnsignedInt16(5);
	public static final UnsignedInt16 TYPE_OF_ALGORITHM_S
		= new UnsignedInt16(6);
	public static final UnsignedInt16 TYPE_OF_ALGORITHM_P_S
		= new UnsignedInt16(7);

	/**
	 * The StorageRedundancy codes run from 0 to 8.
	 */
	public static final UnsignedInt16 STORAGE_REDUNDANCY_NO_ADDITIONAL_STATUS
		= new UnsignedInt16(0);
	public static final UnsignedInt16 STORAGE_REDUNDANCY_RECONFIG_IN_PROGRESS
		= new UnsignedInt16(1);
	public static final UnsignedInt16 STORAGE_REDUNDANCY_DATA_LOST
		= new UnsignedInt16(2);
	public static final UnsignedInt16 STORAGE_REDUNDANCY_NOT_CURRENTLY_CONFIGURED
		= new UnsignedInt16(3);
	public static final UnsignedInt16 STORAGE_REDUNDANCY_PROTECTED_REBUILD
		= new UnsignedInt16(4);
	public static final UnsignedInt16 STORAGE_REDUNDANCY_REDUNDANCY_DISABLED
		= new UnsignedInt16(5);
	public static final UnsignedInt16 STORAGE_REDUNDANCY_UNPROTECTED_REBUILD
		= new UnsignedInt16(6);
	public static final UnsignedInt16 STORAGE_REDUNDANCY_RECALCULATING
		= new UnsignedInt16(7);
	public static final UnsignedInt16 STORAGE_REDUNDANCY_VERIFYING
		= new UnsignedInt16(8);

}
