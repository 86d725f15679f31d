/*
 * Gives provider code one shared set of constants for the TALRANIX_SolarisMpxioRedundancyGroup
 * class. These are string names for the namespace, the class, related classes and the properties,
 * handles looked up from those names, and UnsignedInt16 codes for four enumerated properties. The
 * handles are chained: the namespace is looked up first, then the class from it, then each
 * property from the class, all in field order during interface initialization. The code sets are
 * grouped per property, and the same number means different things in different sets, so a value
 * only has meaning together with the property it belongs to.
 */
package com.talranix.cxws.providers.solaris.mpxio;

/**
 * Binds the CIM class TALRANIX_SolarisMpxioRedundancyGroup in root/cimv2 to its property handles and
 * numeric value codes. The handles are resolved once, when this interface is first initialized,
 * and every user of them depends on that succeeding.
 */
public interface SolarisMpxioRedundancyGroupProviderInterface extends com.talranix.cxws.Provider {

	
	/**
	 * Java runs interface field initializers in textual order, yet this line can use ROOT_CIMV2,
	 * which is declared further down. That works because ROOT_CIMV2 is a compile-time constant
	 * whose value the compiler inlines; if it were ever set from a method call, it would still be
	 * null here. A null namespace makes the next line throw, which aborts initialization of the
	 * whole interface, so later use of any of its non-constant fields fails too.
	 */
	public static final com.talranix.cxws.CxNamespace _namespace = com.talranix.cxws.CxNamespace.getExistingNamespaceOrNull(SolarisMpxioRedundancyGroupProviderInterface.ROOT_CIMV2);
	/**
	 * _CLASS is also a compile-time constant, because it is set from another constant string, so
	 * the class name is already known here although it is declared later; every property handle
	 * below depends on this lookup.
	 */
	public static final com.talranix.cxws.CxClass _class = _namespace.getExpectedClass(SolarisMpxioRedundancyGroupProviderInterface._CLASS);
	/**
	 * Each handle from here to talranix_MultipathDetails is resolved by name from _class once,
	 * during interface initialization, and is then shared by every user of the interface.
	 */
	public static final com.talranix.cxws.CxProperty caption = _class.getExpectedProperty(SolarisMpxioRedundancyGroupProviderInterface.CAPTION);
	public static final com.talranix.cxws.CxProperty description = _class.getExpectedProperty(SolarisMpxioRedundancyGroupProviderInterface.DESCRIPTION);
	public static final com.talranix.cxws.CxProperty elementName = _class.getExpectedProperty(SolarisMpxioRedundancyGroupProviderInterface.ELEMENT_NAME);
	public static final com.talranix.cxws.CxProperty installDate = _class.getExpectedProperty(SolarisMpxioRedundancyGroupProviderInterface.INSTALL_DATE);
	public static final com.talranix.cxws.CxProperty name = _class.getExpectedProperty(SolarisMpxioRedundancyGroupProviderInterface.NAME);
	public static final com.talranix.cxws.CxProperty operationalStatus = _class.getExpectedProperty(SolarisMpxioRedundancyGroupProviderInterface.OPERATIONAL_STATUS);
	public static final com.talranix.cxws.CxProperty statusDescriptions = _class.getExpectedProperty(SolarisMpxioRedundancyGroupProviderInterface.STATUS_DESCRIPTIONS);
	public static final com.talranix.cxws.CxProperty status = _class.getExpectedProperty(SolarisMpxioRedundancyGroupProviderInterface.STATUS);
	public static final com.talranix.cxws.CxProperty creationClassName = _class.getExpectedProperty(SolarisMpxioRedundancyGroupProviderInterface.CREATION_CLASS_NAME);
	public static final com.talranix.cxws.CxProperty redundancyStatus = _class.getExpectedProperty(SolarisMpxioRedundancyGroupProviderInterface.REDUNDANCY_STATUS);
	public static final com.talranix.cxws.CxProperty typeOfAlgorithm = _class.getExpectedProperty(SolarisMpxioRedundancyGroupProviderInterface.TYPE_OF_ALGORITHM);
	public static final com.talranix.cxws.CxProperty storageRedundancy = _class.getExpectedProperty(SolarisMpxioRedundancyGroupProviderInterface.STORAGE_REDUNDANCY);
	public static final com.talranix.cxws.CxProperty isStriped = _class.getExpectedProperty(SolarisMpxioRedundancyGroupProviderInterface.IS_STRIPED);
	public static final com.talranix.cxws.CxProperty isConcatenated = _class.getExpectedProperty(SolarisMpxioRedundancyGroupProviderInterface.IS_CONCATENATED);
	/**
	 * The property name used here comes from TALRANIX_MULTIPATH_IMPLEMENTATION, which is declared
	 * among the class-name constants even though it names a property; the same holds for
	 * TALRANIX_MULTIPATH_DETAILS on the next line.
	 */
	public static final com.talranix.cxws.CxProperty talranix_MultipathImplementation = _class.getExpectedProperty(SolarisMpxioRedundancyGroupProviderInterface.TALRANIX_MULTIPATH_IMPLEMENTATION);
	public static final com.talranix.cxws.CxProperty talranix_MultipathDetails = _class.getExpectedProperty(SolarisMpxioRedundancyGroupProviderInterface.TALRANIX_MULTIPATH_DETAILS);
	/**
	 * _NAMESPACE and ROOT_CIMV2 hold the same string, but only ROOT_CIMV2 feeds the namespace
	 * lookup above, so changing _NAMESPACE alone would not move the handles to another namespace.
	 */
	public static final java.lang.String _NAMESPACE = "root/cimv2";
	/**
	 * _SUPER reuses the TALRANIX_MULTIPATH_REDUNDANCY_GROUP constant, so the two cannot drift
	 * apart, and because it is built from a constant it is itself a compile-time constant.
	 */
	public static final java.lang.String _SUPER = SolarisMpxioRedundancyGroupProviderInterface.TALRANIX_MULTIPATH_REDUNDANCY_GROUP;
	public static final java.lang.String ROOT_CIMV2 = "root/cimv2";
	public static final java.lang.String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";
	public final static java.lang.String CIM_LOGICAL_ELEMENT = "CIM_LogicalElement";
	public final static java.lang.String CIM_MANAGED_SYSTEM_ELEMENT = "CIM_ManagedSystemElement";
	public final static java.lang.String CIM_REDUNDANCY_GROUP = "CIM_RedundancyGroup";
	public final static java.lang.String CIM_STORAGE_REDUNDANCY_GROUP = "CIM_StorageRedundancyGroup";
	public final static java.lang.String TALRANIX_MULTIPATH_REDUNDANCY_GROUP = "TALRANIX_MultipathRedundancyGroup";
	public final static java.lang.String TALRANIX_MULTIPATH_IMPLEMENTATION = "TALRANIX_MultipathImplementation";
	public final static java.lang.String TALRANIX_MULTIPATH_DETAILS = "TALRANIX_MultipathDetails";
	public static final java.lang.String _CLASS = SolarisMpxioRedundancyGroupProviderInterface.TALRANIX_SOLARIS_MPXIO_REDUNDANCY_GROUP;
	public static final java.lang.String CAPTION = "Caption";
	public static final java.lang.String DESCRIPTION = "Description";
	public static final java.lang.String ELEMENT_NAME = "ElementName";
	public static final java.lang.String INSTALL_DATE = "InstallDate";
	public static final java.lang.String NAME = "Name";
	public static final java.lang.String OPERATIONAL_STATUS = "OperationalStatus";
	public static final java.lang.String STATUS_DESCRIPTIONS = "StatusDescriptions";
	public static final java.lang.String STATUS = "Status";
	public static final java.lang.String CREATION_CLASS_NAME = "CreationClassName";
	public static final java.lang.String REDUNDANCY_STATUS = "RedundancyStatus";
	public static final java.lang.String TYPE_OF_ALGORITHM = "TypeOfAlgorithm";
	public static final java.lang.String STORAGE_REDUNDANCY = "StorageRedundancy";
	public static final java.lang.String IS_STRIPED = "IsStriped";
	public static final java.lang.String IS_CONCATENATED = "IsConcatenated";
	/**
	 * _CLASS takes its value from this field and carries no name of its own, so renaming the class
	 * means changing only this string, which the class lookup near the top of the file then uses.
	 */
	public static final java.lang.String TALRANIX_SOLARIS_MPXIO_REDUNDANCY_GROUP = "TALRANIX_SolarisMpxioRedundancyGroup";
	  /**
	   * OperationalStatus codes run without gaps from 0 to 18, with one shared object per code; a
	   * stored value of 3, for example, matches OPERATIONAL_STATUS_DEGRADED.
	   */
	  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new javax.wbem.cim.UnsignedInt16(0)           /* Unknown  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_OTHER = new javax.wbem.cim.UnsignedInt16(1)             /* Other  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_OK = new javax.wbem.cim.UnsignedInt16(2)               /* OK  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = new javax.wbem.cim.UnsignedInt16(3)          /* Degraded  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STRESSED = new javax.wbem.cim.UnsignedInt16(4)          /* Stressed  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new javax.wbem.cim.UnsignedInt16(5)  /* Predictive Failure  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_ERROR = new javax.wbem.cim.UnsignedInt16(6)             /* Error  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new javax.wbem.cim.UnsignedInt16(7) /* Non Recoverable Error  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STARTING = new javax.wbem.cim.UnsignedInt16(8)           /* Starting  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STOPPING = new javax.wbem.cim.UnsignedInt16(9)           /* Stopping  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STOPPED = new javax.wbem.cim.UnsignedInt16(10)          /* Stopped  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new javax.wbem.cim.UnsignedInt16(11)       /* In Service  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new javax.wbem.cim.UnsignedInt16(12)       /* No Contact  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new javax.wbem.cim.UnsignedInt16(13) /* Lost Communication  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_ABORTED = new javax.wbem.cim.UnsignedInt16(14)          /* Aborted  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_DORMANT = new javax.wbem.cim.UnsignedInt16(15)          /* Dormant  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new javax.wbem.cim.UnsignedInt16(16) /* Supporting Entity in Error  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new javax.wbem.cim.UnsignedInt16(17)         /* Completed  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new javax.wbem.cim.UnsignedInt16(18)        /* Power Mode  */
	    ;
	  /**
	   * RedundancyStatus codes run from 0 to 4. The number 2 means Fully Redundant here, but OK
	   * for OperationalStatus, Unknown for TypeOfAlgorithm and Data Lost for StorageRedundancy, so
	   * a code must be compared against the set for the property being read.
	   */
	  public static final javax.wbem.cim.UnsignedInt16 REDUNDANCY_STATUS_UNKNOWN = new javax.wbem.cim.UnsignedInt16(0)             /* Unknown  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 REDUNDANCY_STATUS_OTHER = new javax.wbem.cim.UnsignedInt16(1)               /* Other  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 REDUNDANCY_STATUS_FULLY_REDUNDANT = new javax.wbem.cim.UnsignedInt16(2)     /* Fully Redundant  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 REDUNDANCY_STATUS_DEGRADED_REDUNDANCY = new javax.wbem.cim.UnsignedInt16(3) /* Degraded Redundancy  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 REDUNDANCY_STATUS_REDUNDANCY_LOST = new javax.wbem.cim.UnsignedInt16(4)     /* Redundancy Lost  */
	    ;
	  /**
	   * TypeOfAlgorithm codes cover 0 to 7 but are not declared in numeric order: XOR, with 4,
	   * comes last after the codes 5 to 7, so go by each constant's number rather than its
	   * position when adding or matching codes.
	   */
	  public static final javax.wbem.cim.UnsignedInt16 TYPE_OF_ALGORITHM_NONE = new javax.wbem.cim.UnsignedInt16(0)                /* None  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 TYPE_OF_ALGORITHM_OTHER = new javax.wbem.cim.UnsignedInt16(1)              /* Other  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 TYPE_OF_ALGORITHM_UNKNOWN = new javax.wbem.cim.UnsignedInt16(2)            /* Unknown  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 TYPE_OF_ALGORITHM_COPY = new javax.wbem.cim.UnsignedInt16(3)               /* Copy  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 TYPE_OF_ALGORITHM_P_Q = new javax.wbem.cim.UnsignedInt16(5)               /* p + q  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 TYPE_OF_ALGORITHM_S = new javax.wbem.cim.UnsignedInt16(6)                 /* s  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 TYPE_OF_ALGORITHM_P_S = new javax.wbem.cim.UnsignedInt16(7)               /* p + s  */
	    ;
	  /**
	   * Declared out of sequence, its value 4 fills the gap between TYPE_OF_ALGORITHM_COPY (3) and
	   * TYPE_OF_ALGORITHM_P_Q (5).
	   */
	  public static final javax.wbem.cim.UnsignedInt16 TYPE_OF_ALGORITHM_XOR = new javax.wbem.cim.UnsignedInt16(4)               /* XOR  */
	    ;
	  /**
	   * StorageRedundancy codes run without gaps from 0 to 8, and 0 here means there is no
	   * additional status to report, not an unknown state.
	   */
	  public static final javax.wbem.cim.UnsignedInt16 STORAGE_REDUNDANCY_NO_ADDITIONAL_STATUS = new javax.wbem.cim.UnsignedInt16(0) /* No Additional Status  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 STORAGE_REDUNDANCY_RECONFIG_IN_PROGRESS = new javax.wbem.cim.UnsignedInt16(1) /* Reconfig in Progress  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 STORAGE_REDUNDANCY_DATA_LOST = new javax.wbem.cim.UnsignedInt16(2)         /* Data Lost  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 STORAGE_REDUNDANCY_NOT_CURRENTLY_CONFIGURED = new javax.wbem.cim.UnsignedInt16(3) /* Not Currently Configured  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 STORAGE_REDUNDANCY_PROTECTED_REBUILD = new javax.wbem.cim.UnsignedInt16(4) /* Protected Rebuild  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 STORAGE_REDUNDANCY_REDUNDANCY_DISABLED = new javax.wbem.cim.UnsignedInt16(5) /* Redundancy Disabled  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 STORAGE_REDUNDANCY_UNPROTECTED_REBUILD = new javax.wbem.cim.UnsignedInt16(6) /* Unprotected Rebuild  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 STORAGE_REDUNDANCY_RECALCULATING = new javax.wbem.cim.UnsignedInt16(7)     /* Recalculating  */
	    ;
	  public static final javax.wbem.cim.UnsignedInt16 STORAGE_REDUNDANCY_VERIFYING = new javax.wbem.cim.UnsignedInt16(8)         /* Verifying  */
	    ;
    
}
