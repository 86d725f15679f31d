/*
 * Holds the name constants for the TALRANIX_CxwsProvider CIM class and resolves that class, its
 * FormerProviderNames property and its superclass when the interface initializes;
 * CxwsProviderProvider.makeSingleton fills that property.
 */
package com.talranix.providers.cxws;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.ProviderProviderInterface;

public interface CxwsProviderProviderInterface extends ProviderProviderInterface
{
    public static final String TALRANIX_CXWS_PROVIDER= "TALRANIX_CxwsProvider";
    public static final String FORMER_PROVIDER_NAMES= "FormerProviderNames";
    public static final String _CLASS= "TALRANIX_CxwsProvider";
    /**
     * _CLASS and TALRANIX_CXWS_PROVIDER both hold "TALRANIX_CxwsProvider". The class and property are
     * resolved when the interface initializes.
     */
    public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
    /**
     * The property comes from the class resolved on the line above, so it depends on _class being
     * initialized first.
     */
    public static final CxProperty formerProviderNames = _class.getExpectedProperty(FORMER_PROVIDER_NAMES);
    public static final CxClass TALRANIX_CxwsProvider_super = ProviderProviderInterface._class;
}
