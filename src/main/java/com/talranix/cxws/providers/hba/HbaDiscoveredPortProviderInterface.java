/*
 * Publishes, as implicitly static final interface fields, the schema handles that a provider of
 * TALRANIX_HbaDiscoveredPort works with. The namespace and class are resolved first, then property
 * name strings are paired with CxProperty handles looked up on that class, and the codes that
 * enumerated properties accept are kept as UnsignedInt16 or UnsignedInt32 values. These
 * initializers run once, in declaration order, when the interface is first initialized, so every
 * implementing provider shares the same CxNamespace, CxClass and CxProperty objects. Reading only
 * a String constant does not trigger that initialization, because such fields are compile-time
 * constants that Java inlines; reading any CxNamespace, CxClass, CxProperty or Unsigned field
 * does.
 */
package com.talranix.cxws.providers.hba;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

/**
 * Micro-schema for TALRANIX_HbaDiscoveredPort
 */
public interface HbaDiscoveredPortProviderInterface extends Provider {
    /**
     * Holds the same text as ROOT_CIMV2 further down, but only this field feeds the namespace
     * lookup below.
     */
    String _NAMESPACE = "root/cimv2";
    /**
     * Same text as TALRANIX_HBA_DISCOVERED_PORT at the end of the file. The class resolved on the
     * next lines comes from this value, not from that one.
     */
    String _CLASS = "TALRANIX_HbaDiscoveredPort";
    /**
     * Same text as TALRANIX_HBA_PORT at the end of the file.
     */
    String _SUPER = "TALRANIX_HbaPort";
    /**
     * The result is used on the next line with no null check, so this namespace must already exist
     * when the interface is first initialized. If any initializer in this interface throws, the
     * JVM raises ExceptionInInitializerError, and later uses of the interface fail with
     * NoClassDefFoundError.
     */
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
    /**
     * Every CxProperty field below is looked up on this CxClass, so it has to stay declared above
     * them. Java rejects a simple-name forward reference inside a static field initializer.
     */
    CxClass _class = _namespace.getExpectedClass(_CLASS);
    
    /**
     * This name and NAME are declared here but only resolved much further down, as description and
     * name. A string and its handle are not always adjacent, so search by constant before adding a
     * second lookup for the same property.
     */
    String DESCRIPTION = "Description";
    String NAME = "Name";
    String SUPPORTED_MAXIMUM_TRANSMISSION_UNIT = "SupportedMaximumTransmissionUnit";
    /**
     * The usual pattern is that the name string comes first and its CxProperty is fetched from
     * _class using that constant. The handle therefore carries exactly the text of the string
     * beside it.
     */
    CxProperty supportedMaximumTransmissionUnit = _class.getExpectedProperty(SUPPORTED_MAXIMUM_TRANSMISSION_UNIT);
    String REQUESTED_SPEED = "RequestedSpeed";
    CxProperty requestedSpeed = _class.getExpectedProperty(REQUESTED_SPEED);
    /**
     * Resolved to portFcId near the end of the interface, after the scattered POWER_STATE codes.
     */
    String PORT_FC_ID = "PortFcId";
    String USAGE_RESTRICTION = "UsageRestriction";
    /**
     * The UsageRestriction codes follow, and there is no constant for 1, so the declared values
     * are 0, 2, 3 and 4.
     */
    CxProperty usageRestriction = _class
            .getExpectedProperty(USAGE_RESTRICTION);
    
    /**
     * Each of these code constants is a single object created once at interface initialization and
     * shared by all users of the interface.
     */
    UnsignedInt16 USAGE_RESTRICTION_UNKNOWN = new UnsignedInt16(0);
    UnsignedInt16 USAGE_RESTRICTION_FRONT_END_ONLY = new UnsignedInt16(2);
    UnsignedInt16 USAGE_RESTRICTION_BACK_END_ONLY = new UnsignedInt16(3);
    UnsignedInt16 USAGE_RESTRICTION_NOT_RESTRICTED = new UnsignedInt16(4);
    
    /**
     * Paired with maxQuiesceTime, which is looked up after the ActiveCOS codes rather than here.
     */
    String MAX_QUIESCE_TIME = "MaxQuiesceTime";
    String SYSTEM_NAME = "SystemName";
    CxProperty systemName = _class.getExpectedProperty(SYSTEM_NAME);
    String DEVICE_ID = "DeviceID";
    CxProperty deviceID = _class.getExpectedProperty(DEVICE_ID);
    String AVAILABILITY = "Availability";
    /**
     * The Availability codes that follow run from 1 to 21 without gaps, for example 3 for running
     * at full power and 10 for degraded. ADDITIONAL_AVAILABILITY later repeats the same 21 names
     * with the same values.
     */
    CxProperty availability = _class.getExpectedProperty(AVAILABILITY);
    
