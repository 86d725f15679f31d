/*
 * Supplies the fixed vocabulary that providers use for CIM_ProtocolEndPoint: the class name,
 * property-name strings, the numeric codes for the EnabledState, OperationalStatus, ProtocolIFType
 * and ProtocolType properties, and CxClass and CxProperty handles resolved once when the interface
 * is initialized. Resolution runs in declaration order. The class handle comes from _namespace,
 * each property handle is then fetched from that class handle by its name string, and _super last
 * captures the parent interface's class handle. Every field is an interface field, so all are
 * public, static and final and are shared by every implementing provider.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * Extending ServiceAccessPointProviderInterface makes its fields visible here, but the _class
 * declared below hides the inherited one. Any unqualified _class in this interface, or in a
 * provider implementing it, therefore resolves to the CIM_ProtocolEndPoint handle, and the
 * parent's handle must be reached by qualified name, as _super does. The interface has no default
 * methods, so initializing an implementing class does not run these initializers. They run on the
 * first read of a field that is not a compile-time constant, such as _class, a property handle or
 * one of the UnsignedInt16 codes.
 */
public interface ProtocolEndPointProviderInterface extends ServiceAccessPointProviderInterface{

    /**
     * Written without final, but as an interface field it is still public, static and final. Its
     * initializer is a string literal, so it is also a compile-time constant: callers get the text
     * inlined, and reading it does not trigger interface initialization.
     */
    public static String CIM_PROTOCOL_ENDPOINT = "CIM_ProtocolEndPoint";
    /**
     * Holds the same text as CIM_PROTOCOL_ENDPOINT, but only that other field feeds the class
     * lookup below. Editing this one alone would leave _class resolved from the old name while
     * code reading _CLASS reports the new one.
     */
    public static String _CLASS = "CIM_ProtocolEndPoint";
    /**
     * Resolved once, during interface initialization, by asking _namespace for the class named by
     * CIM_PROTOCOL_ENDPOINT. Every property handle below reads it, so it must stay above them; a
     * read of _class by simple name ahead of its declaration is an illegal forward reference and
     * will not compile. If this lookup throws, initialization fails with
     * ExceptionInInitializerError, and later attempts to use the interface fail with
     * NoClassDefFoundError.
     */
    public static CxClass _class = _namespace.getExpectedClass(CIM_PROTOCOL_ENDPOINT);
    
    /**
     * Name of the property reached through enabledState and paired with the ENABLED_STATE_ codes
     * that follow. Those codes cover 0 to 10 with no gap, eleven constants. They are listed by
     * name rather than by value, so DEFERRED (8) comes first and UNKNOWN (0) last; check by number
     * when looking for a free code.
     */
    public static final String ENABLED_STATE = "EnabledState";
    /**
     * Each code is its own object built with new. An UnsignedInt16 created elsewhere is a
     * different reference, so == against these constants is false even when both hold 8; compare a
     * value read from an instance by its number, not by identity.
     */
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_DEFERRED = new javax.wbem.cim.UnsignedInt16(8);
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_DISABLED = new javax.wbem.cim.UnsignedInt16(3);
    /**
     * The number 2 also appears as OPERATIONAL_STATUS_OK and PROTOCOL_TYPE_I_PV4. A bare number
     * does not say which property it belongs to. Every group here shares one type, so a constant
     * from the wrong group still compiles when passed for this property.
     */
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_ENABLED = new javax.wbem.cim.UnsignedInt16(2);
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE = new javax.wbem.cim.UnsignedInt16(6);
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_IN_TEST = new javax.wbem.cim.UnsignedInt16(7);
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE = new javax.wbem.cim.UnsignedInt16(5);
    /**
     * OTHER is 1 in each of the four code groups in this interface, just as UNKNOWN is 0 in each.
     * Only these two low codes line up across groups; above 1 the numbers diverge, as the examples
     * further down show.
     */
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_OTHER = new javax.wbem.cim.UnsignedInt16(1);
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_QUIESCE = new javax.wbem.cim.UnsignedInt16(9);
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN = new javax.wbem.cim.UnsignedInt16(4);
    /**
     * Highest EnabledState code, 10. With UNKNOWN at 0 it closes the contiguous 0 to 10 range, so
     * a value read from an instance outside that range matches none of these constants.
     */
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_STARTING = new javax.wbem.cim.UnsignedInt16(10);
    /**
     * Zero is the UNKNOWN code here, and also in the OperationalStatus, ProtocolIFType and
     * ProtocolType groups. A freshly built UnsignedInt16 of 0 therefore reads as UNKNOWN whichever
     * of the four properties it is compared against.
     */
    public static final javax.wbem.cim.UnsignedInt16 ENABLED_STATE_UNKNOWN = new javax.wbem.cim.UnsignedInt16(0);

