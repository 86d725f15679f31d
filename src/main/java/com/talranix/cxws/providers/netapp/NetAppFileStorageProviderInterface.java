/*
 * Binds the TALRANIX_NetAppFileStorage class in the root/cimv2 namespace and its GroupComponent
 * and PartComponent properties to constants. Each is looked up once, when the interface is
 * initialized.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.FileStorageProviderInterface;

public interface NetAppFileStorageProviderInterface extends FileStorageProviderInterface
{
	static public final String GROUP_COMPONENT = "GroupComponent";
	static public final String PART_COMPONENT = "PartComponent";
	  
	static public final String TALRANIX_NETAPP_FILE_STORAGE = "TALRANIX_NetAppFileStorage";
	static public final String _CLASS = TALRANIX_NETAPP_FILE_STORAGE;

	/**
	 * Static initializers run in textual order, so the namespace must stay above the class lookup,
	 * and the class must stay above the property lookups that read it.
	 */
	static final CxNamespace _namespace = 
			CxNamespace.getExistingNamespaceOrNull("root/cimv2");

	static public final CxClass _class = 
			_namespace.getExpectedClass(TALRANIX_NETAPP_FILE_STORAGE);

	static public final CxProperty groupComponent = 
			_class.getExpectedProperty(GROUP_COMPONENT);

	static public final CxProperty partComponent = 
			_class.getExpectedProperty(PART_COMPONENT);

	static public final CxClass _super = FileStorageProviderInterface._class;
}
