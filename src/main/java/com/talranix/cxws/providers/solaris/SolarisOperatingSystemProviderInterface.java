/*
 * Binds the Solaris operating-system CIM class in namespace root/cimv2 to static Java handles.
 * When the interface is initialized it resolves the namespace, then the class from it, then one
 * CxProperty per property name from the class. Next to each enumerated property it lists the
 * integer codes that property may take. Code that implements or reads this interface shares these
 * handles instead of looking up properties on each call. The initializers rely on textual order:
 * _namespace before _class, and _class before every CxProperty field.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

/**
 * Because it extends Provider, an implementing class is a provider and also inherits every
 * constant below by simple name. Interface fields are implicitly public, static and final, so the
 * modifiers spelled out here change nothing.
 */
public interface SolarisOperatingSystemProviderInterface extends com.talranix.cxws.Provider {
    
	/**
	 * Only _CLASS is resolved in this interface. _SUPER names the parent class and is kept as a
	 * plain string.
	 */
	public static final String _SUPER = "TALRANIX_OperatingSystem";
	/**
	 * Key passed to the namespace lookup below. A change here must match the namespace the class
	 * is registered in, or every field after it fails to initialize.
	 */
	public static final String _NAMESPACE = "root/cimv2";
	/**
	 * Key used to find the class inside _namespace. Every CxProperty below depends on this lookup
	 * succeeding.
	 */
	public static final String _CLASS = "TALRANIX_SolarisOperatingSystem";
    
	/**
	 * Resolved once, the first time a non-constant field of this interface is read. If this yields
	 * null, the _class initializer dereferences it and throws NullPointerException. That surfaces
	 * as ExceptionInInitializerError, and later reads then throw NoClassDefFoundError.
	 */
	public static final CxNamespace _namespace 
	= CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
    
    /**
     * Every CxProperty field below is looked up on this handle. Java rejects a forward reference
     * by simple name in a static initializer, so this declaration must stay above all of them.
     */
    public static final CxClass _class 
		= _namespace.getExpectedClass(_CLASS);
	
    /**
     * Names of this class and of the CIM classes it inherits from, down to CIM_ManagedElement.
     * _SUPER holds the same string as TALRANIX_OPERATING_SYSTEM, and _CLASS the same as
     * TALRANIX_SOLARIS_OPERATING_SYSTEM.
     */
    public static final String TALRANIX_OPERATING_SYSTEM = "TALRANIX_OperatingSystem";
    public static final String TALRANIX_SOLARIS_OPERATING_SYSTEM = "TALRANIX_SolarisOperatingSystem";
    /**
     * The CIM_ ancestor names are plain strings. Nothing in this interface resolves them to
     * classes or properties.
     */
    public static final String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";
    public static final String CIM_MANAGED_SYSTEM_ELEMENT = "CIM_ManagedSystemElement";
    public static final String CIM_LOGICAL_ELEMENT = "CIM_LogicalElement";
    public static final String CIM_ENABLED_LOGICAL_ELEMENT = "CIM_EnabledLogicalElement";
    public static final String CIM_OPERATING_SYSTEM = "CIM_OperatingSystem";

    /**
     * Each property from here on follows one pattern: a String holding the property name, and a
     * CxProperty resolved from _class with that string as the key. The string must match the name
     * in the class definition exactly. Adding a property means adding both fields, placed below
     * _class.
     */
    public static final String CAPTION = "Caption";
    public static final CxProperty caption 
	= _class.getExpectedProperty(CAPTION);
        
    public static final String DESCRIPTION = "Description";
    public static final CxProperty description 
	= _class.getExpectedProperty(DESCRIPTION);
        
    public static final String ELEMENT_NAME = "ElementName";
    public static final CxProperty elementName 
	= _class.getExpectedProperty(ELEMENT_NAME);
        
    public static final String INSTALL_DATE = "InstallDate";
    public static final CxProperty installDate 
	= _class.getExpectedProperty(INSTALL_DATE);
        
    public static final String NAME = "Name";
    public static final CxProperty name 
	= _class.getExpectedProperty(NAME);
        
