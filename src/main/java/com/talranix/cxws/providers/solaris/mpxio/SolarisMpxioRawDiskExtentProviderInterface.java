/*
 * Names one CIM class, TALRANIX_SolarisMpxioRawDiskExtent in the root/cimv2 namespace, and sets
 * out as interface constants what code that fills or reads its instances works with: class and
 * ancestor class names, property and method names, resolved property handles, and the numeric
 * codes each enumerated property or method result may carry. String constants are compile-time
 * constants that get inlined into callers, so reading them does not initialize the interface,
 * while reading any CxProperty, UnsignedInt16 or UnsignedInt32 field does. That initialization
 * runs the field initializers top to bottom: the namespace lookup, then the class lookup, then one
 * property lookup per handle, then the value objects. The interface declares no methods of its
 * own.
 */
package com.talranix.cxws.providers.solaris.mpxio;

import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

/**

TALRANIX_SolarisMpxioRawDiskExtent represents the blocks 
of storage accessed by an pathing product vendor from all of the 
subpaths to the underlying LUN. 
**/
public interface SolarisMpxioRawDiskExtentProviderInterface extends com.talranix.cxws.Provider
{


   

   /**
    * The CIM class name this interface describes; _CLASS aliases it, so this is the exact text
    * handed to getExpectedClass when the interface is initialized.
    */
   public  final static String TALRANIX_SOLARIS_MPXIO_RAW_DISK_EXTENT = "TALRANIX_SolarisMpxioRawDiskExtent";


   /**
    * Holds the same string as TALRANIX_MULTIPATH_RAW_DISK_EXTENT, so the two must change together.
    */
   public  final static String _SUPER = "TALRANIX_MultipathRawDiskExtent";
   /**
    * Further CIM class names, held as plain strings; no lookup in this interface is made from
    * them, and _class is resolved from _CLASS alone, so editing one of these does not change which
    * class the handles below come from.
    */
   public  final static String CIM_ENABLED_LOGICAL_ELEMENT = "CIM_EnabledLogicalElement";
   public  final static String CIM_LOGICAL_DEVICE = "CIM_LogicalDevice";
   public  final static String CIM_LOGICAL_ELEMENT = "CIM_LogicalElement";
   public  final static String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";
   public  final static String CIM_MANAGED_SYSTEM_ELEMENT = "CIM_ManagedSystemElement";
   public  final static String CIM_STORAGE_EXTENT = "CIM_StorageExtent";
   /**
    * Built from another constant, so it is itself a compile-time constant that is inlined and
    * always equals TALRANIX_SOLARIS_MPXIO_RAW_DISK_EXTENT; the class lookup below reads this
    * alias.
    */
   public  final static String _CLASS = TALRANIX_SOLARIS_MPXIO_RAW_DISK_EXTENT;


   /**
    * Same text as _NAMESPACE but a separate constant; the namespace lookup below reads _NAMESPACE,
    * so changing only this one leaves the lookup unchanged.
    */
   public  final static String ROOT_CIMV2 = "root/cimv2";
   public  final static String _NAMESPACE  =      "root/cimv2";
   /**
    * Resolved once, on first initialization of the interface. If this call yields null, the
    * dereference on the next line throws NullPointerException, initialization fails with
    * ExceptionInInitializerError, and every later access to a non-constant field of the interface
    * throws NoClassDefFoundError.
    */
   public  final static com.talranix.cxws.CxNamespace _namespace = com.talranix.cxws.CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
   /**
    * Depends on _namespace already holding its value, which the declaration order guarantees
    * because interface fields initialize top to bottom; every CxProperty handle below is obtained
    * from this object.
    */
   public  final static com.talranix.cxws.CxClass _class = _namespace.getExpectedClass(_CLASS);



