/*
 * Resolves the CIM_EthernetPort class and seven of its properties, and holds the numeric codes for
 * its Capabilities, EnabledCapabilities and PortType values. The strings are compile-time
 * constants, while the UnsignedInt16 codes and property handles are built when the interface is
 * first initialized. Each property lookup depends on _class, which is set just before them in
 * textual order.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;

/**
 *
 * @provider CIM_EthernetPort
 */
public interface EthernetPortProviderInterface extends NetworkPortProviderInterface {
    String CAPABILITIES = "Capabilities";
    /**
     * Capability codes run 0 to 5; each is its own object made with new, so matching a received
     * value by == compares identity rather than the number.
     */
    UnsignedInt16 CAPABILITIES_ALERT_ON_LAN = new UnsignedInt16( 2 ); // Alert On LAN
    UnsignedInt16 CAPABILITIES_FAIL_OVER = new UnsignedInt16( 4 ); // Fail Over
    UnsignedInt16 CAPABILITIES_LOAD_BALANCING = new UnsignedInt16( 5 ); // Load Balancing
    UnsignedInt16 CAPABILITIES_OTHER = new UnsignedInt16( 1 ); // Other
    UnsignedInt16 CAPABILITIES_UNKNOWN = new UnsignedInt16( 0 ); // Unknown
    UnsignedInt16 CAPABILITIES_WAKE_ON_LAN = new UnsignedInt16( 3 ); // Wake On LAN
    String CAPABILITY_DESCRIPTIONS = "CapabilityDescriptions";
    String CIM_ETHERNET_PORT = "CIM_EthernetPort";
    String ENABLED_CAPABILITIES = "EnabledCapabilities";
    /**
     * EnabledCapabilities reuses the same 0 to 5 codes as Capabilities, so a port with Wake On LAN
     * both available and turned on reports 3 in both properties.
     */
    UnsignedInt16 ENABLED_CAPABILITIES_ALERT_ON_LAN = new UnsignedInt16( 2 ); // Alert On LAN
    UnsignedInt16 ENABLED_CAPABILITIES_FAIL_OVER = new UnsignedInt16( 4 ); // Fail Over
    UnsignedInt16 ENABLED_CAPABILITIES_LOAD_BALANCING = new UnsignedInt16( 5 ); // Load Balancing
    UnsignedInt16 ENABLED_CAPABILITIES_OTHER = new UnsignedInt16( 1 ); // Other
    UnsignedInt16 ENABLED_CAPABILITIES_UNKNOWN = new UnsignedInt16( 0 ); // Unknown
    UnsignedInt16 ENABLED_CAPABILITIES_WAKE_ON_LAN = new UnsignedInt16( 3 ); // Wake On LAN
    String MAX_DATA_SIZE = "MaxDataSize";
    String NETWORK_ADDRESSES = "NetworkAddresses";
    String OTHER_ENABLED_CAPABILITIES = "OtherEnabledCapabilities";
    String PORT_TYPE = "PortType";
    /**
     * PortType codes jump from 1 to 50, leaving 2 to 49 unnamed here; a 100BaseT port reports 52.
     */
    UnsignedInt16 PORT_TYPE_1000_BASE_T = new UnsignedInt16( 53 ); // 1000BaseT
    UnsignedInt16 PORT_TYPE_100_BASE_T = new UnsignedInt16( 52 ); // 100BaseT
    UnsignedInt16 PORT_TYPE_10_100_BASE_T = new UnsignedInt16( 51 ); // 10/100BaseT
    UnsignedInt16 PORT_TYPE_10_BASE_T = new UnsignedInt16( 50 ); // 10BaseT
    UnsignedInt16 PORT_TYPE_OTHER = new UnsignedInt16( 1 ); // Other
    UnsignedInt16 PORT_TYPE_UNKNOWN = new UnsignedInt16( 0 ); // Unknown
    
    String _CLASS = CIM_ETHERNET_PORT;
    
    CxClass _class = _namespace.getExpectedClass( CIM_ETHERNET_PORT );
    
    /**
     * These seven lookups run in order at initialization; an exception from any of them surfaces
     * as ExceptionInInitializerError on first use of the interface.
     */
    CxProperty portType = _class.getExpectedProperty( PORT_TYPE );
    CxProperty networkAddresses = _class.getExpectedProperty( NETWORK_ADDRESSES );
    CxProperty maxDataSize = _class.getExpectedProperty( MAX_DATA_SIZE );
    CxProperty capabilities = _class.getExpectedProperty( CAPABILITIES );
    CxProperty capabilityDescriptions = _class.getExpectedProperty( CAPABILITY_DESCRIPTIONS );
    CxProperty enabledCapabilities = _class.getExpectedProperty( ENABLED_CAPABILITIES );
    CxProperty otherEnabledCapabilities = _class.getExpectedProperty( OTHER_ENABLED_CAPABILITIES );
    
    CxClass _super = NetworkPortProviderInterface._class;
}