    /**
     * Name of the property reached through operationalStatus. Its codes cover 0 to 18 with no gap,
     * nineteen constants, again listed by name, so ABORTED (14) leads and UNKNOWN (0) trails.
     */
    public static final String OPERATIONAL_STATUS = "OperationalStatus";
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_ABORTED = new javax.wbem.cim.UnsignedInt16(14);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new javax.wbem.cim.UnsignedInt16(17);
    /**
     * A 3 means DEGRADED only when it comes from OperationalStatus; the same number in
     * EnabledState is ENABLED_STATE_DISABLED. The property handle, not the number, decides which
     * constant applies.
     */
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = new javax.wbem.cim.UnsignedInt16(3);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_DORMANT = new javax.wbem.cim.UnsignedInt16(15);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_ERROR = new javax.wbem.cim.UnsignedInt16(6);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new javax.wbem.cim.UnsignedInt16(11);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new javax.wbem.cim.UnsignedInt16(13);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new javax.wbem.cim.UnsignedInt16(7);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new javax.wbem.cim.UnsignedInt16(12);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_OK = new javax.wbem.cim.UnsignedInt16(2);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_OTHER = new javax.wbem.cim.UnsignedInt16(1);
    /**
     * Highest OperationalStatus code, 18. Together with UNKNOWN at 0 it bounds the group.
     */
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new javax.wbem.cim.UnsignedInt16(18);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new javax.wbem.cim.UnsignedInt16(5);
    /**
     * STARTING is 8 here, but ENABLED_STATE_STARTING is 10. States with the same name in the two
     * groups carry different numbers and cannot be used in place of each other.
     */
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STARTING = new javax.wbem.cim.UnsignedInt16(8);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STOPPED = new javax.wbem.cim.UnsignedInt16(10);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STOPPING = new javax.wbem.cim.UnsignedInt16(9);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_STRESSED = new javax.wbem.cim.UnsignedInt16(4);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new javax.wbem.cim.UnsignedInt16(16);
    public static final javax.wbem.cim.UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new javax.wbem.cim.UnsignedInt16(0);

