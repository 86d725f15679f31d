/*
 * Names CIM_CIMXMLCommunicationMechanism, its CIMValidated and CIMXMLProtocolVersion properties,
 * and the UnsignedInt16 codes that the version property takes.
 */
package net.calleno.cim.dmtf;

import javax.wbem.cim.UnsignedInt16;

public interface CIMXMLCommunicationMechanism extends ObjectManagerCommunicationMechanism {
	public static final String CIM_CIMXML_COMMUNICATION_MECHANISM = "CIM_CIMXMLCommunicationMechanism";
	public static final String CIM_VALIDATED = "CIMValidated";
	public static final String CIMXML_PROTOCOL_VERSION = "CIMXMLProtocolVersion";
	/**
	 * The values are codes, not version numbers: 1.0 is 1, 1.2 is 3, and unknown is 0.
	 */
	public static final UnsignedInt16 CIMXML_PROTOCOL_VERSION_1_0 = new UnsignedInt16(1);
	public static final UnsignedInt16 CIMXML_PROTOCOL_VERSION_1_1 = new UnsignedInt16(2);
	public static final UnsignedInt16 CIMXML_PROTOCOL_VERSION_1_2 = new UnsignedInt16(3);
	public static final UnsignedInt16 CIMXML_PROTOCOL_VERSION_UNKNOWN = new UnsignedInt16(0);
}
