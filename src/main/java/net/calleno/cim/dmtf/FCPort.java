/*
 * Names the CIM_FCPort class as a subtype of NetworkPort.
 */
package net.calleno.cim.dmtf;

public interface FCPort extends NetworkPort {
	public static final String CIM_FC_PORT = "CIM_FCPort";
}