    // <editor-fold desc="Availability">
    UnsignedInt16 AVAILABILITY_OTHER = new UnsignedInt16(1);
    UnsignedInt16 AVAILABILITY_UNKNOWN = new UnsignedInt16(2);
    UnsignedInt16 AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16(3);
    UnsignedInt16 AVAILABILITY_WARNING = new UnsignedInt16(4);
    UnsignedInt16 AVAILABILITY_IN_TEST = new UnsignedInt16(5);
    UnsignedInt16 AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16(6);
    UnsignedInt16 AVAILABILITY_POWER_OFF = new UnsignedInt16(7);
    UnsignedInt16 AVAILABILITY_OFF_LINE = new UnsignedInt16(8);
    UnsignedInt16 AVAILABILITY_OFF_DUTY = new UnsignedInt16(9);
    UnsignedInt16 AVAILABILITY_DEGRADED = new UnsignedInt16(10);
    UnsignedInt16 AVAILABILITY_NOT_INSTALLED = new UnsignedInt16(11);
    UnsignedInt16 AVAILABILITY_INSTALL_ERROR = new UnsignedInt16(12);
    UnsignedInt16 AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16(13);
    UnsignedInt16 AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(14);
    UnsignedInt16 AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16(15);
    UnsignedInt16 AVAILABILITY_POWER_CYCLE = new UnsignedInt16(16);
    UnsignedInt16 AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16(17);
    UnsignedInt16 AVAILABILITY_PAUSED = new UnsignedInt16(18);
    UnsignedInt16 AVAILABILITY_NOT_READY = new UnsignedInt16(19);
    UnsignedInt16 AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16(20);
    UnsignedInt16 AVAILABILITY_QUIESCED = new UnsignedInt16(21);
    // </editor-fold>
    
    String POWER_ON_HOURS = "PowerOnHours";
    String STATUS_DESCRIPTIONS = "StatusDescriptions";
    CxProperty statusDescriptions = _class.getExpectedProperty(STATUS_DESCRIPTIONS);
    String LAST_ERROR_CODE = "LastErrorCode";
    CxProperty lastErrorCode = _class.getExpectedProperty(LAST_ERROR_CODE);
    String REQUESTED_STATE = "RequestedState";
    /**
     * The RequestedState codes start at 2; nothing in this interface is declared for 0 or 1.
     */
    CxProperty requestedState = _class.getExpectedProperty(REQUESTED_STATE);
    
    // <editor-fold desc="RequestedState">
    UnsignedInt16 REQUESTED_STATE_ENABLED = new UnsignedInt16(2);
    UnsignedInt16 REQUESTED_STATE_DISABLED = new UnsignedInt16(3);
    UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = new UnsignedInt16(4);
    UnsignedInt16 REQUESTED_STATE_NO_CHANGE = new UnsignedInt16(5);
    UnsignedInt16 REQUESTED_STATE_OFFLINE = new UnsignedInt16(6);
    UnsignedInt16 REQUESTED_STATE_TEST = new UnsignedInt16(7);
    UnsignedInt16 REQUESTED_STATE_DEFER = new UnsignedInt16(8);
    /**
     * Holds the value 8, the same as REQUESTED_STATE_DEFER. Mapping a RequestedState value back to
     * a constant name is therefore not one-to-one, and both names yield the number 8.
     */
    UnsignedInt16 REQUESTED_STATE_DEFERRED = new UnsignedInt16(8);
	UnsignedInt16 REQUESTED_STATE_QUIESCE = new UnsignedInt16(9);
	// </editor-fold>
    
    String PORT_STATE = "PortState";
    /**
     * The PortState constants below are declared out of numeric order. Sorted, they cover 1
     * (unknown) through 8 (loopback) with no gaps; for example, link down is 6 and error is 7.
     */
    CxProperty portState = _class.getExpectedProperty(PORT_STATE);

    // <editor-fold desc="PortState">
    UnsignedInt16 PORT_STATE_BYPASSED = new UnsignedInt16(4);
    UnsignedInt16 PORT_STATE_DIAGNOSTICS = new UnsignedInt16(5);
    UnsignedInt16 PORT_STATE_ERROR = new UnsignedInt16(7);
    UnsignedInt16 PORT_STATE_LINK_DOWN = new UnsignedInt16(6);
    UnsignedInt16 PORT_STATE_LOOPBACK = new UnsignedInt16(8);
    UnsignedInt16 PORT_STATE_OFFLINE = new UnsignedInt16(3);
    UnsignedInt16 PORT_STATE_ONLINE = new UnsignedInt16(2);
    UnsignedInt16 PORT_STATE_UNKNOWN = new UnsignedInt16(1);
	// </editor-fold>
    
    String INSTALL_DATE = "InstallDate";
    CxProperty installDate = _class.getExpectedProperty(INSTALL_DATE);
    /**
     * Resolved to portNumber at the very end of the property lookups, next to nodeWWN.
     */
    String PORT_NUMBER = "PortNumber";
    /**
     * This name is not resolved through _class. The UnsignedInt32 constants after it are its
     * return codes, split into two ranges: 0 to 6 and 4096 to 4099.
     */
    String REQUEST_STATE_CHANGE = "RequestStateChange";
    