    /**
     * OperationalStatus is the first property that also has value constants. Its codes follow
     * right after the pair, prefixed with the upper-case property name.
     */
    public static final String OPERATIONAL_STATUS = "OperationalStatus";
    public static final CxProperty operationalStatus 
	= _class.getExpectedProperty(OPERATIONAL_STATUS);
    /**
     * The OPERATIONAL_STATUS_ codes run from 0 to 18 with no gaps and one name per value. Each is
     * a separate UnsignedInt16 object created once at initialization. Like every state code on
     * this interface, they are UnsignedInt16; only the RequestStateChange return codes below use
     * UnsignedInt32.
     */
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new javax.wbem.cim.UnsignedInt16(0);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_OTHER = new javax.wbem.cim.UnsignedInt16(1);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_OK = new javax.wbem.cim.UnsignedInt16(2);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = new javax.wbem.cim.UnsignedInt16(3);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STRESSED = new javax.wbem.cim.UnsignedInt16(4);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new javax.wbem.cim.UnsignedInt16(5);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_ERROR = new javax.wbem.cim.UnsignedInt16(6);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new javax.wbem.cim.UnsignedInt16(7);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STARTING = new javax.wbem.cim.UnsignedInt16(8);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STOPPING = new javax.wbem.cim.UnsignedInt16(9);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STOPPED = new javax.wbem.cim.UnsignedInt16(10);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new javax.wbem.cim.UnsignedInt16(11);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new javax.wbem.cim.UnsignedInt16(12);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new javax.wbem.cim.UnsignedInt16(13);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_ABORTED = new javax.wbem.cim.UnsignedInt16(14);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_DORMANT = new javax.wbem.cim.UnsignedInt16(15);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new javax.wbem.cim.UnsignedInt16(16);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new javax.wbem.cim.UnsignedInt16(17);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new javax.wbem.cim.UnsignedInt16(18);
        
    /**
     * StatusDescriptions and Status follow the plain pair pattern and have no value constants
     * here.
     */
    public static final String STATUS_DESCRIPTIONS = "StatusDescriptions";
    public static final CxProperty statusDescriptions 
	= _class.getExpectedProperty(STATUS_DESCRIPTIONS);
        
    public static final String STATUS = "Status";
    public static final CxProperty status 
	= _class.getExpectedProperty(STATUS);
        
    /**
     * EnabledState is read through enabledState; the ENABLED_STATE_ codes after it name its
     * values.
     */
    public static final String ENABLED_STATE = "EnabledState";
    public static final CxProperty enabledState 
	= _class.getExpectedProperty(ENABLED_STATE);
    /**
     * ENABLED_STATE_ codes run from 0 to 10 without gaps. For example, a reading of 3 matches
     * ENABLED_STATE_DISABLED and no other name in this group.
     */
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_UNKNOWN = new javax.wbem.cim.UnsignedInt16(0);
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_OTHER = new javax.wbem.cim.UnsignedInt16(1);
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_ENABLED = new javax.wbem.cim.UnsignedInt16(2);
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_DISABLED = new javax.wbem.cim.UnsignedInt16(3);
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN = new javax.wbem.cim.UnsignedInt16(4);
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(5);
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE = new javax.wbem.cim.UnsignedInt16(6);
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_IN_TEST = new javax.wbem.cim.UnsignedInt16(7);
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_DEFERRED = new javax.wbem.cim.UnsignedInt16(8);
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_QUIESCE = new javax.wbem.cim.UnsignedInt16(9);
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_STARTING = new javax.wbem.cim.UnsignedInt16(10);
        
    /**
     * OtherEnabledState has no value constants of its own. It is named like the OTHER codes, but
     * nothing here links the two.
     */
    public static final String OTHER_ENABLED_STATE = "OtherEnabledState";
    public static final CxProperty otherEnabledState 
	= _class.getExpectedProperty(OTHER_ENABLED_STATE);
        