   /**
    * Property names used as the keys for the getExpectedProperty calls below; every entry here
    * except TALRANIX_MULTIPATH_RAW_DISK_EXTENT has a matching handle resolved from the same
    * string, so renaming one changes the lookup for that handle.
    */
   public  final static String ACCESS                    = "Access";
   public  final static String ADDITIONAL_AVAILABILITY   = "AdditionalAvailability";
   /**
    * Holds a class name rather than a property name, and no handle below is resolved from it.
    */
   public  final static String TALRANIX_MULTIPATH_RAW_DISK_EXTENT = "TALRANIX_MultipathRawDiskExtent";
   public  final static String AVAILABILITY              = "Availability";
   public  final static String BLOCK_SIZE                = "BlockSize";
   public  final static String CAPTION                   = "Caption";
   public  final static String CONSUMABLE_BLOCKS         = "ConsumableBlocks";
   public  final static String CREATION_CLASS_NAME       = "CreationClassName";
   public  final static String DATA_ORGANIZATION         = "DataOrganization";
   public  final static String DATA_REDUNDANCY           = "DataRedundancy";
   public  final static String DELTA_RESERVATION         = "DeltaReservation";
   public  final static String DESCRIPTION               = "Description";
   public  final static String DEVICE_ID                 = "DeviceID";
   public  final static String ELEMENT_NAME              = "ElementName";
   public  final static String ENABLED_DEFAULT           = "EnabledDefault";
   public  final static String ENABLED_STATE             = "EnabledState";
   public  final static String ERROR_CLEARED             = "ErrorCleared";
   public  final static String ERROR_DESCRIPTION         = "ErrorDescription";
   public  final static String ERROR_METHODOLOGY         = "ErrorMethodology";
   public  final static String EXTENT_STATUS             = "ExtentStatus";
   public  final static String IDENTIFYING_DESCRIPTIONS  = "IdentifyingDescriptions";
   public  final static String INSTALL_DATE              = "InstallDate";
   public  final static String IS_BASED_ON_UNDERLYING_REDUNDANCY = "IsBasedOnUnderlyingRedundancy";
   public  final static String LAST_ERROR_CODE           = "LastErrorCode";
   public  final static String MAX_QUIESCE_TIME          = "MaxQuiesceTime";
   public  final static String MULTIPATHING_SOFTWARE     = "MultipathingSoftware";
   public  final static String MULTIPATHING_SOFTWARE_VERSION = "MultipathingSoftwareVersion";
   public  final static String MULTIPATHING_TYPE         = "MultipathingType";
   public  final static String NAME                      = "Name";
   public  final static String NO_SINGLE_POINT_OF_FAILURE = "NoSinglePointOfFailure";
   public  final static String NUMBER_OF_BLOCKS          = "NumberOfBlocks";
   public  final static String OPERATIONAL_STATUS        = "OperationalStatus";
   public  final static String OTHER_ENABLED_STATE       = "OtherEnabledState";
   public  final static String OTHER_IDENTIFYING_INFO    = "OtherIdentifyingInfo";
   public  final static String PACKAGE_REDUNDANCY        = "PackageRedundancy";
   public  final static String POWER_MANAGEMENT_CAPABILITIES = "PowerManagementCapabilities";
   public  final static String POWER_MANAGEMENT_SUPPORTED = "PowerManagementSupported";
   public  final static String POWER_ON_HOURS            = "PowerOnHours";
   public  final static String PRIMORDIAL                = "Primordial";
   public  final static String PURPOSE                   = "Purpose";
   public  final static String REQUESTED_STATE           = "RequestedState";
   public  final static String SEQUENTIAL_ACCESS         = "SequentialAccess";
   public  final static String STATUS                    = "Status";
   public  final static String STATUS_DESCRIPTIONS       = "StatusDescriptions";
   public  final static String STATUS_INFO               = "StatusInfo";
   public  final static String SUB_PATHS                 = "SubPaths";
   public  final static String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
   public  final static String SYSTEM_NAME               = "SystemName";
   public  final static String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
   public  final static String TOTAL_POWER_ON_HOURS      = "TotalPowerOnHours";




