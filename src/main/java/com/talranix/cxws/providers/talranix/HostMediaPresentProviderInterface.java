/*
 * Resolves the TALRANIX_HostMediaPresent association and its Dependent and Antecedent references
 * from root/cimv2.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.cim.MediaPresentProviderInterface;

/**
 * Redeclares _namespace and _class, hiding any inherited from MediaPresentProviderInterface. Code
 * reaching them through this interface gets the TALRANIX class.
 */
public interface HostMediaPresentProviderInterface extends MediaPresentProviderInterface {
	public static final String TALRANIX_HOST_MEDIA_PRESENT = "TALRANIX_HostMediaPresent";
	public static final String _CLASS = "TALRANIX_HostMediaPresent";
	public static final CxNamespace _namespace = 
			CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	public static final CxClass _class = 
			_namespace.getExpectedClass("TALRANIX_HostMediaPresent");

	public static final String DEPENDENT = "Dependent";
	/**
	 * Both property lookups read the _class declared just above, which is the TALRANIX class and
	 * not the hidden inherited field.
	 */
	public static final CxProperty dependent =
			_class.getExpectedProperty("Dependent");

	public static final String ANTECEDENT = "Antecedent";
	public static final CxProperty antecedent =
			_class.getExpectedProperty("Antecedent");

	/**
	 * Two other TALRANIX class names, kept as plain strings and never resolved in this interface,
	 * so no lookup checks them when it initializes.
	 */
	public static final String TALRANIX_DISK_DRIVE = "TALRANIX_DiskDrive";
	public static final String TALRANIX_HOST_RAW_DISK_EXTENT = "TALRANIX_HostRawDiskExtent";
	// superclass
	public static final CxClass _super = MediaPresentProviderInterface._class;
}