    // <editor-fold desc="RequestStateChange">
    UnsignedInt32 REQUEST_STATE_CHANGE_COMPLETED_WITH_NO_ERROR = new UnsignedInt32(0L);
    UnsignedInt32 REQUEST_STATE_CHANGE_NOT_SUPPORTED = new UnsignedInt32(1L);
    UnsignedInt32 REQUEST_STATE_CHANGE_UNKNOWN_UNSPECIFIED_ERROR = new UnsignedInt32(2L);
    UnsignedInt32 REQUEST_STATE_CHANGE_CAN_NOT_COMPLETE_WITHIN_TIMEOUT_PERIOD = new UnsignedInt32(3L);
    UnsignedInt32 REQUEST_STATE_CHANGE_FAILED = new UnsignedInt32(4L);
    UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_PARAMETER = new UnsignedInt32(5L);
    UnsignedInt32 REQUEST_STATE_CHANGE_IN_USE = new UnsignedInt32(6L);
    /**
     * Opens the second range. 4096 is 0x1000, and each following code adds one, so BUSY ends the
     * range at 4099.
     */
    UnsignedInt32 REQUEST_STATE_CHANGE_METHOD_PARAMETERS_CHECKED___JOB_STARTED = new UnsignedInt32(4096L);
    UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_STATE_TRANSITION = new UnsignedInt32(4097L);
    UnsignedInt32 REQUEST_STATE_CHANGE_USE_OF_TIMEOUT_PARAMETER_NOT_SUPPORTED = new UnsignedInt32(4098L);
    UnsignedInt32 REQUEST_STATE_CHANGE_BUSY = new UnsignedInt32(4099L);
	// </editor-fold>
    
    String ERROR_DESCRIPTION = "ErrorDescription";
    CxProperty errorDescription = _class.getExpectedProperty(ERROR_DESCRIPTION);
    String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
    CxProperty systemCreationClassName = _class.getExpectedProperty(SYSTEM_CREATION_CLASS_NAME);
    String PORT_TYPE = "PortType";
    /**
     * The PortType codes jump from 1 (other) to 10 (N); values 2 to 9 have no constant in this
     * interface.
     */
    CxProperty portType = _class.getExpectedProperty(PORT_TYPE);
    
    // <editor-fold desc="PortType">
    UnsignedInt16 PORT_TYPE_UNKNOWN = new UnsignedInt16(0);
    UnsignedInt16 PORT_TYPE_OTHER = new UnsignedInt16(1);
    UnsignedInt16 PORT_TYPE_N = new UnsignedInt16(10);
    UnsignedInt16 PORT_TYPE_NL = new UnsignedInt16(11);
	UnsignedInt16 PORT_TYPE_F_NL = new UnsignedInt16(12);
	UnsignedInt16 PORT_TYPE_NX = new UnsignedInt16(13);
	UnsignedInt16 PORT_TYPE_E = new UnsignedInt16(14);
	UnsignedInt16 PORT_TYPE_F = new UnsignedInt16(15);
	UnsignedInt16 PORT_TYPE_FL = new UnsignedInt16(16);
	UnsignedInt16 PORT_TYPE_B = new UnsignedInt16(17);
	UnsignedInt16 PORT_TYPE_G = new UnsignedInt16(18);
	// </editor-fold>
    
    String AUTO_SENSE = "AutoSense";
    CxProperty autoSense = _class.getExpectedProperty(AUTO_SENSE);
    String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";
    CxProperty otherIdentifyingInfo = _class.getExpectedProperty(OTHER_IDENTIFYING_INFO);
    /**
     * The codes declared here run from 0 to 7. Their property handle, powerManagementCapabilities,
     * is resolved much later, after totalPowerOnHours.
     */
    String POWER_MANAGEMENT_CAPABILITIES = "PowerManagementCapabilities";

    // <editor-fold desc="PowerManagementCapabilities">
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = new UnsignedInt16(0);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = new UnsignedInt16(1);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED = new UnsignedInt16(2);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED = new UnsignedInt16(3);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = new UnsignedInt16(4);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = new UnsignedInt16(5);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = new UnsignedInt16(6);
    UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = new UnsignedInt16(7);
    // </editor-fold>

    
    String STATUS = "Status";
    
    CxProperty status = _class
            .getExpectedProperty(STATUS);
    
    String NETWORK_ADDRESSES = "NetworkAddresses";
    CxProperty networkAddresses = _class.getExpectedProperty(NETWORK_ADDRESSES);
    /**
     * Resolved to speed only after the EnabledDefault codes. MAX_SPEED further down is a different
     * property.
     */
    String SPEED = "Speed";
    String POWER_MANAGEMENT_SUPPORTED = "PowerManagementSupported";
    
    CxProperty powerManagementSupported = _class
            .getExpectedProperty(POWER_MANAGEMENT_SUPPORTED);
    
    String FULL_DUPLEX = "FullDuplex";
    CxProperty fullDuplex = _class.getExpectedProperty(FULL_DUPLEX);
    /**
     * The supportedCOS handle is resolved after the value constants rather than beside this name.
     */
    String SUPPORTED_COS = "SupportedCOS";

