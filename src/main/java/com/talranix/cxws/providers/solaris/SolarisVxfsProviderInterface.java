/*
 * Declares the CIM class for Solaris VxFS file systems, resolving it in root/cimv2 with the
 * logical disk class as its parent.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.providers.talranix.LogicalDiskProviderInterface;

public interface SolarisVxfsProviderInterface extends LogicalDiskProviderInterface {
    /**
     * root/cimv2 must already exist when this interface initializes, since _class is resolved from
     * it on the next lines.
     */
    static CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    String TALRANIX_SOLARIS_VXFS = "TALRANIX_SolarisVxfs";
    String _CLASS = TALRANIX_SOLARIS_VXFS;
    CxClass _class = _namespace.getExpectedClass(_CLASS);
    CxClass _super = LogicalDiskProviderInterface._class;
}
