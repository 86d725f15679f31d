/*
 * Names the CIM_ServiceAccessBySAP class, a Dependency subtype, by its class-name string.
 */
package net.calleno.cim.dmtf;

public interface ServiceAccessBySAP extends Dependency {

	String CIM_SERVICE_ACCESS_BY_SAP = "CIM_ServiceAccessBySAP";

}
