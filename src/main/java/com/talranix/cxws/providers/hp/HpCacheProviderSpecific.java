package com.talranix.cxws.providers.hp;

import com.talranix.cxws.providers.hba.HbaCacheProviderSpecific;

/**
 * HP-UX-specific CacheProviderSpecific; the generic fix-ups are all HP-UX needs.
 */
public class HpCacheProviderSpecific extends HbaCacheProviderSpecific {
}
