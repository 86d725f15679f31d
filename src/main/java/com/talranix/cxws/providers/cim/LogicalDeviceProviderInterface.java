/*
 * Binds the CIM_LogicalDevice class of the root/cimv2 namespace to Java constants: a handle to its
 * class and one to its parent's, and a String name plus a CxProperty handle for each of its
 * properties. It also holds UnsignedInt16 code objects for its enumerated properties and the names
 * of its methods as plain Strings. All non-constant fields are set once, when the interface is
 * initialized, in the order they are written. _namespace must resolve before _class, and _class
 * before every getExpectedProperty call that reads it.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

/**
 * The parent's constants stay reachable by simple name through this interface unless a field here
 * hides them, as _CLASS, _namespace, _class and _super do.
 */
public interface LogicalDeviceProviderInterface extends EnabledLogicalElementProviderInterface {
    /**
     * A compile-time constant, so its text is copied into every class that uses it, and changing
     * it means recompiling those users. It repeats the literal passed to getExpectedClass below,
     * so the two must change together.
     */
    public static final String _CLASS = "CIM_LogicalDevice";
        /**
         * Reading this field, unlike _CLASS, makes the JVM initialize the interface, which runs
         * every non-constant initializer below from top to bottom. The namespace path is written
         * as a literal here rather than taken from a shared constant.
         */
        public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
        
        /**
         * Must stay below _namespace, because interface fields initialize in textual order and
         * this call dereferences _namespace.
         */
        public static final CxClass _class = _namespace.getExpectedClass("CIM_LogicalDevice");
        
        /**
         * Reaches the parent's _class by qualified name because this interface's own _class hides
         * it. Reading it initializes EnabledLogicalElementProviderInterface first if that has not
         * happened yet.
         */
        public static final CxClass _super = EnabledLogicalElementProviderInterface._class;
        
        /**
         * Holds the same text as _CLASS; both are inlined wherever they are used.
         */
        public static final String CIM_LOGICAL_DEVICE = "CIM_LogicalDevice";
        
         /**
          * Each property below appears twice: as a String name, and as a CxProperty looked up from
          * _class with the identical literal. Renaming one without the other leaves the name and
          * the handle pointing at different properties.
          */
         public static final String SYSTEM_CREATION_CLASS_NAME="SystemCreationClassName";
        
        /**
         * Like every getExpectedProperty call in this interface, this runs after _class is
         * assigned, so it must not be moved above the _class declaration.
         */
        public static final CxProperty systemCreationClassName = _class.getExpectedProperty("SystemCreationClassName");
        
        public static final String SYSTEM_NAME="SystemName";
        
        public static final CxProperty systemName = _class.getExpectedProperty("SystemName");
        
        public static final String CREATION_CLASS_NAME="CreationClassName";
        
        public static final CxProperty creationClassName = _class.getExpectedProperty("CreationClassName");
        
        public static final String DEVICE_ID="DeviceID";
        
        public static final CxProperty deviceID = _class.getExpectedProperty("DeviceID");
        
        public static final String POWER_MANAGEMENT_SUPPORTED="PowerManagementSupported";
        
        public static final CxProperty powerManagementSupported = _class.getExpectedProperty("PowerManagementSupported");
        
        public static final String POWER_MANAGEMENT_CAPABILITIES="PowerManagementCapabilities";
        
        /**
         * The enumerated properties are followed by their codes as UnsignedInt16 objects; the name
         * and handle pairs without codes are plain-valued.
         */
        public static final CxProperty powerManagementCapabilities = _class.getExpectedProperty("PowerManagementCapabilities");
        
        /**
         * Power management capability codes start at 0 for UNKNOWN and run without gaps to 7.
         * Availability and StatusInfo below instead use 1 for OTHER and 2 for UNKNOWN. Each
         * constant is a separate object built once at initialization, so comparing it with ==
         * against a code read from an instance tests identity, not numeric value.
         */
        public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = 
                new javax.wbem.cim.UnsignedInt16(0);
        