    /**
     * Name of the property reached through protocolIFType. Its codes fall in two separate bands, 0
     * to 220 and 4096 to 4115; the upper band is twenty consecutive values starting at 4096, which
     * is 0x1000. Both bands sit well inside the 0 to 65535 range of an unsigned 16-bit value, so
     * none of these constructors is near the type's limit.
     */
    public static final String PROTOCOL_IF_TYPE = "ProtocolIFType";
    /**
     * Sorted by name, not value, so this code, 214, opens the group while UNKNOWN (0) sits near
     * the end. To find a code, search for its number rather than relying on position.
     */
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_6_TO4 = new javax.wbem.cim.UnsignedInt16(214);
    /**
     * The four 802.11 lettered variants take 4112 to 4115 in the upper band.
     * PROTOCOL_IF_TYPE_IEEE_802_11 further down is 70 in the lower band, so an instance holding
     * one of these codes will not match that constant.
     */
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_802_11A = new javax.wbem.cim.UnsignedInt16(4112);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_802_11B = new javax.wbem.cim.UnsignedInt16(4113);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_802_11G = new javax.wbem.cim.UnsignedInt16(4114);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_802_11H = new javax.wbem.cim.UnsignedInt16(4115);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_AAL5 = new javax.wbem.cim.UnsignedInt16(48);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ADSL = new javax.wbem.cim.UnsignedInt16(93);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_APPLE_TALK_REMOTE_ACCESS_PROTOCOL = new javax.wbem.cim.UnsignedInt16(87);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ARC_NET = new javax.wbem.cim.UnsignedInt16(35);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ASYNC = new javax.wbem.cim.UnsignedInt16(83);
    /**
     * ATM is 36 here, in the lower band, and 12 in the ProtocolType group. Not every name shared
     * with ProtocolType lives in the 4096 band; FDDI (15), FRAME_RELAY (32) and MPLS (165) are
     * other lower-band examples.
     */
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ATM = new javax.wbem.cim.UnsignedInt16(36);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ATM_ADAPTATION_LAYER_2 = new javax.wbem.cim.UnsignedInt16(186);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ATM_DXI = new javax.wbem.cim.UnsignedInt16(104);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ATM_EMULATED_CIRCUIT = new javax.wbem.cim.UnsignedInt16(60);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ATM_EMULATED_LAN_FOR_802_3 = new javax.wbem.cim.UnsignedInt16(58);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ATM_EMULATED_LAN_FOR_802_5 = new javax.wbem.cim.UnsignedInt16(59);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ATM_FUNI = new javax.wbem.cim.UnsignedInt16(105);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ATM_IMA = new javax.wbem.cim.UnsignedInt16(106);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ATM_LOGICAL = new javax.wbem.cim.UnsignedInt16(79);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ATM_RADIO = new javax.wbem.cim.UnsignedInt16(188);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ATM_SUB_INTERFACE = new javax.wbem.cim.UnsignedInt16(133);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ATM_VCI_ENDPOINT = new javax.wbem.cim.UnsignedInt16(193);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ATM_VIRTUAL = new javax.wbem.cim.UnsignedInt16(148);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_AVALON_12_MPP_SWITCH = new javax.wbem.cim.UnsignedInt16(129);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_BASIC_ISDN = new javax.wbem.cim.UnsignedInt16(20);
    /**
     * BGP is 4108 here but PROTOCOL_TYPE_BGP is 23. The same protocol name maps to a different
     * number depending on which property is being set.
     */
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_BGP = new javax.wbem.cim.UnsignedInt16(4108);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_BGP_POLICY_ACCOUNTING = new javax.wbem.cim.UnsignedInt16(161);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_BSC = new javax.wbem.cim.UnsignedInt16(82);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_CATV_DOWNSTREAM = new javax.wbem.cim.UnsignedInt16(127);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_CATV_MAC_LAYER = new javax.wbem.cim.UnsignedInt16(126);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_CATV_UPSTREAM = new javax.wbem.cim.UnsignedInt16(128);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_CATV_UPSTREAM_CHANNEL = new javax.wbem.cim.UnsignedInt16(204);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_CHANNEL = new javax.wbem.cim.UnsignedInt16(69);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_CIRCUIT_EMULATION_SERVICE = new javax.wbem.cim.UnsignedInt16(132);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_CLNP = new javax.wbem.cim.UnsignedInt16(4103);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_COFFEE = new javax.wbem.cim.UnsignedInt16(131);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_COMBAT_NET_RADIO = new javax.wbem.cim.UnsignedInt16(84);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_COMPOSITE_LINK = new javax.wbem.cim.UnsignedInt16(154);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_CONP = new javax.wbem.cim.UnsignedInt16(4102);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_DATA_LINK_SWITCHING = new javax.wbem.cim.UnsignedInt16(73);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_DCN = new javax.wbem.cim.UnsignedInt16(140);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_DDN_X_25 = new javax.wbem.cim.UnsignedInt16(4);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_DE_CNET = new javax.wbem.cim.UnsignedInt16(4100);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_DIGITAL_POWER_LINE = new javax.wbem.cim.UnsignedInt16(137);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_DIGITAL_WRAPPER_OVERHEAD_CHANNEL = new javax.wbem.cim.UnsignedInt16(185);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_DS0 = new javax.wbem.cim.UnsignedInt16(80);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_DS0_BUNDLE = new javax.wbem.cim.UnsignedInt16(81);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_DS1 = new javax.wbem.cim.UnsignedInt16(18);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_DS1_FACILITY_DATA_LINK = new javax.wbem.cim.UnsignedInt16(169);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_DS3 = new javax.wbem.cim.UnsignedInt16(30);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_DTM = new javax.wbem.cim.UnsignedInt16(139);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_DVB_ASI_INPUT = new javax.wbem.cim.UnsignedInt16(171);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_DVB_ASI_OUTPUT = new javax.wbem.cim.UnsignedInt16(172);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_DVB_RCC_DOWNSTREAM = new javax.wbem.cim.UnsignedInt16(146);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_DVB_RCC_MAC_LAYER = new javax.wbem.cim.UnsignedInt16(145);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_DVB_RCC_UPSTREAM = new javax.wbem.cim.UnsignedInt16(147);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_E1 = new javax.wbem.cim.UnsignedInt16(19);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ECONET = new javax.wbem.cim.UnsignedInt16(205);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_EON = new javax.wbem.cim.UnsignedInt16(25);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ESCON = new javax.wbem.cim.UnsignedInt16(72);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ETHERNET_3_MBIT = new javax.wbem.cim.UnsignedInt16(26);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ETHERNET_CSMA_CD = new javax.wbem.cim.UnsignedInt16(6);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_EXT_POS_LOC_REPORT_SYSTEM = new javax.wbem.cim.UnsignedInt16(86);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_FAST_CHANNEL = new javax.wbem.cim.UnsignedInt16(124);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_FAST_ETHERNET_100_BASE_FX = new javax.wbem.cim.UnsignedInt16(68);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_FAST_ETHERNET__100_BASE_T_ = new javax.wbem.cim.UnsignedInt16(61);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_FDDI = new javax.wbem.cim.UnsignedInt16(15);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_FIBRE_CHANNEL = new javax.wbem.cim.UnsignedInt16(55);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_FRAME_FORWARD = new javax.wbem.cim.UnsignedInt16(157);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_FRAME_RELAY = new javax.wbem.cim.UnsignedInt16(32);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_FRAME_RELAY_DLCI_ENDPOINT = new javax.wbem.cim.UnsignedInt16(192);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_FRAME_RELAY_INTERCONNECT = new javax.wbem.cim.UnsignedInt16(57);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_FRAME_RELAY_MPI = new javax.wbem.cim.UnsignedInt16(91);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_FRAME_RELAY_SERVICE = new javax.wbem.cim.UnsignedInt16(43);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_FRF__16_MULTILINK_FR = new javax.wbem.cim.UnsignedInt16(162);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_FSAN_155_MB_PON = new javax.wbem.cim.UnsignedInt16(206);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_FSAN_622_MB_PON = new javax.wbem.cim.UnsignedInt16(207);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_G703_AT_2_MB = new javax.wbem.cim.UnsignedInt16(66);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_G703_AT_64_K = new javax.wbem.cim.UnsignedInt16(65);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_GFP = new javax.wbem.cim.UnsignedInt16(220);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_GIGABIT_ETHERNET = new javax.wbem.cim.UnsignedInt16(116);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_GR303_IDT = new javax.wbem.cim.UnsignedInt16(177);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_GR303_RDT = new javax.wbem.cim.UnsignedInt16(176);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_GTP = new javax.wbem.cim.UnsignedInt16(215);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_HDH_1822 = new javax.wbem.cim.UnsignedInt16(3);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_HDLC = new javax.wbem.cim.UnsignedInt16(117);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_HDSL_2 = new javax.wbem.cim.UnsignedInt16(167);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_HIPERLAN_TYPE_2 = new javax.wbem.cim.UnsignedInt16(182);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_HIPPI = new javax.wbem.cim.UnsignedInt16(46);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_HIPPI_INTERFACE = new javax.wbem.cim.UnsignedInt16(56);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_HOME_PNA = new javax.wbem.cim.UnsignedInt16(219);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_HSSI = new javax.wbem.cim.UnsignedInt16(45);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_HYPER_CHANNEL = new javax.wbem.cim.UnsignedInt16(14);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_H_323_GATEKEEPER = new javax.wbem.cim.UnsignedInt16(163);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_H_323_PROXY = new javax.wbem.cim.UnsignedInt16(164);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_IBM_260_370_OEMI_CHANNEL = new javax.wbem.cim.UnsignedInt16(71);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_IEEE_1394 = new javax.wbem.cim.UnsignedInt16(143);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_IEEE_802_11 = new javax.wbem.cim.UnsignedInt16(70);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_IEEE_802_12 = new javax.wbem.cim.UnsignedInt16(54);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_IEEE_802_3AD_LINK_AGGREGATE = new javax.wbem.cim.UnsignedInt16(160);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_IF_GSN_HIPPI_6400 = new javax.wbem.cim.UnsignedInt16(144);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_INFINIBAND = new javax.wbem.cim.UnsignedInt16(198);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_INTERLEAVE_CHANNEL = new javax.wbem.cim.UnsignedInt16(123);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_INTER_MACHINE_TRUNK = new javax.wbem.cim.UnsignedInt16(189);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_IPX = new javax.wbem.cim.UnsignedInt16(4099);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_IP_FORWARDING = new javax.wbem.cim.UnsignedInt16(141);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_IP_OVER_ATM = new javax.wbem.cim.UnsignedInt16(113);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_IP_OVER_CDLC = new javax.wbem.cim.UnsignedInt16(108);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_IP_OVER_CLAW = new javax.wbem.cim.UnsignedInt16(109);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_IP_SWITCH = new javax.wbem.cim.UnsignedInt16(77);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_IP__FOR_APPN_HPR_IN_IP_NETWORKS_ = new javax.wbem.cim.UnsignedInt16(125);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ISDL = new javax.wbem.cim.UnsignedInt16(153);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ISDN = new javax.wbem.cim.UnsignedInt16(62);
    /**
     * The ISDN B and D channel endpoints are 4106 and 4107 here but 20 and 21 in the ProtocolType
     * group. That group also has an ISDN BRI endpoint code (19) that has no constant of the same
     * name in this group.
     */
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ISDN_B_CHANNEL_ENDPOINT = new javax.wbem.cim.UnsignedInt16(4106);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ISDN_D_CHANNEL_ENDPOINT = new javax.wbem.cim.UnsignedInt16(4107);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ISDN_S_T_INTERFACE = new javax.wbem.cim.UnsignedInt16(74);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ISDN_U_INTERFACE = new javax.wbem.cim.UnsignedInt16(75);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ISO_802_211C = new javax.wbem.cim.UnsignedInt16(40);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ISO_802_3_CSMA_CD = new javax.wbem.cim.UnsignedInt16(7);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ISO_802_4_TOKEN_BUS = new javax.wbem.cim.UnsignedInt16(8);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ISO_802_5J_FIBRE_TOKEN_RING = new javax.wbem.cim.UnsignedInt16(114);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ISO_802_5R_DTR = new javax.wbem.cim.UnsignedInt16(85);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ISO_802_5_CRFP = new javax.wbem.cim.UnsignedInt16(97);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ISO_802_5_TOKEN_RING = new javax.wbem.cim.UnsignedInt16(9);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ISO_802_6_MAN = new javax.wbem.cim.UnsignedInt16(10);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ISUP = new javax.wbem.cim.UnsignedInt16(178);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ITU_X_213 = new javax.wbem.cim.UnsignedInt16(92);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ITU_X_29_HOST_PAD = new javax.wbem.cim.UnsignedInt16(89);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ITU_X_3_TERMINAL_PAD = new javax.wbem.cim.UnsignedInt16(90);
    /**
     * Upper band starts here at 4096, with I_PV6 at 4097 and the combined I_PV4_V6 at 4098.
     * Sorting by name puts I_PV4_V6 before I_PV6, so adjacent lines here are not always adjacent
     * values.
     */
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_I_PV4 = new javax.wbem.cim.UnsignedInt16(4096);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_I_PV4_V6 = new javax.wbem.cim.UnsignedInt16(4098);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_I_PV6 = new javax.wbem.cim.UnsignedInt16(4097);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_LAP_B = new javax.wbem.cim.UnsignedInt16(16);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_LAP_D = new javax.wbem.cim.UnsignedInt16(76);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_LAP_F = new javax.wbem.cim.UnsignedInt16(118);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_LAYER_2_VLAN_USING_802_1_Q = new javax.wbem.cim.UnsignedInt16(134);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_LAYER_3_VLAN_USING_IP = new javax.wbem.cim.UnsignedInt16(135);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_LAYER_3_VLAN_USING_IPX = new javax.wbem.cim.UnsignedInt16(136);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_LINE_GROUP = new javax.wbem.cim.UnsignedInt16(209);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_LOCAL_TALK = new javax.wbem.cim.UnsignedInt16(41);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_LONG_READ_DSL = new javax.wbem.cim.UnsignedInt16(191);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_MIO_X_25 = new javax.wbem.cim.UnsignedInt16(37);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_MODEM = new javax.wbem.cim.UnsignedInt16(47);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_MPC = new javax.wbem.cim.UnsignedInt16(112);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_MPEG_TRANSPORT = new javax.wbem.cim.UnsignedInt16(213);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_MPLS = new javax.wbem.cim.UnsignedInt16(165);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_MPLS_TUNNEL = new javax.wbem.cim.UnsignedInt16(149);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_MSDSL = new javax.wbem.cim.UnsignedInt16(142);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_MULTIMEDIA_MAIL_OVER_IP = new javax.wbem.cim.UnsignedInt16(138);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_MULTI_FREQUENCY_SIGNALING_LINK = new javax.wbem.cim.UnsignedInt16(166);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_MVL_DSL = new javax.wbem.cim.UnsignedInt16(190);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_MYRINET = new javax.wbem.cim.UnsignedInt16(98);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_NON_FACILITY_ASSOCIATED_SIGNALING = new javax.wbem.cim.UnsignedInt16(174);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_NSIP = new javax.wbem.cim.UnsignedInt16(27);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_OPTICAL_CHANNEL = new javax.wbem.cim.UnsignedInt16(194);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_OPTICAL_CHANNEL_GROUP = new javax.wbem.cim.UnsignedInt16(218);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_OPTICAL_TRANSPORT = new javax.wbem.cim.UnsignedInt16(195);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_OSPF = new javax.wbem.cim.UnsignedInt16(4109);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_OTHER = new javax.wbem.cim.UnsignedInt16(1);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_PACKET_OVER_SONET_SDH = new javax.wbem.cim.UnsignedInt16(170);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_PARADYNE_ETHER_LOOP_1 = new javax.wbem.cim.UnsignedInt16(216);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_PARADYNE_ETHER_LOOP_2 = new javax.wbem.cim.UnsignedInt16(217);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_PARALLEL = new javax.wbem.cim.UnsignedInt16(34);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_POWER_LINE = new javax.wbem.cim.UnsignedInt16(173);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_PPP = new javax.wbem.cim.UnsignedInt16(23);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_PPP_MULTILINK_BUNDLE = new javax.wbem.cim.UnsignedInt16(107);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_PRIMARY_ISDN = new javax.wbem.cim.UnsignedInt16(21);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_PROPRIETARY_ATM = new javax.wbem.cim.UnsignedInt16(196);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_PROPRIETARY_BROADBAND_WIRELESS_ACCESS_POINT_TO_MULIPOINT = new javax.wbem.cim.UnsignedInt16(183);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_PROPRIETARY_CONNECTIONLESS = new javax.wbem.cim.UnsignedInt16(88);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_PROPRIETARY_MULTIPLEXOR = new javax.wbem.cim.UnsignedInt16(53);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_PROPRIETARY_P2_P_WIRELESS = new javax.wbem.cim.UnsignedInt16(156);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_PROPRIETARY_POINT_TO_POINT_SERIAL = new javax.wbem.cim.UnsignedInt16(22);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_PROPRIETARY_VIRTUAL_INTERNAL = new javax.wbem.cim.UnsignedInt16(52);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_PROPRIETARY_WIRELESS_DOWNSTREAM = new javax.wbem.cim.UnsignedInt16(180);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_PROPRIETARY_WIRELESS_MAC_LAYER = new javax.wbem.cim.UnsignedInt16(179);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_PROPRIETARY_WIRELESS_UPSTREAM = new javax.wbem.cim.UnsignedInt16(181);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_PROTEON_10_MBIT = new javax.wbem.cim.UnsignedInt16(12);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_PROTEON_80_MBIT = new javax.wbem.cim.UnsignedInt16(13);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_QLLC = new javax.wbem.cim.UnsignedInt16(67);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_Q_2931 = new javax.wbem.cim.UnsignedInt16(200);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_RADIO_MAC = new javax.wbem.cim.UnsignedInt16(187);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_RADSL = new javax.wbem.cim.UnsignedInt16(94);
    /**
     * This is what 2 means in ProtocolIFType. Writing PROTOCOL_TYPE_I_PV4, which also holds 2,
     * into protocolIFType would mark the endpoint with this type rather than IPv4.
     */
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_REGULAR_1822 = new javax.wbem.cim.UnsignedInt16(2);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_REMOTE_SOURCE_ROUTE_BRIDGING = new javax.wbem.cim.UnsignedInt16(78);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_RFC1483_MULTIPROTOCOL_OVER_ATM = new javax.wbem.cim.UnsignedInt16(158);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_RFC877_X_25 = new javax.wbem.cim.UnsignedInt16(5);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_RS_232 = new javax.wbem.cim.UnsignedInt16(33);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_SDLC = new javax.wbem.cim.UnsignedInt16(17);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_SDSL = new javax.wbem.cim.UnsignedInt16(95);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_SIP = new javax.wbem.cim.UnsignedInt16(31);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_SIP_SIGNALING = new javax.wbem.cim.UnsignedInt16(203);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_SIP_TRUNK_GROUP = new javax.wbem.cim.UnsignedInt16(202);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_SLIP = new javax.wbem.cim.UnsignedInt16(28);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_SMDS_DXI = new javax.wbem.cim.UnsignedInt16(42);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_SMDS_ICIP = new javax.wbem.cim.UnsignedInt16(51);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_SNA = new javax.wbem.cim.UnsignedInt16(4101);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_SOFTWARE_LOOPBACK = new javax.wbem.cim.UnsignedInt16(24);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_SONET = new javax.wbem.cim.UnsignedInt16(38);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_SONET_OVERHEAD_CHANNEL = new javax.wbem.cim.UnsignedInt16(184);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_SONET_PATH = new javax.wbem.cim.UnsignedInt16(49);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_SONET_VT = new javax.wbem.cim.UnsignedInt16(50);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_SRP = new javax.wbem.cim.UnsignedInt16(150);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_SS7_SIGNALING_LINK = new javax.wbem.cim.UnsignedInt16(155);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_STACK_TO_STACK = new javax.wbem.cim.UnsignedInt16(110);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_STAR_LAN = new javax.wbem.cim.UnsignedInt16(11);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_S_HDSL = new javax.wbem.cim.UnsignedInt16(168);
    /**
     * TCP is 4111 here against 27 for PROTOCOL_TYPE_TCP, and UDP is 4110 against 26, a gap of 4084
     * in both cases. IPv4 is 4096 against 2, a gap of 4094, so no fixed offset converts one
     * group's codes into the other's.
     */
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_TCP = new javax.wbem.cim.UnsignedInt16(4111);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_TDLC = new javax.wbem.cim.UnsignedInt16(115);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_TE_LINK = new javax.wbem.cim.UnsignedInt16(199);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_TR008 = new javax.wbem.cim.UnsignedInt16(175);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_TRANSPARENT_BRIDGE = new javax.wbem.cim.UnsignedInt16(208);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_TRANSP_HDLC = new javax.wbem.cim.UnsignedInt16(122);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_TUNNEL = new javax.wbem.cim.UnsignedInt16(130);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_UDP = new javax.wbem.cim.UnsignedInt16(4110);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_ULTRA = new javax.wbem.cim.UnsignedInt16(29);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_UNKNOWN = new javax.wbem.cim.UnsignedInt16(0);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_USB = new javax.wbem.cim.UnsignedInt16(159);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_VDSL = new javax.wbem.cim.UnsignedInt16(96);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_VINES = new javax.wbem.cim.UnsignedInt16(4104);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_VIRTUAL_IP_ADDRESS = new javax.wbem.cim.UnsignedInt16(111);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_VIRTUAL_TRUNK_GROUP = new javax.wbem.cim.UnsignedInt16(201);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_VOICE_DID = new javax.wbem.cim.UnsignedInt16(212);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_VOICE_ENCAPSULATION = new javax.wbem.cim.UnsignedInt16(102);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_VOICE_E_M_FEATURE_GROUP = new javax.wbem.cim.UnsignedInt16(210);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_VOICE_FGD_EANA = new javax.wbem.cim.UnsignedInt16(211);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_VOICE_FOREIGN_EXCHANGE_OFFICE = new javax.wbem.cim.UnsignedInt16(100);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_VOICE_FOREIGN_EXCHANGE_SERVICE = new javax.wbem.cim.UnsignedInt16(101);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_VOICE_OVER_ATM = new javax.wbem.cim.UnsignedInt16(151);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_VOICE_OVER_CABLE = new javax.wbem.cim.UnsignedInt16(197);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_VOICE_OVER_FRAME_RELAY = new javax.wbem.cim.UnsignedInt16(152);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_VOICE_OVER_IP = new javax.wbem.cim.UnsignedInt16(103);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_VOICE_RECEIVE_AND_TRANSMIT = new javax.wbem.cim.UnsignedInt16(99);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_V_11 = new javax.wbem.cim.UnsignedInt16(63);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_V_35 = new javax.wbem.cim.UnsignedInt16(44);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_V_36 = new javax.wbem.cim.UnsignedInt16(64);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_V_37 = new javax.wbem.cim.UnsignedInt16(119);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_XNS = new javax.wbem.cim.UnsignedInt16(4105);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_X_25_HUNT_GROUP = new javax.wbem.cim.UnsignedInt16(121);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_X_25_MLP = new javax.wbem.cim.UnsignedInt16(120);
    /**
     * Last constant of the group. No constant here holds a value from 221 to 4095, or above 4115,
     * so a value in those ranges read from an instance matches none of them.
     */
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_IF_TYPE_X_25_PLE = new javax.wbem.cim.UnsignedInt16(39);

