/*
 * Defines the TALRANIX_LocalFileSystem class and handles for four of its properties: DeviceID,
 * UsedSpace, NumberOfBlocks and ConsumableBlocks. The class is looked up in root/cimv2 when the
 * interface is initialised, and each property is then resolved from it in declaration order.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface LocalFileSystemProviderInterface extends com.talranix.cxws.providers.cim.LocalFileSystemProviderInterface {
	public static final String TALRANIX_LOCAL_FILE_SYSTEM = "TALRANIX_LocalFileSystem";
	public static final String _CLASS = "TALRANIX_LocalFileSystem";
	public static final String DEVICEID = "DeviceID";
	public static final String USED_SPACE = "UsedSpace";
	public static final String NUMBER_OF_BLOCKS = "NumberOfBlocks";
	public static final String CONSUMABLE_BLOCKS = "ConsumableBlocks";
	/**
	 * Declared before _class because the class lookup reads it; it also hides any inherited
	 * _namespace.
	 */
	static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
	static final CxClass _class = _namespace.getExpectedClass(_CLASS);
	/**
	 * Each handle depends on _class being set first; adding a property means adding both a name
	 * constant and a lookup here.
	 */
	static final CxProperty deviceID = _class.getExpectedProperty(DEVICEID);
	static final CxProperty usedSpace = _class.getExpectedProperty(USED_SPACE);
	static final CxProperty numberOfBlocks = _class.getExpectedProperty(NUMBER_OF_BLOCKS);
	static final CxProperty consumableBlocks = _class.getExpectedProperty(CONSUMABLE_BLOCKS);
	static final CxClass _super = com.talranix.cxws.providers.cim.LocalFileSystemProviderInterface._class;
}
