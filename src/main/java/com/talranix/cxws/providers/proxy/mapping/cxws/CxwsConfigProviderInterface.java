/*
 * Declares the TALRANIX_CxwsConfig class with its SystemType property, looking both up in the
 * inherited _namespace when the interface initializes. CxwsConfigProvider uses systemType to
 * choose each configuration's connection manager.
 */
package com.talranix.cxws.providers.proxy.mapping.cxws;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.HostProviderConfigProviderInterface;

/**
 * Adds the SystemType property to the host provider configuration class, under the class name
 * TALRANIX_CxwsConfig.
 */
public interface CxwsConfigProviderInterface extends HostProviderConfigProviderInterface {

    public static final String TALRANIX_CXWS_CONFIG = "TALRANIX_CxwsConfig";
    public static final String SYSTEM_TYPE = "SystemType";

    public static final String _CLASS = "TALRANIX_CxwsConfig";
    public static final CxClass _class = _namespace.getExpectedClass(_CLASS);

    public static final CxProperty systemType = _class.getExpectedProperty(SYSTEM_TYPE);

    public static final CxClass TALRANIX_CxwsConfig_super = HostProviderConfigProviderInterface._class;
}
