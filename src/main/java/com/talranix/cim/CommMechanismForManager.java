/*
 * Extends the dmtf CommMechanismForManager type, adding only a CXWS-prefixed class-name constant.
 */
package com.talranix.cim;

public interface CommMechanismForManager extends
		net.calleno.cim.dmtf.CommMechanismForManager {
	final static String CXWS_COMM_MECHANISM_FOR_MANAGER = "CXWS_CommMechanismForManager";
}