    // <editor-fold desc="SupportedCOS">
    UnsignedInt16 SUPPORTED_COS_UNKNOWN = new UnsignedInt16(0);
    UnsignedInt16 SUPPORTED_COS_1 = new UnsignedInt16(1);
    UnsignedInt16 SUPPORTED_COS_2 = new UnsignedInt16(2);
    UnsignedInt16 SUPPORTED_COS_3 = new UnsignedInt16(3);
    UnsignedInt16 SUPPORTED_COS_4 = new UnsignedInt16(4);
    UnsignedInt16 SUPPORTED_COS_5 = new UnsignedInt16(5);
    UnsignedInt16 SUPPORTED_COS_6 = new UnsignedInt16(6);
    /**
     * The last class-of-service code: F holds 7, after classes 1 to 6, which each hold their own
     * number.
     */
    UnsignedInt16 SUPPORTED_COS_F = new UnsignedInt16(7);
    // </editor-fold>

    CxProperty supportedCOS = _class.getExpectedProperty(SUPPORTED_COS);
    
    /**
     * The StatusInfo codes are 1 to 5, and 0 has no constant.
     */
    String STATUS_INFO = "StatusInfo";
    
    // <editor-fold desc="StatusInfo">
    UnsignedInt16 STATUS_INFO_OTHER = new UnsignedInt16(1);
    UnsignedInt16 STATUS_INFO_UNKNOWN = new UnsignedInt16(2);
    UnsignedInt16 STATUS_INFO_ENABLED = new UnsignedInt16(3);
    UnsignedInt16 STATUS_INFO_DISABLED = new UnsignedInt16(4);
    UnsignedInt16 STATUS_INFO_NOT_APPLICABLE = new UnsignedInt16(5);
    // </editor-fold>

    CxProperty statusInfo = _class.getExpectedProperty(STATUS_INFO);
    String OS_DEVICE_NAME = "OsDeviceName";
    
    CxProperty osDeviceName = _class.getExpectedProperty(OS_DEVICE_NAME);
    
    String FABRIC_NAME = "FabricName";
    
    CxProperty fabricName = _class.getExpectedProperty(FABRIC_NAME);
    
    String CAPTION = "Caption";
    CxProperty caption = _class.getExpectedProperty(CAPTION);
    String ELEMENT_NAME = "ElementName";
    CxProperty elementName = _class.getExpectedProperty(ELEMENT_NAME);
    
    /**
     * Pairs with NAME, declared at the top of the interface.
     */
    CxProperty name = _class.getExpectedProperty(NAME);
    /**
     * These two names, like EnableDevice, OnlineDevice, QuiesceDevice, Reset, SetPowerState and
     * RequestStateChange later on, get no CxProperty lookup in this interface and stay plain
     * strings.
     */
    String RESTORE_PROPERTIES = "RestoreProperties";
    String SAVE_PROPERTIES = "SaveProperties";
    /**
     * The SupportedFC4Types codes are sparse, ranging from 0 up to 255, and are not always
     * declared in ascending order. ActiveFC4Types later repeats the same names and values.
     */
    String SUPPORTED_FC4_TYPES = "SupportedFC4Types";

    // <editor-fold desc="SupportedFC4Types">
    UnsignedInt16 SUPPORTED_FC4_TYPES_UNKNOWN = new UnsignedInt16(0);
    UnsignedInt16 SUPPORTED_FC4_TYPES_OTHER = new UnsignedInt16(1);
    UnsignedInt16 SUPPORTED_FC4_TYPES_ISO_IEC_8802___2_LLC = new UnsignedInt16(4);
    UnsignedInt16 SUPPORTED_FC4_TYPES_IP_OVER_FC = new UnsignedInt16(5);
    UnsignedInt16 SUPPORTED_FC4_TYPES_SCSI___FCP = new UnsignedInt16(8);
    UnsignedInt16 SUPPORTED_FC4_TYPES_SCSI___GPP = new UnsignedInt16(9);
    /**
     * The three IPI-3 codes are listed peer, slave, master, so their values run downward as 19,
     * 18, 17. The CP IPI-3 group that follows is ordered 22, 21, 23.
     */
    UnsignedInt16 SUPPORTED_FC4_TYPES_IPI___3_PEER = new UnsignedInt16(19);
    UnsignedInt16 SUPPORTED_FC4_TYPES_IPI___3_SLAVE = new UnsignedInt16(18);
    UnsignedInt16 SUPPORTED_FC4_TYPES_IPI___3_MASTER = new UnsignedInt16(17);
    UnsignedInt16 SUPPORTED_FC4_TYPES_CP_IPI___3_SLAVE = new UnsignedInt16(22);
    UnsignedInt16 SUPPORTED_FC4_TYPES_CP_IPI___3_MASTER = new UnsignedInt16(21);
    UnsignedInt16 SUPPORTED_FC4_TYPES_CP_IPI___3_PEER = new UnsignedInt16(23);
    UnsignedInt16 SUPPORTED_FC4_TYPES_SBCCS_CHANNEL = new UnsignedInt16(25);
    UnsignedInt16 SUPPORTED_FC4_TYPES_SBCCS_CONTROL_UNIT = new UnsignedInt16(26);
    UnsignedInt16 SUPPORTED_FC4_TYPES_FC_SB_2_CHANNEL = new UnsignedInt16(27);
    UnsignedInt16 SUPPORTED_FC4_TYPES_FC_SB_2_CONTROL_UNIT = new UnsignedInt16(28);
    UnsignedInt16 SUPPORTED_FC4_TYPES_FIBRE_CHANNEL_SERVICES__FC_GS__FC_GS_2__FC_GS_3_ = new UnsignedInt16(32);
    UnsignedInt16 SUPPORTED_FC4_TYPES_FC_SW = new UnsignedInt16(34);
    UnsignedInt16 SUPPORTED_FC4_TYPES_FC___SNMP = new UnsignedInt16(36);
    UnsignedInt16 SUPPORTED_FC4_TYPES_HIPPI___FP = new UnsignedInt16(64);
    UnsignedInt16 SUPPORTED_FC4_TYPES_BBL_CONTROL = new UnsignedInt16(80);
    UnsignedInt16 SUPPORTED_FC4_TYPES_BBL_FDDI_ENCAPSULATED_LAN_PDU = new UnsignedInt16(81);
    UnsignedInt16 SUPPORTED_FC4_TYPES_BBL_802_3_ENCAPSULATED_LAN_PDU = new UnsignedInt16(82);
    UnsignedInt16 SUPPORTED_FC4_TYPES_FC___VI = new UnsignedInt16(88);
    UnsignedInt16 SUPPORTED_FC4_TYPES_FC___AV = new UnsignedInt16(96);
    /**
     * 255 is the highest FC4 type code here and is well inside the 0 to 65535 range of a 16-bit
     * unsigned value.
     */
    UnsignedInt16 SUPPORTED_FC4_TYPES_VENDOR_UNIQUE = new UnsignedInt16(255);
    // </editor-fold>

