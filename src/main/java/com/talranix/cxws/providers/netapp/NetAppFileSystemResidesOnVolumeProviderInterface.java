/*
 * Binds the TALRANIX_NetAppFileSystemResidesOnVolume association class and its Antecedent and
 * Dependent reference properties. They are resolved once through _namespace, which comes from the
 * extended interface chain.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.LocalFileSystemResidesOnVolumeProviderInterface;

public interface NetAppFileSystemResidesOnVolumeProviderInterface extends
    LocalFileSystemResidesOnVolumeProviderInterface {
  static public final String ANTECEDENT = "Antecedent";
  static public final String DEPENDENT = "Dependent";

  static public final String TALRANIX_NETAPP_FILE_SYSTEM_RESIDES_ON_VOLUME = "TALRANIX_NetAppFileSystemResidesOnVolume";
	static public final String _CLASS = TALRANIX_NETAPP_FILE_SYSTEM_RESIDES_ON_VOLUME;

	static public final CxClass _class = _namespace
			.getExpectedClass(TALRANIX_NETAPP_FILE_SYSTEM_RESIDES_ON_VOLUME);

	/**
	 * The provider stores the volume instance here and the file system instance in dependent.
	 */
	static public final CxProperty antecedent =
	  _class.getExpectedProperty(ANTECEDENT);

	static public final CxProperty dependent = _class
			.getExpectedProperty(DEPENDENT);

	static public final CxClass _super = LocalFileSystemResidesOnVolumeProviderInterface._class;

}
