/*
 * Resolves CIM_LogicalFile in root/cimv2 and its naming properties, each once at interface
 * initialization. These are the creation class names and names of the computer system and the file
 * system, plus the file's own CreationClassName.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface LogicalFileProviderInterface extends LogicalElementProviderInterface {
	public final static String CIM_LOGICAL_FILE = "CIM_LogicalFile";
	public final static String _CLASS = CIM_LOGICAL_FILE;
	/**
	 * A local _namespace hides any inherited one, so _class is looked up in root/cimv2 whatever
	 * the parents declare. If this lookup gives null, initialization of this interface fails on
	 * the next line.
	 */
	public final static CxNamespace _namespace = CxNamespace
	.getExistingNamespaceOrNull("root/cimv2");
	public final static CxClass _class = _namespace
			.getExpectedClass(_CLASS);

	public final static String CS_CREATION_CLASS_NAME = "CSCreationClassName";
	public final static CxProperty csCreationClassName = _class.getExpectedProperty(CS_CREATION_CLASS_NAME);

	public final static String CS_NAME = "CSName";
	public final static CxProperty csName = _class.getExpectedProperty(CS_NAME);

	public final static String FS_CREATION_CLASS_NAME = "FSCreationClassName";
	public final static CxProperty fsCreationClassName = _class.getExpectedProperty(FS_CREATION_CLASS_NAME);

	public final static String FS_NAME = "FSName";
	public final static CxProperty fsName = _class.getExpectedProperty(FS_NAME);

	public final static String CREATION_CLASS_NAME = "CreationClassName";
	public final static CxProperty creationClassName = _class.getExpectedProperty(CREATION_CLASS_NAME);

	public final static CxClass _super = LogicalElementProviderInterface._class;
}