   /**
    * Method names, held only as strings; the interface declares no Java method for any of them.
    */
   public  final static String QUIESCE_DEVICE = "QuiesceDevice";
   public  final static String RESTORE_PROPERTIES = "RestoreProperties";
   public  final static String SAVE_PROPERTIES = "SaveProperties";
   public  final static String SET_POWER_STATE = "SetPowerState";
   public  final static String REQUEST_STATE_CHANGE = "RequestStateChange";
   public  final static String RESET = "Reset";
   public  final static String ENABLE_DEVICE = "EnableDevice";
   public  final static String ONLINE_DEVICE = "OnlineDevice";


   /**
    * Each handle is looked up on _class by its matching name constant during interface
    * initialization, one lookup per field, 49 in all, before any value object below is created.
    * Touching any one handle runs all of them plus the namespace and class lookups, and an
    * exception from any single lookup fails initialization of the whole interface.
    */
   public  final static CxProperty caption                = _class.getExpectedProperty(CAPTION);
   public  final static CxProperty description            = _class.getExpectedProperty(DESCRIPTION);
   public  final static CxProperty elementName            = _class.getExpectedProperty(ELEMENT_NAME);
   public  final static CxProperty installDate            = _class.getExpectedProperty(INSTALL_DATE);
   public  final static CxProperty name                   = _class.getExpectedProperty(NAME);
   public  final static CxProperty operationalStatus      = _class.getExpectedProperty(OPERATIONAL_STATUS);
   public  final static CxProperty statusDescriptions     = _class.getExpectedProperty(STATUS_DESCRIPTIONS);
   public  final static CxProperty status                 = _class.getExpectedProperty(STATUS);
   public  final static CxProperty enabledState           = _class.getExpectedProperty(ENABLED_STATE);
   public  final static CxProperty otherEnabledState      = _class.getExpectedProperty(OTHER_ENABLED_STATE);
   public  final static CxProperty requestedState         = _class.getExpectedProperty(REQUESTED_STATE);
   public  final static CxProperty enabledDefault         = _class.getExpectedProperty(ENABLED_DEFAULT);
   public  final static CxProperty timeOfLastStateChange  = _class.getExpectedProperty(TIME_OF_LAST_STATE_CHANGE);
   public  final static CxProperty systemCreationClassName = _class.getExpectedProperty(SYSTEM_CREATION_CLASS_NAME);
   public  final static CxProperty systemName             = _class.getExpectedProperty(SYSTEM_NAME);
   public  final static CxProperty creationClassName      = _class.getExpectedProperty(CREATION_CLASS_NAME);
   public  final static CxProperty deviceID               = _class.getExpectedProperty(DEVICE_ID);
   public  final static CxProperty powerManagementSupported = _class.getExpectedProperty(POWER_MANAGEMENT_SUPPORTED);
   public  final static CxProperty powerManagementCapabilities = _class.getExpectedProperty(POWER_MANAGEMENT_CAPABILITIES);
   public  final static CxProperty availability           = _class.getExpectedProperty(AVAILABILITY);
   public  final static CxProperty statusInfo             = _class.getExpectedProperty(STATUS_INFO);
   public  final static CxProperty lastErrorCode          = _class.getExpectedProperty(LAST_ERROR_CODE);
   public  final static CxProperty errorDescription       = _class.getExpectedProperty(ERROR_DESCRIPTION);
   public  final static CxProperty errorCleared           = _class.getExpectedProperty(ERROR_CLEARED);
   public  final static CxProperty otherIdentifyingInfo   = _class.getExpectedProperty(OTHER_IDENTIFYING_INFO);
   public  final static CxProperty powerOnHours           = _class.getExpectedProperty(POWER_ON_HOURS);
   public  final static CxProperty totalPowerOnHours      = _class.getExpectedProperty(TOTAL_POWER_ON_HOURS);
   public  final static CxProperty identifyingDescriptions = _class.getExpectedProperty(IDENTIFYING_DESCRIPTIONS);
   public  final static CxProperty additionalAvailability = _class.getExpectedProperty(ADDITIONAL_AVAILABILITY);
   public  final static CxProperty maxQuiesceTime         = _class.getExpectedProperty(MAX_QUIESCE_TIME);
   public  final static CxProperty dataOrganization       = _class.getExpectedProperty(DATA_ORGANIZATION);
   public  final static CxProperty purpose                = _class.getExpectedProperty(PURPOSE);
   public  final static CxProperty access                 = _class.getExpectedProperty(ACCESS);
   public  final static CxProperty errorMethodology       = _class.getExpectedProperty(ERROR_METHODOLOGY);
   public  final static CxProperty blockSize              = _class.getExpectedProperty(BLOCK_SIZE);
   public  final static CxProperty numberOfBlocks         = _class.getExpectedProperty(NUMBER_OF_BLOCKS);
   public  final static CxProperty consumableBlocks       = _class.getExpectedProperty(CONSUMABLE_BLOCKS);
   public  final static CxProperty isBasedOnUnderlyingRedundancy = _class.getExpectedProperty(IS_BASED_ON_UNDERLYING_REDUNDANCY);
   public  final static CxProperty sequentialAccess       = _class.getExpectedProperty(SEQUENTIAL_ACCESS);
   public  final static CxProperty extentStatus           = _class.getExpectedProperty(EXTENT_STATUS);
   public  final static CxProperty noSinglePointOfFailure = _class.getExpectedProperty(NO_SINGLE_POINT_OF_FAILURE);
   public  final static CxProperty dataRedundancy         = _class.getExpectedProperty(DATA_REDUNDANCY);
   public  final static CxProperty packageRedundancy      = _class.getExpectedProperty(PACKAGE_REDUNDANCY);
   public  final static CxProperty deltaReservation       = _class.getExpectedProperty(DELTA_RESERVATION);
   public  final static CxProperty primordial             = _class.getExpectedProperty(PRIMORDIAL);
   public  final static CxProperty subPaths               = _class.getExpectedProperty(SUB_PATHS);
   public  final static CxProperty multipathingSoftware   = _class.getExpectedProperty(MULTIPATHING_SOFTWARE);
   public  final static CxProperty multipathingSoftwareVersion = _class.getExpectedProperty(MULTIPATHING_SOFTWARE_VERSION);
   /**
    * Last property lookup in declaration order; the UnsignedInt value objects that follow are
    * constructed only after it returns.
    */
   public  final static CxProperty multipathingType       = _class.getExpectedProperty(MULTIPATHING_TYPE);




