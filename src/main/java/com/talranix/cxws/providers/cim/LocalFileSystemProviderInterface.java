/*
 * Resolves CIM_LocalFileSystem in root/cimv2 and keeps the parent's class as _super, adding no
 * properties of its own.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

public interface LocalFileSystemProviderInterface extends FileSystemProviderInterface  {
	
	public final static String CIM_LOCAL_FILE_SYSTEM = "CIM_LocalFileSystem";
	public final static String _CLASS = CIM_LOCAL_FILE_SYSTEM;
	
	/**
	 * Declared here, this _namespace hides any inherited one; _class below needs it to be
	 * non-null.
	 */
	public final static CxNamespace _namespace = CxNamespace
	.getExistingNamespaceOrNull("root/cimv2");
	
	public final static CxClass _class = _namespace
			.getExpectedClass(CIM_LOCAL_FILE_SYSTEM);
	
	public final static CxClass _super = FileSystemProviderInterface._class;

}
