/*
 * Holds the TALRANIX_TargetMapping name and a mapping's property names, with no parent interface,
 * so nothing else is inherited.
 */
package com.talranix.cim;

public interface TargetMapping {
	public static final String TALRANIX_TARGET_MAPPING = "TALRANIX_TargetMapping";

	/**
	 * Dependent and Antecedent are the two association ends.
	 */
	public static final String DEPENDENT = "Dependent";

	public static final String ANTECEDENT = "Antecedent";
	
	public static final String TARGET_ID = "TargetId";
	
	public static final String OS_DEVICE_NAME = "OSDeviceName";
	
	public static final String SCSI_BUS = "ScsiBus";
	
	public static final String DISCOVERED_PORT_WWN = "DiscoveredPortWWN";
	
	public static final String SCSI_LUN = "ScsiLun";
	
	public static final String PERSISTENT = "Persistent";
	
	public static final String EXPORTED_LUN = "ExportedLUN";
	
}