   /**
    * Access codes, 0 through 4. Every value constant in this interface is a distinct object made
    * with new, so a value read from an instance must be compared with these by value; == holds
    * only for the very same object.
    */
   public  final static UnsignedInt16 ACCESS_UNKNOWN               = new UnsignedInt16(   0) ;     
   public  final static UnsignedInt16 ACCESS_READABLE              = new UnsignedInt16(   1) ;     
   public  final static UnsignedInt16 ACCESS_WRITEABLE             = new UnsignedInt16(   2) ;     
   public  final static UnsignedInt16 ACCESS_READ_WRITE_SUPPORTED  = new UnsignedInt16(   3) ;     
   public  final static UnsignedInt16 ACCESS_WRITE_ONCE            = new UnsignedInt16(   4) ;     

   /**
    * AdditionalAvailability codes run 1 through 21 with no gap and give each number the same name
    * as the Availability codes below, for example 8 is OFF_LINE and 21 is QUIESCED in both, so
    * edits to one block belong in the other.
    */
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_OTHER = new UnsignedInt16(   1) ;   
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_UNKNOWN = new UnsignedInt16(   2) ;   
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16(   3) ;   
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_WARNING = new UnsignedInt16(   4) ;   
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_IN_TEST = new UnsignedInt16(   5) ;   
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16(   6) ;   
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_OFF = new UnsignedInt16(   7) ;   
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_LINE = new UnsignedInt16(   8) ;   
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_DUTY = new UnsignedInt16(   9) ;   
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_DEGRADED = new UnsignedInt16(  10) ;   
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_INSTALLED = new UnsignedInt16(  11) ;   
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_INSTALL_ERROR = new UnsignedInt16(  12) ;   
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16(  13) ;   
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(  14) ;   
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16(  15) ;   
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_CYCLE = new UnsignedInt16(  16) ;   
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16(  17) ;   
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_PAUSED = new UnsignedInt16(  18) ;   
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_READY = new UnsignedInt16(  19) ;   
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16(  20) ;   
   public  final static UnsignedInt16 ADDITIONAL_AVAILABILITY_QUIESCED = new UnsignedInt16(  21) ;   

