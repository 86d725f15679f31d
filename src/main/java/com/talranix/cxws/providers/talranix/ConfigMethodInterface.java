/*
 * Declares UpdateCache, whose method and argument names ConfigProviderInterface keeps as string
 * constants.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxInstance;

public interface ConfigMethodInterface {
    Boolean UpdateCache(CxInstance instance, Boolean forceUpdateProxyDatabase) throws Exception;
}
