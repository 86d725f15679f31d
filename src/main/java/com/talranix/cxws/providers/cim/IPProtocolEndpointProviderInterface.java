/*
 * Binds the CIM_IPProtocolEndpoint class and its IP address properties to constants, resolving
 * each property once when the interface is initialized so every provider shares the same CxClass
 * and CxProperty objects. It also names the ProtocolIFType codes as UnsignedInt16 values: 1 for
 * other, and 4096 to 4098 for IPv4, IPv6 and both.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;

public interface IPProtocolEndpointProviderInterface extends ProtocolEndPointProviderInterface {
	public final static String CIM_IP_PROTOCOL_ENDPOINT = "CIM_IPProtocolEndpoint";
	public final static String _CLASS = CIM_IP_PROTOCOL_ENDPOINT;
	/**
	 * _namespace is not declared here, so it comes from a super-interface. This _class hides the
	 * inherited one of the same name. Interface fields initialize in textual order, so it must
	 * stay above the property lookups that read it.
	 */
	public final static CxClass _class = _namespace.getExpectedClass(_CLASS);

	public final static String PROTOCOL_IF_TYPE = "ProtocolIFType";
	public final static UnsignedInt16 PROTOCOL_IF_TYPE_OTHER = new UnsignedInt16(
			1);
	public final static UnsignedInt16 PROTOCOL_IF_TYPE_I_PV4 = new UnsignedInt16(
			4096);
	public final static UnsignedInt16 PROTOCOL_IF_TYPE_I_PV6 = new UnsignedInt16(
			4097);
	public final static UnsignedInt16 PROTOCOL_IF_TYPE_I_PV4_V6 = new UnsignedInt16(
			4098);

	public final static CxProperty protocolIFType = _class
			.getExpectedProperty(PROTOCOL_IF_TYPE);
	public final static String I_PV4_ADDRESS = "IPv4Address";
	public final static CxProperty iPv4Address = _class
			.getExpectedProperty(I_PV4_ADDRESS);
	public final static String I_PV6_ADDRESS = "IPv6Address";
	public final static CxProperty iPv6Address = _class
			.getExpectedProperty(I_PV6_ADDRESS);
	public final static String ADDRESS = "Address";
	public final static CxProperty address = _class
			.getExpectedProperty(ADDRESS);
	public final static String SUBNET_MASK = "SubnetMask";
	public final static CxProperty subnetMask = _class
			.getExpectedProperty(SUBNET_MASK);
	public final static String PREFIX_LENGTH = "PrefixLength";
	public final static CxProperty prefixLength = _class
			.getExpectedProperty(PREFIX_LENGTH);
	/**
	 * Qualified so it yields the parent's class instead of this interface's own _class.
	 */
	public final static CxClass _super = ProtocolEndPointProviderInterface._class;
}