        public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = 
                new javax.wbem.cim.UnsignedInt16(1);
        
        public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED = 
                new javax.wbem.cim.UnsignedInt16(2);
        
        public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED = 
                new javax.wbem.cim.UnsignedInt16(3);
        
        /**
         * The remaining capability codes run 4 to 7, so a reported value of 5 matches
         * POWER_STATE_SETTABLE and 7 matches TIMED_POWER_ON_SUPPORTED.
         */
        public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = 
                new javax.wbem.cim.UnsignedInt16(4);
        
        public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = 
                new javax.wbem.cim.UnsignedInt16(5);
        
        public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = 
                new javax.wbem.cim.UnsignedInt16(6);
        
        public static final javax.wbem.cim.UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = 
                new javax.wbem.cim.UnsignedInt16(7);
        
        public static final String AVAILABILITY="Availability";
        
        public static final CxProperty availability = _class.getExpectedProperty("Availability");
        
        /**
         * Availability codes run from 1 to 21 with no gap and no 0, so a value n matches the
         * constant built with n; for example, 3 is RUNNING_FULL_POWER and 21 is QUIESCED.
         */
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_OTHER = 
                new javax.wbem.cim.UnsignedInt16(1);
        
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_UNKNOWN = 
                new javax.wbem.cim.UnsignedInt16(2);
        
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_RUNNING_FULL_POWER = 
                new javax.wbem.cim.UnsignedInt16(3);
        
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_WARNING = 
                new javax.wbem.cim.UnsignedInt16(4);
        
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_IN_TEST = 
                new javax.wbem.cim.UnsignedInt16(5);
        
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_NOT_APPLICABLE = 
                new javax.wbem.cim.UnsignedInt16(6);
        
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_OFF = 
                new javax.wbem.cim.UnsignedInt16(7);
        
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_OFF_LINE = 
                new javax.wbem.cim.UnsignedInt16(8);
        
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_OFF_DUTY = 
                new javax.wbem.cim.UnsignedInt16(9);
        
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_DEGRADED = 
                new javax.wbem.cim.UnsignedInt16(10);
        
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_NOT_INSTALLED = 
                new javax.wbem.cim.UnsignedInt16(11);
        
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_INSTALL_ERROR = 
                new javax.wbem.cim.UnsignedInt16(12);
        
        /**
         * Codes 13, 14, 15 and 17 are the power-save variants. Their names contain a triple
         * underscore, which code must spell exactly as written.
         */
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_SAVE___UNKNOWN = 
                new javax.wbem.cim.UnsignedInt16(13);
        
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = 
                new javax.wbem.cim.UnsignedInt16(14);
        
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_SAVE___STANDBY = 
                new javax.wbem.cim.UnsignedInt16(15);
        
        /**
         * POWER_CYCLE at 16 sits between the standby and warning power-save codes, so the
         * power-save group is not one contiguous range.
         */
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_CYCLE = 
                new javax.wbem.cim.UnsignedInt16(16);
        
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_POWER_SAVE___WARNING = 
                new javax.wbem.cim.UnsignedInt16(17);
        
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_PAUSED = 
                new javax.wbem.cim.UnsignedInt16(18);
        
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_NOT_READY = 
                new javax.wbem.cim.UnsignedInt16(19);
        
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_NOT_CONFIGURED = 
                new javax.wbem.cim.UnsignedInt16(20);
        
        public static final javax.wbem.cim.UnsignedInt16 AVAILABILITY_QUIESCED = 
                new javax.wbem.cim.UnsignedInt16(21);
        
        public static final String STATUS_INFO="StatusInfo";
        
        public static final CxProperty statusInfo = _class.getExpectedProperty("StatusInfo");
        