    /**
     * RequestedState gets its own code group rather than reusing the ENABLED_STATE_ constants,
     * even where names match. For example, ENABLED_STATE_ENABLED and REQUESTED_STATE_ENABLED are
     * separate objects that both hold 2.
     */
    public static final String REQUESTED_STATE = "RequestedState";
    public static final CxProperty requestedState 
	= _class.getExpectedProperty(REQUESTED_STATE);
    /**
     * REQUESTED_STATE_ codes start at 2, so the values 0 and 1 have no name in this group.
     */
    public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_ENABLED = new javax.wbem.cim.UnsignedInt16(2);
    public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_DISABLED = new javax.wbem.cim.UnsignedInt16(3);
    public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = new javax.wbem.cim.UnsignedInt16(4);
    public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_NO_CHANGE = new javax.wbem.cim.UnsignedInt16(5);
    public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_OFFLINE = new javax.wbem.cim.UnsignedInt16(6);
    public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_TEST = new javax.wbem.cim.UnsignedInt16(7);
    /**
     * REQUESTED_STATE_DEFER and REQUESTED_STATE_DEFERRED both hold 8. Mapping a value back to a
     * name is therefore not one-to-one, and code that switches on the value cannot tell the two
     * apart.
     */
    public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_DEFER = new javax.wbem.cim.UnsignedInt16(8);
    public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_QUIESCE = new javax.wbem.cim.UnsignedInt16(9);
    public static final javax.wbem.cim.UnsignedInt16 REQUESTED_STATE_DEFERRED = new javax.wbem.cim.UnsignedInt16(8);
        
    /**
     * EnabledDefault has a third, separate code group, again made of distinct objects.
     */
    public static final String ENABLED_DEFAULT = "EnabledDefault";
    public static final CxProperty enabledDefault 
	= _class.getExpectedProperty(ENABLED_DEFAULT);
    /**
     * ENABLED_DEFAULT_ codes are 2, 3, 5, 6 and 7. The value 4 and anything below 2 have no name
     * here, so reverse lookups over this group must handle an unnamed value.
     */
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_ENABLED = new javax.wbem.cim.UnsignedInt16(2);
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_DISABLED = new javax.wbem.cim.UnsignedInt16(3);
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(5);
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new javax.wbem.cim.UnsignedInt16(6);
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT = new javax.wbem.cim.UnsignedInt16(7);
        
    /**
     * TimeOfLastStateChange follows the plain pair pattern with no value constants.
     */
    public static final String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
    public static final CxProperty timeOfLastStateChange 
	= _class.getExpectedProperty(TIME_OF_LAST_STATE_CHANGE);
    /**
     * RequestStateChange is a method name, so only the string exists and no CxProperty is looked
     * up for it. The constants after it are its return codes, typed UnsignedInt32 rather than
     * UnsignedInt16.
     */
    public static final String REQUEST_STATE_CHANGE = "RequestStateChange";
    /**
     * The return codes fall into two bands: 0 to 6 first, then 4096 to 4099.
     */
    public static final javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_COMPLETED_WITH_NO_ERROR = new javax.wbem.cim.UnsignedInt32(0);
    public static final javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_NOT_SUPPORTED = new javax.wbem.cim.UnsignedInt32(1);
    public static final javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_UNKNOWN_UNSPECIFIED_ERROR = new javax.wbem.cim.UnsignedInt32(2);
    public static final javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_CAN_NOT_COMPLETE_WITHIN_TIMEOUT_PERIOD = new javax.wbem.cim.UnsignedInt32(3);
    public static final javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_FAILED = new javax.wbem.cim.UnsignedInt32(4);
    public static final javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_PARAMETER = new javax.wbem.cim.UnsignedInt32(5);
    public static final javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_IN_USE = new javax.wbem.cim.UnsignedInt32(6);
    /**
     * The upper band is declared out of numeric order: 4097, 4096, 4099, 4098. The values, not the
     * declaration order, identify each code, so reordering these lines changes nothing. Each value
     * from 4096 to 4099 appears exactly once.
     */
    public static final javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_STATE_TRANSITION = new javax.wbem.cim.UnsignedInt32(4097);
    public static final javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_METHOD_PARAMETERS_CHECKED___JOB_STARTED = new javax.wbem.cim.UnsignedInt32(4096);
    public static final javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_BUSY = new javax.wbem.cim.UnsignedInt32(4099);
    public static final javax.wbem.cim.UnsignedInt32 REQUEST_STATE_CHANGE_USE_OF_TIMEOUT_PARAMETER_NOT_SUPPORTED = new javax.wbem.cim.UnsignedInt32(4098);
        
