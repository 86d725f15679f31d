/*
 * Binds Java handles to the CIM_BindsToLANEndpoint class, its Antecedent, Dependent and FrameType
 * properties, and the numeric FrameType codes. Interface fields initialize top to bottom, so the
 * class is fetched from the inherited namespace before its properties are looked up.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;

public interface BindsToLANEndpointProviderInterface extends BindsToProviderInterface {
    String ANTECEDENT = "Antecedent";
    String CIM_BINDS_TO_LAN_ENDPOINT = "CIM_BindsToLANEndpoint";
    String CIM_LAN_ENDPOINT = "CIM_LANEndpoint";
    String CIM_SERVICE_ACCESS_POINT = "CIM_ServiceAccessPoint";
    String DEPENDENT = "Dependent";
    String FRAME_TYPE = "FrameType";
    /**
     * Each code is its own object made with new, so matching a received FrameType by == compares
     * identity rather than the number.
     */
    UnsignedInt16 FRAME_TYPE_802_2 = new UnsignedInt16(2); // 802.2 frame
    UnsignedInt16 FRAME_TYPE_ETHERNET = new UnsignedInt16( 1 ); // Ethernet frame
    UnsignedInt16 FRAME_TYPE_RAW802_3 = new UnsignedInt16( 4 ); // Raw 802.3 frame
    UnsignedInt16 FRAME_TYPE_SNAP = new UnsignedInt16( 3 ); // SNAP frame
    UnsignedInt16 FRAME_TYPE_UNKNOWN = new UnsignedInt16( 0 ); // Unknown
    String _CLASS = CIM_BINDS_TO_LAN_ENDPOINT;
    
    CxClass _class = _namespace.getExpectedClass( CIM_BINDS_TO_LAN_ENDPOINT );
    
    CxProperty antecedent = _class.getExpectedProperty( ANTECEDENT );
    CxProperty dependent = _class.getExpectedProperty( DEPENDENT );
    CxProperty frameType = _class.getExpectedProperty( FRAME_TYPE );
    
    /**
     * Reading this field initializes BindsToProviderInterface, so the parent class lookup runs
     * before this handle is used.
     */
    CxClass CIM_BindsToLANEndpoint_super = BindsToProviderInterface._class;
}
