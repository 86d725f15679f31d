/*
 * Holds the CIM class name, its property-name strings and the UnsignedInt16 codes for two of those
 * properties as interface fields, so they are implicitly public, static and final. Any type that
 * extends or implements NetworkPort sees these names unqualified, along with whatever LogicalPort
 * declares.
 */
package net.calleno.cim.dmtf;

import javax.wbem.cim.UnsignedInt16;

/**
 * 
 * Describes network ports available for use.
 * 
 */
public interface NetworkPort extends LogicalPort {

     static final String CIM_NETWORK_PORT = "CIM_NetworkPort";

     static final String FULL_DUPLEX = "FullDuplex";

     static final String AUTO_SENSE = "AutoSense";

     static final String SUPPORTED_MAXIMUM_TRANSMISSION_UNIT = "SupportedMaximumTransmissionUnit";

     static final String ACTIVE_MAXIMUM_TRANSMISSION_UNIT = "ActiveMaximumTransmissionUnit";

     static final String NETWORK_ADDRESSES = "NetworkAddresses";

     static final String PERMANENT_ADDRESS = "PermanentAddress";

     static final String OTHER_NETWORK_PORT_TYPE = "OtherNetworkPortType";

     static final String LINK_TECHNOLOGY = "LinkTechnology";

     /**
      * Link technology codes run contiguously from 0 to 11. Each is its own UnsignedInt16 object,
      * so == against a value read from elsewhere compares references, not numbers.
      */
     static final UnsignedInt16 LINK_TECHNOLOGY_UNKNOWN = new UnsignedInt16(0);
     static final UnsignedInt16 LINK_TECHNOLOGY_OTHER = new UnsignedInt16(1);
     static final UnsignedInt16 LINK_TECHNOLOGY_ETHERNET = new UnsignedInt16(2);
     static final UnsignedInt16 LINK_TECHNOLOGY_IB = new UnsignedInt16(3);
     static final UnsignedInt16 LINK_TECHNOLOGY_FC = new UnsignedInt16(4);
     static final UnsignedInt16 LINK_TECHNOLOGY_FDDI = new UnsignedInt16(5);
     static final UnsignedInt16 LINK_TECHNOLOGY_ATM = new UnsignedInt16(6);
     static final UnsignedInt16 LINK_TECHNOLOGY_TOKEN_RING = new UnsignedInt16(7);
     static final UnsignedInt16 LINK_TECHNOLOGY_FRAME_RELAY = new UnsignedInt16(8);
     static final UnsignedInt16 LINK_TECHNOLOGY_INFRARED = new UnsignedInt16(9);
     static final UnsignedInt16 LINK_TECHNOLOGY_BLUE_TOOTH = new UnsignedInt16(10);
     static final UnsignedInt16 LINK_TECHNOLOGY_WIRELESS_LAN = new UnsignedInt16(11);
     static final String OTHER_LINK_TECHNOLOGY = "OtherLinkTechnology";
     static final String PORT_TYPE = "PortType";
     /**
      * The only port type codes named here are 0, 1 and 2; any other number in a PortType value
      * has no constant in this interface.
      */
     static final UnsignedInt16 PORT_TYPE_UNKNOWN = new UnsignedInt16(0);
     static final UnsignedInt16 PORT_TYPE_OTHER = new UnsignedInt16(1);
     static final UnsignedInt16 PORT_TYPE_NOT_APPLICABLE = new UnsignedInt16(2);
     static final String PORT_NUMBER = "PortNumber";
    
}
