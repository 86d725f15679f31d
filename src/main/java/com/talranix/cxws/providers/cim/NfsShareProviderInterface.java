/*
 * Binds the CIM_NFSShare class from its own root/cimv2 namespace lookup and keeps the
 * FileShareProviderInterface class as _super.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

/**
 * This class maps to the raw feed of the 'CIM_NFSShare' class.
 */

public interface NfsShareProviderInterface extends FileShareProviderInterface
{

    /**
     * Redeclared here, hiding the inherited _namespace, so the _class lookup below uses this
     * lookup's result.
     */
    public static final CxNamespace _namespace = CxNamespace
	    .getExistingNamespaceOrNull("root/cimv2");

    public static final String CIM_NFS_SHARE = "CIM_NFSShare";

    public static final String _CLASS = CIM_NFS_SHARE;

    public static final CxClass _class = _namespace.getExpectedClass(_CLASS);

    public static final CxClass _super = FileShareProviderInterface._class;

}