    /**
     * CSCREATION_CLASS_NAME and CSNAME join the CS prefix without an underscore, while the fields
     * are csCreationClassName and csName. A search for one spelling will not find the other.
     */
    public static final String CSCREATION_CLASS_NAME = "CSCreationClassName";
    public static final CxProperty csCreationClassName 
	= _class.getExpectedProperty(CSCREATION_CLASS_NAME);
        
    /**
     * CreationClassName and CSName follow the plain pair pattern, like the properties above them.
     */
    public static final String CREATION_CLASS_NAME = "CreationClassName";
    public static final CxProperty creationClassName 
	= _class.getExpectedProperty(CREATION_CLASS_NAME);
        
    public static final String CSNAME = "CSName";
    public static final CxProperty csName 
	= _class.getExpectedProperty(CSNAME);
        
    /**
     * OSType is the last property with value constants and has by far the largest group.
     */
    public static final String OSTYPE = "OSType";
    public static final CxProperty osType 
	= _class.getExpectedProperty(OSTYPE);
    /**
     * OSTYPE_ codes run from 0 to 68 without gaps, one name per value. For example, a reading of
     * 29 matches OSTYPE_SOLARIS and 30 matches OSTYPE_SUN_OS, two separate codes.
     */
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_UNKNOWN = new javax.wbem.cim.UnsignedInt16(0);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_OTHER = new javax.wbem.cim.UnsignedInt16(1);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_MACOS = new javax.wbem.cim.UnsignedInt16(2);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_ATTUNIX = new javax.wbem.cim.UnsignedInt16(3);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_DGUX = new javax.wbem.cim.UnsignedInt16(4);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_DECNT = new javax.wbem.cim.UnsignedInt16(5);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_TRU64_UNIX = new javax.wbem.cim.UnsignedInt16(6);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_OPEN_VMS = new javax.wbem.cim.UnsignedInt16(7);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_HPUX = new javax.wbem.cim.UnsignedInt16(8);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_AIX = new javax.wbem.cim.UnsignedInt16(9);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_MVS = new javax.wbem.cim.UnsignedInt16(10);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_OS400 = new javax.wbem.cim.UnsignedInt16(11);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_OS_2 = new javax.wbem.cim.UnsignedInt16(12);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_JAVA_VM = new javax.wbem.cim.UnsignedInt16(13);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_MSDOS = new javax.wbem.cim.UnsignedInt16(14);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_WIN3X = new javax.wbem.cim.UnsignedInt16(15);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_WIN95 = new javax.wbem.cim.UnsignedInt16(16);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_WIN98 = new javax.wbem.cim.UnsignedInt16(17);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_WINNT = new javax.wbem.cim.UnsignedInt16(18);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_WINCE = new javax.wbem.cim.UnsignedInt16(19);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_NCR3000 = new javax.wbem.cim.UnsignedInt16(20);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_NET_WARE = new javax.wbem.cim.UnsignedInt16(21);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_OSF = new javax.wbem.cim.UnsignedInt16(22);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_DC_OS = new javax.wbem.cim.UnsignedInt16(23);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_RELIANT_UNIX = new javax.wbem.cim.UnsignedInt16(24);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_SCO_UNIX_WARE = new javax.wbem.cim.UnsignedInt16(25);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_SCO_OPEN_SERVER = new javax.wbem.cim.UnsignedInt16(26);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_SEQUENT = new javax.wbem.cim.UnsignedInt16(27);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_IRIX = new javax.wbem.cim.UnsignedInt16(28);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_SOLARIS = new javax.wbem.cim.UnsignedInt16(29);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_SUN_OS = new javax.wbem.cim.UnsignedInt16(30);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_U6000 = new javax.wbem.cim.UnsignedInt16(31);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_ASERIES = new javax.wbem.cim.UnsignedInt16(32);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_TANDEM_NSK = new javax.wbem.cim.UnsignedInt16(33);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_TANDEM_NT = new javax.wbem.cim.UnsignedInt16(34);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_BS2000 = new javax.wbem.cim.UnsignedInt16(35);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_LINUX = new javax.wbem.cim.UnsignedInt16(36);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_LYNX = new javax.wbem.cim.UnsignedInt16(37);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_XENIX = new javax.wbem.cim.UnsignedInt16(38);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_VM = new javax.wbem.cim.UnsignedInt16(39);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_INTERACTIVE_UNIX = new javax.wbem.cim.UnsignedInt16(40);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_BSDUNIX = new javax.wbem.cim.UnsignedInt16(41);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_FREE_BSD = new javax.wbem.cim.UnsignedInt16(42);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_NET_BSD = new javax.wbem.cim.UnsignedInt16(43);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_GNU_HURD = new javax.wbem.cim.UnsignedInt16(44);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_OS9 = new javax.wbem.cim.UnsignedInt16(45);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_MACH_KERNEL = new javax.wbem.cim.UnsignedInt16(46);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_INFERNO = new javax.wbem.cim.UnsignedInt16(47);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_QNX = new javax.wbem.cim.UnsignedInt16(48);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_EPOC = new javax.wbem.cim.UnsignedInt16(49);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_IX_WORKS = new javax.wbem.cim.UnsignedInt16(50);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_VX_WORKS = new javax.wbem.cim.UnsignedInt16(51);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_MI_NT = new javax.wbem.cim.UnsignedInt16(52);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_BE_OS = new javax.wbem.cim.UnsignedInt16(53);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_HP_MPE = new javax.wbem.cim.UnsignedInt16(54);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_NEXT_STEP = new javax.wbem.cim.UnsignedInt16(55);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_PALM_PILOT = new javax.wbem.cim.UnsignedInt16(56);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_RHAPSODY = new javax.wbem.cim.UnsignedInt16(57);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_WINDOWS_2000 = new javax.wbem.cim.UnsignedInt16(58);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_DEDICATED = new javax.wbem.cim.UnsignedInt16(59);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_OS_390 = new javax.wbem.cim.UnsignedInt16(60);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_VSE = new javax.wbem.cim.UnsignedInt16(61);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_TPF = new javax.wbem.cim.UnsignedInt16(62);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_WINDOWS__R__ME = new javax.wbem.cim.UnsignedInt16(63);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_CALDERA_OPEN_UNIX = new javax.wbem.cim.UnsignedInt16(64);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_OPEN_BSD = new javax.wbem.cim.UnsignedInt16(65);
    /**
     * OSTYPE_NOT_APPLICABLE is 66 and sits among the named systems rather than next to UNKNOWN (0)
     * and OTHER (1). Range checks over this group cannot treat high values as named systems only.
     */
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(66);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_WINDOWS_XP = new javax.wbem.cim.UnsignedInt16(67);
    public static final javax.wbem.cim.UnsignedInt16 OSTYPE_Z_OS = new javax.wbem.cim.UnsignedInt16(68);
        