    /**
     * Name of the property reached through protocolType. Its codes cover 0 to 27 with no gap,
     * twenty-eight constants, numbered independently of the ProtocolIFType codes above.
     */
    public static final String PROTOCOL_TYPE = "ProtocolType";
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_APPLE_TALK = new javax.wbem.cim.UnsignedInt16(5);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_ATM = new javax.wbem.cim.UnsignedInt16(12);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_BGP = new javax.wbem.cim.UnsignedInt16(23);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_CLNP = new javax.wbem.cim.UnsignedInt16(9);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_CONP = new javax.wbem.cim.UnsignedInt16(8);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_DE_CNET = new javax.wbem.cim.UnsignedInt16(6);
    /**
     * No constant in the ProtocolIFType group has this exact name; the nearest there are
     * ETHERNET_CSMA_CD (6) and the Fast and Gigabit Ethernet entries. Translating between the two
     * properties cannot be done by matching names alone.
     */
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_ETHERNET = new javax.wbem.cim.UnsignedInt16(14);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_FDDI = new javax.wbem.cim.UnsignedInt16(16);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_FIBRE_CHANNEL = new javax.wbem.cim.UnsignedInt16(18);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_FRAME_RELAY = new javax.wbem.cim.UnsignedInt16(13);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_INFINIBAND = new javax.wbem.cim.UnsignedInt16(17);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_IPX = new javax.wbem.cim.UnsignedInt16(4);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_ISDN_BRI_ENDPOINT = new javax.wbem.cim.UnsignedInt16(19);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_ISDN_B_CHANNEL_ENDPOINT = new javax.wbem.cim.UnsignedInt16(20);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_ISDN_D_CHANNEL_ENDPOINT = new javax.wbem.cim.UnsignedInt16(21);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_I_PV4 = new javax.wbem.cim.UnsignedInt16(2);
    /**
     * Combined IPv4/IPv6 code is 22 here, placed after the single-protocol codes, while
     * PROTOCOL_IF_TYPE_I_PV4_V6 is 4098.
     */
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_I_PV4_V6 = new javax.wbem.cim.UnsignedInt16(22);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_I_PV6 = new javax.wbem.cim.UnsignedInt16(3);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_MPLS = new javax.wbem.cim.UnsignedInt16(25);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_OSPF = new javax.wbem.cim.UnsignedInt16(24);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_OTHER = new javax.wbem.cim.UnsignedInt16(1);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_SNA = new javax.wbem.cim.UnsignedInt16(7);
    /**
     * Highest ProtocolType code, 27, which closes the contiguous 0 to 27 range.
     */
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_TCP = new javax.wbem.cim.UnsignedInt16(27);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_TOKEN_RING = new javax.wbem.cim.UnsignedInt16(15);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_UDP = new javax.wbem.cim.UnsignedInt16(26);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_UNKNOWN = new javax.wbem.cim.UnsignedInt16(0);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_VINES = new javax.wbem.cim.UnsignedInt16(10);
    public static final javax.wbem.cim.UnsignedInt16 PROTOCOL_TYPE_XNS = new javax.wbem.cim.UnsignedInt16(11);

