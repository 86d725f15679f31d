/*
 * Defines the names of the TALRANIX_CxwsProvider class and its FormerProviderNames property, and
 * resolves both once when the interface initializes. The lookup uses the namespace inherited from
 * ProviderProviderInterface, whose class is recorded as the superclass.
 */
package com.talranix.cxws.providers.proxy.mapping.cxws;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.ProviderProviderInterface;

public interface CxwsProviderProviderInterface extends ProviderProviderInterface {
    public static final String TALRANIX_CXWS_PROVIDER = "TALRANIX_CxwsProvider";
    public static final String FORMER_PROVIDER_NAMES = "FormerProviderNames";
    
    public static final String _CLASS = TALRANIX_CXWS_PROVIDER;
    public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
    
    public static final CxProperty formerProviderNames = _class.getExpectedProperty(FORMER_PROVIDER_NAMES);
    
    public static final CxClass TALRANIX_CxwsProvider_super = ProviderProviderInterface._class;
}
