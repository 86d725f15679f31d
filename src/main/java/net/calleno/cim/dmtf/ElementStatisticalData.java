/*
 * Names CIM_ElementStatisticalData only and declares no property names.
 */
package net.calleno.cim.dmtf;

public interface ElementStatisticalData {
	public static final String CIM_ELEMENT_STATISTICAL_DATA = "CIM_ElementStatisticalData";
}