    /**
     * Like the other bare String fields after it, this is implicitly final and a compile-time
     * constant. Its text is compiled into every caller, so changing it takes effect in other
     * classes only once they are recompiled. These strings name the properties whose handles
     * follow, apart from the three coded properties whose names sit beside their codes.
     */
    public static String NAME = "Name";
    public static String DESCRIPTION = "Description";
    public static String OTHER_TYPE_DESCRIPTION = "OtherTypeDescription";
    public static String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
    public static String NAME_FORMAT = "NameFormat";

    /**
     * Each handle is fetched from the CIM_ProtocolEndPoint class handle by name, in declaration
     * order, during the same initialization that resolved _class. These lines must stay below both
     * _class and the name strings they read, or the forward reference will not compile. If _class
     * were null at this point, this line would throw NullPointerException inside the initializer,
     * and any failure of getExpectedProperty surfaces on first use of the interface, not where the
     * property is later needed.
     */
    public static CxProperty description = _class.getExpectedProperty(DESCRIPTION);
    public static CxProperty name = _class.getExpectedProperty(NAME);
    /**
     * Holds the OperationalStatus property; values for it come from the OPERATIONAL_STATUS_ group,
     * 0 to 18.
     */
    public static CxProperty operationalStatus = _class.getExpectedProperty(OPERATIONAL_STATUS);
    /**
     * Holds the EnabledState property; values for it come from the ENABLED_STATE_ group, 0 to 10.
     */
    public static CxProperty enabledState = _class.getExpectedProperty(ENABLED_STATE);
    /**
     * Looked up with TIME_OF_LAST_STATE_CHANGE, which is declared above it. As with the other
     * lookups, moving this line above that declaration turns the read into a forward reference the
     * compiler rejects.
     */
    public static CxProperty timeOfLastStateChange = _class.getExpectedProperty(TIME_OF_LAST_STATE_CHANGE);
    public static CxProperty nameFormat = _class.getExpectedProperty(NAME_FORMAT);

