package com.talranix.cxws.providers.proxy.mapping.netappfiler;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.HostProviderConfigProviderInterface;

/**
 * Provider Configuration Interface for NetApp Filer remote Providers.
 */
public interface NetAppFilerConfigProviderInterface extends HostProviderConfigProviderInterface {

    public final static String TALRANIX_NETAPP_FILER_CONFIG = "TALRANIX_NetAppFilerConfig";
    public final static String _CLASS = "TALRANIX_NetAppFilerConfig";
    /**
     * Resolved once, when the interface is initialized.
     */
    public final static CxClass _class = _namespace.getExpectedClass(_CLASS);
    public final static CxClass TALRANIX_NetAppFilerConfig_super =
            HostProviderConfigProviderInterface._class;

    /**
     * The name of the TALRANIX_NetAppFilerConfig property SystemType.
     * <p>
     * Type: STRING
     * <p>Description:
     * <p>SystemType is a string (not neccessarily unique), that describes a
     * set of devices.</p>
     */
    public static final String SYSTEM_TYPE = "SystemType";
    /**
     * The providers compare assignments against this constant by identity, so it must stay the
     * single shared instance.
     */
    public final static CxProperty systemType =
            _class.getExpectedProperty(SYSTEM_TYPE);
}