   /**
    * Availability codes, 1 through 21 with no member for 0; here OTHER is 1 and UNKNOWN is 2,
    * whereas Access above puts UNKNOWN at 0.
    */
   public  final static UnsignedInt16 AVAILABILITY_OTHER           = new UnsignedInt16(   1) ;     
   public  final static UnsignedInt16 AVAILABILITY_UNKNOWN         = new UnsignedInt16(   2) ;     
   public  final static UnsignedInt16 AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16(   3) ;     
   public  final static UnsignedInt16 AVAILABILITY_WARNING         = new UnsignedInt16(   4) ;     
   public  final static UnsignedInt16 AVAILABILITY_IN_TEST         = new UnsignedInt16(   5) ;     
   public  final static UnsignedInt16 AVAILABILITY_NOT_APPLICABLE  = new UnsignedInt16(   6) ;     
   public  final static UnsignedInt16 AVAILABILITY_POWER_OFF       = new UnsignedInt16(   7) ;     
   public  final static UnsignedInt16 AVAILABILITY_OFF_LINE        = new UnsignedInt16(   8) ;     
   public  final static UnsignedInt16 AVAILABILITY_OFF_DUTY        = new UnsignedInt16(   9) ;     
   public  final static UnsignedInt16 AVAILABILITY_DEGRADED        = new UnsignedInt16(  10) ;     
   public  final static UnsignedInt16 AVAILABILITY_NOT_INSTALLED   = new UnsignedInt16(  11) ;     
   public  final static UnsignedInt16 AVAILABILITY_INSTALL_ERROR   = new UnsignedInt16(  12) ;     
   public  final static UnsignedInt16 AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16(  13) ;     
   public  final static UnsignedInt16 AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(  14) ;     
   public  final static UnsignedInt16 AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16(  15) ;     
   public  final static UnsignedInt16 AVAILABILITY_POWER_CYCLE     = new UnsignedInt16(  16) ;     
   public  final static UnsignedInt16 AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16(  17) ;     
   public  final static UnsignedInt16 AVAILABILITY_PAUSED          = new UnsignedInt16(  18) ;     
   public  final static UnsignedInt16 AVAILABILITY_NOT_READY      = new UnsignedInt16(  19) ;     
   public  final static UnsignedInt16 AVAILABILITY_NOT_CONFIGURED  = new UnsignedInt16(  20) ;     
   public  final static UnsignedInt16 AVAILABILITY_QUIESCED        = new UnsignedInt16(  21) ;     

   /**
    * DataOrganization puts OTHER at 0 and UNKNOWN at 1, the reverse of Availability where OTHER is
    * 1 and UNKNOWN is 2; members with the same suffix do not share values across sets, so take the
    * constant from the block whose prefix matches the property being set.
    */
   public  final static UnsignedInt16 DATA_ORGANIZATION_OTHER      = new UnsignedInt16(   0) ;     
   public  final static UnsignedInt16 DATA_ORGANIZATION_UNKNOWN    = new UnsignedInt16(   1) ;     
   public  final static UnsignedInt16 DATA_ORGANIZATION_FIXED_BLOCK = new UnsignedInt16(   2) ;     
   public  final static UnsignedInt16 DATA_ORGANIZATION_VARIABLE_BLOCK = new UnsignedInt16(   3) ;     
   public  final static UnsignedInt16 DATA_ORGANIZATION_COUNT_KEY_DATA = new UnsignedInt16(   4) ;     