    /**
     * Set this handle only with PROTOCOL_TYPE_ codes. The type checker cannot enforce this,
     * because the ProtocolIFType codes share the same class. For example, 27 is TCP here, but in
     * the ProtocolIFType group 27 is PROTOCOL_IF_TYPE_NSIP.
     */
    public static CxProperty protocolType = _class.getExpectedProperty(PROTOCOL_TYPE);
    /**
     * Set this handle only with PROTOCOL_IF_TYPE_ codes, whose values lie in 0 to 220 or 4096 to
     * 4115. A PROTOCOL_TYPE_ code written here is read back as whichever lower-band interface type
     * holds that number.
     */
    public static CxProperty protocolIFType = _class.getExpectedProperty(PROTOCOL_IF_TYPE);
    public static CxProperty otherTypeDescription = _class.getExpectedProperty(OTHER_TYPE_DESCRIPTION);

    /**
     * Declared without modifiers but, as an interface field, still public, static and final. It
     * names the parent's handle by qualified name because the unqualified _class here is this
     * interface's own, which hides the inherited one. The read also initializes
     * ServiceAccessPointProviderInterface if that has not yet happened, since a CxClass field is
     * never a compile-time constant.
     */
    static CxClass _super = ServiceAccessPointProviderInterface._class;
}
