/*
 * Extends FCPort with a class-name constant, property names for the port's device name, FC ID,
 * node WWN and fabric, and the PortState code set. HbaDiscoveredPort inherits all of these.
 */
package com.talranix.cim;

import javax.wbem.cim.UnsignedInt16;

public interface HbaPort extends FCPort {
	/** Constants **/
	final static String TALRANIX_HBA_PORT = "TALRANIX_HbaPort";
	final static String OS_DEVICE_NAME = "OsDeviceName";
	final static String PORT_FC_ID = "PortFcId";
	final static String NODE_WWN = "NodeWWN";
	final static String FABRIC_NAME = "FabricName";
	final static String PORT_STATE = "PortState";
	/** Port States **/
	final static UnsignedInt16 PORT_STATE_UNKNOWN = new UnsignedInt16(1);
	final static UnsignedInt16 PORT_STATE_ONLINE = new UnsignedInt16(2);
	final static UnsignedInt16 PORT_STATE_OFFLINE = new UnsignedInt16(3);
	final static UnsignedInt16 PORT_STATE_BYPASSED = new UnsignedInt16(4);
	final static UnsignedInt16 PORT_STATE_DIAGNOSTICS = new UnsignedInt16(5);
	final static UnsignedInt16 PORT_STATE_LINK_DOWN = new UnsignedInt16(6);
	final static UnsignedInt16 PORT_STATE_ERROR = new UnsignedInt16(7);
	final static UnsignedInt16 PORT_STATE_LOOPBACK = new UnsignedInt16(8);
}
