/*
 * Names the target-mapping class and resolves its property handles in root/cimv2 when the
 * interface initializes, in the same way as the other provider interfaces.
 */
package com.talranix.cxws.providers.hba;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

/**
 * Properties List :
 *    Properties:
 *       DiscoveredPortWWN
 *       OSDeviceName
 *       TargetId
 *       Persistent
 *       ScsiBus
 *       ScsiLun
 *       ExportedLUN
 *     Antecedent
 *     Dependent
 *
 */
public interface TargetMappingProviderInterface
		extends Provider {
	public static final String TALRANIX_TARGET_MAPPING = "TALRANIX_TargetMapping";
	/**
	 * Only the name strings are declared for these two classes; no class handles are resolved for
	 * them here.
	 */
	public static final String TALRANIX_HBA_PORT = "TALRANIX_HbaPort";
	public static final String TALRANIX_HBA_DISCOVERED_PORT = "TALRANIX_HbaDiscoveredPort";
	public static final String DISCOVERED_PORT_WWN = "DiscoveredPortWWN";
	public static final String OSDEVICE_NAME = "OSDeviceName";
	public static final String TARGET_ID = "TargetId";
	public static final String PERSISTENT = "Persistent";
	public static final String SCSI_BUS = "ScsiBus";
	public static final String SCSI_LUN = "ScsiLun";
	public static final String EXPORTED_LUN = "ExportedLUN";

	public static final String ANTECEDENT = "Antecedent";

	public static final String DEPENDENT = "Dependent";
	public static final String ROOT_CIMV2 = "root/cimv2";
	public static final String _NAMESPACE = ROOT_CIMV2;
	public static final String _CLASS = TALRANIX_TARGET_MAPPING;

	/**
	 * A null result here makes the _class initializer throw, so the namespace must exist before
	 * this interface is first used.
	 */
	public static final CxNamespace _namespace = CxNamespace
			.getExistingNamespaceOrNull(_NAMESPACE);
	public static final CxClass _class = _namespace
			.getExpectedClass(_CLASS);
	public static final CxProperty antecedent = _class
			.getExpectedProperty(ANTECEDENT);
	public static final CxProperty dependent = _class
			.getExpectedProperty(DEPENDENT);
	/**
	 * scsiBus, targetId and scsiLun are read as UnsignedInt32 by HbaCacheProviderSpecific, both to
	 * drop mappings and to build OS device names.
	 */
	public static final CxProperty scsiBus = _class
			.getExpectedProperty(SCSI_BUS);
	public static final CxProperty targetId = _class
			.getExpectedProperty(TARGET_ID);
	public static final CxProperty scsiLun = _class
			.getExpectedProperty(SCSI_LUN);
	public static final CxProperty discoveredPortWWN = _class
			.getExpectedProperty(DISCOVERED_PORT_WWN);
	public static final CxProperty exportedLUN = _class
			.getExpectedProperty(EXPORTED_LUN);
	public static final CxProperty persistent = _class
			.getExpectedProperty(PERSISTENT);

	/**
	 * HbaCacheProviderSpecific.setOsDeviceName writes the c-t-d string through this handle, for
	 * example "c0t3d1".
	 */
	public static final CxProperty osDeviceName = _class
			.getExpectedProperty(OSDEVICE_NAME);

}
