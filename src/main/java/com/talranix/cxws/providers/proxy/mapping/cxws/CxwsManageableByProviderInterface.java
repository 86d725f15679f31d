package com.talranix.cxws.providers.proxy.mapping.cxws;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.ManageableByProviderInterface;

/**
 * A relationship from a CxwsConfig instance to a ComputerSystem instance
 * indicating that the config will give us information about the system.
 */
public interface CxwsManageableByProviderInterface extends ManageableByProviderInterface {
    /**
     * _CLASS is a compile-time constant, so it already has its value here even though it is
     * declared below.
     */
    CxClass _class = _namespace.getExpectedClass(CxwsManageableByProviderInterface._CLASS);
    String _CLASS = "TALRANIX_CxwsManageableBy";
    String TALRANIX_CXWS_MANAGEABLE_BY = "TALRANIX_CxwsManageableBy";
    String TALRANIX_CXWS_CONFIG = "TALRANIX_CxwsConfig";
    String TALRANIX_CXWS_COMPUTER_SYSTEM = "TALRANIX_CxwsComputerSystem";
    String CONFIG_INSTANCE = "ConfigInstance";
    String MANAGEABLE_SYSTEM = "ManageableSystem";

    /**
     * Both reference properties are resolved once, when the interface is initialized.
     */
    CxProperty configInstance = _class.getExpectedProperty(CONFIG_INSTANCE);

    CxProperty manageableSystem = _class.getExpectedProperty(MANAGEABLE_SYSTEM);

    CxClass TALRANIX_CxwsManageableBy_super = ManageableByProviderInterface._class;
}
