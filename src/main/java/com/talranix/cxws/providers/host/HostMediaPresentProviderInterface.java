/*
 * Holds the namespace, class and property handles for the association between disk drives and raw
 * disk extents, resolved once when the interface initializes.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

/**
 * 
 * Relationship between TALRANIX_HOST_RAW_DISK_EXTENT and
 * DiskDrive
 * 
 */
public interface HostMediaPresentProviderInterface extends Provider {
	static final public String ROOT_CIMV2 = "root/cimv2";

	static final public String _NAMESPACE = ROOT_CIMV2;

	static final public CxNamespace _namespace = CxNamespace
			.getExistingNamespaceOrNull(_NAMESPACE);

	static final public String TALRANIX_HOST_MEDIA_PRESENT = "TALRANIX_HostMediaPresent";

	/**
	 * These two class names are plain strings here; no class handle is looked up for them.
	 */
	static final public String TALRANIX_HOST_RAW_DISK_EXTENT = "TALRANIX_HostRawDiskExtent";

	static final public String TALRANIX_DISK_DRIVE = "TALRANIX_DiskDrive";

	static final public CxClass TALRANIX_HostMediaPresentTALRANIX_HostMediaPresent = _namespace
			.getExpectedClass(TALRANIX_HOST_MEDIA_PRESENT);

	/**
	 * HostMediaPresentProvider uses Antecedent as its to property and Dependent as its from
	 * property.
	 */
	static final public String ANTECEDENT = "Antecedent";

	static final public CxProperty antecedent = TALRANIX_HostMediaPresentTALRANIX_HostMediaPresent
			.getExpectedProperty(ANTECEDENT);

	static final public String DEPENDENT = "Dependent";

	static final public CxProperty dependent = TALRANIX_HostMediaPresentTALRANIX_HostMediaPresent
			.getExpectedProperty(DEPENDENT);

	/**
	 * makeInstance in HostMediaPresentProvider never sets this flag, so it keeps the class
	 * default.
	 */
	static final public String FIXED_MEDIA = "FixedMedia";

	static final public CxProperty fixedMedia = TALRANIX_HostMediaPresentTALRANIX_HostMediaPresent
			.getExpectedProperty(FIXED_MEDIA);

}