    CxProperty supportedFC4Types = _class.getExpectedProperty(SUPPORTED_FC4_TYPES);

    /**
     * CreationClassName and SystemCreationClassName are resolved as two separate properties with
     * separate handles.
     */
    String CREATION_CLASS_NAME = "CreationClassName";
    
    CxProperty creationClassName = _class
            .getExpectedProperty(CREATION_CLASS_NAME);
    
    String ADDITIONAL_AVAILABILITY = "AdditionalAvailability";

    // <editor-fold desc="AdditionalAvailability">
    UnsignedInt16 ADDITIONAL_AVAILABILITY_OTHER = new UnsignedInt16(1);
    UnsignedInt16 ADDITIONAL_AVAILABILITY_UNKNOWN = new UnsignedInt16(2);
    UnsignedInt16 ADDITIONAL_AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16(3);
    UnsignedInt16 ADDITIONAL_AVAILABILITY_WARNING = new UnsignedInt16(4);
    UnsignedInt16 ADDITIONAL_AVAILABILITY_IN_TEST = new UnsignedInt16(5);
    UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16(6);
    UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_OFF = new UnsignedInt16(7);
    UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_LINE = new UnsignedInt16(8);
    UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_DUTY = new UnsignedInt16(9);
    UnsignedInt16 ADDITIONAL_AVAILABILITY_DEGRADED = new UnsignedInt16(10);
    UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_INSTALLED = new UnsignedInt16(11);
    UnsignedInt16 ADDITIONAL_AVAILABILITY_INSTALL_ERROR = new UnsignedInt16(12);
    UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16(13);
    UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(14);
    UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16(15);
    UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_CYCLE = new UnsignedInt16(16);
    UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16(17);
    UnsignedInt16 ADDITIONAL_AVAILABILITY_PAUSED = new UnsignedInt16(18);
    UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_READY = new UnsignedInt16(19);
    UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16(20);
    UnsignedInt16 ADDITIONAL_AVAILABILITY_QUIESCED = new UnsignedInt16(21);
    // </editor-fold>
    
    CxProperty additionalAvailability = _class
            .getExpectedProperty(ADDITIONAL_AVAILABILITY);
    
    /**
     * Unlike most enumerated properties here, EnabledState has its lookup placed before its codes.
     * Those codes, 0 to 10, sit outside any editor fold.
     */
    String ENABLED_STATE = "EnabledState";
    
    CxProperty enabledState = _class
            .getExpectedProperty(ENABLED_STATE);
    
    UnsignedInt16 ENABLED_STATE_UNKNOWN = new UnsignedInt16(0);
    UnsignedInt16 ENABLED_STATE_OTHER = new UnsignedInt16(1);
    UnsignedInt16 ENABLED_STATE_ENABLED = new UnsignedInt16(2);
    UnsignedInt16 ENABLED_STATE_DISABLED = new UnsignedInt16(3);
    UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN = new UnsignedInt16(4);
    UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE = new UnsignedInt16(5);
    UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE = new UnsignedInt16(6);
    UnsignedInt16 ENABLED_STATE_IN_TEST = new UnsignedInt16(7);
    UnsignedInt16 ENABLED_STATE_DEFERRED = new UnsignedInt16(8);
    UnsignedInt16 ENABLED_STATE_QUIESCE = new UnsignedInt16(9);
	UnsignedInt16 ENABLED_STATE_STARTING = new UnsignedInt16(10);
    