   /**
    * EnabledDefault has members only for 2, 3, 5, 6 and 7, none for 0, 1 or 4. Numbers 2, 3, 5 and
    * 6 carry the same names as in EnabledState below, but 7 is NO_DEFAULT here and IN_TEST there,
    * so a value of 7 must not be read through the wrong block.
    */
   public  final static UnsignedInt16 ENABLED_DEFAULT_ENABLED      = new UnsignedInt16(   2) ;     
   public  final static UnsignedInt16 ENABLED_DEFAULT_DISABLED     = new UnsignedInt16(   3) ;     
   public  final static UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = new UnsignedInt16(   5) ;     
   public  final static UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new UnsignedInt16(   6) ;     
   public  final static UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT   = new UnsignedInt16(   7) ;     

   /**
    * EnabledState codes, a contiguous 0 through 10. RequestedState below shares 2 for enabled and
    * 3 for disabled, but its 4 is SHUT_DOWN where 4 here is SHUTTING_DOWN, its 5 is NO_CHANGE
    * where 5 here is NOT_APPLICABLE, and its 6 is OFFLINE where 6 here is ENABLED_BUT_OFFLINE, so
    * copying a requested number into this property changes its meaning.
    */
   public  final static UnsignedInt16 ENABLED_STATE_UNKNOWN        = new UnsignedInt16(   0) ;     
   public  final static UnsignedInt16 ENABLED_STATE_OTHER          = new UnsignedInt16(   1) ;     
   public  final static UnsignedInt16 ENABLED_STATE_ENABLED        = new UnsignedInt16(   2) ;     
   public  final static UnsignedInt16 ENABLED_STATE_DISABLED       = new UnsignedInt16(   3) ;     
   public  final static UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN = new UnsignedInt16(   4) ;     
   public  final static UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE = new UnsignedInt16(   5) ;     
   public  final static UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE = new UnsignedInt16(   6) ;     
   public  final static UnsignedInt16 ENABLED_STATE_IN_TEST        = new UnsignedInt16(   7) ;     
   public  final static UnsignedInt16 ENABLED_STATE_DEFERRED      = new UnsignedInt16(   8) ;     
   public  final static UnsignedInt16 ENABLED_STATE_QUIESCE        = new UnsignedInt16(   9) ;     
   public  final static UnsignedInt16 ENABLED_STATE_STARTING       = new UnsignedInt16(  10) ;     

   /**
    * ExtentStatus codes, 0 through 14, with OTHER at 0 and UNKNOWN at 1, the same order
    * DataOrganization uses.
    */
   public  final static UnsignedInt16 EXTENT_STATUS_OTHER          = new UnsignedInt16(   0) ;     
   public  final static UnsignedInt16 EXTENT_STATUS_UNKNOWN        = new UnsignedInt16(   1) ;     
   public  final static UnsignedInt16 EXTENT_STATUS_NONE_NOT_APPLICABLE = new UnsignedInt16(   2) ;     
   public  final static UnsignedInt16 EXTENT_STATUS_BROKEN         = new UnsignedInt16(   3) ;     
   public  final static UnsignedInt16 EXTENT_STATUS_DATA_LOST      = new UnsignedInt16(   4) ;     
   public  final static UnsignedInt16 EXTENT_STATUS_DYNAMIC_RECONFIG = new UnsignedInt16(   5) ;     
   public  final static UnsignedInt16 EXTENT_STATUS_EXPOSED        = new UnsignedInt16(   6) ;     
   public  final static UnsignedInt16 EXTENT_STATUS_FRACTIONALLY_EXPOSED = new UnsignedInt16(   7) ;     
   public  final static UnsignedInt16 EXTENT_STATUS_PARTIALLY_EXPOSED = new UnsignedInt16(   8) ;     
   public  final static UnsignedInt16 EXTENT_STATUS_PROTECTION_DISABLED = new UnsignedInt16(   9) ;     
   public  final static UnsignedInt16 EXTENT_STATUS_READYING       = new UnsignedInt16(  10) ;     
   public  final static UnsignedInt16 EXTENT_STATUS_REBUILD        = new UnsignedInt16(  11) ;     
   public  final static UnsignedInt16 EXTENT_STATUS_RECALCULATE    = new UnsignedInt16(  12) ;     
   public  final static UnsignedInt16 EXTENT_STATUS_SPARE_IN_USE   = new UnsignedInt16(  13) ;     
   public  final static UnsignedInt16 EXTENT_STATUS_VERIFY_IN_PROGRESS = new UnsignedInt16(  14) ;     