    /**
     * From here through maxProcessesPerUser every entry follows the plain pair pattern with no
     * value constants. Neither the units nor the ranges of these values are fixed by this
     * interface.
     */
    public static final String OTHER_TYPE_DESCRIPTION = "OtherTypeDescription";
    public static final CxProperty otherTypeDescription 
	= _class.getExpectedProperty(OTHER_TYPE_DESCRIPTION);
        
    public static final String VERSION = "Version";
    public static final CxProperty version 
	= _class.getExpectedProperty(VERSION);
        
    public static final String LAST_BOOT_UP_TIME = "LastBootUpTime";
    public static final CxProperty lastBootUpTime 
	= _class.getExpectedProperty(LAST_BOOT_UP_TIME);
        
    public static final String LOCAL_DATE_TIME = "LocalDateTime";
    public static final CxProperty localDateTime 
	= _class.getExpectedProperty(LOCAL_DATE_TIME);
        
    /**
     * CurrentTimeZone, like the counters and sizes after it, is only a name and handle here. How
     * its value is computed or encoded is left to the provider that fills it.
     */
    public static final String CURRENT_TIME_ZONE = "CurrentTimeZone";
    public static final CxProperty currentTimeZone 
	= _class.getExpectedProperty(CURRENT_TIME_ZONE);
        
