/*
 * Names the CIM_WBEMService class; it declares no properties of its own.
 */
package net.calleno.cim.dmtf;

public interface WBEMService
	extends Service
{
	public static final String CIM_WBEM_SERVICE = "CIM_WBEMService";
}