   /**
    * OperationalStatus codes, 0 through 18, with UNKNOWN at 0 and OTHER at 1, the opposite of
    * ExtentStatus just above; a stored 1 reads as OTHER here but as UNKNOWN there.
    */
   public  final static UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN   = new UnsignedInt16(   0) ;     
   public  final static UnsignedInt16 OPERATIONAL_STATUS_OTHER     = new UnsignedInt16(   1) ;     
   public  final static UnsignedInt16 OPERATIONAL_STATUS_OK        = new UnsignedInt16(   2) ;     
   public  final static UnsignedInt16 OPERATIONAL_STATUS_DEGRADED  = new UnsignedInt16(   3) ;     
   public  final static UnsignedInt16 OPERATIONAL_STATUS_STRESSED  = new UnsignedInt16(   4) ;     
   public  final static UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new UnsignedInt16(   5) ;     
   public  final static UnsignedInt16 OPERATIONAL_STATUS_ERROR     = new UnsignedInt16(   6) ;     
   public  final static UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new UnsignedInt16(   7) ;     
   public  final static UnsignedInt16 OPERATIONAL_STATUS_STARTING  = new UnsignedInt16(   8) ;     
   public  final static UnsignedInt16 OPERATIONAL_STATUS_STOPPING  = new UnsignedInt16(   9) ;     
   public  final static UnsignedInt16 OPERATIONAL_STATUS_STOPPED   = new UnsignedInt16(  10) ;     
   public  final static UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new UnsignedInt16(  11) ;     
   public  final static UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new UnsignedInt16(  12) ;     
   public  final static UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new UnsignedInt16(  13) ;     
   public  final static UnsignedInt16 OPERATIONAL_STATUS_ABORTED   = new UnsignedInt16(  14) ;     
   public  final static UnsignedInt16 OPERATIONAL_STATUS_DORMANT   = new UnsignedInt16(  15) ;     
   public  final static UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new UnsignedInt16(  16) ;     
   public  final static UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new UnsignedInt16(  17) ;     
   public  final static UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new UnsignedInt16(  18) ;     

   /**
    * PowerManagementCapabilities codes, a contiguous 0 through 7, with UNKNOWN at 0 as in
    * OperationalStatus.
    */
   public  final static UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = new UnsignedInt16(   0) ;     
   public  final static UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = new UnsignedInt16(   1) ;     
   public  final static UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED = new UnsignedInt16(   2) ;     
   public  final static UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED = new UnsignedInt16(   3) ;     
   public  final static UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = new UnsignedInt16(   4) ;     
   public  final static UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = new UnsignedInt16(   5) ;     
   public  final static UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = new UnsignedInt16(   6) ;     
   public  final static UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = new UnsignedInt16(   7) ;     

   /**
    * POWER_STATE values run 1 through 6 with no member for 0; no property name above matches this
    * prefix and no handle is resolved for it.
    */
   public  final static UnsignedInt16 POWER_STATE_FULL_POWER       = new UnsignedInt16(   1) ;     
   public  final static UnsignedInt16 POWER_STATE_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(   2) ;     
   public  final static UnsignedInt16 POWER_STATE_POWER_SAVE___STANDBY = new UnsignedInt16(   3) ;     
   public  final static UnsignedInt16 POWER_STATE_POWER_SAVE___OTHER = new UnsignedInt16(   4) ;     
   public  final static UnsignedInt16 POWER_STATE_POWER_CYCLE      = new UnsignedInt16(   5) ;     
   public  final static UnsignedInt16 POWER_STATE_POWER_OFF        = new UnsignedInt16(   6) ;     