    public static final String NUMBER_OF_LICENSED_USERS = "NumberOfLicensedUsers";
    public static final CxProperty numberOfLicensedUsers 
	= _class.getExpectedProperty(NUMBER_OF_LICENSED_USERS);
        
    public static final String NUMBER_OF_USERS = "NumberOfUsers";
    public static final CxProperty numberOfUsers 
	= _class.getExpectedProperty(NUMBER_OF_USERS);
        
    public static final String NUMBER_OF_PROCESSES = "NumberOfProcesses";
    public static final CxProperty numberOfProcesses 
	= _class.getExpectedProperty(NUMBER_OF_PROCESSES);
        
    public static final String MAX_NUMBER_OF_PROCESSES = "MaxNumberOfProcesses";
    public static final CxProperty maxNumberOfProcesses 
	= _class.getExpectedProperty(MAX_NUMBER_OF_PROCESSES);
        
    /**
     * The swap, virtual-memory and paging-file sizes are resolved as separate properties. Nothing
     * here ties one to another, for example free to total.
     */
    public static final String TOTAL_SWAP_SPACE_SIZE = "TotalSwapSpaceSize";
    public static final CxProperty totalSwapSpaceSize 
	= _class.getExpectedProperty(TOTAL_SWAP_SPACE_SIZE);
        
    public static final String TOTAL_VIRTUAL_MEMORY_SIZE = "TotalVirtualMemorySize";
    public static final CxProperty totalVirtualMemorySize 
	= _class.getExpectedProperty(TOTAL_VIRTUAL_MEMORY_SIZE);
        
    public static final String FREE_VIRTUAL_MEMORY = "FreeVirtualMemory";
    public static final CxProperty freeVirtualMemory 
	= _class.getExpectedProperty(FREE_VIRTUAL_MEMORY);
        
    public static final String FREE_PHYSICAL_MEMORY = "FreePhysicalMemory";
    public static final CxProperty freePhysicalMemory 
	= _class.getExpectedProperty(FREE_PHYSICAL_MEMORY);
        
    public static final String TOTAL_VISIBLE_MEMORY_SIZE = "TotalVisibleMemorySize";
    public static final CxProperty totalVisibleMemorySize 
	= _class.getExpectedProperty(TOTAL_VISIBLE_MEMORY_SIZE);
        
    public static final String SIZE_STORED_IN_PAGING_FILES = "SizeStoredInPagingFiles";
    public static final CxProperty sizeStoredInPagingFiles 
	= _class.getExpectedProperty(SIZE_STORED_IN_PAGING_FILES);
        
    public static final String FREE_SPACE_IN_PAGING_FILES = "FreeSpaceInPagingFiles";
    public static final CxProperty freeSpaceInPagingFiles 
	= _class.getExpectedProperty(FREE_SPACE_IN_PAGING_FILES);
        
    public static final String MAX_PROCESS_MEMORY_SIZE = "MaxProcessMemorySize";
    public static final CxProperty maxProcessMemorySize 
	= _class.getExpectedProperty(MAX_PROCESS_MEMORY_SIZE);
        
    /**
     * Distributed follows the plain pair pattern. Its value type is fixed by the class definition,
     * not by this interface.
     */
    public static final String DISTRIBUTED = "Distributed";
    public static final CxProperty distributed 
	= _class.getExpectedProperty(DISTRIBUTED);
        
    public static final String MAX_PROCESSES_PER_USER = "MaxProcessesPerUser";
    public static final CxProperty maxProcessesPerUser 
	= _class.getExpectedProperty(MAX_PROCESSES_PER_USER);
        
    /**
     * SHUTDOWN and REBOOT are method names kept only as strings, like REQUEST_STATE_CHANGE. No
     * CxProperty is looked up for them, and they have no return-code constants here.
     */
    public static final String SHUTDOWN = "Shutdown";
    public static final String REBOOT = "Reboot";
}
