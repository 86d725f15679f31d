/*
 * Builds on the dmtf HostedAccessPoint type, adding only a CXWS-prefixed class-name constant.
 */
package com.talranix.cim;

import net.calleno.cim.dmtf.HostedAccessPoint;

public interface CommMechanismForSystem extends HostedAccessPoint {
	final static String CXWS_COMM_MECHANISM_FOR_SYSTEM = "CXWS_CommMechanismForSystem";
}