    String ENABLE_DEVICE = "EnableDevice";
    String ONLINE_DEVICE = "OnlineDevice";
    String QUIESCE_DEVICE = "QuiesceDevice";
    /**
     * This property and SupportedMaximumTransmissionUnit, resolved at the top, are two distinct
     * handles.
     */
    String ACTIVE_MAXIMUM_TRANSMISSION_UNIT = "ActiveMaximumTransmissionUnit";
    CxProperty activeMaximumTransmissionUnit = _class.getExpectedProperty(ACTIVE_MAXIMUM_TRANSMISSION_UNIT);
    /**
     * The LinkTechnology codes run from 0 to 11 without gaps; for example, FC is 4 and Ethernet is
     * 2.
     */
    String LINK_TECHNOLOGY = "LinkTechnology";

    // <editor-fold desc="LinkTechnology">
    UnsignedInt16 LINK_TECHNOLOGY_UNKNOWN = new UnsignedInt16(0);
    UnsignedInt16 LINK_TECHNOLOGY_OTHER = new UnsignedInt16(1);
    UnsignedInt16 LINK_TECHNOLOGY_ETHERNET = new UnsignedInt16(2);
    UnsignedInt16 LINK_TECHNOLOGY_IB = new UnsignedInt16(3);
    UnsignedInt16 LINK_TECHNOLOGY_FC = new UnsignedInt16(4);
    UnsignedInt16 LINK_TECHNOLOGY_FDDI = new UnsignedInt16(5);
    UnsignedInt16 LINK_TECHNOLOGY_ATM = new UnsignedInt16(6);
    UnsignedInt16 LINK_TECHNOLOGY_TOKEN_RING = new UnsignedInt16(7);
    UnsignedInt16 LINK_TECHNOLOGY_FRAME_RELAY = new UnsignedInt16(8);
    UnsignedInt16 LINK_TECHNOLOGY_INFRARED = new UnsignedInt16(9);
    UnsignedInt16 LINK_TECHNOLOGY_BLUE_TOOTH = new UnsignedInt16(10);
    UnsignedInt16 LINK_TECHNOLOGY_WIRELESS_LAN = new UnsignedInt16(11);
    // </editor-fold>

    CxProperty linkTechnology = _class.getExpectedProperty(LINK_TECHNOLOGY);

    String OTHER_ENABLED_STATE = "OtherEnabledState";
    CxProperty otherEnabledState = _class
            .getExpectedProperty(OTHER_ENABLED_STATE);
    
    String OTHER_LINK_TECHNOLOGY = "OtherLinkTechnology";
    CxProperty otherLinkTechnology = _class
            .getExpectedProperty(OTHER_LINK_TECHNOLOGY);
    
    /**
     * Resolves DESCRIPTION, which is declared at the top of the interface.
     */
    CxProperty description = _class.getExpectedProperty(DESCRIPTION);
    
    String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
    
    CxProperty timeOfLastStateChange = _class
            .getExpectedProperty(TIME_OF_LAST_STATE_CHANGE);
    
    String ERROR_CLEARED = "ErrorCleared";
    
    CxProperty errorCleared = _class.getExpectedProperty(ERROR_CLEARED);
    
    /**
     * The POWER_STATE codes are scattered through the rest of the interface and have no property
     * name or CxProperty here. Gathered, they are 1 full power, 2 low power mode, 3 standby, 4
     * other, 5 power cycle and 6 power off.
     */
    UnsignedInt16 POWER_STATE_POWER_CYCLE = new UnsignedInt16(5);
    
    String ACTIVE_FC4_TYPES = "ActiveFC4Types";

