/*
 * Resolves CIM_LANEndpoint and its LAN identity, address and maximum data size properties once,
 * when the interface initializes, for providers of LAN endpoints.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

public interface LANEndpointProviderInterface extends ProtocolEndPointProviderInterface {
	public final static String CIM_LAN_ENDPOINT = "CIM_LANEndpoint";
	public final static String _CLASS = CIM_LAN_ENDPOINT;
	/**
	 * _namespace is inherited from a super-interface. This _class hides the parent's and must come
	 * before the lookups below, which read it in textual order.
	 */
	public final static CxClass _class = _namespace.getExpectedClass(_CLASS);

	public final static String LANID = "LANID";
	public final static CxProperty lanid = _class.getExpectedProperty(LANID);

	public final static String MAC_ADDRESS = "MACAddress";
	public final static CxProperty macAddress = _class.getExpectedProperty(MAC_ADDRESS);

	public final static String ALIAS_ADDRESSES = "AliasAddresses";
	public final static CxProperty aliasAddresses = _class.getExpectedProperty(ALIAS_ADDRESSES);

	public final static String GROUP_ADDRESSES = "GroupAddresses";
	public final static CxProperty groupAddresses = _class.getExpectedProperty(GROUP_ADDRESSES);

	public final static String MAX_DATA_SIZE = "MaxDataSize";
	public final static CxProperty maxDataSize = _class.getExpectedProperty(MAX_DATA_SIZE);

	/**
	 * Qualified to reach the parent's class rather than this interface's own _class.
	 */
	public final static CxClass _super = ProtocolEndPointProviderInterface._class;
}
