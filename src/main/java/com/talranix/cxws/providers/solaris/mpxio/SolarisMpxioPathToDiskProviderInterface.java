/*
 * Names the MPxIO path-to-disk association class, its properties and its superclass
 * TALRANIX_HostMediaPresent in namespace root/cimv2. It resolves the class and property handles
 * that SolarisMpxioPathToDiskProvider uses. Resolution happens during interface initialization in
 * declaration order, so the namespace and class must exist by then.
 */
package com.talranix.cxws.providers.solaris.mpxio;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

//
// Interface for the MPxIO path to disk drive association class.
//

public interface SolarisMpxioPathToDiskProviderInterface extends Provider
{
	public static final String ANTECEDENT = "Antecedent";
	public static final String TALRANIX_SOLARIS_DISK_DRIVE = "TALRANIX_SolarisDiskDrive";
	public static final String TALRANIX_SOLARIS_MPXIO_PATH = "TALRANIX_SolarisMpxioPath";
	public static final String TALRANIX_SOLARIS_MPXIO_PATH_TO_DISK = "TALRANIX_SolarisMpxioPathToDisk";
	public static final String DEPENDENT = "Dependent";
	/**
	 * Holds the same value as TALRANIX_SOLARIS_MPXIO_PATH_TO_DISK; _class is looked up by this
	 * constant.
	 */
	public static final String _CLASS = "TALRANIX_SolarisMpxioPathToDisk";
	public static final String TALRANIX_HOST_MEDIA_PRESENT = "TALRANIX_HostMediaPresent";
	public static final String CIM_DEPENDENCY = "CIM_Dependency";
	public static final String CIM_MEDIA_PRESENT = "CIM_MediaPresent";
	public static final String FIXED_MEDIA = "FixedMedia";
	public static final String ROOT_CIMV2 = "root/cimv2";

	public static final String _NAMESPACE = ROOT_CIMV2;
	public static final String _SUPER = TALRANIX_HOST_MEDIA_PRESENT;

	/**
	 * The namespace is resolved first, then the class, then each property on that class.
	 */
	public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
	public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	/**
	 * SolarisMpxioPathToDiskProvider.makeInstance stores the disk drive in Antecedent and the path
	 * in Dependent.
	 */
	public static final CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);
	public static final CxProperty dependent = _class.getExpectedProperty(DEPENDENT);
	/**
	 * makeInstance never sets FixedMedia, so each association keeps the class default for it.
	 */
	public static final CxProperty fixedMedia = _class.getExpectedProperty(FIXED_MEDIA);
}
