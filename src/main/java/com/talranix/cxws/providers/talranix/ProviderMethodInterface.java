/*
 * Declares the two provider methods: a connection test and config-instance creation.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;

import javax.wbem.cim.UnsignedInt32;

public interface ProviderMethodInterface
{
    /**
     * Both methods take a target instance and credentials. TestConnection returns an unsigned
     * 32-bit status, and its other results go back through summary and detail.
     */
    UnsignedInt32 TestConnection(
        CxInstance instance,
        String address,
        String username,
        String password,
        CxOutParameter summary,
        CxOutParameter detail)throws Exception;
    Boolean CreateConfigInstance(
        CxInstance instance,
        String hostAddress,
        String username,
        String password,
        CxOutParameter config)throws Exception;
}
