/*
 * Extends the dmtf FCPort with a prefixed class-name constant; HbaPort builds on it.
 */
package com.talranix.cim;

public interface FCPort extends net.calleno.cim.dmtf.FCPort {
	final static String TALRANIX_FC_PORT = "TALRANIX_FCPort";
}
