/*
 * Defines the TALRANIX_LocalFileSystemResidesOnVolume association, whose Antecedent and Dependent
 * properties are resolved from the class once it is looked up in root/cimv2.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface LocalFileSystemResidesOnVolumeProviderInterface extends ResidesOnExtentProviderInterface {
	public static final String TALRANIX_LOCAL_FILESYSTEM_RESIDES_ON_VOLUME = 
			"TALRANIX_LocalFileSystemResidesOnVolume";
	public static final String _CLASS = "TALRANIX_LocalFileSystemResidesOnVolume";
	public static final String ANTECEDENT = "Antecedent";
	public static final String DEPENDENT = "Dependent";
	static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	static final CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);
	static final CxProperty dependent = _class.getExpectedProperty(DEPENDENT);		
	/**
	 * The super is the TALRANIX ResidesOnExtent class from this package, not a cim class, so this
	 * association sits one level below it.
	 */
	static final CxClass _super = ResidesOnExtentProviderInterface._class;
}
