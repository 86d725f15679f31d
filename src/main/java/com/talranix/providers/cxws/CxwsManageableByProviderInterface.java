/*
 * Names the association class TALRANIX_CxwsManageableBy and binds its two reference properties,
 * ConfigInstance and ManageableSystem, which CxwsManageableByProvider fills. The other string
 * constants name related classes; only _CLASS is used to look up a class here.
 */
package com.talranix.providers.cxws;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.ManageableByProviderInterface;

public interface CxwsManageableByProviderInterface
    extends ManageableByProviderInterface
{

    CxClass TALRANIX_CxwsManageableBy_super = ManageableByProviderInterface._class;

    String TALRANIX_CXWS_COMPUTER_SYSTEM = "TALRANIX_CxwsComputerSystem";

    String TALRANIX_CXWS_CONFIG = "TALRANIX_CxwsConfig";

    String TALRANIX_CXWS_MANAGEABLE_BY = "TALRANIX_CxwsManageableBy";
    /**
     * Same value as TALRANIX_CXWS_MANAGEABLE_BY; both name this association class.
     */
    String _CLASS = "TALRANIX_CxwsManageableBy";

    com.talranix.cxws.CxClass _class = 
        _namespace.getExpectedClass(_CLASS);
    
    String CONFIG_INSTANCE = "ConfigInstance";
    CxProperty configInstance = _class.getExpectedProperty(CONFIG_INSTANCE);

    String MANAGEABLE_SYSTEM = "ManageableSystem";
    CxProperty manageableSystem = _class.getExpectedProperty(MANAGEABLE_SYSTEM);

}