        /**
         * StatusInfo codes run from 1 to 5. The numbers overlap Availability's but mean other
         * states, for example 3 is ENABLED here and RUNNING_FULL_POWER there, so a code is only
         * meaningful together with its property.
         */
        public static final javax.wbem.cim.UnsignedInt16 STATUS_INFO_OTHER = 
                new javax.wbem.cim.UnsignedInt16(1);
        
        public static final javax.wbem.cim.UnsignedInt16 STATUS_INFO_UNKNOWN = 
                new javax.wbem.cim.UnsignedInt16(2);
        
        public static final javax.wbem.cim.UnsignedInt16 STATUS_INFO_ENABLED = 
                new javax.wbem.cim.UnsignedInt16(3);
        
        public static final javax.wbem.cim.UnsignedInt16 STATUS_INFO_DISABLED = 
                new javax.wbem.cim.UnsignedInt16(4);
        
        public static final javax.wbem.cim.UnsignedInt16 STATUS_INFO_NOT_APPLICABLE = 
                new javax.wbem.cim.UnsignedInt16(5);
        
        /**
         * ErrorDescription, LastErrorCode and ErrorCleared are declared as name and handle pairs
         * only, with no code tables.
         */
        public static final String ERROR_DESCRIPTION="ErrorDescription";
        
        public static final CxProperty errorDescription = _class.getExpectedProperty("ErrorDescription");
        
        public static final String LAST_ERROR_CODE="LastErrorCode";
        
        public static final CxProperty lastErrorCode = _class.getExpectedProperty("LastErrorCode");
        
        public static final String ERROR_CLEARED="ErrorCleared";
        
        public static final CxProperty errorCleared = _class.getExpectedProperty("ErrorCleared");
        
        /**
         * OtherIdentifyingInfo and IdentifyingDescriptions are kept apart here as two independent
         * name and handle pairs, with no code tables.
         */
        public static final String OTHER_IDENTIFYING_INFO="OtherIdentifyingInfo";
        
        public static final CxProperty otherIdentifyingInfo = _class.getExpectedProperty("OtherIdentifyingInfo");
        
        /**
         * PowerOnHours and TotalPowerOnHours are separate properties with separate handles;
         * nothing here links one value to the other.
         */
        public static final String POWER_ON_HOURS="PowerOnHours";
        
        public static final CxProperty powerOnHours = _class.getExpectedProperty("PowerOnHours");
        
        public static final String TOTAL_POWER_ON_HOURS="TotalPowerOnHours";
        
        public static final CxProperty totalPowerOnHours = _class.getExpectedProperty("TotalPowerOnHours");
        
        public static final String IDENTIFYING_DESCRIPTIONS="IdentifyingDescriptions";
        
        public static final CxProperty identifyingDescriptions = _class.getExpectedProperty("IdentifyingDescriptions");
        
        public static final String ADDITIONAL_AVAILABILITY="AdditionalAvailability";
        
        public static final CxProperty additionalAvailability = _class.getExpectedProperty("AdditionalAvailability");
        
        /**
         * AdditionalAvailability repeats the Availability table value for value, 1 to 21 with
         * identical suffixes. A code can therefore be carried between the two properties by
         * number, though the objects themselves are distinct.
         */
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_OTHER = 
                new javax.wbem.cim.UnsignedInt16(1);
        
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_UNKNOWN = 
                new javax.wbem.cim.UnsignedInt16(2);
        
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_RUNNING_FULL_POWER = 
                new javax.wbem.cim.UnsignedInt16(3);
        
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_WARNING = 
                new javax.wbem.cim.UnsignedInt16(4);
        
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_IN_TEST = 
                new javax.wbem.cim.UnsignedInt16(5);
        
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_APPLICABLE = 
                new javax.wbem.cim.UnsignedInt16(6);
        
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_OFF = 
                new javax.wbem.cim.UnsignedInt16(7);
        
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_LINE = 
                new javax.wbem.cim.UnsignedInt16(8);
        
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_DUTY = 
                new javax.wbem.cim.UnsignedInt16(9);
        
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_DEGRADED = 
                new javax.wbem.cim.UnsignedInt16(10);
        
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_INSTALLED = 
                new javax.wbem.cim.UnsignedInt16(11);
        
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_INSTALL_ERROR = 
                new javax.wbem.cim.UnsignedInt16(12);
        
