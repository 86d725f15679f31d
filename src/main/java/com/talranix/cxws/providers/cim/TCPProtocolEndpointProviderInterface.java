package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;

public interface TCPProtocolEndpointProviderInterface extends ProtocolEndPointProviderInterface {
    /** The Name of this class. */
    String CIM_TCP_PROTOCOL_ENDPOINT = "CIM_TCPProtocolEndpoint";
	String _CLASS = CIM_TCP_PROTOCOL_ENDPOINT;
    /** The CxClass, including all properties and operations. */
    CxClass _class = _namespace.getExpectedClass(_CLASS);
	
    String PROTOCOL_IF_TYPE = "ProtocolIFType";

    //The Protocol type supported by this TCPProtocolEndpoint.
    UnsignedInt16 PROTOCOL_IF_TYPE_OTHER = new UnsignedInt16(1);
    /**
     * The TCP code 4111 is larger than one byte but fits within UnsignedInt16's 0 to 65535 range.
     * Each constant is a distinct object, so compare by value, not with ==.
     */
    UnsignedInt16 PROTOCOL_IF_TYPE_TCP = new UnsignedInt16(4111);

    CxProperty protocolIFType = _class.getExpectedProperty(PROTOCOL_IF_TYPE);

    String PORT_NUMBER = "PortNumber";

    //The TCP port number associated with this TCPProtocolEndpoint. 
    CxProperty portNumber = _class.getExpectedProperty(PORT_NUMBER);

    /** reference to the super class from which this class is derived from */
    CxClass _super = ProtocolEndPointProviderInterface._class;
}
