/*
 * Binds the configuration class TALRANIX_CxwsConfig from the namespace and adds its SystemType
 * property to the host-provider configuration interface it extends.
 */
package com.talranix.providers.cxws;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.HostProviderConfigProviderInterface;

public interface CxwsConfigProviderInterface
    extends HostProviderConfigProviderInterface
{

    
    CxClass TALRANIX_CxwsConfig_super = HostProviderConfigProviderInterface._class;

    String TALRANIX_CXWS_CONFIG = "TALRANIX_CxwsConfig";
    String _CLASS = "TALRANIX_CxwsConfig";

    com.talranix.cxws.CxClass _class = 
        _namespace.getExpectedClass(_CLASS);
    
    String SYSTEM_TYPE = "SystemType";
    /**
     * SystemType selects the connection manager for a configuration and names the class of its
     * managed system.
     */
    CxProperty systemType = _class.getExpectedProperty(SYSTEM_TYPE);

    
}
