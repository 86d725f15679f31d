/*
 * Names the TALRANIX_NetAppFileSystem class and its Volume property and resolves both at interface
 * initialization. _namespace is not declared here; it resolves through the extended interfaces.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.LocalFileSystemProviderInterface;
import com.talranix.cxws.providers.talranix.LogicalDiskProviderInterface;

public interface NetAppFileSystemProviderInterface extends LocalFileSystemProviderInterface {
	static public final String TALRANIX_NETAPP_FILESYSTEM="TALRANIX_NetAppFileSystem";
	static public final String _CLASS=TALRANIX_NETAPP_FILESYSTEM;
	
	/**
	 * Every instance built by NetAppFileSystemProvider.makeInstance gets this value as its
	 * fileSystemType.
	 */
	static public final String FILE_SYSTEM_TYPE_WAFL="WAFL";
	  
	static public final String VOLUME = "Volume";
  
	static public final CxClass _class = _namespace.getExpectedClass(TALRANIX_NETAPP_FILESYSTEM);

	static public final CxProperty volume = _class.getExpectedProperty(VOLUME);

	static public final CxClass TALRANIX_NetAppFileSystem_super=LogicalDiskProviderInterface._class;

}
