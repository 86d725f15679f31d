/*
 * Extends the dmtf AlertIndication interface, adding only a prefixed CIM class-name string.
 */
package com.talranix.cim;

public interface AlertIndication extends net.calleno.cim.dmtf.AlertIndication {
	final static String TALRANIX_ALERT_INDICATION = "TALRANIX_AlertIndication";
}