   /**
    * RequestedState codes, 2 through 9, with no member for 0 or 1; DEFERRED at the end of the
    * block repeats the number 8.
    */
   public  final static UnsignedInt16 REQUESTED_STATE_ENABLED      = new UnsignedInt16(   2) ;     
   public  final static UnsignedInt16 REQUESTED_STATE_DISABLED     = new UnsignedInt16(   3) ;     
   public  final static UnsignedInt16 REQUESTED_STATE_SHUT_DOWN   = new UnsignedInt16(   4) ;     
   public  final static UnsignedInt16 REQUESTED_STATE_NO_CHANGE    = new UnsignedInt16(   5) ;     
   public  final static UnsignedInt16 REQUESTED_STATE_OFFLINE      = new UnsignedInt16(   6) ;     
   public  final static UnsignedInt16 REQUESTED_STATE_TEST         = new UnsignedInt16(   7) ;     
   public  final static UnsignedInt16 REQUESTED_STATE_DEFER        = new UnsignedInt16(   8) ;     
   public  final static UnsignedInt16 REQUESTED_STATE_QUIESCE      = new UnsignedInt16(   9) ;     
   /**
    * Holds 8, the same number as REQUESTED_STATE_DEFER above, in a separate object; either name
    * writes the same value, and a read value of 8 matches both under a value comparison while ==
    * matches at most one of them.
    */
   public  final static UnsignedInt16 REQUESTED_STATE_DEFERRED    = new UnsignedInt16(   8) ;     

   /**
    * Result codes held as UnsignedInt32, unlike every other value set here, which uses
    * UnsignedInt16. They fall in two ranges: 0 through 6, then 4096 through 4099.
    */
   public  final static UnsignedInt32 REQUEST_STATE_CHANGE_COMPLETED_WITH_NO_ERROR = new UnsignedInt32(             0) ;     
   public  final static UnsignedInt32 REQUEST_STATE_CHANGE_NOT_SUPPORTED = new UnsignedInt32(             1) ;     
   public  final static UnsignedInt32 REQUEST_STATE_CHANGE_UNKNOWN_UNSPECIFIED_ERROR = new UnsignedInt32(             2) ;     
   public  final static UnsignedInt32 REQUEST_STATE_CHANGE_CAN_NOT_COMPLETE_WITHIN_TIMEOUT_PERIOD = new UnsignedInt32(             3) ;     
   public  final static UnsignedInt32 REQUEST_STATE_CHANGE_FAILED  = new UnsignedInt32(             4) ;     
   public  final static UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_PARAMETER = new UnsignedInt32(             5) ;     
   public  final static UnsignedInt32 REQUEST_STATE_CHANGE_IN_USE  = new UnsignedInt32(             6) ;     
   /**
    * Sorted by number the upper range is 4096, 4097, 4098, 4099, but 4096 is declared last in the
    * block. Since 4096 is 0x1000, each code in that range is 0x1000 plus 0 to 3, for example 4098
    * is 0x1002.
    */
   public  final static UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_STATE_TRANSITION = new UnsignedInt32(          4097) ;     
   public  final static UnsignedInt32 REQUEST_STATE_CHANGE_USE_OF_TIMEOUT_PARAMETER_NOT_SUPPORTED = new UnsignedInt32(          4098) ;     
   public  final static UnsignedInt32 REQUEST_STATE_CHANGE_BUSY    = new UnsignedInt32(          4099) ;     
   public  final static UnsignedInt32 REQUEST_STATE_CHANGE_METHOD_PARAMETERS_CHECKED___JOB_STARTED = new UnsignedInt32(          4096) ;     

   /**
    * StatusInfo codes, 1 through 5, with OTHER at 1 and UNKNOWN at 2 as in Availability; there is
    * no member for 0.
    */
   public  final static UnsignedInt16 STATUS_INFO_OTHER            = new UnsignedInt16(   1) ;     
   public  final static UnsignedInt16 STATUS_INFO_UNKNOWN          = new UnsignedInt16(   2) ;     
   public  final static UnsignedInt16 STATUS_INFO_ENABLED          = new UnsignedInt16(   3) ;     
   public  final static UnsignedInt16 STATUS_INFO_DISABLED         = new UnsignedInt16(   4) ;     
   public  final static UnsignedInt16 STATUS_INFO_NOT_APPLICABLE   = new UnsignedInt16(   5) ;     

}
