/*
 * Binds TALRANIX_InstalledOs from root/cimv2 and keeps the parent's class as _super. This
 * interface's name differs from its cim parent InstalledOSProviderInterface only in letter case,
 * so the import must name the parent exactly.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.providers.cim.InstalledOSProviderInterface;

public interface InstalledOsProviderInterface extends InstalledOSProviderInterface {
    public static final String TALRANIX_INSTALLED_OS = "TALRANIX_InstalledOs";
    public static final String _CLASS = "TALRANIX_InstalledOs";
    public static final CxNamespace _namespace = CxNamespace
	    .getExistingNamespaceOrNull("root/cimv2");
    public static final CxClass _class = _namespace
	    .getExpectedClass("TALRANIX_InstalledOs");

    // superclass
    public static final CxClass _super = InstalledOSProviderInterface._class;
}