        /**
         * The same triple-underscore spelling is used here as in the Availability power-save
         * names.
         */
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___UNKNOWN = 
                new javax.wbem.cim.UnsignedInt16(13);
        
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = 
                new javax.wbem.cim.UnsignedInt16(14);
        
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___STANDBY = 
                new javax.wbem.cim.UnsignedInt16(15);
        
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_CYCLE = 
                new javax.wbem.cim.UnsignedInt16(16);
        
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___WARNING = 
                new javax.wbem.cim.UnsignedInt16(17);
        
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_PAUSED = 
                new javax.wbem.cim.UnsignedInt16(18);
        
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_READY = 
                new javax.wbem.cim.UnsignedInt16(19);
        
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_CONFIGURED = 
                new javax.wbem.cim.UnsignedInt16(20);
        
        public static final javax.wbem.cim.UnsignedInt16 ADDITIONAL_AVAILABILITY_QUIESCED = 
                new javax.wbem.cim.UnsignedInt16(21);
        
        /**
         * MaxQuiesceTime is a name and handle pair with no codes.
         */
        public static final String MAX_QUIESCE_TIME="MaxQuiesceTime";
        
        public static final CxProperty maxQuiesceTime = _class.getExpectedProperty("MaxQuiesceTime");
        
        /**
         * The power-state codes run 1 to 6 and number differently from Availability: here 6 is
         * POWER_OFF and 5 is POWER_CYCLE, while Availability uses 7 and 16 for those states. No
         * property name or handle for power state is declared in this interface.
         */
        public static final javax.wbem.cim.UnsignedInt16 POWER_STATE_FULL_POWER = 
                new javax.wbem.cim.UnsignedInt16(1);
        
        public static final javax.wbem.cim.UnsignedInt16 POWER_STATE_POWER_SAVE___LOW_POWER_MODE = 
                new javax.wbem.cim.UnsignedInt16(2);
        
        public static final javax.wbem.cim.UnsignedInt16 POWER_STATE_POWER_SAVE___STANDBY = 
                new javax.wbem.cim.UnsignedInt16(3);
        
        public static final javax.wbem.cim.UnsignedInt16 POWER_STATE_POWER_SAVE___OTHER = 
                new javax.wbem.cim.UnsignedInt16(4);
        
        public static final javax.wbem.cim.UnsignedInt16 POWER_STATE_POWER_CYCLE = 
                new javax.wbem.cim.UnsignedInt16(5);
        
        public static final javax.wbem.cim.UnsignedInt16 POWER_STATE_POWER_OFF = 
                new javax.wbem.cim.UnsignedInt16(6);
        
        
        
        
        
                    /**
                     * Method names are kept only as Strings, with no handle looked up from _class.
                     * Being compile-time constants, they do not trigger interface initialization
                     * when read.
                     */
                    public static final String SAVE_PROPERTIES = "SaveProperties";
                    
        
                    public static final String RESTORE_PROPERTIES = "RestoreProperties";
                    
        
                    public static final String SET_POWER_STATE = "SetPowerState";
                    
        
                    /**
                     * Reset takes its value from the literal alone; changing it requires
                     * recompiling every class that uses it.
                     */
                    public static final String RESET = "Reset";
                    
        
                    public static final String ENABLE_DEVICE = "EnableDevice";
                    
        
                    public static final String ONLINE_DEVICE = "OnlineDevice";
                    
        
                    /**
                     * QuiesceDevice is the last of the seven method names, all held as plain
                     * Strings.
                     */
                    public static final String QUIESCE_DEVICE = "QuiesceDevice";
                    
}
