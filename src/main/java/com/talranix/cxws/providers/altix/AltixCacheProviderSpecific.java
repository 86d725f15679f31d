package com.talranix.cxws.providers.altix;

import com.talranix.cxws.providers.hba.HbaCacheProviderSpecific;

/**
 * Altix-specific CacheProviderSpecific, the one AltixMain registers. The Altix agent cache needs
 * only the generic fix-ups.
 */
public class AltixCacheProviderSpecific extends HbaCacheProviderSpecific {
}
