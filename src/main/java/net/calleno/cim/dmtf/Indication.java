/*
 * Property names for the base CIM_Indication class, with no value codes.
 */
package net.calleno.cim.dmtf;

public interface Indication {
	public static final String CIM_INDICATION = "CIM_Indication";
	public static final String CORRELATED_INDICATIONS = "CorrelatedIndications";
	public static final String INDICATION_IDENTIFIER = "IndicationIdentifier";
	public static final String INDICATION_TIME = "IndicationTime";
}