    // <editor-fold desc="ActiveFC4Types">
    UnsignedInt16 ACTIVE_FC4_TYPES_UNKNOWN = new UnsignedInt16(0);
    UnsignedInt16 ACTIVE_FC4_TYPES_OTHER = new UnsignedInt16(1);
    UnsignedInt16 ACTIVE_FC4_TYPES_ISO_IEC_8802___2_LLC = new UnsignedInt16(4);
    UnsignedInt16 ACTIVE_FC4_TYPES_IP_OVER_FC = new UnsignedInt16(5);
    UnsignedInt16 ACTIVE_FC4_TYPES_SCSI___FCP = new UnsignedInt16(8);
    UnsignedInt16 ACTIVE_FC4_TYPES_SCSI___GPP = new UnsignedInt16(9);
    UnsignedInt16 ACTIVE_FC4_TYPES_IPI___3_PEER = new UnsignedInt16(19);
    UnsignedInt16 ACTIVE_FC4_TYPES_IPI___3_SLAVE = new UnsignedInt16(18);
    UnsignedInt16 ACTIVE_FC4_TYPES_IPI___3_MASTER = new UnsignedInt16(17);
    UnsignedInt16 ACTIVE_FC4_TYPES_CP_IPI___3_SLAVE = new UnsignedInt16(22);
    UnsignedInt16 ACTIVE_FC4_TYPES_CP_IPI___3_MASTER = new UnsignedInt16(21);
    UnsignedInt16 ACTIVE_FC4_TYPES_CP_IPI___3_PEER = new UnsignedInt16(23);
    UnsignedInt16 ACTIVE_FC4_TYPES_SBCCS_CHANNEL = new UnsignedInt16(25);
    UnsignedInt16 ACTIVE_FC4_TYPES_SBCCS_CONTROL_UNIT = new UnsignedInt16(26);
    UnsignedInt16 ACTIVE_FC4_TYPES_FC_SB_2_CHANNEL = new UnsignedInt16(27);
    UnsignedInt16 ACTIVE_FC4_TYPES_FC_SB_2_CONTROL_UNIT = new UnsignedInt16(28);
    /**
     * Holds the same value, 32, as the matching SupportedFC4Types constant; the line break inside
     * the constructor call does not change it.
     */
    UnsignedInt16 ACTIVE_FC4_TYPES_FIBRE_CHANNEL_SERVICES__FC_GS__FC_GS_2__FC_GS_3_ = new UnsignedInt16(
            32);
    UnsignedInt16 ACTIVE_FC4_TYPES_FC_SW = new UnsignedInt16(34);
    UnsignedInt16 ACTIVE_FC4_TYPES_FC___SNMP = new UnsignedInt16(36);
    UnsignedInt16 ACTIVE_FC4_TYPES_HIPPI___FP = new UnsignedInt16(64);
    UnsignedInt16 ACTIVE_FC4_TYPES_BBL_CONTROL = new UnsignedInt16(80);
    UnsignedInt16 ACTIVE_FC4_TYPES_BBL_FDDI_ENCAPSULATED_LAN_PDU = new UnsignedInt16(
            81);
    UnsignedInt16 ACTIVE_FC4_TYPES_BBL_802_3_ENCAPSULATED_LAN_PDU = new UnsignedInt16(
            82);
    UnsignedInt16 ACTIVE_FC4_TYPES_FC___VI = new UnsignedInt16(88);
    UnsignedInt16 ACTIVE_FC4_TYPES_FC___AV = new UnsignedInt16(96);
    UnsignedInt16 ACTIVE_FC4_TYPES_VENDOR_UNIQUE = new UnsignedInt16(255);
    // </editor-fold>

    CxProperty activeFC4Types = _class.getExpectedProperty(ACTIVE_FC4_TYPES);

    String IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";
    CxProperty identifyingDescriptions = _class
            .getExpectedProperty(IDENTIFYING_DESCRIPTIONS);
    
    String RESET = "Reset";
    
    /**
     * Holds the same text as _NAMESPACE but is not what the namespace lookup at the top reads, so
     * editing one leaves the other unchanged.
     */
    String ROOT_CIMV2 = "root/cimv2";
    
    /**
     * The EnabledDefault codes are 2, 3, 5, 6 and 7; there is no constant for 4 in this interface.
     */
    String ENABLED_DEFAULT = "EnabledDefault";

    // <editor-fold desc="EnabledDefault">
    UnsignedInt16 ENABLED_DEFAULT_ENABLED = new UnsignedInt16(2);
    UnsignedInt16 ENABLED_DEFAULT_DISABLED = new UnsignedInt16(3);
    UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = new UnsignedInt16(5);
    UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new UnsignedInt16(6);
    UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT = new UnsignedInt16(7);
    // </editor-fold>

    CxProperty enabledDefault = _class.getExpectedProperty(ENABLED_DEFAULT);
    /**
     * Resolves SPEED, which is declared well above.
     */
    CxProperty speed = _class.getExpectedProperty(SPEED);
    
    UnsignedInt16 POWER_STATE_POWER_SAVE___STANDBY = new UnsignedInt16(3);
    UnsignedInt16 POWER_STATE_POWER_OFF = new UnsignedInt16(6);
    String PERMANENT_ADDRESS = "PermanentAddress";
    
    CxProperty permanentAddress = _class
            .getExpectedProperty(PERMANENT_ADDRESS);
    
    UnsignedInt16 POWER_STATE_POWER_SAVE___OTHER = new UnsignedInt16(4);
    
    /**
     * ActiveCOS is looked up before its codes. Those codes repeat the SupportedCOS values 0 to 7,
     * with F again at 7.
     */
    String ACTIVE_COS = "ActiveCOS";
    CxProperty activeCOS = _class.getExpectedProperty(ACTIVE_COS);

    // <editor-fold desc="ActiveCOS">
    UnsignedInt16 ACTIVE_COS_UNKNOWN = new UnsignedInt16(0);
    UnsignedInt16 ACTIVE_COS_1 = new UnsignedInt16(1);
    UnsignedInt16 ACTIVE_COS_2 = new UnsignedInt16(2);
    UnsignedInt16 ACTIVE_COS_3 = new UnsignedInt16(3);
    UnsignedInt16 ACTIVE_COS_4 = new UnsignedInt16(4);
    UnsignedInt16 ACTIVE_COS_5 = new UnsignedInt16(5);
    UnsignedInt16 ACTIVE_COS_6 = new UnsignedInt16(6);
    UnsignedInt16 ACTIVE_COS_F = new UnsignedInt16(7);
    // </editor-fold>

