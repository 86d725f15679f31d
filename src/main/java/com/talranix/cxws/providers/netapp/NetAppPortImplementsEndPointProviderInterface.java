/*
 * Declares the schema handles for the filer port-to-LAN-end-point association: the class is
 * fetched from the inherited namespace by its constant name, and its Antecedent and Dependent
 * properties are then looked up on that class.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.PortImplementsEndPointProviderInterface;

public interface NetAppPortImplementsEndPointProviderInterface extends PortImplementsEndPointProviderInterface
{
	/**
	 * The name constant is declared further down, but as a compile-time constant String it is
	 * inlined, so this lookup sees its value rather than null.
	 */
	public static final CxClass _class = _namespace.getExpectedClass(NetAppPortImplementsEndPointProviderInterface.TALRANIX_NET_APP_PORT_IMPLEMENTS_END_POINT);
	public static final String _CLASS = NetAppPortImplementsEndPointProviderInterface.TALRANIX_NET_APP_PORT_IMPLEMENTS_END_POINT;
	public static final String TALRANIX_NET_APP_PORT_IMPLEMENTS_END_POINT = "TALRANIX_NetAppPortImplementsEndPoint";
	public static final String TALRANIX_NET_APP_LAN_END_POINT = "TALRANIX_NetAppLANEndPoint";
	public static final String TALRANIX_NET_APP_ETHERNET_PORT = "TALRANIX_NetAppEthernetPort";
	public static final String ANTECEDENT = "Antecedent";
	public static final CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);
	public static final String DEPENDENT = "Dependent";
	public static final CxProperty dependent = _class.getExpectedProperty(DEPENDENT);
	public static final CxClass TALRANIX_NetAppPortImplementsEndPoint_super = PortImplementsEndPointProviderInterface._class;
}