    CxProperty maxQuiesceTime = _class.getExpectedProperty(MAX_QUIESCE_TIME);
    
    String TOTAL_POWER_ON_HOURS = "TotalPowerOnHours";
    CxProperty totalPowerOnHours = _class.getExpectedProperty(TOTAL_POWER_ON_HOURS);
    /**
     * Resolves POWER_MANAGEMENT_CAPABILITIES, whose codes were declared far above.
     */
    CxProperty powerManagementCapabilities = _class
            .getExpectedProperty(POWER_MANAGEMENT_CAPABILITIES);
    
    String MAX_SPEED = "MaxSpeed";
    CxProperty maxSpeed = _class.getExpectedProperty(MAX_SPEED);
    /**
     * The OperationalStatus codes run from 0 to 18 without gaps; for example, OK is 2, error is 6
     * and power mode is 18.
     */
    String OPERATIONAL_STATUS = "OperationalStatus";
    CxProperty operationalStatus = _class
            .getExpectedProperty(OPERATIONAL_STATUS);
    
    // <editor-fold desc="OperationalStatus">
    UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new UnsignedInt16(0);
    UnsignedInt16 OPERATIONAL_STATUS_OTHER = new UnsignedInt16(1);
    UnsignedInt16 OPERATIONAL_STATUS_OK = new UnsignedInt16(2);
    UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = new UnsignedInt16(3);
    UnsignedInt16 OPERATIONAL_STATUS_STRESSED = new UnsignedInt16(4);
    UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new UnsignedInt16(5);
    UnsignedInt16 OPERATIONAL_STATUS_ERROR = new UnsignedInt16(6);
    UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new UnsignedInt16(7);
    UnsignedInt16 OPERATIONAL_STATUS_STARTING = new UnsignedInt16(8);
    UnsignedInt16 OPERATIONAL_STATUS_STOPPING = new UnsignedInt16(9);
    UnsignedInt16 OPERATIONAL_STATUS_STOPPED = new UnsignedInt16(10);
    UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new UnsignedInt16(11);
    UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new UnsignedInt16(12);
    UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new UnsignedInt16(13);
    UnsignedInt16 OPERATIONAL_STATUS_ABORTED = new UnsignedInt16(14);
    UnsignedInt16 OPERATIONAL_STATUS_DORMANT = new UnsignedInt16(15);
    UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new UnsignedInt16(16);
    UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new UnsignedInt16(17);
    UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new UnsignedInt16(18);
    // </editor-fold>

    UnsignedInt16 POWER_STATE_FULL_POWER = new UnsignedInt16(1);
    
    String OTHER_NETWORK_PORT_TYPE = "OtherNetworkPortType";
    CxProperty otherNetworkPortType = _class
            .getExpectedProperty(OTHER_NETWORK_PORT_TYPE);
    
    /**
     * Resolves POWER_ON_HOURS. TOTAL_POWER_ON_HOURS above is looked up separately and has its own
     * handle.
     */
    CxProperty powerOnHours = _class.getExpectedProperty(POWER_ON_HOURS);
    
    UnsignedInt16 POWER_STATE_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(2);
    
    String SET_POWER_STATE = "SetPowerState";
    
    /**
     * Resolves PORT_FC_ID from near the top of the interface.
     */
    CxProperty portFcId = _class.getExpectedProperty(PORT_FC_ID);
    
    String NODE_WWN = "NodeWWN";
    
    CxProperty nodeWWN = _class.getExpectedProperty(NODE_WWN);
    
    /**
     * Resolves PORT_NUMBER, declared beside the RequestStateChange codes.
     */
    CxProperty portNumber = _class.getExpectedProperty(PORT_NUMBER);
    
    /**
     * These are class names, held as strings, for this class and its ancestors, from
     * TALRANIX_HbaPort down to CIM_ManagedElement. None of them is passed to a lookup in this
     * interface.
     */
    String TALRANIX_HBA_PORT = "TALRANIX_HbaPort";
    String TALRANIX_FCPORT = "TALRANIX_FCPort";
    String TALRANIX_HBA_DISCOVERED_PORT = "TALRANIX_HbaDiscoveredPort";
    String CIM_NETWORK_PORT = "CIM_NetworkPort";
    String CIM_FCPORT = "CIM_FCPort";
    String CIM_LOGICAL_PORT = "CIM_LogicalPort";
    String CIM_LOGICAL_DEVICE = "CIM_LogicalDevice";
    String CIM_ENABLED_LOGICAL_ELEMENT = "CIM_EnabledLogicalElement";
    String CIM_LOGICAL_ELEMENT = "CIM_LogicalElement";
    String CIM_MANAGED_SYSTEM_ELEMENT = "CIM_ManagedSystemElement";
    String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";
}
